/*
 * Shows a full-screen popup listing ZcListBean entries as single-choice rows, and hands the chosen
 * entry's id and name to a BankChoiceCallback when the confirm button is pressed. showClassPopup
 * builds the view, fills a PopuProfessAdapter with the given list and wires the clicks. Each row
 * click goes to selectItem, which moves the chose flag to the clicked row and writes its id and
 * name into two Ref holders. The confirm handler later reads those same holders, and they start
 * empty, so confirming before any row click only shows a toast and keeps the popup open.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.PopuProfessAdapter
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.view.ItemDecorations
import callback.BankChoiceCallback
import com.fenretro.ship.util.DensityUtils
import com.fenretro.ship.util.click
import kotlin.jvm.internal.Ref

/**
 * 选择分类的popup
 */
object ClassChoicePopup {

    /**
     * After a click only the clicked row stays marked: it gets chose = true and its id and name
     * are copied into the holders, and every other row that was marked is cleared. Only rows whose
     * flag changes are redrawn, plus the clicked row itself. For example, moving from row 2 to row
     * 0 refreshes rows 0 and 2. Every item is cast to ZcListBean, so the adapter must hold only
     * that type.
     */
    private fun selectItem(
        id: Ref.ObjectRef<String>,
        name: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for ((index, bean) in  adapter.data.withIndex()) {
            val contactBean = bean as ZcListBean
            if (index == position) {
                id.element = contactBean.id
                name.element = contactBean.name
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

    fun showClassPopup(context: Context, list: List<ZcListBean>, anchorView: View, choiceData: BankChoiceCallback) {
        val mNormalPopup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val poolFactory = com.qmuiteam.qmui.skin.QMUISkinValueBuilder.acquire()
        val qMUIFrameLayout = QMUIFrameLayout(context)
        val inflater =
            context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popu_chose_class, null)
        val rvEducation = view.findViewById<RecyclerView>(R.id.recycler_education)
        val butRepy = view.findViewById<QMUIRoundButton>(R.id.but_repy)
        val butSure = view.findViewById<QMUIRoundButton>(R.id.but_sure)
        val popuProfessAdapter = PopuProfessAdapter()
        rvEducation.adapter = popuProfessAdapter
        rvEducation.addItemDecoration(
            ItemDecorations.SpaceDecorationBuilder(context)
                .setSpace(DensityUtils.dp2px(17f))
                .build()
        )
        // Both the row-click lambda and the confirm lambda capture these holders, which is how the
        // selection reaches confirm; a chosen bean whose id is empty also counts as no choice.
        val id = Ref.ObjectRef<String>()
        id.element = ""
        val name = Ref.ObjectRef<String>()
        name.element = ""
        popuProfessAdapter.setList(list)
        popuProfessAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem(id, name, adapter, view, position)
        }
        // Cancel closes the popup without calling back.
        butRepy.click {
            mNormalPopup.dismiss()
        }
        butSure.click {
            if (id.element.isNullOrEmpty()) {
                Toast.makeText(context, "请选择分类", Toast.LENGTH_SHORT).show()
            } else {
                // The callback runs before dismiss, and only here, so the caller never receives an
                // empty id.
                choiceData.onChoice(id.element, name.element)
                mNormalPopup.dismiss()
            }
        }
        poolFactory.release()
        val width = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        // The inflated layout is given the full screen width and height so it fills the
        // full-screen popup.
        qMUIFrameLayout.addView(view, FrameLayout.LayoutParams(width, height))
        mNormalPopup.addView(qMUIFrameLayout)
        mNormalPopup.onDismiss {
            onDismiss()
        }
        // Outside touches are ignored, so the popup ends through the cancel button or a confirm
        // with a choice.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(anchorView)
    }

    /** 弹窗消失  */
    private fun onDismiss() {}
}
