/*
 * Shows a centered popup that hosts a QuoteDialogFragment and passes it the id under the argument
 * key "id". Every result from the fragment's onDismiss closes the popup, and only a result of "1"
 * also calls onConfirm, with an empty string.
 */
package com.fenretro.ship.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.fenretro.ship.R
import com.fenretro.ship.fragment.QuoteDialogFragment
import com.fenretro.ship.util.DensityUtils

class QuoteDialog (context: Context,id:String) : CenterPopupView(context) {

    var onConfirm: ((String) -> Unit)?=null
    var id:String=id

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_quote
    }

    override fun onCreate() {
        super.onCreate()
        val quoteDialogFragment=QuoteDialogFragment()
        var bundle=Bundle()
        bundle.putString("id",id)
        quoteDialogFragment.arguments=bundle
        // Needs a FragmentActivity context; with any other context this cast throws.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, quoteDialogFragment)
        transaction.commitAllowingStateLoss()

        quoteDialogFragment.onDismiss = {
            if(it=="1"){
                onConfirm?.let { it("") }
            }
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // The height is half the screen height, cut to a whole number; a 1999 px screen gives 999.
        return (DensityUtils.getScreenHeight()*0.5).toInt()
    }

}
