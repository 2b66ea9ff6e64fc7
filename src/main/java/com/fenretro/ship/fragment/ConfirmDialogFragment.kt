/*
 * Shows a dialog whose outcome goes to the host through `onDismiss`. It sends "1" each time the
 * view model's `submitResult` emits and "0" when `textSecond` is tapped, so the host should set
 * the callback before either can happen.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseAppFragment
import com.fenretro.ship.vmodel.EmpolyDialogVModel
import app.binding.FragmentEmployDialogBinding
import com.fenretro.ship.util.click

class ConfirmDialogFragment : BaseAppFragment<EmpolyDialogVModel, FragmentEmployDialogBinding>() {

    /**
     * Set by the host. It gets "1" after a submit result and "0" on a tap of the second text;
     * while it is null, both outcomes are dropped.
     */
    var onDismiss: ((s: String) -> Unit)? = null

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.submitResult.observe(this) {
            onDismiss?.invoke("1")
        }
    }

    override fun title(): String? = null

    override fun vmClass(): Class<EmpolyDialogVModel> = EmpolyDialogVModel::class.java

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentEmployDialogBinding = FragmentEmployDialogBinding.inflate(layoutInflater)

    override fun listeners() {
        super.listeners()

        binding.textSecond.click {
            onDismiss?.invoke("0")
        }
    }
}
