/*
 * Shows one product's detail screen and routes the user's actions on it to ShopDetailVModel. init
 * reads the product id from the intent, starts the view model's loads and observes goods and
 * customerService: goods drives bindGoods, which fills the image pager and the slider list, and a
 * customerService value opens the call prompt. listeners wires the taps: address choice, customer
 * contact, favourite toggling, two section tabs, sharing, and three spec pickers that take the
 * same arguments but differ in what they do with the selection. The view model holds the shared
 * state: specId, skuId, message, quantity and address persist between pickers and are read back
 * when the next picker opens or an order is placed.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseKeyboardActivity
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.adapter.TabPagerAdapter
import com.fenretro.ship.adapter.ImagesAdapter
import com.fenretro.ship.fragment.MediaPreviewFragment
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.model.OrderNowBean
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.AddressChosePopup
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.ShareImageHelper
import com.fenretro.ship.utils.SpecPopupHelper
import com.fenretro.ship.vmodel.ShopDetailVModel
import app.binding.ActivityShopDetailBinding
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.utils.SpecSelectCallback
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.jaeger.library.StatusBarUtil

class ShopDetailActivity : BaseKeyboardActivity<ShopDetailVModel, ActivityShopDetailBinding>() {
    /**
     * Holds the slider images shown in binding.recyclerView. init creates it, and bindGoods
     * appends to it.
     */
    var adapter: ImagesAdapter? = null
    override fun binding(): ActivityShopDetailBinding {
        return ActivityShopDetailBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ShopDetailVModel> {
        return ShopDetailVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun transluent(): Boolean {
        return true
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Makes the status bar transparent; the leading 00 of the ARGB value is the alpha.
        StatusBarUtil.setTranslucent(this, Color.parseColor("#00ffffff"))
        val extras = intent.extras
        // extras may be absent, which leaves goodsId null. The id is stored on the view model
        // before the three loads below are started.
        vm.goodsId = extras?.getString("id")
        adapter = ImagesAdapter()
        binding.recyclerView.setAdapter(adapter)
        vm.getInfo()
        vm.loadShareUrl()
        vm.loadAddressInfo()
        // goods feeds the page content. A customerService value leads to the call prompt, so a
        // number fetched after a layoutSecond tap opens that prompt once it arrives.
        vm.goods.observe(this) {
            bindGoods(it)
        }
        vm.customerService.observe(this) {
            confirmCall(it)
        }
    }

    /**
     * Asks for confirmation, then requests CALL_PHONE through the coroutine PermissionManager
     * inside launch, and dials only when the permission is granted; any other result does nothing.
     * The number dialled is read again from vm.customerService at that moment instead of using the
     * parameter.
     */
    private fun confirmCall(it: String) {
        NoticePopupHelper.showTipsPopup(
            context(),
            "确定拨打客服的电话么？",
            binding.layoutSecond,
            object :
                ChoiceLocalData {
                override fun onRestuse(value: String?) {
                    launch {
                        when (val allGrant = PermissionManager.requestPermissions(
                            this@ShopDetailActivity,
                            1000,
                            android.Manifest.permission.CALL_PHONE
                        )) {
                            is PermissionResult.PermissionGranted -> {
                                vm.customerService.value?.let {
                                    PhoneUtils.callPhone(
                                        context(),
                                        it
                                    )
                                }
                            }

                            else -> {

                            }

                        }

                    }
                }
            })
    }

    /**
     * Runs on every goods emission. cover is a '|'-separated list of image paths: "a.jpg|b.jpg"
     * gives two pager pages and sets inputText to "2". Kotlin's split always returns at least one
     * element, so an empty cover still yields one page with an empty path. Slider images are
     * appended to adapter, not replaced.
     */
    private fun bindGoods(it: GoodsList) {
        binding.expandableText.setText(it.name)
        val list = it.cover.split("|")
        if (list.isNotEmpty()) {
            initImagePager(list)
            vm.inputText.value = list.size.toString()
        }
        if (it.slider != null && it.slider!!.isNotEmpty()) {
            adapter?.addData(it.slider!!)
        }
    }

    /**
     * Builds one MediaPreviewFragment per image, each receiving its path under the "img" argument
     * key, and hands them to a TabPagerAdapter. A null list leaves the pager untouched.
     */
    private fun initImagePager(it: List<String>?) {
        if (it != null) {
            var fragmentArray = arrayListOf<Fragment>()
            for (i in it.indices) {
                var fragment = MediaPreviewFragment()
                fragment.arguments =
                    BundleBuilder()
                        .put("img", it[i])
                        .build()
                fragmentArray.add(fragment)
            }


            var mAdapter = TabPagerAdapter(
                getSupportFragmentManager(),
                fragmentArray
            )
            binding.viewPager.setAdapter(mAdapter)
            // The offscreen limit equals the page count, so once created, pages are kept instead
            // of being destroyed while the user swipes.
            binding.viewPager.setOffscreenPageLimit(fragmentArray.size)
            binding.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Stores the 1-based page number as text: selecting index 2 writes "3".
                    vm.quantity.value = (position + 1).toString()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun listeners() {
        super.listeners()
        // The popup lists vm.addressList and returns the chosen entry as JSON, which is parsed
        // back into AddressListBean, kept as vm.address and shown through statusText.
        binding.layoutFirst.click {
            AddressChosePopup.show(
                context(),
                vm.addressList.value,
                binding.layoutFirst,
                object :
                    ChoiceLocalData {
                    override fun onRestuse(value: String?) {
                        var item = Gson().fromJson(
                            value,
                            AddressListBean::class.java
                        )
                        vm.address = item
                        vm.statusText.value = (item.address)
                    }
                })
        }

        binding.layoutSecond.click {
            // homeStatus defaults to "1" when unset, so by default the tap opens in-app chat
            // through toKefu. Any other stored value fetches a customer-service number, which the
            // customerService observer from init turns into the call prompt.
            if ("1".equals(MMKV.defaultMMKV().getString("homeStatus", "1")))
                toKefu()
            else
                vm.loadCustomerService()
        }


        binding.imageFirst.click {
            var tip: String
            // collectionState 1 means the product is already collected. Null or any other value is
            // treated as not collected.
            when (vm.collectionState.value) {
                1 -> {
                    tip = "确定取消收藏该商品吗？"
                }

                else -> {
                    tip = "确定收藏该商品吗？"
                }
            }
            NoticePopupHelper.showTipsPopup(
                context(),
                tip,
                binding.imageSecond,
                object :
                    ChoiceLocalData {
                    override fun onRestuse(value: String?) {
                        // The state is read again on confirmation, so the action follows its value
                        // at that moment, not at the time of the tap.
                        when (vm.collectionState.value) {
                            1 -> {
                                vm.cancelCollection()
                            }

                            else -> {
                                vm.collect()
                            }
                        }
                    }
                })

        }

        // The two tabs are exclusive: each one darkens its own label, shows its own divider and
        // hides the other's. This one scrolls back to the top. layoutFifth scrolls to a fixed
        // 534dp offset, converted to pixels for the screen density.
        binding.layoutThird.click {
            binding.textThird.setTextColor(Color.parseColor("#222222"))
            binding.textFifth.setTextColor(Color.parseColor("#999999"))
            binding.dividerFirst.visibility = View.VISIBLE
            binding.dividerSecond.visibility = View.INVISIBLE
            binding.scrollView.smoothScrollTo(0, 0)
        }


        binding.layoutFifth.click {
            binding.textThird.setTextColor(Color.parseColor("#999999"))
            binding.textFifth.setTextColor(Color.parseColor("#222222"))
            binding.dividerFirst.visibility = View.INVISIBLE
            binding.dividerSecond.visibility = View.VISIBLE
            binding.scrollView.smoothScrollTo(
                0, DensityUtils.dp2px(534f)
            )

        }


        // A tap before goods have loaded does nothing. Once loaded, price_selling and stock_total
        // are forced non-null.
        binding.layoutFourth.click {
            if (vm.goods.value == null) return@click
            SpecPopupHelper.showSpecPopup(
                context(),
                vm.goods.value?.cover,
                vm.goods.value?.price_selling!!,
                vm.goods.value?.stock_total!!,
                vm.goods.value?.specs,
                vm.goods.value?.items,
                vm.specId,
                vm.skuId,
                vm.message.value,
                binding.layoutFourth,
                object :
                    SpecSelectCallback {
                    override fun onSelected(
                        msg: String?,
                        itemId: String?,
                        skuID: String?,
                        count: String?,
                        image: String?,
                    ) {
                        // The selection is stored in vm, so the next picker opens with the same
                        // spec, sku and message preselected.
                        vm.message.value = msg
                        vm.specId = itemId
                        vm.skuId = skuID
                        vm.quantity.value = count
                        binding.textFourth.text = "已选：" + msg + ";"+skuID+"件"
                    }
                })
        }


        binding.textSecond.click {
            if (vm.goods.value == null) return@click
            // Same picker arguments as layoutFourth. Here vm is updated with the selection before
            // addToCart is called.
            SpecPopupHelper.showSpecPopup(
                context(),
                vm.goods.value?.cover,
                vm.goods.value?.price_selling!!,
                vm.goods.value?.stock_total!!,
                vm.goods.value?.specs,
                vm.goods.value?.items,
                vm.specId,
                vm.skuId,
                vm.message.value,
                binding.layoutFourth,
                object :
                    SpecSelectCallback {
                    override fun onSelected(
                        msg: String?,
                        itemId: String?,
                        skuID: String?,
                        count: String?,
                        image: String?,
                    ) {
                        vm.message.value = msg
                        vm.specId = itemId
                        vm.skuId = skuID
                        vm.quantity.value = count
                        vm.addToCart()
                    }
                })
        }



        binding.textFirst.click {
            if (vm.goods.value == null) return@click
            // Same picker again. Confirming builds an OrderNowBean from the goods and the
            // selection and opens PlaceOrderActivity with type "1".
            SpecPopupHelper.showSpecPopup(
                context(),
                vm.goods.value?.cover,
                vm.goods.value?.price_selling!!,
                vm.goods.value?.stock_total!!,
                vm.goods.value?.specs,
                vm.goods.value?.items,
                vm.specId,
                vm.skuId,
                vm.message.value,
                binding.layoutFourth,
                object :
                    SpecSelectCallback {
                    override fun onSelected(
                        msg: String?,
                        itemId: String?,
                        skuID: String?,
                        count: String?,
                        image: String?,
                    ) {
                        vm.message.value = msg
                        vm.specId = itemId
                        vm.skuId = skuID
                        vm.quantity.value = count
                        // skuID and count are forced non-null, so the picker must supply both;
                        // itemId stays null for goods without specs. If no variant image was
                        // chosen, the whole cover string is sent.
                        var data = OrderNowBean(
                            vm.goods.value!!.admin_name, vm.goods.value!!.admin_id,
                            (image ?: vm.goods.value!!.cover), vm.goods.value!!.name, msg, itemId, skuID!!,
                            count!!
                        )
                        // item stays null when no address has been chosen, so PlaceOrderActivity
                        // then gets a null "item" extra. Otherwise it gets the address as JSON,
                        // the same form the address popup returns.
                        var item: String? = null
                        if (vm.address != null)
                            item = Gson().toJson(vm.address)
                        ActivityNavigator.start(
                            context(),
                            PlaceOrderActivity::class.java,
                            BundleBuilder()
                                .put("data", Gson().toJson(data))
                                .put("item", item)
                                .put("type", "1")
                                .build()

                        )
                    }
                })
        }


        binding.imageSecond.click {
            // Sharing needs loaded goods. The share URL from loadShareUrl may still be null here
            // and is passed as is.
            if (vm.goods.value == null) return@click
            ShareImageHelper.showSharePopup(
                context(),
                vm.shareUrl.value,
                vm.goods.value!!,
                binding.imageSecond
            )
        }

    }

    /**
     * Runs when an event tagged PAY_COMPLETE_CLOSE is posted on RxBus and closes this screen. The
     * type string is ignored.
     */
    @Subscribe(tags = [Tag("PAY_COMPLETE_CLOSE")])
    fun setPayCompleteClose(
        type: String
    ) {
        finish()
    }


    /**
     * Handles a result for request code 10086 in the same way as the address popup: the returned
     * "item" JSON becomes vm.address, and its address text goes to statusText.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 返回选中的地址
        if (10086 == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            var item = Gson().fromJson(
                data?.getExtras()?.getString("item"),
                AddressListBean::class.java
            )
            vm.address = item
            vm.statusText.value = (item.address)
        }

    }

    /**
     * Opens chat with the seller only after two gates stored in MMKV: the "Enable" consent flag
     * must be true and a non-empty "token" must exist. Each failed gate shows a toast and returns
     * before the loading dialog appears.
     */
    fun toKefu() {
        if (!MMKV.defaultMMKV().getBoolean("Enable", false)) {
            toast("您没有同意用户隐私权限！")
            return
        }
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            toast("请先去登录");
            return
        }
        var mShowLoadingDialog = QMUITipDialog.Builder(context())
            .setIconType(1)
            .setTipWord("请稍等…")
            .create()
        mShowLoadingDialog.show()

        // If the chat SDK session is not logged in, it logs in with the user's huanxinID and the
        // stored password. On success, chat opens; on error, the SDK message is shown as a toast.
        // The dialog is dismissed in both callbacks.
        if (!EMClient.getInstance().isLoggedIn()) {
            EMClient.getInstance().login(
                User.get()?.huanxinID,
                BaseApplication.config.userInfo!!.password,
                object : EMCallBack {
                    override fun onSuccess() {
                        mShowLoadingDialog.dismiss()
                        toInitKefu()
                    }

                    override fun onProgress(progress: Int, status: String) {}

                    override fun onError(code: Int, error: String) {
                        // 关闭加载对话框
                        mShowLoadingDialog.dismiss()
                        toast(error)
                    }
                })

        } else {
            // Already logged in, so chat opens right away and the dialog is closed afterwards.
            toInitKefu()
            mShowLoadingDialog.dismiss()
        }
    }

    /**
     * Starts IMShopChatActivity with chatType 1. The seller's huanxinID is the conversation id,
     * and admin_name is the title. Both are null if goods have not loaded.
     */
    fun toInitKefu() {
        startActivity(
            Intent(this, IMShopChatActivity::class.java).putExtra("chatType", 1)
                .putExtra("conversationId", vm.goods.value?.huanxinID)
                .putExtra("name", vm.goods.value?.admin_name)
        )
    }

}
