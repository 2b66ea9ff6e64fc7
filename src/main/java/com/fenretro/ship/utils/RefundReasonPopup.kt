/*
 * Shows a popup listing six fixed cancellation reasons in a RecyclerView and returns the chosen
 * one through a ChoiceLocalData callback. Row taps keep a single selection and store its name in a
 * local reason variable, which the item listener and the confirm handler share. Confirming before
 * any reason is chosen shows a toast and keeps the popup open; otherwise the reason goes to
 * onRestuse and the popup closes. The close icon and cancel button dismiss without calling back,
 * and outside touches are ignored.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.RefundAdapter
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

//退款
object RefundReasonPopup {
    fun showRefundReasonPopup(context: Context, view: View, choiceData: ChoiceLocalData) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val mRoot = QMUIFrameLayout(context)

        val li =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView: View = li.inflate(R.layout.popu_cancel, null)

        val llRefund: LinearLayout = popuView.findViewById(R.id.ll)
        val imgClose: ImageView = popuView.findViewById(R.id.img_close)
        val recyclerView: RecyclerView = popuView.findViewById(R.id.recycler_view)
        val but_cancel: QMUIRoundButton = popuView.findViewById(R.id.but_cancel)
        val but_sure: QMUIRoundButton = popuView.findViewById(R.id.but_sure)

        // Stays null until a row is tapped, and the confirm handler checks for exactly that.
        var reason: String? = null
        val list = ArrayList<ZcListBean>()
        list.add(ZcListBean("", "商品无货", false))
        list.add(ZcListBean("", "发货时间问题", false))
        list.add(ZcListBean("", "不想要了", false))
        list.add(ZcListBean("", "商品错选/多选", false))
        list.add(ZcListBean("", "地址信息填写错误", false))
        list.add(ZcListBean("", "其他原因", false))

        val adapter = RefundAdapter()
        recyclerView.adapter = adapter
        adapter.setList(list)
        // Walks adapter.data by position, marking and redrawing the tapped row on every tap. Any
        // other row still marked is cleared and redrawn, so at most two rows change per tap. For
        // example, with row 1 chosen, tapping row 3 clears row 1, marks row 3 and sets reason to
        // row 3's name. Tapping row 3 again leaves it chosen.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            var index = 0
            for (bean in adapter.data) {
                if (index == i) {
                    bean.chose = true
                    adapter.notifyItemChanged(i)
                    reason = bean.name
                } else {
                    if (bean.chose) {
                        bean.chose = false
                        adapter.notifyItemChanged(index)
                    }
                }
                index++
            }
        }

        click(imgClose) {
            popup.dismiss()
        }

        click(but_cancel){
            popup.dismiss()
        }

        click(but_sure){
            if (reason.isNullOrEmpty()) {
                Toast.makeText(context,"请选择取消原因",Toast.LENGTH_SHORT).show()
            }else{
                choiceData.onRestuse(reason)
                popup.dismiss()
            }
        }

        pool.release()

        val width = QMUIDisplayHelper.getScreenWidth(context)
        // The sheet sits at the bottom of a screen-high layer, as the invite popup does; a layer as
        // high as the status bar showed none of it.
        val screenHeight = DensityUtils.getScreenHeight()
        // The layer spans the full screen width and the height that DensityUtils reports.
        mRoot.addView(popuView,FrameLayout.LayoutParams(width,screenHeight))

        popup.view(mRoot)
        popup.onDismiss { onDismiss() }
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }

    private fun onDismiss() {
    }
}
