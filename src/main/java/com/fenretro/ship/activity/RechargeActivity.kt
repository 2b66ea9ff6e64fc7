/*
 * Card recharge screen that uploads a voucher image. init loads card data through the view model;
 * an image picked for request 10088 or 10092 is turned into a file path and passed to
 * ImageUploader with the tag "recharge" and this activity as callback. On success the result
 * string is split on commas and its second field stored in vm.voucher.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.CardRechargeVModel
import app.binding.RechargeBinding
import base.BaseKeyboardActivity
import callback.UploadCallback

class RechargeActivity :
    BaseKeyboardActivity<CardRechargeVModel, RechargeBinding>(), UploadCallback<String> {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadCard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10088) {
            // 图片选择
            val selectList =
                PictureSelector.obtainMultipleResult(data)
            val data = arrayListOf<String>()
            if (selectList != null) {
                if (selectList[0].path.startsWith("content://")) {
                    data.add(
                        MediaPathUtils.getFilePathFromUri(
                            Uri.parse(selectList[0].path),
                            contentResolver
                        )
                    )
                } else {
                    data.add(selectList[0].path)
                }
                ImageUploader(this, vm).uploadToOss("recharge", data, this)
            }
        }else if (requestCode == 10092) {

            // This branch returns early on a null selection, while the 10088 branch checks for
            // null instead; both then upload the same way.
            val selectList = PictureSelector.obtainMultipleResult(data) ?: return
            val data = arrayListOf<String>()
            if (selectList[0].path.startsWith("content://")) {
                data.add(
                    MediaPathUtils.getFilePathFromUri(
                        Uri.parse(selectList[0].path),
                        contentResolver
                    )
                )
            } else {
                data.add(selectList[0].path)
            }
            ImageUploader(this, vm).uploadToOss("recharge", data, this)
        }
    }

    override fun title(): String {
        return "充值"
    }

    override fun binding(): RechargeBinding {
        return RechargeBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<CardRechargeVModel> {
        return CardRechargeVModel::class.java
    }

    override fun onUploadSuccess(result: String) {
        // Expects at least two comma-separated fields, e.g. "a,b" stores "b"; a result without a
        // comma has no second field, and indexing it throws.
        val data = result.split(",".toRegex()).toTypedArray()
        vm.voucher.value = data[1]

    }

    override fun onUploadError(result: String?) {
        TODO("Not yet implemented")
    }
}
