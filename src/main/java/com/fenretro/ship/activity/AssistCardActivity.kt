/*
 * Shows a list screen for choosing an assist card. init creates an AssistAdapter and binds it to
 * the RecyclerView, and listeners attaches a click handler to the title view after the base
 * listeners are set.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.AssistBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.util.click
import com.fenretro.ship.adapter.AssistAdapter
import com.fenretro.ship.vmodel.DefaultViewModel

//选择辅助卡
class AssistCardActivity : BaseKeyboardActivity<DefaultViewModel, AssistBinding>() {

    /**
     * Null until init creates it and hands it to the RecyclerView.
     */
    var adapter: AssistAdapter? = null

    override fun listeners() {
        super.listeners()

        click(binding.titleView) {

        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        adapter = AssistAdapter()
        binding.recyclerView.adapter = adapter
    }



    override fun binding() = AssistBinding.inflate(layoutInflater)
    override fun vmClass()= DefaultViewModel::class.java

    override fun title() = "选择辅助卡"

}
