/*
 * Shows a points list with three filter tabs, using an adapter that holds the view model. On start
 * the status bar is made transparent and the points figure is loaded. Each tab writes a type code
 * of "0", "1" or "2" to the view model and sets exactly one of loading8, empty and finished to
 * true. It then highlights its own label and calls onRefresh.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.MyInterBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.util.click
import com.fenretro.ship.R
import com.fenretro.ship.adapter.MyInterAdapter
import com.fenretro.ship.vmodel.IntegralVModel
import com.jaeger.library.StatusBarUtil

class MyInterActivity : BaseKeyboardListActivity<IntegralVModel, MyInterAdapter, MyInterBinding>() {

    override fun vmClass() = IntegralVModel::class.java


    override fun binding(): MyInterBinding = MyInterBinding.inflate(layoutInflater)

    override fun title(): String? = null

    override fun isRxbus() = true


    override fun transluent(): Boolean = true


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // "#00ffffff" has an alpha of zero, so the status bar colour is fully transparent, in line
        // with transluent() returning true.
        StatusBarUtil.setColor(this,
            Color.parseColor("#00ffffff"))

        vm.loadIntegral()
    }

    override fun listeners() {
        super.listeners()
        binding.nameText.click {
            // Type and flags are set before onRefresh, so the reload runs with the newly chosen
            // filter. For example, tapping priceText leaves type "1" with only empty set to true.
            vm.type = "0"
            vm.loading8.value = true
            vm.empty.value = false
            vm.finished.value = false
            binding.nameText.setBackgroundResource(R.drawable.bg_click_on)
            binding.priceText.setBackgroundResource(R.drawable.bg_click_off)
            binding.statusText.setBackgroundResource(R.drawable.bg_click_off)

            onRefresh()

        }
        binding.priceText.click {
            vm.type = "1"
            vm.loading8.value = false
            vm.empty.value = true
            vm.finished.value = false
            binding.nameText.setBackgroundResource(R.drawable.bg_click_off)
            binding.priceText.setBackgroundResource(R.drawable.bg_click_on)
            binding.statusText.setBackgroundResource(R.drawable.bg_click_off)

            onRefresh()
        }

        binding.statusText.click {
            vm.type = "2"
            vm.loading8.value = false
            vm.empty.value = false
            vm.finished.value = true
            binding.nameText.setBackgroundResource(R.drawable.bg_click_off)
            binding.priceText.setBackgroundResource(R.drawable.bg_click_off)
            binding.statusText.setBackgroundResource(R.drawable.bg_click_on)

            onRefresh()


        }

    }


    override fun initAdapter(): MyInterAdapter {
        // The view model is passed into the adapter so rows can read its state.
        return MyInterAdapter(vm)
    }
}
