/*
 * A static screen titled 船用人才注册 that only supplies its title, the inflated layout and a view model
 * class, with no init or listener logic of its own.
 */
package com.fenretro.ship.activity

import app.binding.ActivityReviewBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.BlankVModel

class ReviewActivity :
    BaseKeyboardActivity<BlankVModel, ActivityReviewBinding>() {
    override fun title(): String? {
        return "船用人才注册"
    }

    override fun binding(): ActivityReviewBinding {
        return ActivityReviewBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<BlankVModel> {
        return BlankVModel::class.java
    }
}
