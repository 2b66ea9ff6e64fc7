/*
 * Payment-pending order screen that shows a live countdown until the order is auto-cancelled. init
 * decodes the order from the JSON extra "bean" into the view model, whose observer calls
 * bindOrderInfo; that picks a cover view and, for status 0, derives the seconds left from
 * cancelAutoAt and starts the tick loop. The handler and tick form a one-second loop that writes
 * the remaining time to vm.title, gated by vm.autoRefresh. At zero, or on a PAY_TWO_SUESS bus
 * event, the screen posts SECOND_REFRESH and closes; onDestroy stops the loop.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.fenretro.ship.model.SecondList
import com.fenretro.ship.utils.DateUtils
import com.fenretro.ship.vmodel.MarketOrderVModel
import app.binding.ActivityMarketOrderBinding
import base.BaseKeyboardActivity
import image.glide.GlideImageLoader
import com.hwangjr.rxbus.RxBus
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class OrderCancelActivity:
    BaseKeyboardActivity<MarketOrderVModel, ActivityMarketOrderBinding>() {

    /**
     * Seconds remaining; 300 holds only until bindOrderInfo replaces it from the order's cancel
     * time.
     */
    var sumSecond: Int = 300
    /**
     * Created lazily by formatCountdown on first use and reused afterwards.
     */
    var decimalFormat: DecimalFormat? = null

    /**
     * Each message (what 257) redraws the title and then calls tick, which posts the next one, so
     * the loop keeps one pending message at a time.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            vm.title.value = "支付剩余时间：" + formatCountdown(sumSecond)
            tick()
        }
    }

    /**
     * At zero it clears autoRefresh, notifies listeners with SECOND_REFRESH and closes; otherwise
     * it counts down and schedules the next message only while vm.autoRefresh is true. Because the
     * title is drawn before the decrement, a start of 2 shows 02, 01, 00 and then finishes.
     */
    private fun tick() {
        if (sumSecond == 0) {
            vm.autoRefresh = false
            RxBus.get().post("SECOND_REFRESH", "")
            finishActivity()
        } else if (vm.autoRefresh) {
            sumSecond--
            handler.sendEmptyMessageDelayed(257, 1000)
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits: 3725 gives
     * 01时02分05秒. Hours are not wrapped, so 100 hours or more show three digits.
     */
    private fun formatCountdown(value: Int): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00")
        }
        return decimalFormat!!.format(value / 3600) + "时" + decimalFormat!!.format((value % 3600) / 60) + "分" + decimalFormat!!.format(value % 60) + "秒"
    }

    /**
     * 绑定订单信息
     */
    private fun bindOrderInfo(data: SecondList) {
        data.let { info ->
            if (!TextUtils.isEmpty(info.proInfoObj.cover)) {
                val cover = info.proInfoObj.cover!!
                val substring =
                    cover.substring(cover.length - 3, cover.length)
                //图片为gif
                if ((substring == "gif" || substring == "GIF")) {
                    GlideImageLoader.loadDefault(context(), cover, binding.imageStatus)
                    binding.imageStatus.visibility = View.VISIBLE
                    binding.imagePhoto.visibility = View.GONE
                } else {
                    GlideImageLoader.loadOverride(
                        context(),
                        cover,
                        150,
                        150,
                        binding.imagePhoto
                    )
                    binding.imageStatus.visibility = View.GONE
                    binding.imagePhoto.visibility = View.VISIBLE
                }
            } else {
                binding.imageStatus.visibility = View.GONE
                binding.imagePhoto.visibility = View.VISIBLE
            }
            // Only status 0 starts a countdown; any other status leaves the title unchanged.
            if (info.status==0){
                val sureTime = DateUtils.getCurrentTime()
                val comparedTime = info.cancelAutoAt
               val comparedResult = DateUtils.compareDateTimes(comparedTime, sureTime)
                // A comparison result of 3 is handled as the cancel time having passed, so the
                // title is pinned at zero and no loop starts.
                if (comparedResult == 3) {
                    vm.title.value = "支付剩余时间：00时00分00秒"
                }else{
                    sumSecond = getTime(DateUtils.getCurrentTime(), info.cancelAutoAt)
                        .toInt()
                    Log.e("-shy-", "sumSecond=: $sumSecond")
                    initOrderCancelTime()
                }
            }


        }
    }


    /**
     * Parses both strings as yyyy-MM-dd HH:mm:ss in the default time zone and returns end minus
     * start in whole seconds, e.g. 12:00:00 to 12:05:30 gives 330. Unparseable text throws
     * ParseException.
     */
    fun getTime(startTime: String?, endTime: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date1 = sdf.parse(endTime)
        val date2 = sdf.parse(startTime)
        val timeDiff = date1.time - date2.time
        return timeDiff / 1000 //单位为秒
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        com.jaeger.library.StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        val statusBean = intent.extras?.getString("bean")
        vm.secondList.value = Gson().fromJson(statusBean, SecondList::class.java)
        // The value is set before observing, and LiveData delivers the current value to a newly
        // active observer, so bindOrderInfo still runs with the decoded order.
        vm.secondList.observe(this, Observer {
            bindOrderInfo(it)
        })
    }


    /**
     * Shows the starting time at once, then enters the tick loop, which the handler repeats each
     * second.
     */
    fun initOrderCancelTime() {
        vm.title.value = "支付剩余时间：" + formatCountdown(sumSecond)
        tick()
    }

    /**
     * Clearing the flag and removing pending 257 messages stop the handler from updating or
     * finishing the screen after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        vm.autoRefresh = false
        handler.removeMessages(257)
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("PAY_TWO_SUESS")])
    fun setPayTwoSuess(orderNo: String) {
        RxBus.get().post("SECOND_REFRESH", "")
        finishActivity()
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun binding(): ActivityMarketOrderBinding {
        return ActivityMarketOrderBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<MarketOrderVModel> {
        return MarketOrderVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }
}
