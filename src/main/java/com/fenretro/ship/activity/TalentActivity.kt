/*
 * Loads the talent profile once when the screen starts, and fills two lists each time the view
 * model publishes it. Work entries go into the second recycler and certificate images into the
 * first, each list with its own adapter.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardActivity
import app.binding.TalentBinding
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.adapter.TalentWorkAdapter
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.TalentVModel
import com.fenretro.ship.util.DensityUtils

class TalentActivity : BaseKeyboardActivity<TalentVModel, TalentBinding>() {

    override fun binding(): TalentBinding {
        return TalentBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return "加入船用人才库"
    }

    override fun vmClass(): Class<TalentVModel> {
        return TalentVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.getInfo()

        vm.talentInfo.observe(this){
            // A null or empty work list skips this block, so the second recycler gets no adapter.
            if(it.pooltalent.gzll != null && !it.pooltalent.gzll.isEmpty()){
                val adapter = TalentWorkAdapter()
                binding.recyclerSecond.adapter = adapter
                adapter.setList(it.pooltalent.gzll)
            }

            if(it.pooltalent.zz_imgs != null && !it.pooltalent.zz_imgs.isEmpty()){
                val adapter = ImgsAdapter()
                binding.recyclerFirst.adapter = adapter

                // The 10 dp gap is converted to pixels before it is set as the spacing between
                // image items.
                binding.recyclerFirst.addItemDecoration(ItemDecorations
                    .SpaceDecorationBuilder(this)
                    .setSpace(DensityUtils.dp2px(10f))
                    .build())

                adapter.setList(it.pooltalent.zz_imgs)
            }
        }

    }
}
