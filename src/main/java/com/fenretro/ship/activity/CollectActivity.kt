/*
 * Lists collected goods with an edit mode that toggles per-item selection controls, a select-all
 * switch and a batch delete. The adapter is built with the same view model. Edit state and the
 * select-all flag live in view-model LiveData, while each item's isShow and chose flags are
 * written directly before the whole list is redrawn. Deletion joins the chosen ids into a
 * comma-separated string and hands it to the view model.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.ActivityCollectBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.CollectGoodsAdapter
import com.fenretro.ship.util.click
import com.fenretro.ship.vmodel.CollectVModel

class CollectActivity : BaseKeyboardListActivity<CollectVModel, CollectGoodsAdapter, ActivityCollectBinding>() {

    override fun isRxbus(): Boolean = true

    override fun title(): String = "商品收藏"

    override fun binding(): ActivityCollectBinding = ActivityCollectBinding.inflate(layoutInflater)

    override fun vmClass(): Class<CollectVModel> = CollectVModel::class.java

    override fun initAdapter(): CollectGoodsAdapter {
        return CollectGoodsAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The right title-bar button starts with the edit label and is made visible here.
        titleBar()?.tvRight?.text = "编辑"
        titleBar()?.tvRight?.setTextColor(Color.parseColor("#555555"))
        titleBar()?.tvRight?.visibility = View.VISIBLE
    }

    override fun listeners() {
        super.listeners()
        //编辑  完成切换
        titleBar()?.tvRight?.click {
            // An editState of 1 switches to 0, relabels the button and shows the item controls.
            // Any other value, null included, switches to 1 and hides them again.
            if (vm.editState.value != null && vm.editState.value == 1) {
                vm.editState.value = 0
                titleBar()?.tvRight?.text = "完成"
                titleBar()?.tvRight?.setTextColor(Color.parseColor("#506DFF"))
                for (item in adapter().data) {
                    item.isShow = true
                }
                adapter().notifyDataSetChanged()
            } else {
                vm.editState.value = 1
                titleBar()?.tvRight?.text = "编辑"
                titleBar()?.tvRight?.setTextColor(Color.parseColor("#555555"))
                for (item in adapter().data) {
                    item.isShow = false
                }
                adapter().notifyDataSetChanged()
            }
        }
        //全选  全不选
        binding.mImageEmpty.click {
            // Flips the shared flag and copies it to every item, so after this tap the selection
            // is all or nothing.
            vm.choseAll.value = !vm.choseAll.value!!
            for (item in adapter().data) {
                item.chose = vm.choseAll.value!!
            }
            adapter().notifyDataSetChanged()
        }
        //删除收藏
        binding.mButtonCollect.click {
            // Builds ids in list order, so chosen items with ids 3 and 7 give "3,7".
            var ids: String? = ""
            for (item in adapter().data) {
                if (item.chose) {
                    if (ids.isNullOrEmpty()) {
                        ids = item.id
                    } else {
                        ids = ids + "," + item.id
                    }
                }
            }
            // With no chosen item, no delete request is sent and a toast is shown instead.
            if (ids.isNullOrEmpty()) {
                toast("请选择要删除的项目！")
                return@click
            }
            vm.toDelCollect(ids)
        }


    }

}
