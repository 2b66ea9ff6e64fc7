/*
 * Edits and saves a job application form made of personal fields and three lists: work experience,
 * skills and certificates. init asks for location permission, loads the saved details and binds
 * each list to its adapter. It then observes EmployVModel: loaded info fills the form, a save
 * shows a confirm dialog that closes the screen, and a selected skill or certificate goes through
 * a delete prompt. A delete runs in this order: selectedPosition is set, the user confirms,
 * vm.deleteInfo runs, deleteSuccess fires, and the item at that position is removed, with
 * vm.infoIndex choosing the list.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityEmployBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.adapter.EmpolyFiveAdapter
import com.fenretro.ship.adapter.EmpolyFourAdapter
import com.fenretro.ship.adapter.EmpolyThreeAdapter
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.utils.LocationHelper
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.dialog.SureEmpolyDialog
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.EmployVModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import callback.AddressSelectListener
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils

class EmployActivity : BaseKeyboardActivity<EmployVModel, ActivityEmployBinding>() {


    /**
     * Set in init before any observer is registered, so the safe calls in fillResumeInfo and
     * removeSelectedItem reach real adapters.
     */
    var adapterFour: EmpolyFourAdapter? = null
    var adapterFive: EmpolyFiveAdapter? = null

    override fun title(): String {
        return "发布应聘"
    }

    override fun vmClass(): Class<EmployVModel> {
        return EmployVModel::class.java
    }

    override fun binding(): ActivityEmployBinding {
        return ActivityEmployBinding.inflate(layoutInflater)
    }

    /**
     * Each non-empty section raises its own view-model flag and replaces the matching list. Null
     * info returns at once, and a null or empty section leaves its flag and list unchanged.
     */
    private fun fillResumeInfo(adapter: EmpolyThreeAdapter,info: AcceptInfo?){
        if (info==null)return
        if (!info.real_name.isNullOrEmpty()){
            vm.loading5.value = true
        }
        if (!info.job_application.isNullOrEmpty()){
            vm.submitting.value = true
        }
        info.workexperience?.let {
            if (it.isNotEmpty()){
                vm.saved.value = true
                adapter.setList(it)
            }
        }
        info.professionalskills?.let {
            if (it.isNotEmpty()){
                vm.hasData.value = true
                adapterFour?.setList(it)
            }
        }
        info.certificate?.let {
            if (it.isNotEmpty()){
                vm.refresh.value = true
                adapterFive?.setList(it)
            }
        }
        // Province, city and area go into the same three fields that the location callback writes,
        // so whichever of the two finishes last decides their values.
        if (info.welfare_benefits!=null){
            vm.welfareBenefits = info.welfare_benefits
            vm.remark = info.remark
            vm.jobName = info.province
            vm.education = info.city
            vm.jobCategory = info.area
        }
    }

    private fun showConfirmDialog(b: Boolean?) {
        val dialog = SureEmpolyDialog(this)
        XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
        // The handler is attached after show(), and confirming closes the activity.
        dialog.onConfirm = {
            finish()
        }

    }

    private fun showDeleteTipDialog(integer: Int?) {
        // infoIndex "4" gives the skill prompt, "5" gives the certificate prompt, and any other
        // value gives empty text.
        var content = if (vm.infoIndex == "4") "确定删除该技能吗！" else ""
        content = if (vm.infoIndex == "5") "确定删除该资质证书吗！" else content
        NoticePopupHelper.showTipsPopup(
            context(),
            content,
            binding.layoutEmpty,
            object : ChoiceLocalData {
                override fun onRestuse(action: String?) {
                    vm.deleteInfo()
                }

            })
    }

    /**
     * Removes the row at the position still held in selectedPosition. A null value or an
     * out-of-range index throws inside the try, and the list is left as it was.
     */
    private fun removeSelectedItem(b: Boolean?) {
        if (vm.infoIndex == "4") {
            try {
                adapterFour?.removeAt(vm.selectedPosition.value!!)
            } catch (e: Exception) {

            }
        }
        if (vm.infoIndex == "5") {
            try {
                adapterFive?.removeAt(vm.selectedPosition.value!!)

            } catch (e: Exception) {

            }
        }

    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        getLocation()
        vm.loadInfoDetail()
        // 第三个
        val adapterThird = EmpolyThreeAdapter()
        binding.recyclerThird.adapter = adapterThird
        // 第四个
        adapterFour = EmpolyFourAdapter(vm)
        binding.recyclerSecond.adapter = adapterFour
        // Puts 16dp of spacing between the skill items.
        binding.recyclerSecond.addItemDecoration(
            ItemDecorations.SpaceDecorationBuilder(this)
                .setSpace(DensityUtils.dp2px(16f))
                .build()
        )
        // 第五个
        adapterFive = EmpolyFiveAdapter(vm)
        binding.recyclerFirst.adapter = adapterFive

        vm.acceptInfo.observe(this) { info ->
            fillResumeInfo(adapterThird,info)
        }
        vm.saveSuccess.observe(this) {
            showConfirmDialog(it)
        }

        // Each new value emitted here opens the delete prompt, even when the position is the same
        // as before.
        vm.selectedPosition.observe(this) {
            showDeleteTipDialog(it)

        }

        vm.deleteSuccess.observe(this) {
            removeSelectedItem(it)
        }


    }

    override fun listeners() {
        super.listeners()
    }

    fun getLocation(){
        lifecycleScope.launch{
            // Request code 1000 is used. Only PermissionGranted starts locating; any other result leaves
            // the location fields untouched.
            val result: Any = PermissionManager.requestPermissions(
                this@EmployActivity,
                1000,
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            when(result){
                is PermissionResult.PermissionGranted -> {
                    LocationHelper().locate(this@EmployActivity, 2, object :
                        AddressSelectListener {
                        override fun onAddressSelected(
                            province: String,
                            city: String,
                            area: String
                        ) {
                            vm.jobName = province
                            vm.education = city
                            vm.jobCategory = area

                        }
                    })
                }
            }
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return for request 10086 reloads the info through loadInfo, not through the
        // loadInfoDetail call used at start.
        if (10086 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                vm.loadInfo()
            }
        }
    }

}
