/*
 * Binds each send entry of an order into an item_peopleinfo row that has two tap actions. Tapping
 * the status image asks the router for the IGaode implementation and calls goPolyline with the
 * positions field. Tapping the status text follows the same dial flow as the receive rows: a toast
 * when the mobile is empty, otherwise a CALL_PHONE permission request and then the dialer.
 */
package com.fenretro.ship.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.binding.SendInfoBinding
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.torverio.base.model.PositionBean
import com.torverio.base.route.IGaode
import com.fenretro.ship.model.DataInfoBean
import com.yanzhenjie.permission.AndPermission
import router.Router

class OrderInfoadapter protected constructor() : BAdapter<DataInfoBean.OrderBean.SendBean, BaseDataBindingHolder<SendInfoBinding>>(R.layout.item_peopleinfo) {
    private val expanded = false
    val positions: ArrayList<PositionBean>? = null

    @SuppressLint("WrongConstant")
    override fun convert(holder: BaseDataBindingHolder<SendInfoBinding>, item: DataInfoBean.OrderBean.SendBean) {
        holder.dataBinding?.sendInfo = item
        // expanded is a private val set to false, so every row binds checked as false.
        holder.dataBinding?.checked = expanded
        holder.dataBinding?.statusImage!!.click {
            // The goPolyline result is subscribed with no handlers, so the caller here uses
            // nothing it emits.
            Router.getInstance().with(context).create(IGaode::class.java)
                .goPolyline(positions)
                .subscribe()
        }
        holder.dataBinding?.statusText!!.click(block = {
            if (TextUtils.isEmpty(item.mobile)) {
                toast("未添加电话！！")
            } else {
                // The dialer opens only inside onGranted; a denied permission ends the tap without
                // any feedback.
                AndPermission.with(context).runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .onGranted {
                        val intent = Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:${item.mobile}"))//跳转到拨号界面，同时传递电话号码
                        context.startActivity(intent)
                    }.start()
            }
        })


    }

}
