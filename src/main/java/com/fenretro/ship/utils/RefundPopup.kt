/*
 * Shows a full-screen single-choice popup of refund reasons, or of goods-received states when type
 * is 1, and hands the picked text to ChoiceLocalData.onRestuse on confirm. The options are built
 * locally as ZcListBean entries with empty ids, so the chosen name is the only value passed back.
 * Row clicks go to selectReason, which moves the chose flag and stores the name in a Ref holder
 * shared with the confirm handler. Confirming with nothing stored shows a toast matching the type
 * and leaves the popup open.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.RefundAdapter
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils
import com.fenretro.ship.util.click
import kotlin.jvm.internal.Ref

object RefundPopup {
    /**
     * The clicked row is marked and its name stored, and every other marked row is cleared and
     * redrawn. For example, after picking row 1 and then row 4, rows 1 and 4 are refreshed and
     * only row 4 is marked.
     */
    private fun selectReason(
        reason: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for ((index, bean) in  adapter.data.withIndex()) {
            val contactBean = bean as ZcListBean
            if (index == position) {
                reason.element = contactBean.name
                contactBean.chose = true
                adapter.notifyItemChanged(position)
            } else {
                if (contactBean.chose) {
                    contactBean.chose = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * type不同，显示的内容也不同
     * @param type  1：货物状态  其他：退款原因
     */
    fun showRefundPopup(context: Context,type: Int, anchorView: View, mChoiceData: ChoiceLocalData) {
        val mNormalPopup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val poolFactory = com.qmuiteam.qmui.skin.QMUISkinValueBuilder.acquire()
        val qMUIFrameLayout = QMUIFrameLayout(context)
        val inflater =
            context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popu_refund, null)
        val ll = view.findViewById<LinearLayout>(R.id.ll)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val butSure = view.findViewById<QMUIRoundButton>(R.id.but_sure)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvTips = view.findViewById<TextView>(R.id.tv_tips)
        // Type 1 sets the title to goods status and hides the tip text; other types keep the
        // layout's own title and tip.
        if (type == 1) {
            tvTitle.text = "货物状态"
            tvTips.visibility = View.GONE
        }
        val list = ArrayList<ZcListBean>()
        // This holder stays null until a row is clicked, and the isNullOrEmpty check below treats
        // that the same as empty.
        val reason = Ref.ObjectRef<String>()
        // Type 1 gives two options (goods not received, goods received); any other type gives
        // eight refund reasons, ending with "other reason". Every option starts unmarked, and its
        // empty id is never read.
        if (type == 1) {
            list.add(ZcListBean("", "未收到货", false))
            list.add(ZcListBean("", "已收到货", false))
        } else {
            list.add(ZcListBean("", "商品无货", false))
            list.add(ZcListBean("", "发货时间问题", false))
            list.add(ZcListBean("", "不想要了", false))
            list.add(ZcListBean("", "商品错选/多选", false))
            list.add(ZcListBean("", "地址信息填写错误", false))
            list.add(ZcListBean("", "货物破损已拒签", false))
            list.add(ZcListBean("", "未收到货", false))
            list.add(ZcListBean("", "其他原因", false))
        }
        val refundAdapter = RefundAdapter()
        recyclerView.adapter = refundAdapter
        refundAdapter.setList(list)
        refundAdapter.setOnItemClickListener { adapter, view, position ->
            selectReason(reason, adapter, view, position)
        }
        // The close icon dismisses without reporting anything.
        imgClose.click {
            mNormalPopup.dismiss()
        }
        butSure.click {
            // The toast asks for a goods status when type is 1 and for a refund reason otherwise.
            if (reason.element.isNullOrEmpty()) {
                if (type == 1) {
                    Toast.makeText(context, "请选择货物状态", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "请选择退款的原因", Toast.LENGTH_SHORT).show()
                }
            } else{
                // Only the option text is returned, and the popup closes after the callback runs.
                mChoiceData.onRestuse(reason.element)
                mNormalPopup.dismiss()
            }
        }
        poolFactory.release()
        val width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        qMUIFrameLayout.addView(view, FrameLayout.LayoutParams(width, height))
        mNormalPopup.addView(qMUIFrameLayout)
        mNormalPopup.onDismiss {
            onDismiss()
        }
        // Outside touches are ignored, so the popup closes only through the close icon or a
        // confirm with a choice.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(anchorView)
    }

    /** 弹窗消失  */
    private fun onDismiss() {}
}
