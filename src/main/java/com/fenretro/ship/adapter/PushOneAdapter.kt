/*
 * Binds knowledge-list rows. A row shows a video cover when the item has a video, an image grid
 * when it has only images, and neither otherwise. The type passed to the constructor chooses the
 * title text and the extras sent on tap. Each tap is routed by the item's audit value to a detail
 * screen, a toast, or AddLearnActivity with the item serialized by Gson.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import app.binding.KnowDetailBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AddLearnActivity
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.vmodel.PushOneVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class PushOneAdapter(private val viewModel: PushOneVModel, var type: String?) : BAdapter<KnowListBean, BaseDataBindingHolder<KnowDetailBinding2>>(R.layout.item_push_one) {

    override fun convert(holder: BaseDataBindingHolder<KnowDetailBinding2>, item: KnowListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.knowList = item
        // A non-empty video wins even when images exist. Only without a video does the image list
        // decide whether the grid is shown.
        if (item.video.isNullOrEmpty()) {
            if (item.imgs == null || item.imgs.isEmpty()) {
                holder.dataBinding?.titleLayout?.visibility = View.GONE
                holder.dataBinding?.videoView?.visibility = View.GONE
            } else {
                holder.dataBinding?.titleLayout?.visibility = View.VISIBLE
                holder.dataBinding?.videoView?.visibility = View.GONE
                holder.dataBinding?.gridLayout?.setIsShowAll(false)
                holder.dataBinding?.gridLayout?.setImages(item.imgs, 1)
            }
        } else {

            holder.dataBinding?.titleLayout?.visibility = View.GONE
            holder.dataBinding?.videoView?.visibility = View.VISIBLE
            holder.dataBinding?.videoView?.setCover(item.video, context)
        }

        // Only a type of exactly "2" reads the title from classTo's name; a null or any other type
        // shows the fixed label.
        if (type == "2") {
            holder.dataBinding?.titleText?.text = item.classTo!!.name
        } else {
            holder.dataBinding?.titleText?.text = "文章"
        }


        // Audit 2 opens LibraryDetailActivity with the id, and audit 1 shows the under-review
        // toast. Audit 3 reopens the item in AddLearnActivity as JSON. Any other audit value does
        // nothing on tap.
        holder.dataBinding?.contentLayout!!.click {
            if (type == "2") {
                if (item.audit == 2) {
                    val mBundle = Bundle()
                    mBundle.putString("id", item.id)
                    mBundle.putString("type", "2")
                    ActivityNavigator.start(context, LibraryDetailActivity::class.java, mBundle)
                }
                if (item.audit == 1) {
                    toast("审核中，请等待！")
                }

                // In type "2" mode the editor gets isShowMoney "1" and type "1", while the other
                // branch sends "0" and "2". Only this mode also adds type "2" to the detail
                // bundle.
                if (item.audit == 3) {
                    val json = Gson().toJson(item)
                    ActivityNavigator.start(
                        context, AddLearnActivity::class.java, BundleBuilder().put("isShowMoney", "1").put("type", "1").put("data", json).build()
                    )
                }

            } else {
                if (item.audit == 2) {
                    val mBundle = Bundle()
                    mBundle.putString("id", item.id)
                    ActivityNavigator.start(context, LibraryDetailActivity::class.java, mBundle)
                }
                if (item.audit == 1) {
                    toast("审核中，请等待！")
                }

                if (item.audit == 3) {
                    ActivityNavigator.start(
                        context, AddLearnActivity::class.java, BundleBuilder().put("isShowMoney", "0").put("type", "2").put("data", Gson().toJson(item)).build()
                    )
                }
            }

        }

    }
}
