/*
 * Shows a bottom popup that hosts a ConfirmDialogFragment with no arguments. Every result the
 * fragment reports through onDismiss closes the popup, and only a result of "1" also calls
 * onConfirm, with an empty string. The popup also sets the height of a spacer view to the keyboard
 * height.
 */
package com.fenretro.ship.utils.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ConfirmDialogFragment
import com.fenretro.ship.util.DensityUtils

class SureEmpolyDialog (context: Context) : BottomPopupView(context) {

    var onConfirm: ((String) -> Unit)?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_empoly
    }

    override fun onCreate() {
        super.onCreate()
        val addEmpolyFragment=ConfirmDialogFragment()
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, addEmpolyFragment)
        transaction.commitAllowingStateLoss()

        addEmpolyFragment.onDismiss = {
            if(it=="1"){
                onConfirm?.let { it("") }
            }
            dismiss()
        }
    }



    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // The layout must contain viewKeyboard. On each change it gets the reported height and
        // spans the full width, so it grows or shrinks with the keyboard.
        val view = findViewById<View>(R.id.viewKeyboard)
        val layoutParams = view.layoutParams
        layoutParams.height = height
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams

    }

    override fun getPopupHeight(): Int {
        // The height is 70% of the screen height, cut to a whole number; a 2000 px screen gives
        // 1400.
        return (DensityUtils.getScreenHeight()*0.7).toInt()
    }

}
