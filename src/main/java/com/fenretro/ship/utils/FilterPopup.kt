/*
 * Builds and shows a full-screen filter popup anchored to a given view. It has five single-choice
 * lists, two time-sort rows, a keyword field, and buttons to apply, reset or close. All selection
 * state lives in local variables captured by the click lambdas, so each call to show starts from
 * scratch and nothing is kept between popups. Each list's click handler marks one item as chosen
 * and stores its id, while the sort rows set a field code and a direction. Applying joins the five
 * ids, the trimmed keyword and the two sort values into one comma-separated string, passes it to
 * ChoiceLocalData.onRestuse, then dismisses the popup.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.widget.DelEditText
import com.fenretro.ship.R
import com.fenretro.ship.adapter.BidChoseAdapter
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

/**
 * Holds no fields of its own, so show can be called any number of times; every popup gets its own
 * views, adapters and state.
 */
object FilterPopup {
    /**
     * list feeds the third list and list1 the fourth; null for either leaves that list empty. view
     * is only the anchor passed to popup.show at the end, and choiceData receives the result
     * string when the user applies the filter.
     */
    fun show(
        context: Context,
        list: List<ZcListBean>?,
        list1: List<ZcListBean>?,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val root = QMUIFrameLayout(context)
        val inflaterUpdate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout's size comes from the LayoutParams given in
        // root.addView further down, not from the layout file's root.
        val layout = inflaterUpdate.inflate(R.layout.popu_rice, null)
        val tv_cancel = layout.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = layout.findViewById<TextView>(R.id.tv_sure)
        val recycler_mode = layout.findViewById<RecyclerView>(R.id.recycler_mode)
        val recycler_cheap = layout.findViewById<RecyclerView>(R.id.recycler_cheap)
        val recycler_transaction = layout.findViewById<RecyclerView>(R.id.recycler_transaction)
        val recycler_city = layout.findViewById<RecyclerView>(R.id.recycler_city)
        val recycler_time = layout.findViewById<RecyclerView>(R.id.recycler_time)
        val ll_open_one = layout.findViewById<LinearLayout>(R.id.ll_open_one)
        val tv_open_one = layout.findViewById<TextView>(R.id.tv_open_one)
        val img_open_one = layout.findViewById<ImageView>(R.id.img_open_one)
        val ll_open_two = layout.findViewById<LinearLayout>(R.id.ll_open_two)
        val tv_open_two = layout.findViewById<TextView>(R.id.tv_open_two)
        val img_open_two = layout.findViewById<ImageView>(R.id.img_open_two)
        val ll_open_three = layout.findViewById<LinearLayout>(R.id.ll_open_three)
        val tv_open_three = layout.findViewById<TextView>(R.id.tv_open_three)
        val img_open_three = layout.findViewById<ImageView>(R.id.img_open_three)
        val ll_open_four = layout.findViewById<LinearLayout>(R.id.ll_open_four)
        val tv_open_four = layout.findViewById<TextView>(R.id.tv_open_four)
        val img_open_four = layout.findViewById<ImageView>(R.id.img_open_four)
        val ll_open_five = layout.findViewById<LinearLayout>(R.id.ll_open_five)
        val tv_open_five = layout.findViewById<TextView>(R.id.tv_open_five)
        val img_open_five = layout.findViewById<ImageView>(R.id.img_open_five)
        val ll_default = layout.findViewById<LinearLayout>(R.id.ll_default)
        val tv_default = layout.findViewById<TextView>(R.id.tv_default)
        val ll_time_start = layout.findViewById<LinearLayout>(R.id.ll_time_start)
        val tv_time_start = layout.findViewById<TextView>(R.id.tv_time_start)
        val img_time_start = layout.findViewById<ImageView>(R.id.img_time_start)
        val ll_time_end = layout.findViewById<LinearLayout>(R.id.ll_time_end)
        val tv_time_end = layout.findViewById<TextView>(R.id.tv_time_end)
        val img_time_end = layout.findViewById<ImageView>(R.id.img_time_end)
        val et_key = layout.findViewById<DelEditText>(R.id.et_key)
        val but_search = layout.findViewById<QMUIRoundButton>(R.id.but_search)
        val img_close = layout.findViewById<ImageView>(R.id.img_close)

        //是否展开
        var isOpenOne = 0
        // Expand flags for the five list headers: 0 means collapsed with the "展开" label, 1 means
        // expanded with the label cleared and the up-arrow icon.
        var isOpenTwo = 0
        var isOpenThree = 0
        var isOpenFour = 0
        var isOpenFive = 0
        // Each id holds the id of the item last tapped in the matching list; tv_cancel resets all
        // five, and all five go into the result string in this order.
        var oneId = ""
        var twoId = ""
        var threeId = ""
        var fourId = ""
        var fiveId = ""
        // oF and oB start as empty strings, and ll_default and tv_cancel reset them to empty
        // strings, so a reset sends "," just as a fresh popup does.
        var oF: String? = ""
        var oB: String? = ""
        // Direction toggles for the start-time and end-time sort rows: 0 means the next tap sorts
        // asc, 1 means the next tap sorts desc. Tapping one row resets the other's flag, so
        // switching rows always begins at asc.
        var if_one_give = 0
        var if_two_give = 0
        val oneList: MutableList<ZcListBean> = ArrayList()
        // Fixed entries for the first list: the first argument is the id that ends up in the
        // result, the second is the shown label, and false means nothing is preselected when the
        // popup opens.
        oneList.add(ZcListBean("", "全部", false))
        oneList.add(ZcListBean("0", "预披露", false))
        oneList.add(ZcListBean("1", "正式披露", false))
        val oneAdapter = BidChoseAdapter()
        recycler_mode.setAdapter(oneAdapter)
        val oneDecoration = ItemDecorations.SpaceDecorationBuilder(context)
            .setSpace(DensityUtils.dp2px(17f))
            .build()
        recycler_mode.addItemDecoration(oneDecoration)
        oneAdapter.setList(oneList)
        // Walks the whole adapter list instead of toggling one row, so at most one item has chose
        // set afterwards. Only the tapped row and the previously chosen row are refreshed. For
        // example, tapping position 2 while 0 is chosen clears 0, sets 2 and refreshes two rows.
        // Tapping the chosen item again keeps it chosen; there is no deselect.
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            var j = 0
            for (zcListBean in adapter.data as List<ZcListBean>) {
                if (j == position) {
                    oneId = zcListBean.id
                    zcListBean.chose = true
                    adapter.notifyItemChanged(j)
                } else {
                    if (zcListBean.chose) {
                        zcListBean.chose = false
                        adapter.notifyItemChanged(j)
                    }
                }
                j++
            }
        }

