/*
 * Shows image URL strings, one per row, and binds each URL to the row's image. A tap first
 * requests storage read and write permission through AndPermission. Only after the permission is
 * granted does it open a preview through the ILookimg router service, passing every URL and the
 * tapped position.
 */
package com.fenretro.ship.adapter

import android.Manifest
import app.binding.RadiusImageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.torverio.base.route.ILookimg
import com.yanzhenjie.permission.AndPermission
import router.Router
import com.fenretro.ship.util.click

class ModelAdapter protected constructor() : BAdapter<String, BaseDataBindingHolder<RadiusImageBinding>>(R.layout.item_model) {
    /**
     * A new ArrayList is built from data on each read, so the preview gets a snapshot that later
     * list changes do not alter.
     */
    val imageUrls: ArrayList<String>?
        get() = ArrayList(data)
    override fun convert(
        holder: BaseDataBindingHolder<RadiusImageBinding>,
        item: String
    ) {
        holder.dataBinding?.url = item
        // No denial handler is registered, so a refused permission just leaves the tap without
        // effect. The position is read when the permission is granted and indexes into that
        // snapshot.
        holder.dataBinding?.image?.click {
            AndPermission.with(context)
                    .runtime()
                    .permission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted { list: MutableList<String?>? ->
                        Router.get().create(ILookimg::class.java)
                            .previewImageArr(imageUrls,holder.adapterPosition)
                            .subscribe()
                    }
                    .start()
        }

    }
}
