/*
 * Shows one order's details. Init reads the order id from the launching intent, asks the view
 * model to load the order, and observes the order and payment-channel LiveData. Each order update
 * sets the status texts and fills the goods list. For closed orders it also hides the footer, and
 * for status 2 it loads pay channels and starts a countdown of the remaining payment seconds. The
 * footer buttons open popups whose chosen value goes to the view model to pay or cancel. RxBus
 * events, or the countdown reaching zero, reload the order.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.binding.OrderDetailBinding2
import app.binding.OrderGoodsItemBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenretro.ship.adapter.OrderDetailsAdapter
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.utils.PayPopup
import com.fenretro.ship.utils.RefundReasonPopup
import com.fenretro.ship.vmodel.OrderDetailViewModel
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import java.text.DecimalFormat

class OrderDetailActivity : BaseKeyboardActivity<OrderDetailViewModel, OrderDetailBinding2>() {

    /**
     * Kept in a field so that a new countdown can cancel the old one and onDestroy can stop it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Remaining payment seconds; it starts at 300 and is replaced by the order's time value before
     * a countdown starts.
     */
    var sumSecond = 60 * 5
    var decimalFormat: DecimalFormat? = null

    /**
     * Splits a seconds count into two-digit hours, minutes and seconds joined with the unit
     * characters, so 3725 gives 01时02分05秒. Hours are not wrapped at 24, and the formatter is
     * created on first use and then reused.
     */
    private fun formatTime(time: Int): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("00")
        }
        //小时
        val h = decimalFormat!!.format(time / 3600)
        //分钟
        val m = decimalFormat!!.format(time % 3600 / 60)
        //秒
        val s = decimalFormat!!.format(time % 60)
        return "${h}时$m" + "分$s" + "秒" //将格式化好的时、分、秒进行拼加

    }

    private fun handleOrderStatus(orderListBean: OrderListBean) {
        // For status 2, pay channels are fetched for the pay popup. The time string is taken as
        // whole seconds and must parse as an Int; a missing, empty or "0" value shows a zero clock
        // and starts no timer.
        if (orderListBean.status == 2) {
            vm.loadPayChannels()
            val time = orderListBean.time
            if (!time.isNullOrEmpty() && time != "0") {
                sumSecond = time.toInt()
                vm.payTextLiveData.value = formatTime(sumSecond)
                initOrderCancelTime()
            } else {
                vm.payTextLiveData.value = "00时00分00秒"
            }
        }
        // Statuses 0, 6 and 8 hide the footer, so neither pay nor cancel can be reached. Statuses
        // 3, 4, 5 and 7 only change the texts, and any status not listed leaves the texts as they
        // were.
        if (orderListBean.status == 0) {
            vm.sendTextLiveData.value = "已取消"
            vm.cancelTextLiveData.value = "超时未支付"
            binding.footer.visibility = View.GONE
        }
        if (orderListBean.status == 3) {
            vm.sendTextLiveData.value = "支付中"
            vm.cancelTextLiveData.value = "买家支付中"
        }
        if (orderListBean.status == 4) {
            vm.sendTextLiveData.value = "待发货"
            vm.cancelTextLiveData.value = "已付款等待商家发货"
        }
        if (orderListBean.status == 5) {
            vm.sendTextLiveData.value = "待收货"
            vm.cancelTextLiveData.value = "商家已发货，请耐心等待收货"
        }
        if (orderListBean.status == 6) {
            vm.sendTextLiveData.value = "已完成"
            vm.cancelTextLiveData.value = "感谢惠顾，期待您的再次光临"
            binding.footer.visibility = View.GONE
        }
        if (orderListBean.status == 7) {
            vm.sendTextLiveData.value = "待发货"
            vm.cancelTextLiveData.value = "已付款等待商家发货"
        }
        if (orderListBean.status == 8) {
            vm.sendTextLiveData.value = "已取消"
            vm.cancelTextLiveData.value = ""
            binding.footer.visibility = View.GONE
        }
        // A fresh adapter is attached on each order update; a null or empty goods list leaves the
        // previous list in place.
        val goodsItem = orderListBean.goods_item
        if (!goodsItem.isNullOrEmpty()) {
            val adapter: BaseQuickAdapter<OrderListBean.GoodsItem, BaseDataBindingHolder<OrderGoodsItemBinding>> =
                OrderDetailsAdapter()
            binding.itemList.adapter = adapter
            adapter.setList(goodsItem)
        }
    }

    /**
     * Picks the Alipay and WeChat channel codes by type or by display name. If several channels
     * match, the last one wins, and a null or empty list keeps the codes already set.
     */
    private fun handleChannels(channels: List<ChannelBean>?) {
        if (channels.isNullOrEmpty()) {
            return
        }
        for (i in channels) {
            if (i.type == "alipay_app" || i.name == "支付宝支付") {
                vm.alipayPayCode = i.code
            }
            if (i.type == "wechat_app" || i.name == "微信支付") {
                vm.wechatPayCode = i.code
            }
        }
    }

    override fun title(): String = "订单详情"

    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // The id extra names the order; without it orderId is null and the load still runs.
        val bundle = intent.extras
        vm.orderId = bundle?.getString("id")

        vm.loadOrderDetail()

        // The observers are registered after the load is requested, and LiveData hands them its
        // latest value once they are active, so a fast response is not lost.
        vm.orderLiveData.observe(this) {
            handleOrderStatus(it)
        }

        vm.channelListLiveData.observe(this) {
            handleChannels(it)
        }

    }

    fun initOrderCancelTime() {
        // Any running timer is cancelled first, so repeated order updates do not leave two
        // countdowns writing the clock.
        countDownTimer?.cancel()
        // The Long multiplication keeps the millisecond total from overflowing Int, and a tick
        // comes every second.
        countDownTimer = object : CountDownTimer(sumSecond * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // remaining seconds; reload the order once the countdown runs out
                val multiple: Int = (millisUntilFinished / 1000 - 1).toInt()
                // Integer division drops the partial second and then one more second is taken off.
                // With 300 s the first tick sees about 300000 ms and shows 00时04分59秒, and zero is
                // reached while 1000 to 1999 ms remain.
                vm.payTextLiveData.value = formatTime(multiple)
                // The timer is stopped here rather than in the empty onFinish. The reload delivers
                // a fresh order, which sets the status texts and the clock again.
                if (multiple == 0) {
                    this.onFinish()
                    this.cancel()
                    vm.loadOrderDetail()
                }
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    override fun binding(): OrderDetailBinding2 = OrderDetailBinding2.inflate(layoutInflater)

    override fun vmClass(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java

    override fun listeners() {
        super.listeners()

        // Opens the payment popup with the order amount and the loaded channels; the string it
        // returns is passed to payOrder.
        binding.confirmButton.click {
            PayPopup.show(
                context(),
                vm.orderLiveData.value?.payment_amount,
                vm.channelListLiveData.value,
                binding.confirmButton,
                object : ChoiceLocalData {
                    override fun onRestuse(str: String) {
                        vm.payOrder(str)
                    }
                })
        }

        // The reason chosen in the refund-reason popup is sent as the cancellation remark.
        binding.cancelButton.click {
            RefundReasonPopup.showRefundReasonPopup(
                context(),
                binding.cancelButton,
                object : ChoiceLocalData {
                    override fun onRestuse(str: String) {
                        vm.cancelOrderWithRemark(str)
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 10086 opens the sales detail screen for the
        // same order id and closes this one.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10086) {
                ActivityNavigator.start(context(), SalesDetailActivity::class.java, BundleBuilder().put("id", vm.orderId).build())
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps its ticks from writing to the view model after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer?.onFinish()
            countDownTimer?.cancel()
        }
    }

    /**
     * Handlers for the PAY_COMPLETE and REFRESH_REFUND RxBus tags; the string payload is ignored
     * and the order is reloaded.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        vm.reloadOrderDetail()
    }

    @Subscribe(tags = [Tag("REFRESH_REFUND")])
    fun setRefreshRefund(type: String) {
        vm.reloadOrderDetail()
    }

}
