/*
 * Collects a job entry: a salary range from SalaryPopup and a work type from a two-option dialog.
 * Both are written into AddJobVModel, and refreshSaveEnabled() runs after each choice. With intent
 * type "1", the existing job info is loaded first. The salary LiveData is observed, so each change
 * redraws submitText through showSalary.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.AddJobBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.SelectData
import com.fenretro.ship.utils.ChoiceDialogs
import com.fenretro.ship.utils.SalaryPopup
import com.fenretro.ship.vmodel.AddJobVModel
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil
import callback.BankChoiceCallback

class AddJobActivity : BaseKeyboardActivity<AddJobVModel, AddJobBinding>() {


    /**
     * Reads the view model's current salary value rather than the argument and appends "k", so
     * "5~8" shows as "5~8k".
     */
    private fun showSalary(string: String?) {
        binding.submitText.text =vm.monthlySalaryLiveData.value+"k"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        val type = intent.extras?.getString("type")
        if (type == "1") {
            vm.loadJobInfo()
        }
        // Observing with the activity as owner ties updates to its lifecycle, so every later
        // salary change refreshes the text.
        vm.monthlySalaryLiveData.observe(this){
            showSalary(it)
        }

    }

    override fun listeners() {
        super.listeners()
        binding.firstRow.click {

            SalaryPopup.showSalaryPopup(context(), null, null, binding.firstRow, object:BankChoiceCallback{
                override fun onChoice(
                    type: String?,
                    name: String?
                ) {
                    // type and name must be non-null and non-empty, otherwise this throws, and
                    // each loses its last character. For type "5x" and name "8x", industry becomes
                    // "5", position "8" and the salary "5~8".
                    vm.industryLiveData.value=type!!.substring(0,type.length-1)
                    vm.positionLiveData.value=name!!.substring(0,name.length-1)
                    vm.monthlySalaryLiveData.value= vm.industryLiveData.value + "~" + vm.positionLiveData.value
                    vm.refreshSaveEnabled()
                }

            })
        }
        // The dialog offers two options, and the callback stores the chosen display name, not its
        // id "1" or "2", as the work nature.
        binding.secondRow.click {
            val list = arrayListOf<SelectData>()
            list.add(SelectData("1","全职"))
            list.add(SelectData("2","兼职"))
            ChoiceDialogs.showSelectDialog(context(),list,object:BankChoiceCallback{
                override fun onChoice(
                    type: String?,
                    name: String?
                ) {
                    vm.workNatureLiveData.value=name
                    vm.refreshSaveEnabled()

                }

            })
        }
    }

    override fun binding(): AddJobBinding = AddJobBinding.inflate(layoutInflater)
    override fun vmClass(): Class<AddJobVModel> = AddJobVModel::class.java
    override fun title(): String? = null

    override fun transluent(): Boolean = true


}
