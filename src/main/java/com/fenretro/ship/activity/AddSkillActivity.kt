/*
 * Screen for adding or editing a skill entry, made up of a name and a proficiency level chosen
 * from three fixed options. When the "type" extra is "1", an AcceptInfo.ProfessBean read as JSON
 * from "bean" prefills the profile id, skill name and proficiency. After every proficiency change,
 * the prefill included, updateSaveEnabled is called so the view model can reassess whether saving
 * is allowed.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityAddSkillBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.utils.ChoiceDialogs
import com.fenretro.ship.vmodel.AddSkillVModel
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData

class AddSkillActivity : BaseKeyboardActivity<AddSkillVModel, ActivityAddSkillBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // An alpha of 00 makes the status bar colour fully transparent.
        StatusBarUtil.setColor(this@AddSkillActivity, Color.parseColor("#00ffffff"))
        if (intent.extras?.getString("type") == "1") {
            val bean = Gson().fromJson(intent.extras?.getString("bean"), AcceptInfo.ProfessBean::class.java)
            vm.setProfileId(bean.id)
            vm.setSkillName(bean.content.skill_name)
            vm.getProficiencyLiveData().value = bean.content.degree
            vm.updateSaveEnabled()

        }

    }

    override fun listeners() {
        super.listeners()

        binding.rootLayout.click {
            val mList = arrayListOf<String>()
            mList.add("熟练")
            mList.add("精通")
            mList.add("一般")
            // The chosen string is stored as it is, so the proficiency always holds one of these
            // three labels.
            ChoiceDialogs.showStringDialog(context(), mList, object : ChoiceLocalData {
                override fun onRestuse(value: String) {
                    vm.getProficiencyLiveData().value = value
                    vm.updateSaveEnabled()
                }

            })
        }
    }

    override fun binding(): ActivityAddSkillBinding {
        return ActivityAddSkillBinding.inflate(layoutInflater)
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }


    override fun vmClass(): Class<AddSkillVModel> {
        return AddSkillVModel::class.java
    }
}
