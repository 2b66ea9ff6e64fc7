/*
 * Builds and shows a full-screen filter popup with two single-choice lists, one of salary ranges
 * and one of education levels, and passes the chosen pair to a BankChoiceCallback. Each list has
 * its own SpMoneyAdapter and its own SelectTipsData list. Each list's click listener moves the
 * chose flag to the tapped row and writes into one of two local variables that all the click
 * lambdas share. Reset clears both lists and both variables, close dismisses, and confirm calls
 * onChoice and dismisses only once both variables are non-empty.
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
import com.fenretro.ship.adapter.SpMoneyAdapter
import com.fenretro.ship.model.SelectTipsData
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.util.click
import callback.BankChoiceCallback
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIPopup

//显示选择popu
object ChoicePopup2 {
    /**
     * context inflates and sizes the popup, view is the anchor handed to show, and choiceData
     * receives onChoice(money, education) only from the confirm button.
     */
    fun showChoicePopup(context: Context, view: View, choiceData: BankChoiceCallback) {

        val normalPopup: QMUIPopup = QMUIPopups.popup(context)
        val pool: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val popLayout = QMUIFrameLayout(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_sceen, null)


        //定义选中的值
        var money: String? = null
        // Together with money, this is captured by the lambdas below, so each call starts with
        // nothing selected and the values live only as long as this popup's listeners.
        var education: String? = null

        //获取控件
        var imgClose: ImageView = layout.findViewById(R.id.img_close)
        // These views must exist in popu_sceen, since a null result assigned to a non-null
        // declared Kotlin type throws at this point.
        var refreshRecycler: RecyclerView = layout.findViewById(R.id.recycler_money)
        var refreshEducation: RecyclerView = layout.findViewById(R.id.recycler_education)
        var butRepy: QMUIRoundButton = layout.findViewById(R.id.but_repy)
        var butSure: QMUIRoundButton = layout.findViewById(R.id.but_sure)

        //薪资待遇选择数据源
        var starData = ArrayList<SelectTipsData>()
        // Every row starts unselected, and tapping one copies its code into money.
        starData.add(SelectTipsData("1","不限",false))
        starData.add(SelectTipsData("2","4K以下",false))
        starData.add(SelectTipsData("3","4K-6K",false))
        starData.add(SelectTipsData("4","6K-8K",false))
        starData.add(SelectTipsData("5","8K-12K",false))
        starData.add(SelectTipsData("6","12K以上",false))

        val starAdapter = SpMoneyAdapter()
        refreshRecycler.adapter = starAdapter
        refreshRecycler.addItemDecoration(
            ItemDecorations
                .SpaceDecorationBuilder(context)
                .setSpace(DensityUtils.dp2px(12.toFloat()))
                .build()
        )
        starAdapter.setList(starData)

        // Walks the whole list so only one row stays chosen. For example, with row 4 selected,
        // tapping position 2 sets money to row 2's code, marks it and refreshes it, then clears
        // row 4 and refreshes it, leaving the other rows untouched.
        starAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter.data as ArrayList<SelectTipsData>).iterator()
            var index = 0
            while (data.hasNext()) {
                val value = data.next()
                if (index == position) {
                    money = value.code
                    value.chose = true
                    adapter.notifyItemChanged(position)
                } else if (value.chose) {
                    value.chose = false
                    adapter.notifyItemChanged(index)
                }
                index++
            }
        }

        //学历选择数据源
        var educationData = ArrayList<SelectTipsData>()
        educationData.add(SelectTipsData("","不限",false))
        educationData.add(SelectTipsData("","初中及以下",false))
        educationData.add(SelectTipsData("","中专/中技",false))
        educationData.add(SelectTipsData("","高中",false))
        educationData.add(SelectTipsData("","大专",false))
        educationData.add(SelectTipsData("","本科",false))
        educationData.add(SelectTipsData("","硕士",false))
        educationData.add(SelectTipsData("","博士",false))


        val educationAdapter = SpMoneyAdapter()
        refreshEducation.adapter = educationAdapter
        refreshEducation.addItemDecoration(
            ItemDecorations
                .SpaceDecorationBuilder(context)
                .setSpace(DensityUtils.dp2px(12.toFloat()))
                .build()
        )
        educationAdapter.setList(educationData)

        educationAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter.data as ArrayList<SelectTipsData>).iterator()
            var index = 0
            while (data.hasNext()) {
                val value = data.next()
                if (index == position) {
                    // Unlike the salary list, this listener stores the row's name rather than its
                    // code.
                    education = value.name
                    value.chose = true
                    adapter.notifyItemChanged(position)
                } else if (value.chose) {
                    value.chose = false
                    adapter.notifyItemChanged(index)
                }
                index++
            }
        }

        //点击重置
        butRepy.click {
            // Both values are reset to empty, which isNullOrEmpty treats like null, so confirm
            // asks for both choices again.
            money = ""
            education = ""
            for (item in starData){
                item.chose = false
            }
            // Refreshes the whole list because any row may have been the selected one.
            starAdapter.notifyDataSetChanged()

            for (item in educationData){
                item.chose = false
            }
            educationAdapter.notifyDataSetChanged()

            Toast.makeText(context, "已经重置成功", Toast.LENGTH_SHORT).show()
        }

        //点击关闭
        imgClose.click {
            normalPopup.dismiss()
        }


        //确定点击
        butSure.click {
            // Salary is checked before education, so at most one reminder toast shows and the
            // popup stays open.
            if (money.isNullOrEmpty()){
                Toast.makeText(context, "请选择薪资待遇", Toast.LENGTH_SHORT).show()
                return@click
            }

            if (education.isNullOrEmpty()){
                Toast.makeText(context, "请选择学历要求", Toast.LENGTH_SHORT).show()
                return@click
            }
            // Both values are non-empty here, and the popup is dismissed only after the callback
            // returns.
            choiceData.onChoice(money, education)
            normalPopup.dismiss()
        }


        pool.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        // The inflated layout is given the full screen width and height, taken from two different
        // helpers.
        popLayout.addView(layout, FrameLayout.LayoutParams(width, height))
        normalPopup.view(popLayout)
        normalPopup.onDismiss { onPopupDismiss() }
        normalPopup.arrow(false)
        // animation style id 3
        normalPopup.animStyle(3)
        // Shown last, after the content view, dismiss hook, arrow and animation are all set,
        // anchored to the given view.
        normalPopup.show(view)


    }
    private fun onPopupDismiss() {
    }
}
