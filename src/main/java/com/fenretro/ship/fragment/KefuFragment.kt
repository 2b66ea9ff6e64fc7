/*
 * Shows job listings for the job id passed as the "id" argument and opens a customer-service chat
 * on tap. init stores the id in JobVModel, starts getInfo and getShipInfo, and observes jobList,
 * which showJobList renders or replaces with an empty view. Tapping roundContainer runs toKefu,
 * which checks a stored consent flag and login token, shows a waiting dialog and, if needed, logs
 * in to the Hyphenate client. The chat then opens through toInitKefu, directly or from
 * EMLoginCallback on success. toInitKefu reads vm.ship when called, so the chat extras are null if
 * ship data has not arrived yet.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.JobFragmentBinding
import base.BaseAppFragment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.activity.IMShopChatActivity
import com.fenretro.ship.adapter.JobAdapter
import com.fenretro.ship.model.JobListBean
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.JobVModel
import com.tencent.mmkv.MMKV
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.fenretro.ship.util.click

class KefuFragment : BaseAppFragment<JobVModel, JobFragmentBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Null when the fragment was created without an "id" argument.
        vm.jobId = arguments?.getString("id")

        vm.getInfo()
        vm.getShipInfo()
        // Every jobList emission calls showJobList again.
        vm.jobList.observe(this) {
            showJobList(it)
        }
    }

    override fun listeners() {
        super.listeners()
        click(binding.roundContainer) {
            toKefu()
        }
    }

    /**
     * 聘用信息列表
     */
    private fun showJobList(data: List<JobListBean>?) {
        // Null and empty lists both show only the empty view.
        if (data.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            return
        }

        binding.emptyView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        // Each emission gets a new adapter holding only the latest data.
        val jobAdapter = JobAdapter()
        binding.recyclerView.adapter = jobAdapter
        jobAdapter.setList(data)
    }

    /**
     * 打开客服聊天界面
     */
    fun toInitKefu() {
        startActivity(Intent(context, IMShopChatActivity::class.java)
            .putExtra("chatType", 1)
            .putExtra("conversationId", vm.ship.value?.huanxinID)
            .putExtra("name", vm.ship.value?.name))
    }

    fun toKefu() {
        //判断是否同意了用户隐私权限
        if(!MMKV.defaultMMKV().getBoolean("Enable", false)){
            toast("您没有同意用户隐私权限！")
            return
        }

        val token= MMKV.defaultMMKV().decodeString("token", "")
        // A missing token decodes to the "" default, so it is rejected like an empty one.
        if(token.isNullOrEmpty()){
            toast("请先去登录")
            return
        }

        val dialog = QMUITipDialog.Builder(context())
            .setIconType(1)
            .setTipWord("请稍等…")
            .create()
        dialog.show()

        if (!EMClient.getInstance().isLoggedIn) {
            // Login is asynchronous, so the dialog is passed to the callback, which dismisses it
            // on success and on error.
            EMClient.getInstance().login(User.get()?.huanxinID, BaseApplication.config.userInfo!!.password, EMLoginCallback(dialog, this))
        } else {
            toInitKefu()
            dialog.dismiss()
        }
    }

    /**
     * 登录回调
     */
    class EMLoginCallback(private val dialog: QMUITipDialog, private val fragment: KefuFragment) :
        EMCallBack {
        override fun onSuccess() {
            dialog.dismiss()
            fragment.toInitKefu()
        }

        /**
         * Progress updates are ignored; the dialog stays up until onSuccess or onError.
         */
        override fun onProgress(progress: Int, s: String) {

        }

        override fun onError(code: Int, error: String) {
            dialog.dismiss()
            fragment.toast(error)
        }
    }

    override fun title(): String? = null

    override fun vmClass(): Class<JobVModel> {
        return JobVModel::class.java
    }

    override fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): JobFragmentBinding {
        return JobFragmentBinding.inflate(layoutInflater)
    }
}
