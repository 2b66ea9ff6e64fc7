/*
 * Shows one feedback entry read-only, decoded from the JSON "item" extra and published through
 * vm.feedbackList. The image and reply lists each get an adapter only when their data is
 * non-empty, so with no images or replies those RecyclerViews are left without an adapter.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityOpinionDetailBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.adapter.ReplyAdapter
import com.fenretro.ship.model.FeedbacklistBean
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.FeedbackListVModel
import com.fenretro.ship.util.DensityUtils

class OpinionDetailActivity :
    BaseKeyboardActivity<FeedbackListVModel, ActivityOpinionDetailBinding>() {
    override fun title(): String? {
        return "反馈详情"
    }

    override fun vmClass(): Class<FeedbackListVModel> {
        return FeedbackListVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        var item = intent.extras?.getString("item")
        // Without the extra nothing is set and the screen stays blank.
        if (item != null) {
            var itemBean = Gson().fromJson(item, FeedbacklistBean::class.java)
            vm.feedbackList.value = itemBean
            if (itemBean.imgs != null && !itemBean.imgs!!.isEmpty()) {
                val adapter = ImgsAdapter()
                binding.mRecyclerView1.adapter = adapter
                // Adds a 10dp gap, converted to pixels, between image cells.
                binding.mRecyclerView1.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(this)
                        .setSpace(DensityUtils.dp2px(10f)).build()
                )
                adapter.setList(itemBean.imgs)
            }
            if (itemBean.reply != null && !itemBean.reply!!.isEmpty()) {
                val adapter = ReplyAdapter()
                binding.mRecyclerView2.adapter = adapter
                adapter.setList(itemBean.reply)
            }

        }
    }

    override fun binding(): ActivityOpinionDetailBinding {
        return ActivityOpinionDetailBinding.inflate(layoutInflater)
    }

}