        val twoList = ArrayList<ZcListBean>()
        twoList.add(ZcListBean("", "全部", false))
        // The amount ids are passed on unchanged as "min-max" ranges, so whatever reads the result
        // string must split them itself.
        twoList.add(ZcListBean("0-1000000", "100万以下", false))
        twoList.add(ZcListBean("1000000-5000000", "100万-500万", false))
        val twoAdapter = BidChoseAdapter()
        recycler_cheap.setAdapter(twoAdapter)
        val twoDecoration = ItemDecorations.SpaceDecorationBuilder(context)
            .setSpace(DensityUtils.dp2px(17f))
            .build()
        recycler_cheap.addItemDecoration(twoDecoration)
        twoAdapter.setList(twoList)
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            var j = 0
            for (zcListBean in adapter.data as List<ZcListBean>) {
                if (j == position) {
                    twoId = zcListBean.id
                    zcListBean.chose = true
                    adapter.notifyItemChanged(j)
                } else {
                    if (zcListBean.chose) {
                        zcListBean.chose = false
                        adapter.notifyItemChanged(j)
                    }
                }
                j++
            }
        }
        val threeList = ArrayList<ZcListBean>()
        // The collapsed view shows at most three items; IntRange(0, 2) is inclusive, so a list of
        // 5 gives items 0, 1 and 2. A list of three or fewer is copied whole, and expanding it
        // later changes nothing. threeList holds the same item objects as list, so chose flags are
        // shared between the collapsed and expanded views.
        if (list != null) {
            if (list.size > 3) {
                threeList.addAll(list.slice(IntRange(0, 2)))
            } else {
                threeList.addAll(list)
            }
        }

        val threeAdapter = BidChoseAdapter()
        recycler_transaction.setAdapter(threeAdapter)
        val threeDecoration = ItemDecorations.SpaceDecorationBuilder(context)
            .setSpace(DensityUtils.dp2px(17f))
            .build()
        recycler_transaction.addItemDecoration(threeDecoration)
        threeAdapter.setList(threeList)
        // When the list is expanded, adapter.data is list itself. A choice among its first three
        // items therefore stays visible after collapsing, because those objects are also in
        // threeList. A choice further down keeps its id in threeId but is not shown once
        // collapsed.
        threeAdapter.setOnItemClickListener { adapter, view, position ->
            var j = 0
            for (zcListBean in adapter.data as List<ZcListBean>) {
                if (j == position) {
                    threeId = zcListBean.id
                    zcListBean.chose = true
                    adapter.notifyItemChanged(j)
                } else {
                    if (zcListBean.chose) {
                        zcListBean.chose = false
                        adapter.notifyItemChanged(j)
                    }
                }
                j++
            }
        }

        val fourList = ArrayList<ZcListBean>()
        if (list1 != null) {
            if (list1.size > 3) {
                // Same three-item truncation as the third list, with items shared between list1
                // and fourList.
                fourList.addAll(list1.slice(IntRange(0, 2)))
            } else {
                fourList.addAll(list1)
            }
        }

        val fourAdapter = BidChoseAdapter()
        recycler_city.setAdapter(fourAdapter)
        val fourDecoration = ItemDecorations.SpaceDecorationBuilder(context)
            .setSpace(DensityUtils.dp2px(17f))
            .build()
        recycler_city.addItemDecoration(fourDecoration)
        fourAdapter.setList(fourList)
        fourAdapter.setOnItemClickListener { adapter, view, position ->
            var j = 0
            for (zcListBean in adapter.data as List<ZcListBean>) {
                if (j == position) {
                    fourId = zcListBean.id
                    zcListBean.chose = true
                    adapter.notifyItemChanged(j)
                } else {
                    if (zcListBean.chose) {
                        zcListBean.chose = false
                        adapter.notifyItemChanged(j)
                    }
                }
                j++
            }
        }
        val fiveList: MutableList<ZcListBean> = ArrayList()
        fiveList.add(ZcListBean("", "全部", false))
        // The time-range ids are passed on unchanged; together with the fixed first item, they are
        // all this list can send.
        fiveList.add(ZcListBean("3", "三天内", false))
        fiveList.add(ZcListBean("10", "十天内", false))
        val fiveAdapter = BidChoseAdapter()
        recycler_time.setAdapter(fiveAdapter)
        val fiveDecoration = ItemDecorations.SpaceDecorationBuilder(context)
            .setSpace(DensityUtils.dp2px(17f))
            .build()
        recycler_time.addItemDecoration(fiveDecoration)
        fiveAdapter.setList(fiveList)
        fiveAdapter.setOnItemClickListener { adapter, view, position ->
            var j = 0
            for (zcListBean in adapter.data as List<ZcListBean>) {
                if (j == position) {
                    fiveId = zcListBean.id
                    zcListBean.chose = true
                    adapter.notifyItemChanged(j)
                } else {
                    if (zcListBean.chose) {
                        zcListBean.chose = false
                        adapter.notifyItemChanged(j)
                    }
                }
                j++
            }
        }
        // Clears sorting: oF and oB go back to empty, both direction flags return to 0, both time
        // rows turn grey with the neutral icon, and only the default label is highlighted.
        ll_default.click {
            oF = ""
            oB = ""
            if_two_give = 0
            tv_time_end.setTextColor(Color.parseColor("#666666"))
            img_time_end.setImageResource(R.drawable.ct_sale_chose)
            if_one_give = 0
            tv_time_start.setTextColor(Color.parseColor("#666666"))
            img_time_start.setImageResource(R.drawable.ct_sale_chose)
            tv_default.setTextColor(Color.parseColor("#506DFF"))
        }
        // Sorts on field "1". Repeated taps alternate the direction: tap, tap, tap gives asc
        // (ct_down icon), then desc (ct_top), then asc. The end-time row and the default label are
        // reset so that only one sort option looks active.
        ll_time_start.click {
            oF = "1"
            if (if_one_give == 0) {
                if_one_give = 1
                oB = "asc"
                tv_time_start.setTextColor(Color.parseColor("#506DFF"))
                img_time_start.setImageResource(R.drawable.ct_down)
            } else {
                if_one_give = 0
                oB = "desc"
                tv_time_start.setTextColor(Color.parseColor("#506DFF"))
                img_time_start.setImageResource(R.drawable.ct_top)
            }
            if_two_give = 0
            tv_time_end.setTextColor(Color.parseColor("#666666"))
            img_time_end.setImageResource(R.drawable.ct_sale_chose)
            tv_default.setTextColor(Color.parseColor("#666666"))
        }
        // Mirror of the start-time row with field "2". It resets the start-time toggle and greys
        // the start row and the default label.
        ll_time_end.click {
            oF = "2"
            if (if_two_give == 0) {
                if_two_give = 1
                oB = "asc"
                tv_time_end.setTextColor(Color.parseColor("#506DFF"))
                img_time_end.setImageResource(R.drawable.ct_down)
            } else {
                if_two_give = 0
                oB = "desc"
                tv_time_end.setTextColor(Color.parseColor("#506DFF"))
                img_time_end.setImageResource(R.drawable.ct_top)
            }
            if_one_give = 0
            tv_time_start.setTextColor(Color.parseColor("#666666"))
            img_time_start.setImageResource(R.drawable.ct_sale_chose)
            tv_default.setTextColor(Color.parseColor("#666666"))
        }
        // The first list always holds three items, so this only switches the label and arrow icon;
        // the adapter data is not touched.
        ll_open_one.click {
            if (isOpenOne == 0) {
                isOpenOne = 1
                tv_open_one.setText("")
                img_open_one.setImageResource(R.drawable.sp_sanjiao_top)
            } else {
                isOpenOne = 0
                tv_open_one.setText("展开")
                img_open_one.setImageResource(R.drawable.sp_sanjiao)
            }
        }
        // Like the first header, this only changes the label and icon, because the second list is
        // fixed at three items.
        ll_open_two.click {
            if (isOpenTwo == 0) {
                isOpenTwo = 1
                tv_open_two.setText("")
                img_open_two.setImageResource(R.drawable.sp_sanjiao_top)
            } else {
                isOpenTwo = 0
                tv_open_two.setText("展开")
                img_open_two.setImageResource(R.drawable.sp_sanjiao)
            }
        }
        // The label and icon change on every tap, but the adapter is only swapped when list has
        // more than three items. Expanding shows the full list and collapsing goes back to
        // threeList.
        ll_open_three.click {
            if (isOpenThree == 0) {
                isOpenThree = 1
                tv_open_three.setText("")
                img_open_three.setImageResource(R.drawable.sp_sanjiao_top)
                if (list != null) {
                    if (list.size > 3) {
                        threeAdapter.setList(list)
                    }
                }
            } else {
                isOpenThree = 0
                tv_open_three.setText("展开")
                img_open_three.setImageResource(R.drawable.sp_sanjiao)
                if (list != null) {
                    if (list.size > 3) {
                        threeAdapter.setList(threeList)
                    }
                }
            }
        }
        // Same expand and collapse logic as the third header, swapping fourAdapter between list1
        // and fourList.
        ll_open_four.click {
            if (isOpenFour == 0) {
                isOpenFour = 1
                tv_open_four.setText("")
                img_open_four.setImageResource(R.drawable.sp_sanjiao_top)
                if (list1 != null) {
                    if (list1.size > 3) {
                        fourAdapter.setList(list1)
                    }
                }
            } else {
                isOpenFour = 0
                tv_open_four.setText("展开")
                img_open_four.setImageResource(R.drawable.sp_sanjiao)
                if (list1 != null) {
                    if (list1.size > 3) {
                        fourAdapter.setList(fourList)
                    }
                }
            }
        }
        // The fifth list is fixed at three items, so only the label and icon change.
        ll_open_five.click {
            if (isOpenFive == 0) {
                isOpenFive = 1
                tv_open_five.setText("")
                img_open_five.setImageResource(R.drawable.sp_sanjiao_top)
            } else {
                isOpenFive = 0
                tv_open_five.setText("展开")
                img_open_five.setImageResource(R.drawable.sp_sanjiao)
            }
        }

        but_search.click {
            if (choiceData != null) {
                val searchKey = et_key.getText().toString().trim()
                // The string has eight comma-separated fields in a fixed order: the five ids, the
                // trimmed keyword, oF, then oB. For example, picking "正式披露" and "100万以下", typing
                // "abc" and tapping start time once gives "1,0-1000000,,,,abc,1,asc".
                val keyword =
                    "$oneId,$twoId,$threeId,$fourId,$fiveId,$searchKey,$oF,$oB"
                choiceData.onRestuse(keyword)
            }
            // Dismissal comes after onRestuse, so the listener runs while the popup is still
            // showing.
            popup.dismiss()
        }
        // Builds and delivers exactly the same string as the search button, then dismisses.
        tv_sure.click {
            if (choiceData != null) {
                val searchKey = et_key.getText().toString().trim()
                val keyword =
                    "$oneId,$twoId,$threeId,$fourId,$fiveId,$searchKey,$oF,$oB"
                choiceData.onRestuse(keyword)
            }
            popup.dismiss()
        }
        // Closes without calling onRestuse, so any selections are dropped; the next show call
        // begins with fresh state.
        img_close.click {
            popup.dismiss()
        }
        // Resets every selection, the keyword and the sort state in place, but neither dismisses
        // nor calls onRestuse. The cleared filter only reaches the caller on the next apply.
        // Unlike ll_default, this leaves the default label grey as well.
        tv_cancel.click {
            oneId = ""
            twoId = ""
            threeId = ""
            fourId = ""
            fiveId = ""
            et_key.setText("")
            oF = ""
            oB = ""
            if_two_give = 0
            tv_time_end.setTextColor(Color.parseColor("#666666"))
            img_time_end.setImageResource(R.drawable.ct_sale_chose)
            tv_default.setTextColor(Color.parseColor("#666666"))
            if_one_give = 0
            tv_time_start.setTextColor(Color.parseColor("#666666"))
            img_time_start.setImageResource(R.drawable.ct_sale_chose)
            tv_default.setTextColor(Color.parseColor("#666666"))
            for (oneS in oneAdapter.data) {
                oneS.chose = false
            }
            oneAdapter.notifyDataSetChanged()
            for (oneS in twoAdapter.data) {
                oneS.chose = false
            }
            twoAdapter.notifyDataSetChanged()
            // Flags are cleared on both the full list and threeList, so whichever one the adapter
            // is showing is covered. The expand state and the list currently shown are left
            // unchanged.
            if (list != null) {
                for (oneS in list) {
                    oneS.chose = false
                }
                for (oneS in threeList) {
                    oneS.chose = false
                }
                threeAdapter.notifyDataSetChanged()
            }

            if (list1 != null) {
                for (oneS in list1) {
                    oneS.chose = false
                }
                for (oneS in fourList) {
                    oneS.chose = false
                }
                fourAdapter.notifyDataSetChanged()
            }

            for (oneS in fiveAdapter.data) {
                oneS.chose = false
            }
            fiveAdapter.notifyDataSetChanged()

        }
        pool.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val height = DensityUtils.getScreenHeight()
        // The inflated layout is sized to the full screen width and height inside the QMUI frame,
        // so the popup covers the whole screen.
        root.addView(layout, FrameLayout.LayoutParams(width, height))
        popup.view(root)
        popup.onDismiss { onDismiss() }
        // Touches outside the popup do not close it; it only closes through the close, search or
        // confirm buttons.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        // Nothing is visible until this call, so all listeners and adapters are already in place
        // when the user first sees the popup.
        popup.show(view)
    }

    /**
     * Runs on every dismissal through popup.onDismiss and does nothing, so closing the popup has
     * no effect beyond what the button handlers do.
     */
    private fun onDismiss() {

    }
}
