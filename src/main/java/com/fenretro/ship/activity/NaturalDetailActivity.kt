/*
 * Shows one detail record, loaded by the view model from the "id" string extra. Two toggles switch
 * the single titleText between the record's c_rule and c_conv fields. Each toggle also swaps the
 * highlight color between valueText and noteText and shows only its own divider. Text is read from
 * vm.info each time a toggle is tapped, not pushed when loading finishes.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.NaturalDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.NaturalDetailVModel
import com.fenretro.ship.util.click

class NaturalDetailActivity : BaseKeyboardActivity<NaturalDetailVModel, NaturalDetailBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // "id" is null when the intent has no extras or no such key; loadInfo needs it, so a
        // missing id throws here.
        val str=intent.extras?.getString("id")
        vm.loadInfo(str!!)
    }

    override fun binding(): NaturalDetailBinding =
        NaturalDetailBinding.inflate(layoutInflater)

    override fun vmClass(): Class<NaturalDetailVModel> =
        NaturalDetailVModel::class.java

    override fun title(): String? =
        "详情"

    override fun listeners() {
        super.listeners()
        // If vm.info has no value yet, titleText is set to null, which a TextView shows as empty
        // text; tapping again after loading fills it in.
        click(binding.infoLayout){
            binding.valueText.setTextColor(Color.parseColor("#506DFF"))
            binding.topDivider.visibility= View.VISIBLE
            binding.noteText.setTextColor(Color.parseColor("#222222"))
            binding.bottomDivider.visibility= View.INVISIBLE
            binding.titleText.text=vm.info.value?.c_rule
        }
        // This mirrors the infoLayout handler with the two colors and dividers swapped, and it
        // shows c_conv instead of c_rule.
        click(binding.detailLayout){
            binding.valueText.setTextColor(Color.parseColor("#222222"))
            binding.topDivider.visibility= View.INVISIBLE
            binding.noteText.setTextColor(Color.parseColor("#506DFF"))
            binding.bottomDivider.visibility= View.VISIBLE
            binding.titleText.text=vm.info.value?.c_conv
        }
    }
}
