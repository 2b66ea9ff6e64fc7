/*
 * Shows a list screen whose adapter is built around this screen's view model, above three fixed
 * cards. Each card opens ArticleDetailActivity with the same "type" and its own "chose" value.
 * List loading and binding are handled by BaseKeyboardListActivity, through the binding, vmClass
 * and initAdapter overrides here.
 */
package com.fenretro.ship.activity

import app.binding.NaturalBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.NaturalAdapter
import com.fenretro.ship.vmodel.NaturalVModel
import com.fenretro.ship.util.click
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator

class NaturalActivity : BaseKeyboardListActivity<NaturalVModel, NaturalAdapter, NaturalBinding>() {


    override fun binding(): NaturalBinding =
        NaturalBinding.inflate(layoutInflater)

    override fun vmClass(): Class<NaturalVModel> =
        NaturalVModel::class.java

    /**
     * The adapter gets the same vm instance this screen uses, so list items and the screen share
     * one view model.
     */
    override fun initAdapter(): NaturalAdapter =
        NaturalAdapter(vm)

    override fun title(): String? =
        "资源中心"

    override fun listeners() {
        // Keeps the base class's listeners before adding the three card handlers.
        super.listeners()
        // All three entries open ArticleDetailActivity with "type" "2". Only "chose" differs: "3",
        // "4" and "5" for topCard, midCard and bottomCard. Both are strings, so the receiver must read
        // them with getString.
        click(binding.topCard){
            ActivityNavigator.start(context(),
                ArticleDetailActivity::class.java,
                BundleBuilder().put("type","2").put("chose","3")
                    .build()
            )
        }
        click(binding.midCard){
            ActivityNavigator.start(context(),
                ArticleDetailActivity::class.java,
                BundleBuilder().put("type","2").put("chose","4")
                    .build()
            )
        }
        click(binding.bottomCard){
            ActivityNavigator.start(context(),
                ArticleDetailActivity::class.java,
                BundleBuilder().put("type","2").put("chose","5")
                    .build()
            )
        }
    }




}
