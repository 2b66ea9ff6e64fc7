/*
 * Shows a keyboard-aware list screen whose adapter is built from the same LearnVModel the screen
 * uses. After init, a one-element flow waits one second and then shows the start tips popup
 * anchored to the header, but only while the MMKV flag "EnKnow" is false or unset. Tapping the
 * footer opens AddLearnActivity for a result with extras isShowMoney "0" and type "2". Because
 * isRxbus returns true, an RxBus event tagged SHARE_SUCCESS_LIST reloads the list through
 * onRefresh.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import base.BaseKeyboardListActivity
import com.fenretro.ship.util.click
import com.tencent.mmkv.MMKV
import com.fenretro.ship.adapter.LearnAdapter
import com.fenretro.ship.utils.StartTipsPopup
import com.fenretro.ship.vmodel.LearnVModel
import app.binding.LearnBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.jaeger.library.StatusBarUtil

class LearnActivity : BaseKeyboardListActivity<LearnVModel, LearnAdapter, LearnBinding>() {
    override fun vmClass(): Class<LearnVModel> {
        return LearnVModel::class.java
    }

    override fun binding(): LearnBinding {
        return LearnBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): LearnAdapter {
        return LearnAdapter(vm)
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // The wait runs inside launch, so init returns at once; the flow emits a single empty
        // string whose value is ignored, and only its timing matters.
        launch {
            flow {
                delay(1000)
                emit("")
            }.collect {

                // This class only reads the flag and never writes it, so the popup appears on
                // every visit until true is stored under "EnKnow".
                if (!MMKV.defaultMMKV().getBoolean("EnKnow", false)) {
                    StartTipsPopup.showStartTips(context(), 2, binding.headerLayout)
                }
            }
        }
    }

   override fun listeners() {
        super.listeners()
       click(binding.footerLayout) {
           // The request code 10086 is passed as given.
           ActivityNavigator.startForResult(this@LearnActivity,
               AddLearnActivity::class.java,
               BundleBuilder().put("isShowMoney", "0").put("type","2").build(),
               10086)
       }
    }

    /**
     * The string carried by the event is ignored; any SHARE_SUCCESS_LIST post triggers a refresh.
     */
    @Subscribe(tags = [Tag("SHARE_SUCCESS_LIST")])
    fun shareSuccessList(type:String) {
        onRefresh()
    }
}
