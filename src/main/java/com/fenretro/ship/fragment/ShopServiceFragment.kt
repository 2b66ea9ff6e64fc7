/*
 * Shows details for the shop whose id arrives in the "id" argument: init requests them from
 * CompanyViewModel, and each shipList emission binds the intro text and environment images. A
 * contact card is shown only when the stored "homeStatus" is "1", which is also the default.
 * Tapping it runs toKefu, which checks privacy consent, then the login token, then chat-client
 * login. Only then does it open IMShopChatActivity with the shop's chat id and name, read from the
 * current shipList value.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseAppFragment
import app.binding.CompanyBinding
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.activity.IMShopChatActivity
import com.fenretro.ship.adapter.ImgsCompanyAdapter
import com.fenretro.ship.model.ShipListBean
import com.fenretro.ship.model.User
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.CompanyViewModel
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class ShopServiceFragment : BaseAppFragment<CompanyViewModel, CompanyBinding>() {
    override fun binding(inflater: LayoutInflater, c: ViewGroup?): CompanyBinding {
        return CompanyBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<CompanyViewModel> = CompanyViewModel::class.java

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Missing arguments or a missing "id" pass null to getInfo.
        val shopID = arguments?.getString("id")

        vm.getInfo(shopID)
        if (MMKV.defaultMMKV().getString("homeStatus", "1") == "1") {
            binding.cardLayout.visibility = View.VISIBLE
        } else {
            binding.cardLayout.visibility = View.GONE
        }
        vm.shipList.observe(this)
        {
            bindShopDetail(it)
        }
    }

    override fun listeners() {
        super.listeners()
        click(binding.cardLayout) {
            toKefu()
        }
    }

    private fun bindShopDetail(data: ShipListBean) {
        val array = SparseArray<Int>()
        binding.displayText.bindText(data.intro, 0, array)
        // When the image list is null or empty, the RecyclerView keeps whatever adapter it had
        // before.
        if (!data.environment_imgs.isNullOrEmpty()) {
            val infoAdapterTwo = ImgsCompanyAdapter()
            binding.recyclerView.adapter = infoAdapterTwo
            binding.recyclerView.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context)
                    .setSpace(DensityUtils.dp2px(7f))
                    .build()
            )
            infoAdapterTwo.setList(data.environment_imgs)
        }
    }

    fun toInitKefu() {
        // Both extras are read at call time, so they are null if no shop detail has arrived yet.
        startActivity(
            Intent(context, IMShopChatActivity::class.java)
                .putExtra("chatType", 1)
                .putExtra("conversationId", vm.shipList.value?.huanxinID)
                .putExtra("name", vm.shipList.value?.name)
        )
    }

    fun toKefu() {
        // Each failed check shows a toast and returns before the loading dialog is created, so no
        // dialog is left showing.
        if (!MMKV.defaultMMKV().getBoolean("Enable", false)) {
            toast("您没有同意用户隐私权限！")
            return
        }
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            toast("请先去登录")
            return
        }
        val loading = QMUITipDialog.Builder(context())
            .setIconType(1)
            .setTipWord("请稍等…")
            .create()
        loading.show()
        // Only a client that is not yet logged in goes through login, using the user's huanxinID
        // and stored password. Success and error both dismiss the loading dialog, and only success
        // opens the chat.
        if (!EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance()
                .login(
                    User.get()?.huanxinID,
                    BaseApplication.config.userInfo!!.password,
                    object : com.hyphenate.EMCallBack {
                        override fun onSuccess() {
                            loading.dismiss()
                            toInitKefu()
                        }

                        override fun onError(code: Int, error: String) {
                            loading.dismiss()
                            toast(error)
                        }

                        override fun onProgress(progress: Int, status: String) {

                        }

                    })
        } else {
            toInitKefu()
            loading.dismiss()
        }
    }
}
