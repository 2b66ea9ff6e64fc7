/*
 * Shows AcceptInfo.CertBean entries in item_certificate rows by setting each one as the binding's
 * cert variable; the rows have no click handling.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AcceptInfo
import app.binding.CertItemBinding

class JobCertifAdapter :
    BAdapter<AcceptInfo.CertBean, BaseDataBindingHolder<CertItemBinding>>(R.layout.item_certificate) {


    override fun convert(holder: BaseDataBindingHolder<CertItemBinding>, item: AcceptInfo.CertBean) {
        holder.dataBinding?.cert = item

    }

}
