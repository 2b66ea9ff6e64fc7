/*
 * Builds the order confirmation screen from intent extras and works out the order total. When
 * "type" is "2", "data" holds a JSON cart list, and the address card is hidden. For any other
 * type, "data" holds one OrderNowBean, and an optional "item" JSON supplies the address. Both
 * paths set vm.productId and vm.amountText, then load pay channels and addresses; the observers
 * fill in channel codes and the first address. Submission is throttled by isFrist and a 3-second
 * Timer, and a PAY_COMPLETE bus event ends the flow.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.PlaceOrderBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenretro.ship.adapter.PlaceCatAdapter
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.GoodsCartList
import com.fenretro.ship.model.MoListBean
import com.fenretro.ship.model.OrderNowBean
import com.fenretro.ship.utils.NumberFormatUtils
import com.fenretro.ship.vmodel.PlaceOrderVModel
import com.fenretro.ship.util.click
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class PlaceOrderActivity : BaseKeyboardActivity<PlaceOrderVModel, PlaceOrderBinding>() {

    /**
     * Pending timer that sets isFrist back to true 3000 ms after a submit; each new submit
     * replaces it, and onDestroy cancels it.
     */
    var tExit: Timer? = null

    /**
     * True while a submit may be sent; it stays false from a submit until the timer fires.
     */
    var isFrist = true

    override fun binding(): PlaceOrderBinding {
        return PlaceOrderBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return "确认订单"
    }

    override fun vmClass(): Class<PlaceOrderVModel> {
        return PlaceOrderVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // Only the exact string "2" selects the cart path; null or any other value takes the
        // single-item branch.
        vm.orderType = intent.extras?.getString("type")
        val orders = intent.extras?.getString("data")
        if (vm.orderType == "2") {
            vm.noAddress.value = true

            // In this branch "data" is a JSON array of GoodsCartList, each holding its own
            // goods_item entries.
            val list =
                Gson().fromJson<MutableList<GoodsCartList>>(
                    orders,
                    object : TypeToken<MutableList<GoodsCartList>>() {}.type
                )
            binding.submitLayout.visibility = View.VISIBLE
            binding.addressCard.visibility = View.GONE
            val adapter = PlaceCatAdapter()
            binding.goodsList.adapter = adapter
            adapter.setList(list)

            // 统计两个数量来
            var price: BigDecimal = BigDecimal.ZERO
            // Collects every item id, comma-joined in list order, for example ids a then b gives
            // "a,b"; the result becomes vm.productId.
            var str = ""
            list.forEach {
                it.goods_item.forEach { orderItem: GoodsCartList.GoodsItem ->
                    if (str.isEmpty()) {
                        str = orderItem.id
                    } else {
                        str = str + "," + orderItem.id
                    }
                    // num must parse as an integer and price_selling as a decimal number, or this throws.
                    val num = orderItem.num.toInt()
                    val countPrice = orderItem.price_selling.toBigDecimal() * num.toBigDecimal()
                    price += countPrice

                }
            }
            vm.productId = str
            vm.amountText.value = NumberFormatUtils.formatTwoDecimals(price.toDouble())

        } else {
            val itemString=intent.extras?.getString("item")
            // With no address in the intent, noAddress stays true until an address is applied.
            if(itemString.isNullOrEmpty()){
                vm.noAddress.value = true
            }else{
                // Fills the same vm address fields that onActivityResult and applyDefaultAddress
                // fill.
                val item=Gson().fromJson(itemString,AddressListBean::class.java)
                vm.address=item.id
                vm.addressText.value=item.address
                vm.payNoData.value=item.name
                vm.hintData.value=item.phone
                vm.noAddress.value = false
            }

            // In this branch "data" is a single OrderNowBean, stored in vm.orderNow for the lines
            // below.
            val order =
                Gson().fromJson(orders, OrderNowBean::class.java)
            vm.orderNow.value = order

            binding.submitLayout.visibility=View.GONE
            binding.addressCard.visibility = View.VISIBLE
            // Total is num times price_selling, for example 2 × "9.90" = 19.80; it throws if num
            // is not an integer.
            val count = vm.orderNow.value!!.num.toInt().toBigDecimal() * vm.orderNow.value!!.price_selling.toBigDecimal()
            vm.productId = vm.orderNow.value!!.item_id
            vm.amountText.value = NumberFormatUtils.formatTwoDecimals(count.toDouble())

            //是否是多规格
            if (vm.orderNow.value?.goods_spec != null) {
                //多规格
                var str = ""
                try {
                    // goods_spec separates entries with ";;" and name from value with "::", so
                    // "color::red;;size::L" shows "color:red;size:L", and one entry shows
                    // "color:red". An entry without "::" makes gs[1] throw, and the catch then
                    // shows the raw string.
                    val list = vm.orderNow.value?.goods_spec!!.split(";;")
                    if (list.size == 1) {
                        val gs = list[0].split("::")
                        binding.priceText.text = gs[0] + ":" + gs[1]
                    } else {
                        list.forEach {
                            val gs = it.split("::")
                            if (str.isEmpty()) {
                                str = gs[0] + ":" + gs[1]
                            } else {
                                str += ";" + gs[0] + ":" + gs[1]
                            }
                        }
                        binding.priceText.text = str
                    }
                } catch (e: Exception) {
                    binding.priceText.text = vm.orderNow.value?.goods_spec
                }
            } else {
                binding.priceText.text = ""
            }
        }
        // Runs after both branches, so either order type gets pay channels and the address list.
        vm.loadPayTypes()
        vm.loadAddressList()
        // 处理支付渠道结果
        vm.channels.observe(this){
            showPayChannels(it)
        }

        // 处理地址列表结果
        vm.addressList.observe(this){
            applyDefaultAddress(it)
        }
    }

    /**
     * Matches a channel by type code or by display name. A found Alipay channel reveals header and
     * stores its code in vm.alipayCode, and a WeChat channel does the same with bottomBar and
     * vm.wechatCode. A null or empty list changes nothing.
     */
    private fun showPayChannels(result: List<ChannelBean>?) {
        result?.let {
            if (it.isNotEmpty()) {
                for (i in it) {
                    if (i.type == "alipay_app" || i.name == "支付宝支付") {
                        binding.header.visibility = View.VISIBLE
                        vm.alipayCode = i.code
                    }
                    if (i.type == "wechat_app" || i.name == "微信支付") {
                        binding.bottomBar.visibility = View.VISIBLE
                        vm.wechatCode = i.code
                    }
                }
            }
        }
    }

    private fun applyDefaultAddress(result: MoListBean)       {

            // Needs both a positive total and a non-empty data list; the first entry counts as the
            // default.
            if (result.total > 0 && result.data.isNotEmpty()) {
                val defaultAddress = result.data[0] as AddressListBean

                vm.address = defaultAddress.id
                vm.addressText.value = defaultAddress.address
                vm.payNoData.value = defaultAddress.name
                vm.hintData.value = defaultAddress.phone
                vm.noAddress.value = false
           }


    }

    override fun listeners() {
        super.listeners()
        // The first tap submits and blocks further submits; taps within the next 3 s only show a
        // toast, until the timer task sets isFrist back to true.
        binding.totalText.click {
            if (!isFrist) {
                toast("正在请求，请稍候")
            } else {
                // Cancelling before rescheduling keeps only one reset pending.
                tExit?.cancel()
                tExit = Timer()
                tExit?.schedule(object : TimerTask() {
                    override fun run() {
                        isFrist = true
                    }
                }, 3000)
                isFrist = false
                vm.submit()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled here so that no reset task runs after the screen is gone.
        tExit?.cancel()
        tExit = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 10086 with RESULT_OK is applied; its "item" JSON replaces
        // the current address.
        if (10086 == requestCode && resultCode == Activity.RESULT_OK) {
            val item = Gson().fromJson(
                data?.extras?.getString("item"),
                AddressListBean::class.java
            )
            vm.address = item.id
            vm.addressText.value = item.address
            vm.payNoData.value = item.name
            vm.hintData.value = item.phone
            vm.noAddress.value = false
        }
    }

    /**
     * The type argument is not used: the screen always opens PaySuessActivity with an empty "type"
     * and then finishes.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        ActivityNavigator.start(context(),PaySuessActivity::class.java,BundleBuilder()
            .put("type","").build())

        finish()
    }
}
