/*
 * Shows a full-width popup that can open either of two article pages or take a yes/no answer. The
 * cancel and confirm buttons store the answer in MMKV as "Enable" and "First", pass "0" or "1" to
 * the caller's onRestuse, and close the popup. The dismiss listener then writes the same flags
 * again, based on the shared type variable.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups

object LimitChoicePopup {
    fun show(
        context: Context,
        view: View,
        choseData: ChoiceLocalData?,
    ) {
        val popup = QMUIPopups.popup(context)
        val pool = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popuView = inflater.inflate(R.layout.item_limit, null)
        val tvOne = popuView.findViewById<TextView>(R.id.tv_one)
        val tvTwo = popuView.findViewById<TextView>(R.id.tv_two)
        val tvCancel = popuView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = popuView.findViewById<TextView>(R.id.tv_sure)
        // The button lambdas and the dismiss lambda all capture this variable, so onDismiss reads
        // the value set by the last tap. It stays 0 if the popup closes without a tap on cancel or
        // confirm.
        var type = 0
        // Opens ArticleDetailActivity with type 2 and chose 2 (tvTwo uses chose 12). The popup is
        // not dismissed here.
        click(tvOne) { _ ->
            ActivityNavigator.start(
                context,
                ArticleDetailActivity::class.java,
                BundleBuilder()
                    .put("type", "2")
                    .put("chose", "2")
                    .build(),
            )
        }
        click(tvTwo) { _ ->
            ActivityNavigator.start(
                context,
                ArticleDetailActivity::class.java,
                BundleBuilder()
                    .put("type", "2")
                    .put("chose", "12")
                    .build(),
            )
        }
        click(tvCancel) { _ ->
            type = 0
            // The flags are written before the callback, so the stored values are already set when
            // onRestuse("0") runs.
            MMKV.defaultMMKV().putBoolean("Enable", false)
            MMKV.defaultMMKV().putBoolean("First", true)
            choseData?.onRestuse("0")

            popup.dismiss()
        }
        click(tvSure) { _ ->
            type = 1
            MMKV.defaultMMKV().putBoolean("Enable", true)
            MMKV.defaultMMKV().putBoolean("First", true)
            choseData?.onRestuse("1")

            popup.dismiss()
        }
        pool.release()

        val width = QMUIDisplayHelper.getScreenWidth(context)
        layout.addView(popuView, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        popup.view(layout)
        // Runs after either button dismisses the popup. For example, confirm sets type to 1, so
        // onDismiss writes Enable true a second time. Any other way of closing leaves type at 0
        // and writes Enable false.
        popup.onDismiss { this.onDismiss(type) }
        // Taps outside the popup do not close it.
        popup.dismissIfOutsideTouch(false)
        popup.animStyle(3)
        popup.show(view)
    }

    /**
     * Maps type 0 to Enable false and any other value to Enable true, and always sets First true.
     */
    private fun onDismiss(type: Int) {
        if (type == 0) {
            MMKV.defaultMMKV().putBoolean("Enable", false)
        } else {
            MMKV.defaultMMKV().putBoolean("Enable", true)
        }
        MMKV.defaultMMKV().putBoolean("First", true)
    }
}
