/*
 * Shows a full-screen QMUI popup listing ZcListBean items and returns the user's pick through
 * BankChoiceCallback.onChoice as an id string and a name string. The item click listener, the
 * reset button and the confirm button share the local contentID and contentName variables and each
 * item's chose flag, so selection state lives only in those closures and the bean objects. When
 * type is 1, at most one item stays chosen and it is recorded on click. Any other type lets items
 * toggle freely and builds comma-joined results on confirm.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.PopuProfessAdapter
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.click
import callback.BankChoiceCallback

/**
 * 职称选择弹窗工具类
 */
object ProfessPopupHelper {

    /**
     * 显示职称选择弹窗
     *
     * @param context 上下文
     * @param type 类型 1=单选 其他=多选
     * @param list 数据列表
     * @param view 锚点视图
     * @param choiceData 点击回调
     */
    fun showProfessPopup(
        context: Context,
        type: Int,
        list: List<ZcListBean>,
        view: View,
        choiceData: BankChoiceCallback
    ) {
        val popupFactory = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(context)
        val objectPool = QMUISkinValueBuilder.acquire()

        val layout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.popu_profess, null)

        val imgClose = contentView.findViewById<ImageView>(R.id.img_close)
        val recycler = contentView.findViewById<RecyclerView>(R.id.recycler_education)
        val butRepy = contentView.findViewById<QMUIRoundButton>(R.id.but_repy)
        val butSure = contentView.findViewById<QMUIRoundButton>(R.id.but_sure)

        val professAdapter = PopuProfessAdapter()
        recycler.adapter = professAdapter
        recycler.addItemDecoration(
            ItemDecorations.SpaceDecorationBuilder(context)
                .setSpace(DensityUtils.dp2px(17f))
                .build()
        )

        var contentName = ""
        var contentID = ""

        professAdapter.setList(list)

        // Single choice makes one pass over the data. It marks the clicked row, clears whichever
        // row was chosen before and notifies only those rows. Clicking the chosen row again leaves
        // it chosen.
        if (type == 1) {
            professAdapter.setOnItemClickListener { adapter, _, position ->
                var index = 0
                for (obj in adapter.data) {
                    val item = obj as ZcListBean
                    if (index == position) {
                        contentID = item.id
                        contentName = item.name
                        item.chose = true
                        adapter.notifyItemChanged(position)
                    } else if (item.chose) {
                        item.chose = false
                        adapter.notifyItemChanged(index)
                    }
                    index++
                }
            }
        } else {
            // Multiple choice just flips the clicked item's flag; ids and names are collected only
            // on confirm.
            professAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ZcListBean
                item.chose = !item.chose
                adapter.notifyItemChanged(position)
            }
        }

        // Reset clears the captured id and name as well as every chose flag, so single mode then
        // needs a new click before confirming.
        butRepy.click {
            contentID = ""
            contentName = ""
            var index = 0
            for (obj in professAdapter.data) {
                val item = obj as ZcListBean
                if (item.chose) {
                    item.chose = false
                    professAdapter.notifyItemChanged(index)
                }
                index++
            }
        }

        imgClose.click { popupFactory.dismiss() }

        butSure.click {
            if (type == 1) {
                // contentID is set only by clicks in this popup, so an item already marked chose
                // in the passed list does not count until it is clicked.
                if (contentID.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择职称", Toast.LENGTH_SHORT).show()
                    return@click
                }
                choiceData?.onChoice(contentID, contentName)
                popupFactory.dismiss()
            } else {
                var id = ""
                var name = ""
                // Chosen items are joined in list order. With A (id 3) and C (id 7) chosen, id is
                // "3,7" and name is "A,C"; with none chosen both stay empty and are still sent.
                for (obj in professAdapter.data) {
                    val item = obj as ZcListBean
                    if (item.chose) {
                        if (name.isEmpty()) {
                            name = item.name
                            id = item.id
                        } else {
                            name += ",${item.name}"
                            id += ",${item.id}"
                        }
                    }
                }
                choiceData?.onChoice(id, name)
                popupFactory.dismiss()
            }
        }

        objectPool.release()

        val params = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            DensityUtils.getScreenHeight()
        )
        layout.addView(contentView, params)
        popupFactory.addView(layout)
        popupFactory.onDismiss { onProfessDismiss() }
        // Outside touches do not close the popup; it closes through the close icon or after a
        // confirm that passes the checks above.
        popupFactory.dismissIfOutsideTouch(false)
        popupFactory.animStyle(3)
        popupFactory.show(view)
    }

    private fun onProfessDismiss() {
        // 弹窗消失回调
    }
}
