/*
 * Hosts a ChatConversationFragment inside a pull-to-refresh layout. The refresh does not reload
 * anything here: it waits one second and then hides the spinner.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityMessageListBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ChatConversationFragment
import com.fenretro.ship.vmodel.BareAppVModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MessageListActivity : BaseKeyboardActivity<BareAppVModel, ActivityMessageListBinding>() {

    override fun init(savedInstanceState: Bundle?){
        super.init(savedInstanceState)
        // The FragmentManager restores its fragments after recreation, so adding again with a
        // saved state would stack a second copy.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            val fragment = ChatConversationFragment()
            // The conversation fragment is added into R.id.container on first creation only.
            ft.add(R.id.container, fragment).commit()
        }
    }

    override fun listeners() {
        super.listeners()

        // The three colours cycle in the refresh spinner in the order given.
        binding.refreshLayout.setColorSchemeResources(
            R.color.refresh_colorPrimary,
            R.color.refresh_colorAccent,
            R.color.refresh_colorPrimaryDark
        )
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

    }

    private fun refreshData() {
        // The flow emits once after 1000 ms, so collect runs a single time and stops the spinner
        // about a second after the pull.
        launch {
            flow<String> {
                delay(1000)
                emit("")
            }.collect {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun title() = "客服消息"

    override fun binding() = ActivityMessageListBinding.inflate(layoutInflater)

    override fun vmClass() = BareAppVModel::class.java
}
