/*
 * Shows a shopping cart grouped by shop, keeps per-shop and per-item ticks in step, and pushes the
 * ticked total price and count into the view model. Rows report taps through RxBus events, and
 * each tick change ends in setSumMoney. The title-bar button flips vm.page between normal mode and
 * manage mode. Deleting sends the ticked item ids to the view model, and its deleteSuccess reloads
 * the list. Checkout passes a filtered copy of the cart, as JSON, to the order screen.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.ShopCartAdapter
import com.fenretro.ship.model.GoodsCartList
import com.fenretro.ship.model.bean.ChoseCart
import com.fenretro.ship.utils.NumberFormatUtils
import com.fenretro.ship.vmodel.ShopCartVModel
import app.binding.ShopCartBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import java.math.BigDecimal

class ShopCartActivity : BaseKeyboardListActivity<ShopCartVModel, ShopCartAdapter, ShopCartBinding>() {

    override fun vmClass() = ShopCartVModel::class.java

    override fun title() = "购物车"

    override fun initAdapter() = ShopCartAdapter(vm)

    override fun binding() = ShopCartBinding.inflate(layoutInflater)

    override fun isRxbus() = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        titleBar()?.tvRight?.text = "管理"
        titleBar()?.tvRight?.setTextColor(Color.parseColor("#555555"))
        titleBar()?.tvRight?.visibility = View.VISIBLE

        // When the view model reports an admin id, the matching shop loses the item at
        // vm.cartIndex, or the whole shop row goes if that was its only item.
        vm.adminId.observe(this) {
            removeGoodsByAdminId(it)
        }
        vm.deleteSuccess.observe(this) {
            onRefreshSignal(it)
        }
    }

    /**
     * Walks every shop row and acts on each one whose admin_id matches. Only the last matching
     * single-item shop is remembered for removal. Any exception inside the loop is swallowed, for
     * example a null vm.cartIndex or an index past the end, and that shop is then left unchanged.
     */
    private fun removeGoodsByAdminId(adminId: String?) {
        var isRemoveParent = false
        var removePosition = 0
        adapter().data.forEachIndexed { index, shopCartItem ->
            if (shopCartItem.admin_id == adminId) {
                try {
                    if (shopCartItem.goods_item.size == 1) {
                        isRemoveParent = true
                        removePosition = index
                    } else {
                        val cartIndex = vm.cartIndex!!
                        shopCartItem.goods_item.removeAt(cartIndex)
                        adapter().notifyItemChanged(index)
                    }
                } catch (_: Exception) {
                }
            }
        }
        // The row is removed only after forEachIndexed has finished, so the adapter data is not
        // changed while it is being iterated.
        if (isRemoveParent) {
            try {
                adapter().removeAt(removePosition)
            } catch (_: Exception) {
            }
        }
    }

    private fun onRefreshSignal(value: Boolean?) {
        onRefresh()
    }

    override fun listeners() {
        super.listeners()

        titleBar()?.tvRight?.click {
            // page value 1 is normal mode and 2 is manage mode. Pull-to-refresh is off while
            // managing, and leaving manage mode recomputes the totals.
            if (vm.page.value == 1) {
                vm.page.value = 2
                titleBar()?.tvRight?.text = "取消"
                binding.refreshLayout.isEnabled = false
            } else {
                vm.page.value = 1
                titleBar()?.tvRight?.text = "管理"
                setSumMoney()
                binding.refreshLayout.isEnabled = true
            }
        }

        //全选结算
        binding.emptyLayout.click {
            // Toggles isEditMode and copies the new value onto every shop and item. For example,
            // false becomes true and every row is ticked. The totals are then recounted.
            vm.isEditMode.value = !vm.isEditMode.value!!
            val chose = vm.isEditMode.value!!
            adapter().data.forEach { item ->
                item.chose = chose
                item.goods_item.forEach {
                    it.chose = chose
                }
            }
            adapter().notifyDataSetChanged()
            setSumMoney()
        }
        //全选
        binding.contentLayout.click {
            // Toggles selectAll and applies it the same way, but does not call setSumMoney, so the
            // shown totals stay as they were until the next recount.
            vm.selectAll.value = !vm.selectAll.value!!
            adapter().data.forEach { item ->
                item.chose = vm.selectAll.value!!
                item.goods_item.forEach {
                    it.chose = vm.selectAll.value!!
                }
            }
            adapter().notifyDataSetChanged()
        }

        //删除
        binding.deleteButton.click {
            // Ticked item ids are joined with commas. For example, ticked ids 12 and 15 give
            // "12,15". Along the way each shop's own tick is reset to selectAll, while the item
            // ticks are left as they are.
            var cartIds = ""
            adapter().data.forEach { item ->
                item.chose = vm.selectAll.value!!
                item.goods_item.forEach {
                    if (it.chose) {
                        cartIds = if (cartIds.isEmpty()) it.id else "$cartIds,${it.id}"
                    }
                }
            }

            if (cartIds.isEmpty()) {
                toast("请选择要删除的项！")
                return@click
            }

            // A successful removal fires deleteSuccess, which calls onRefresh through
            // onRefreshSignal.
            vm.removeCartItem(cartIds)
        }

        //结算
        binding.checkoutButton.click {
            val goods_data = adapter().data
            var cartIds = ""
            goods_data.forEach { item ->
                item.goods_item.forEach {
                    if (it.chose) {
                        cartIds = if (cartIds.isEmpty()) it.id else "$cartIds,${it.id}"
                    }
                }
            }
            if (cartIds.isEmpty()) {
                toast("请选择要结算的项！")
                return@click
            }

            // Serialising to JSON and parsing it back builds new objects, so the pruning below
            // leaves the adapter's data untouched.
            val cloneCartList = Gson().fromJson(Gson().toJson(goods_data), Array<GoodsCartList>::class.java).toCollection(ArrayList())
            //删除没有选中的
            cloneCartList.forEach { item ->
                item.goods_item.removeAll { !it.chose }
            }
            //剔除空节点
            cloneCartList.removeAll { it.goods_item.size == 0 }

            ActivityNavigator.start(
                context(),
                PlaceOrderActivity::class.java,
                BundleBuilder()
                    .put("data", Gson().toJson(cloneCartList))
                    .put("type", "2")
                    .build()
            )
        }
    }

    /**
     * Closes the cart when the payment flow posts its close event.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE_CLOSE")])
    fun setPayCompleteClose(type: String) {
        finish()
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP")])
    fun setRefreshShop(type: String) {
        // type carries the shop's adapter position as a decimal string, which ticks or unticks that
        // shop. An empty one, posted after a row's count changes, only recounts the totals.
        if (type.isEmpty()) {
            setSumMoney()
            return
        }
        // toInt throws on a non-numeric string. For "0", shop 0 flips its tick and all its items
        // take the shop's new value.
        val shopIndex = type.toInt()
        val shopItem = adapter().getItem(shopIndex)
        shopItem.chose = !shopItem.chose
        shopItem.goods_item.forEach {
            it.chose = shopItem.chose
        }
        adapter().notifyItemChanged(shopIndex)
        setSumMoney()
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_CHILD")])
    fun setRefreshShop(bean: ChoseCart) {
        // Both fields arrive as strings holding adapter indexes: the shop row and the item within
        // that shop.
        val shopIndex = bean.index.toInt()
        val goodPosition = bean.position.toInt()
        val shopItem = adapter().getItem(shopIndex)
        shopItem.goods_item.forEachIndexed { index, itemBean ->
            if (index == goodPosition) {
                itemBean.chose = !itemBean.chose
            }
        }

        // The shop counts as ticked only if every item is ticked. For example, with two of three
        // items ticked, ticking the third also ticks the shop.
        var isChose = true
        shopItem.goods_item.forEach {
            if (!it.chose) {
                isChose = false
            }
        }
        shopItem.chose = isChose
        adapter().notifyItemChanged(shopIndex)
        setSumMoney()
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_BUY")])
    fun setRefreshShopBuy(type: String) {
        onRefresh()
    }

    //统计
    fun setSumMoney() {
        // Adds price_selling times num over every ticked item, using BigDecimal so the sum is
        // exact before formatting. For example, price "12.50" with num "3" adds 37.50 to the total
        // and 3 to the count. A num that is not an integer throws.
        val goods_data = adapter().data
        var sumMoney = BigDecimal.ZERO
        var count = 0
        goods_data.forEach { item ->
            item.goods_item.forEach {
                if (it.chose) {
                    sumMoney += it.price_selling.toBigDecimal() * it.num.toInt().toBigDecimal()
                    count += it.num.toInt()
                }
            }
        }
        vm.totalPrice.value = NumberFormatUtils.formatTwoDecimals(sumMoney.toDouble())
        vm.totalCount.value = count.toString()

    }
}
