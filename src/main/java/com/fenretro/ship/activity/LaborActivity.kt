/*
 * Hosts two fragments, a search list and a second page, and switches between them with the left
 * and right containers. Each switch also sets the view model's visibleFlag and hiddenFlag. It
 * shows the card layout only on the left tab. Clicking the card opens a two-level choice popup
 * whose result is posted on the RxBus tag "SEARCH_KEY_RECRT" as SelectData. After one second a
 * tips popup appears unless the MMKV flag "EnTips" is true.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.LaborBinding
import base.BaseKeyboardActivity
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.fragment.LaborSearchFragment
import com.fenretro.ship.fragment.LaborTwoFragment
import com.fenretro.ship.model.SelectData
import com.fenretro.ship.utils.ChoicePopup2
import com.fenretro.ship.vmodel.NavigationVModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click
import callback.BankChoiceCallback
import com.jaeger.library.StatusBarUtil

class LaborActivity : BaseKeyboardActivity<NavigationVModel2, LaborBinding>() {

    /**
     * Filled by createFragments before the first showTab. An index here is both the tab position
     * and the suffix of the fragment tag.
     */
    var fragments = arrayOf<Fragment>()
    override fun binding() = LaborBinding.inflate(layoutInflater)

    override fun vmClass() = NavigationVModel2::class.java

    override fun isRxbus() = true

    override fun title(): String? = null
    override fun transluent(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        createFragments()
        showTab(0)

        // Passes 1 to the tips popup and anchors it to the list layout.
        launch {
            flow {
                delay(1000)
                emit("")
            }.collect {
                val enTips = MMKV.defaultMMKV().getBoolean("EnTips",false)
                if (!enTips){
                    com.fenretro.ship.utils.StartTipsPopup.showStartTips(context(),1, binding.listLayout)
                }
            }
        }
    }


    override fun listeners() {
        super.listeners()
        click(binding.leftContainer){
            vm.visibleFlag.value = true
            vm.hiddenFlag.value = false
            showTab(0)
            binding.cardLayout.visibility = View.VISIBLE
        }

        click(binding.rightContainer) {
            vm.visibleFlag.value = false
            vm.hiddenFlag.value = true
            showTab(1)
            binding.cardLayout.visibility = View.GONE
        }

        click(binding.cardLayout) {
            ChoicePopup2.showChoicePopup(context(), binding.totalText, object :
                BankChoiceCallback {
                override fun onChoice(firstItem: String, secondItem: String) {
                    RxBus.get().post("SEARCH_KEY_RECRT", SelectData(firstItem,secondItem))
                }
            })
        }
    }

    private fun createFragments() {
        // 私有方法创建 Fragment 实例
        fragments = arrayOf(
            LaborSearchFragment(),
            LaborTwoFragment()
        )
    }

    /**
     * Looks up "tab_<position>". On a first visit it adds the instance from fragments into
     * R.id.container, and otherwise it shows the existing one. Then it hides every other tagged
     * fragment in the same transaction; for example, showTab(1) after showTab(0) adds tab_1 and
     * hides tab_0.
     */
    private fun showTab(position: Int) {
        val childFragmentManager = supportFragmentManager
        val transaction = childFragmentManager.beginTransaction()

        // 1. 动态创建或恢复 Fragment
        val fragment = childFragmentManager.findFragmentByTag("tab_$position")
        if (fragment == null) {
            val newFragment = fragments[position]
            newFragment?.let {
                transaction.add(R.id.container, it, "tab_$position")
            }
        } else {
            transaction.show(fragment)
        }

        // 2. 隐藏其他 Fragment
        (fragments.indices).forEach { i ->
            childFragmentManager.findFragmentByTag("tab_$i")?.let {
                if (position != i) {
                    transaction.hide(it)
                }
            }
        }

        // Commit is asynchronous, so the add, show and hide steps take effect on a later
        // main-thread pass.
        transaction.commit()
    }

}
