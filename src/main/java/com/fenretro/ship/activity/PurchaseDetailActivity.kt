/*
 * Shows one order's detail, chosen by the "id" and "tab" extras, and offers map navigation, a
 * phone call, sharing and chat from it. init hands the extras to PurchaseDetailVModel, starts
 * loadInfo and loadShareUrl, and observes vm.detail. Each new detail goes through showDetail,
 * which picks the lists and layouts to show from vm.type. The click handlers in listeners read
 * vm.detail.value when tapped, so they act on the last loaded detail. toKefu logs the chat client
 * in if needed, then opens the chat screen through toInitKefu.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityPurchaseDetailBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.adapter.GenerglAdapter
import com.fenretro.ship.adapter.ImgOrVideoAdapter
import com.fenretro.ship.adapter.OceanAdapter
import com.fenretro.ship.adapter.SkillAdapter
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.MapNavPopup
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.ReceiveOrderPopup
import com.fenretro.ship.utils.ShareUtils
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.PurchaseDetailVModel
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class PurchaseDetailActivity : BaseKeyboardActivity<PurchaseDetailVModel, ActivityPurchaseDetailBinding>() {
    override fun vmClass(): Class<PurchaseDetailVModel> {
        return PurchaseDetailVModel::class.java
    }

    override fun binding(): ActivityPurchaseDetailBinding {
        return ActivityPurchaseDetailBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.container=binding.headerLayout
        vm.purchaseId=intent.extras?.getString("id")
        // vm.type is compared in showDetail against "1" to "4". Any other value, or a missing
        // extra, shows no item list and takes the file branch for media.
        vm.type=intent.extras?.getString("tab")
        // The observer below reads the same adapter instances that are attached to the lists.
        val skillAdapter: RecyclerView.Adapter<*> = SkillAdapter(vm)
        binding.recommendList.adapter=skillAdapter

        val generateAdapter: RecyclerView.Adapter<*> = GenerglAdapter()
        binding.imageList.adapter=generateAdapter

        val oceanAdapter: RecyclerView.Adapter<*> = OceanAdapter()
        binding.moreList.adapter=oceanAdapter
        // Both loads start before the observer is attached. LiveData hands the latest value to an
        // observer once it becomes active, so a detail that arrives early is still shown.
        vm.loadInfo()
        vm.loadShareUrl()
        val activity=this
        vm.detail.observe(this) {
            showDetail(activity, skillAdapter, generateAdapter, oceanAdapter, it)
        }
    }

    /**
     * Runs on every detail update. The list blocks are separate ifs keyed on vm.type, and the
     * casts rely on init having attached each adapter with the matching class. A layout made
     * visible here is never set back to hidden. Null or empty items leave the previous list as it
     * was.
     */
    private fun showDetail(activity: PurchaseDetailActivity, skillAdapter: RecyclerView.Adapter<*>, generateAdapter: RecyclerView.Adapter<*>, oceanAdapter: RecyclerView.Adapter<*>, bean: PurchaseDetailsBean) {
        if(vm.type=="1"){//采购商
            binding.bottomBar.visibility=View.VISIBLE
            if(!bean.items.isNullOrEmpty()){
                (skillAdapter as SkillAdapter).setList(bean.items)
            }
        }
        // Production and outsourcing share one adapter and the same empty layout.
        if(vm.type=="2"||vm.type=="3"){//生产或外协
            binding.emptyLayout.visibility=View.VISIBLE
            if(!bean.items.isNullOrEmpty()){
                (generateAdapter as GenerglAdapter).setList(bean.items)
            }
        }
        if(vm.type=="4"){//海运
            binding.actionBar.visibility=View.VISIBLE
            binding.priceLayout.visibility=View.VISIBLE
            // For type "4" the info layout is hidden and the price and action layouts are shown
            // instead.
            binding.infoLayout.visibility=View.GONE
            if(!bean.items.isNullOrEmpty()){
                (oceanAdapter as OceanAdapter).setList(bean.items)
            }
        }
        // The media source depends on the type. Type "1" uses bean.images and every other type
        // uses bean.file, and each entry adds its src string to the list.
        if(vm.type=="1"){//采购商
            if(!bean.images.isNullOrEmpty()){
                // A new adapter is attached on each update and replaces the previous one.
                val mediaAdapter=ImgOrVideoAdapter()
                binding.specList.adapter=mediaAdapter
                // The decoration is added only once. Without the count check, each detail update
                // would stack another 10 dp gap.
                if(binding.specList.itemDecorationCount==0) binding.specList.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(this)
                        .setSpace(DensityUtils.dp2px(10F))
                        .build()
                )
                val list=ArrayList<String>()
                bean.images.forEach {
                    list.add(it.src)
                }
                mediaAdapter.setList(list)
            }
        }else{
            if(!bean.`file`.isNullOrEmpty()){
                val mediaAdapter=ImgOrVideoAdapter()
                binding.specList.adapter=mediaAdapter
                if(binding.specList.itemDecorationCount==0) binding.specList.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(this)
                        .setSpace(DensityUtils.dp2px(10F))
                        .build()
                )
                val list=ArrayList<String>()
                bean.`file`.forEach {
                    list.add(it.src)
                }
                mediaAdapter.setList(list)
            }
        }
    }

    override fun listeners() {
        super.listeners()
        // Map navigation needs a non-empty merchant address. Latitude and longitude are passed as
        // they are and may be null.
        binding.footerLayout.click {
            val detail=vm.detail.value
            val address=detail?.merchant?.address
            if(address.isNullOrEmpty()){
                toast("没有地址!")
                return@click
            }
            val latitude=detail?.merchant?.latitude
            val longitude=detail?.merchant?.longitude
            MapNavPopup.showMapGuide(context(),address,latitude,longitude,it)
        }
        // The empty-phone check runs on tap. The CALL_PHONE permission is then requested with
        // request code 1000 inside a coroutine started by launch, so the tap handler returns at
        // once.
        binding.specLayout.click {
            val detail=vm.detail.value
            val phone=detail?.merchant?.contact_phone
            if(phone.isNullOrEmpty()){
                toast("没有联系电话!")
                return@click
            }
            launch {
                val result = PermissionManager.requestPermissions(
                    this@PurchaseDetailActivity,
                    1000,
                    Manifest.permission.CALL_PHONE
                )
                // Dials only when the result is PermissionGranted. The phone is read again from the
                // current detail, not from the value checked above.
                if (result is PermissionResult.PermissionGranted) {
                    vm.detail.value?.merchant?.contact_phone.let {
                        PhoneUtils.callPhone(context(), it!!)
                    }
                }
            }
        }
        // Opens the receive-order popup; nothing is done with the reason passed back to onRestuse.
        binding.sellerLayout.click {
            ReceiveOrderPopup.show(context(),it,object :ChoiceLocalData{
                override fun onRestuse(reason: String?) {
                }
            })
        }
        binding.avatarImage.click {
            // Passes the share URL, detail and type as they stand at tap time; any of them is null
            // if its load has not finished.
            ShareUtils.showSharePopup(context(),vm.shareUrl.value,vm.detail.value,vm.type,it)
        }
        binding.tabLayout.click {
            toKefu()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return for request 10086 reloads the detail, which refreshes the screen
        // through the observer set in init.
        if(10086==requestCode&&RESULT_OK==resultCode){
            vm.loadInfo()
        }
    }

    /**
     * 启动环信
     */
    fun toInitKefu() {
        // Opens the chat screen with the detail's huanxinID as the conversation and the merchant
        // name; both are null if no detail has loaded.
        startActivity(
            Intent(this, IMShopChatActivity::class.java)
                .putExtra("chatType", 1)
                .putExtra("conversationId", vm.detail.value?.huanxinID)
                .putExtra("name",vm.detail.value?.merchant?.name)
        )
    }

    /**
     * 启动环信
     */
    fun toKefu() {
        // The guards run in order: first the stored "Enable" consent flag, then a non-empty stored
        // token. If either fails, a toast is shown and the method stops before any dialog appears.
        if(!MMKV.defaultMMKV().getBoolean("Enable", false)){
            toast("您没有同意用户隐私权限！")
            return
        }
        val token= MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        // This waiting dialog covers the login, and every path below dismisses it.
        val builder = QMUITipDialog.Builder(context())
        builder.setIconType(1)
        builder.setTipWord("请稍等…")
        var dialog= builder.create()
        dialog.show()
        // If the client is already logged in, the chat opens at once without waiting on a
        // callback.
        if (!EMClient.getInstance().isLoggedIn()) {
            // Logs in with the current user's huanxinID and the stored account password. This
            // throws if BaseApplication.config or its userInfo is null.
            EMClient.getInstance().login(User.get()?.huanxinID,BaseApplication.config.userInfo!!.password,object :EMCallBack{
                override fun onSuccess() {
                    dialog.dismiss()
                    toInitKefu()
                }
                // On login failure the SDK's error text is shown and no chat opens.
                override fun onError(code: Int, error: String) {
                    dialog.dismiss()
                    toast(error)
                }
                override fun onProgress(progress: Int, status: String) {
                }
            });
        } else {
            toInitKefu()
            dialog.dismiss()
        }
    }
}
