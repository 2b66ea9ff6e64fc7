/*
 * Shows a full-screen popup listing a quote's price items and images from an OfferInfoBean. Each
 * call inflates a new layout and binds bean.list and bean.imgs to their RecyclerViews only when
 * they hold data. It wires a close icon and a view button before showing the popup anchored to the
 * given view. Only the view button reports back through ChoiceLocalData; the close icon just
 * dismisses.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fenretro.ship.R
import com.fenretro.ship.adapter.LookImgAdapter
import com.fenretro.ship.adapter.LookMoneyAdapter
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.view.ItemDecorations
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup

object LookPopup {

    /**
     * 查看报价明细与图片
     * @param context Context
     * @param view View
     */
    fun showLookPopup(
        context: Context,
        bean: OfferInfoBean,
        view: View,
        choiceData: ChoiceLocalData
    ) {
        lateinit var mNormalPopup: QMUIFullScreenPopup

        mNormalPopup = com.qmuiteam.qmui.widget.popup.QMUIPopups.fullScreenPopup(
            context
        )
        val mUiPool = QMUISkinValueBuilder.acquire()

        val mMainContainer: FrameLayout = QMUIFrameLayout(context)
        val mMainView: View

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mMainView = layoutInflater.inflate(
            R.layout.popu_look,
            null
        )
        val imgClose:ImageView = mMainView.findViewById<ImageView>(R.id.img_close)
        val recyclerMoney = mMainView.findViewById<RecyclerView>(R.id.recycler_money)
        val recyclerView = mMainView.findViewById<RecyclerView>(R.id.recycler_view)
        val butLook:QMUIRoundButton = mMainView.findViewById<QMUIRoundButton>(R.id.but_look)
        // A null or empty price list leaves recyclerMoney without an adapter, so it shows nothing.
        if (bean.list!=null&&bean.list.isNotEmpty()){
            val moneyAdapter= LookMoneyAdapter()
            recyclerMoney.adapter=moneyAdapter
            moneyAdapter.setList(bean.list)
        }
        if (bean.imgs!=null&&bean.imgs.isNotEmpty()){
            val adapter= LookImgAdapter()
            recyclerView.adapter=adapter
            // The 10dp spacing decoration is added once per call, and the layout is freshly
            // inflated each time, so decorations never pile up on one RecyclerView.
            recyclerView.addItemDecoration(
                ItemDecorations.SpaceDecorationBuilder(context)
                    .setSpace(DensityUtils.dp2px(10f))
                    .build()
            )
            adapter.setList(bean.imgs)
        }

        butLook.click {
            // Passes an empty string, so the receiver learns only that the button was tapped, then
            // closes the popup.
            choiceData?.onRestuse("")
            mNormalPopup.dismiss()
        }
        imgClose.click {
            mNormalPopup.dismiss()
        }

        mUiPool.release()

        // Height wraps the content here instead of filling the screen height as EducationPopup and
        // SalaryPopup do.
        val layoutParams = FrameLayout.LayoutParams(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mMainContainer.addView(mMainView, layoutParams)
        mNormalPopup.addView(mMainContainer)
        mNormalPopup.onDismiss { onPopupDismiss() }
        // Outside touches are ignored, so the popup closes only through imgClose or butLook.
        mNormalPopup.dismissIfOutsideTouch(false)
        mNormalPopup.animStyle(
            3
        )
        mNormalPopup.show(view)
    }
    private fun onPopupDismiss() {
    }
}
