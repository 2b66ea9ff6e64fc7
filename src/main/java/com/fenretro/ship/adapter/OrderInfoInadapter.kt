/*
 * Binds each receive entry of an order into an item_enterinfo row, storing the row position and
 * the entry in the data binding. A tap on the row's text view either shows a toast when no mobile
 * number is set, or asks for the CALL_PHONE runtime permission and, once it is granted, opens the
 * dialer with that number.
 */
package com.fenretro.ship.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.binding.ReceiveItemBinding
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.DataInfoBean
import com.yanzhenjie.permission.AndPermission

/**
 * 收货信息
 */
class OrderInfoInadapter : BAdapter<DataInfoBean.OrderBean.ReceiveBean, BaseDataBindingHolder<ReceiveItemBinding>>(R.layout.item_enterinfo) {

    @SuppressLint("WrongConstant")
    override fun convert(holder: BaseDataBindingHolder<ReceiveItemBinding>, item: DataInfoBean.OrderBean.ReceiveBean) {
        holder.dataBinding?.position = holder.adapterPosition
        holder.dataBinding?.item = item
        // textView is dereferenced with !!, so the bound layout must provide a binding that has
        // this view.
        holder.dataBinding?.textView!!.click(block = {
            if (TextUtils.isEmpty(item.mobile)) {
                toast("未添加电话！！")
            } else {
                // The dialer is opened only from onGranted; no denial callback is set, so a
                // refused permission leads to no action here.
                AndPermission.with(context).runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .onGranted {
                        // ACTION_DIAL opens the dialer pre-filled with the number; the user still
                        // has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:${item.mobile}"))//跳转到拨号界面，同时传递电话号码
                        context.startActivity(intent)
                    }.start()
            }
        })

    }
}
