/*
 * Shows a popup listing at most three of the given addresses, anchored to view. Tapping an address
 * turns it into JSON with Gson, hands the JSON to choiceData.onRestuse and closes the popup. A
 * null or empty list shows ll_no_data instead of the list. but_chose opens AddressActivity and
 * img_close only closes the popup. The inflated layout is wrapped in a QMUIFrameLayout sized to
 * the full screen width and DensityUtils.getScreenHeight() before it is shown.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddressActivity
import com.fenretro.ship.adapter.AdressChoseAdapter
import com.fenretro.ship.model.AddressListBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils

object AddressChosePopup {
    private fun onDismiss() {

    }

    /**
     * Gets the tapped address from the adapter and passes it on as JSON. The cast holds because
     * the only list given to the adapter is addressList or its first three items.
     */
    private fun onItemClick(
        choiceData: ChoiceLocalData,
        basePopup: QMUIPopup,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's own list, not addressList. Those two match because the
        // list shown is always a prefix of addressList.
        val data = adapter.getItem(position) as AddressListBean
        choiceData.onRestuse(Gson().toJson(data))
        basePopup.dismiss()
    }

    fun show(
        context: Context,
        addressList: List<AddressListBean>?,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        // Created first so the click handlers below can close this same popup instance.
        val basePopup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView: View = inflater.inflate(R.layout.popu_address, null)
        val img_close = contentView.findViewById<ImageView>(R.id.img_close)
        val but_chose = contentView.findViewById<QMUIRoundButton>(R.id.but_chose)
        val recycler_view = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val ll_no_data = contentView.findViewById<LinearLayout>(R.id.ll_no_data)
        // Null and empty lists take the same path. No adapter is created, so no item can be tapped
        // and onRestuse is never reached from the list.
        if (addressList == null || addressList.isEmpty()) {
            ll_no_data.visibility = View.VISIBLE
            recycler_view.visibility = View.GONE
        } else {
            val adapter = AdressChoseAdapter()
            recycler_view.apply { setAdapter(adapter) }
            // Show at most three addresses
            if (addressList.size > 3) {
                // Example: with 5 addresses, items 0 to 2 are shown and positions 0, 1 and 2 map
                // to addressList[0..2].
                adapter.setList(addressList.subList(0, 3))
            } else {
                adapter.setList(addressList)
            }
            // The lambda's adapter and view parameters shadow the local adapter and the anchor
            // view. onItemClick receives the adapter that fired the click.
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(choiceData, basePopup, adapter, view, position)
            }
        }
        // The Activity cast means show must be given an Activity context. Otherwise the tap fails
        // with a ClassCastException.
        click(but_chose) {
            ActivityNavigator.startForResult(
                context as Activity,
                AddressActivity::class.java,
                BundleBuilder()
                    .put("type", "1")
                    .build(),
                10086
            )
            // The popup closes as soon as the activity is launched and does not wait for its
            // result.
            basePopup.dismiss()
        }
        click(img_close) {
            basePopup.dismiss()
        }
        pool.release()

        frameLayout.apply {
            addView(
                contentView,
                FrameLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context),
                    DensityUtils.getScreenHeight()
                )
            )
        }
        basePopup.apply {
            view(frameLayout)
            onDismiss { onDismiss() }
            setFocusable(false)
            animStyle(3)
            show(view)
        }
    }
}
