/*
 * Shows a centered popup that hosts a PurchQuoteDialogFragment and passes it the id and the
 * optional tab as arguments under the keys "id" and "tab". When the fragment reports back through
 * onDismiss, the popup closes.
 */
package com.fenretro.ship.utils.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.fenretro.ship.R
import com.fenretro.ship.fragment.PurchQuoteDialogFragment
import com.fenretro.ship.util.DensityUtils

class PurchQuoteDialog (context: Context,id:String,tab:String?) : CenterPopupView(context) {

    var onConfirm: ((String) -> Unit)?=null
    var id:String=id
    var tab:String?=tab

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_quote
    }

    override fun onCreate() {
        super.onCreate()
        val quoteDialogFragment= PurchQuoteDialogFragment()
        var bundle= Bundle()
        bundle.putString("id",id)
        bundle.putString("tab",tab)
        quoteDialogFragment.arguments=bundle
        // The popup must be created with a FragmentActivity, because any other Context makes this
        // cast throw.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.dialog_container, quoteDialogFragment)
        transaction.commitAllowingStateLoss()

        quoteDialogFragment.onDismiss = {
            // Only the result "1" triggers onConfirm, always with an empty string. Every result
            // still reaches dismiss().
            if(it=="1"){
                onConfirm?.let { it("") }
            }
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // The popup height is 80% of the screen height, cut to a whole number; a 2000 px screen
        // gives 1600.
        return (DensityUtils.getScreenHeight()*0.8).toInt()
    }

}
