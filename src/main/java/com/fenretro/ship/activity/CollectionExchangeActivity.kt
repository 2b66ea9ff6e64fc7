/*
 * Collection exchange screen on the base keyboard activity with a plain view model; it turns the
 * title bar's right-hand text into a visible exchange-records label and attaches a new RateAdapter
 * to the list.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.fenretro.ship.adapter.RateAdapter
import com.fenretro.ship.vmodel.SimpleVModel
import app.binding.RateBinding
import base.BaseKeyboardActivity

class CollectionExchangeActivity:
    BaseKeyboardActivity<SimpleVModel, RateBinding>() {

    var adapter: RateAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // titleBar() may return null, so the label is styled only when a bar exists, and tvRight
        // is null-checked on each call.
        titleBar()?.let {
            it.tvRight?.text = "兑换记录"
            it.tvRight?.setTextColor(Color.parseColor("#4CD6E3"))
            it.tvRight?.visibility = View.VISIBLE
        }
        // Created in init rather than at construction, so the field stays null until init has run.
        adapter = RateAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun title(): String {
        return "藏品兑换"
    }

    override fun binding(): RateBinding {
        return RateBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SimpleVModel> {
        return SimpleVModel::class.java
    }


}
