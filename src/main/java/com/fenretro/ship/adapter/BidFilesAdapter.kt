/*
 * Lists a bid's attached files with one item_bids_file row per BidDetailsBean.FilesBean, setting
 * each file bean on the row binding and doing nothing else.
 */
package com.fenretro.ship.adapter

import app.binding.BidFileItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.BidDetailsBean

class BidFilesAdapter : BAdapter<BidDetailsBean.FilesBean, BaseDataBindingHolder<BidFileItemBinding>>(R.layout.item_bids_file){
    override fun convert(holder: BaseDataBindingHolder<BidFileItemBinding>, item: BidDetailsBean.FilesBean) {
        holder?.dataBinding?.file=item
    }
}
