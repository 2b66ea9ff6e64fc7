/*
 * Fills in or edits one work-experience entry in AddWorkVModel. The cate extra of the launching
 * intent chooses which bean type the entry is parsed from. A type extra of 1 switches to edit
 * mode, where the JSON in bean is copied field by field into the view model; with any other type
 * nothing is prefilled. Two taps open date pickers that set the start and end dates and then rerun
 * vm.checkFormValid.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityAddWorkBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.google.gson.Gson
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.model.UserPooltalent
import com.fenretro.ship.utils.DatePickerUtils
import com.fenretro.ship.vmodel.AddWorkVModel
import com.jaeger.library.StatusBarUtil

class AddWorkActivity : BaseKeyboardActivity<AddWorkVModel, ActivityAddWorkBinding>() {
    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The 00 alpha makes the status bar color fully transparent, alongside transluent
        // returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.type = intent.extras?.getString("cate")
        // Any type value other than 1, or missing extras, skips prefilling.
        if (intent.extras?.getString("type") == "1") {
            //编辑
            if (vm.type == "1") {
                // A cate of 1 parses bean as AcceptInfo.WorkexBean, and any other cate, including
                // a missing one, uses UserPooltalent.WorkexBean. Both branches copy the same six
                // fields and keep the id in resumeId.
                val bean = Gson().fromJson(
                    intent.extras?.getString("bean"), AcceptInfo.WorkexBean::class.java
                )
                vm.resumeId = bean.id
                vm.companyName = bean.content.company_name
                vm.positionName = bean.content.position_name
                vm.entryTime.value = bean.content.on_job_start
                vm.leaveTime.value = bean.content.on_job_end
                vm.workContent = bean.content.job_description
            } else {
                val bean = Gson().fromJson(
                    intent.extras?.getString("bean"), UserPooltalent.WorkexBean::class.java
                )
                vm.resumeId = bean.id
                vm.companyName = bean.content.company_name
                vm.positionName = bean.content.position_name
                vm.entryTime.value = bean.content.on_job_start
                vm.leaveTime.value = bean.content.on_job_end
                vm.workContent = bean.content.job_description
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding!!.titleText.click {
            // Each date choice also reruns checkFormValid, so the form's validity follows the
            // latest dates.
            DatePickerUtils.showDatePicker(context(), object : ChoiceLocalData {
                override fun onRestuse(date: String?) {
                    vm.entryTime.value = date
                    vm.checkFormValid()
                }
            })
        }

        binding!!.submitText.click {
            DatePickerUtils.showDatePicker(context(), object : ChoiceLocalData {
                override fun onRestuse(date: String?) {
                    vm.leaveTime.value = date
                    vm.checkFormValid()
                }
            })
        }
    }

    override fun binding(): ActivityAddWorkBinding {
        return ActivityAddWorkBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<AddWorkVModel> {
        return AddWorkVModel::class.java
    }
}
