/*
 * Shows a full-screen popup that offers driving directions to a given address and coordinates
 * through one of two map apps. Rows for apps that are not installed are hidden. Each remaining
 * row's handler launches its app with a route URI and closes the popup. Every handler captures the
 * same popup object, so the popup is created first and shown last, after its content view is set.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object MapNavPopup {
    fun showMapGuide(context: Context, address: String?, lat: String?, lng: String?, view: View) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val mRoot = QMUIFrameLayout(context)

        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val ll: View = li.inflate(R.layout.item_guide, null)

        val tv1 = ll.findViewById<TextView>(R.id.tv1)
        val tv2 = ll.findViewById<TextView>(R.id.tv2)
        val line1 = ll.findViewById<View>(R.id.line1)
        val line2= ll.findViewById<View>(R.id.line2)
        val tvAddress= ll.findViewById<TextView>(R.id.tv_address)
        val tvLl= ll.findViewById<LinearLayout>(R.id.ll)

        val butCancel= ll.findViewById<QMUIRoundButton>(R.id.but_cancel)
        tvAddress.text = address

        // Rows and dividers are hidden in pairs: without the first app its row and line2 go, and
        // without the second its row and line1 go. With neither app installed, only the address
        // and the cancel button remain.
        if (!PackageUtils.isAppInstalled(context, "com.baidu.BaiduMap")){
            tv1.visibility = View.GONE
            line2.visibility = View.GONE
        }

        if (!PackageUtils.isAppInstalled(context, "com.autonavi.minimap")){
            tv2.visibility = View.GONE
            line1.visibility = View.GONE
        }
        //百度导航
        click(tv1) {
            // For lat "31.2", lng "121.4" and address "A B", the destination part reads
            // latlng:31.2,121.4|name:A%20B, since Uri.encode turns the space into %20.
            val intent = Intent()
            // lat and lng are joined in without encoding; address is encoded. A null argument
            // becomes the text "null" in the URI.
            intent.data = Uri.parse(
                "baidumap://map/direction?origin="
                        + "我的位置" + "&destination="
                        + "latlng:"+ lat +","+ lng + "|name:" + Uri.encode(address)
                        + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"
            )
            context.startActivity(intent)
            popup.dismiss()
        }

        //高德导航
        click(tv2) {
            val url = "amapuri://route/plan?" +
                    "sourceApplication=" + "maxuslife"+
                    "&sname=" + "我的位置" +
                    "&dlat=" + lat +
                    "&dlon=" + lng +
                    "&dname=" + Uri.encode(address) +
                    "&dev=0&t=0"
            // Unlike the first handler, this intent names the app's package, so only that app can
            // resolve the view action.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.autonavi.minimap")
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            popup.dismiss()
        }

        click(butCancel) {
            //导航取消
            popup.dismiss()
        }

        // Tapping the ll container also closes the popup. Outside-touch dismissal is turned off
        // below, so this container, the cancel button and the two app rows are the only ways to
        // close it.
        click(tvLl) {
            //导航取消
            popup.dismiss()
        }

        pool.release()

        val width = QMUIDisplayHelper.getScreenWidth(context)
        val height = QMUIDisplayHelper.getScreenHeight(context)
        // The inflated view is sized to the full screen width and height inside the root frame.
        mRoot.addView(ll,FrameLayout.LayoutParams(width,height))

        popup.view(mRoot)
        popup.onDismiss { onDismiss() }
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }
    private fun onDismiss() {
    }
}
