/*
 * Shows a pending order's remaining payment time as a once-per-second countdown. init loads the
 * order by its "orderid" and "type" extras, and bindOrderDetail, for an unpaid order with a cancel
 * time, sets sumSecond to the seconds left. initOrderCancelTime writes the first label, then
 * scheduleCountdown and the handler alternate, each tick showing sumSecond before decrementing it.
 * vm.enabled is the shared stop flag, cleared at zero and in onDestroy.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.binding.TibOrderBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.utils.DateUtils
import com.fenretro.ship.vmodel.OrderViewModel
import image.glide.GlideImageLoader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import com.jaeger.library.StatusBarUtil
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

/**
 * 下单倒计时
 */
class OrderCountdownActivity : BaseKeyboardActivity<OrderViewModel, TibOrderBinding>() {

    var sumSecond: Int = 5 * 60
    var decimalFormat: DecimalFormat? = null
    /**
     * Bound to the looper of the thread that builds the activity; each delayed message 257 redraws
     * the label from sumSecond and schedules the next tick.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            vm.statusText.value = "支付剩余时间：${formatDuration((sumSecond))}"
            scheduleCountdown()
        }
    }

    /**
     * Traced from sumSecond 2: the label shows 2, it drops to 1 and a tick is posted; a second
     * later 1 shows and it drops to 0; the next tick shows 0, then this sees 0, clears vm.enabled
     * and posts nothing.
     */
    private fun scheduleCountdown() {
        if (sumSecond == 0) {
            vm.enabled = false
        } else if (vm.enabled) {
            sumSecond -= 1
            handler.sendEmptyMessageDelayed(257, 1000)
        }
    }

    /**
     * Splits seconds with integer division and pads each part to two digits, e.g. 3725 gives 1, 2
     * and 5, shown as 01时02分05秒.
     */
    private fun formatDuration(time: Int): String {
        if (decimalFormat == null)
            decimalFormat = DecimalFormat("00")
        val hours = time / 3600
        val minutes = time % 3600 / 60
        val seconds = time % 60

        return "${decimalFormat!!.format(hours)}时${decimalFormat!!.format(minutes)}分${
            decimalFormat!!.format(
                seconds
            )
        }秒"
    }

    override fun vmClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): TibOrderBinding {
        return TibOrderBinding.inflate(layoutInflater)
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.anchorView = binding.container
        val mOrderid = intent?.extras?.getString("orderid")
        val type = intent?.extras?.getString("type")
        vm.loadOrderDetail(mOrderid, type)
        vm.orderDetail.observe(this) { bindOrderDetail(it) }
    }

    private fun bindOrderDetail(it: MyOrderListDetail) {
        if (!TextUtils.isEmpty(it.cover)) {
            // The last three characters decide: gif or GIF goes to arrowImage unscaled, anything
            // else to avatarImage at 150 by 150.
            val left_background = it.cover!!.substring(it.cover!!.length - 3, it.cover!!.length)
            if (left_background == "gif" || left_background == "GIF") {
                GlideImageLoader.loadDefault(context(), it.cover, binding.arrowImage)
                binding.arrowImage.visibility = View.VISIBLE
                binding.avatarImage.visibility = View.GONE
            } else {
                GlideImageLoader.loadOverride(context(), it.cover, 150, 150, binding.avatarImage)
                binding.arrowImage.visibility = View.GONE
                binding.avatarImage.visibility = View.VISIBLE
            }
        } else {
            binding.arrowImage.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
        }
        val cancelTime = it.cancelTime
        //待支付
        if (it.status == 0 && cancelTime != null) {
            // When compareDateTimes returns 3 for the cancel time against now, the label is set to
            // zeros and no countdown starts.
            if (DateUtils.compareDateTimes(
                    cancelTime,
                    DateUtils.getCurrentTime()
                ) == 3
            ) {
                vm.statusText.value = "支付剩余时间：00时00分00秒"
            } else {
                sumSecond =
                    getTime(DateUtils.getCurrentTime(), cancelTime).toInt()
                Log.e("-shy-", "sumSecond=: $sumSecond")
                initOrderCancelTime()
            }
        }
    }

    /**
     * Returns format2 minus format1 in whole seconds, both parsed as yyyy-MM-dd HH:mm:ss; with
     * format2 90 seconds after format1 the result is 90.
     */
    fun getTime(format1: String?, format2: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val one = sdf.parse(format2).time
        val two = sdf.parse(format1).time
        return (one - two) / 1000
    }

    fun initOrderCancelTime() {
        vm.statusText.value = "支付剩余时间：${formatDuration((sumSecond))}"
        scheduleCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag and removing message 257 stops ticks that would otherwise reach the
        // view model after the screen is gone.
        vm.enabled = false
        handler.removeMessages(257)

    }

    /**
     * After payment, posts REFRESH_CANCEL_ORDER with an empty payload, then closes; the order
     * number is not used.
     */
    @Subscribe(tags = [Tag("PAY_ONE_SUESS")])
    fun setPayOneSuess(orderNo: String) {
        RxBus.get().post("REFRESH_CANCEL_ORDER", "")
        finishActivity()
    }
}
