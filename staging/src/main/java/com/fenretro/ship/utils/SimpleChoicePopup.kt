package com.fenretro.ship.utils

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.fenretro.ship.R
import com.fenretro.ship.update.util.ChoiceLocalData
import kotlin.jvm.internal.Ref

/**
 * 选择列表的popup
 */
object SimpleChoicePopup {

    private fun onChoiceClick(
        choseData: ChoiceLocalData,
        data: ArrayList<String>,
        mNormalPopup: Ref.ObjectRef<z6.d_2>,
        view: AdapterView<*>,
        view1: View,
        i: Int,
        l: Long
    ) {
        // The string at the tapped position is passed back as-is.
        choseData.onRestuse(data[i])
        // The holder may be unset if a click arrives before the assignment below, so the call is
        // skipped in that case.
        mNormalPopup.element?.c()
    }

    fun showChoicePopup(context: Context,targetView: View,data: ArrayList<String>, choseData: ChoiceLocalData) {
        // The item listener is created before the popup object exists, so it reaches the popup
        // through this holder once it is set.
        val mNormalPopup = Ref.ObjectRef<z6.d_2>()
        val arrayAdapter = ArrayAdapter(context, R.layout.simple_list_item, data)
        val itemClick = AdapterView.OnItemClickListener { view1, view2, i, l ->
            onChoiceClick(choseData,data,mNormalPopup, view1, view2, i, l)
        }
        mNormalPopup.element = (z6.e_2
            .b(
                context,
                x6.e_2.a(context, 250),
                x6.e_2.a(context, 300),
                arrayAdapter,
                itemClick
            )
            .F(3)
            .L(0)
            .P(true)
            .K(
                x6.e_2.a(
                    context,
                    5
                )
            )
            .l(s6.f_2.h(context)) as z6.d_2)
            .h{
                onDismiss()
            }
            .T(targetView)
    }

    /** 弹窗消失　 */
    private fun onDismiss() {

    }
}
