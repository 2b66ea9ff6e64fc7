/*
 * Loads a saved profile into a form and keeps the view model's display flags and fields in step
 * with it. On init it starts a location lookup, asks the view model for the info detail and binds
 * three lists to adapters. Each acceptInfo emission fills the lists and copies saved fields into
 * the view model, but only the first emission applies the audit state. Deleting a skill or
 * certificate goes from selectedPosition to a confirmation popup, then vm.deleteInfo, then
 * deleteSuccess, which removes the row at that same position.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import base.BaseAppFragment
import app.binding.FragmentPushBinding
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.adapter.EmpolyFiveAdapter
import com.fenretro.ship.adapter.EmpolyFourAdapter
import com.fenretro.ship.adapter.EmpolyThreeAdapter
import com.fenretro.ship.utils.LocationHelper
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.dialog.SureEmpolyDialog
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.EmployVModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import callback.AddressSelectListener
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils

class PushFragment : BaseAppFragment<EmployVModel, FragmentPushBinding>() {
    var adapterFour: EmpolyFourAdapter? = null
    var adapterFive: EmpolyFiveAdapter? = null

    // the audit state is applied only for the first info received
    var isAudit = true

    override fun binding(inflater: LayoutInflater, c: ViewGroup?): FragmentPushBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container passed in are not used.
        return FragmentPushBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<EmployVModel> = EmployVModel::class.java

    override fun isRxbus(): Boolean = true

    override fun title(): String? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The lookup runs in a coroutine, so init carries on before it ends; its callback and the
        // welfare_benefits branch below write the same three fields, and whichever runs later
        // wins.
        getLocation()
        vm.loadInfoDetail()
        val adapterThree = EmpolyThreeAdapter()
        binding.thirdList.adapter = adapterThree
        adapterFour = EmpolyFourAdapter(vm)
        binding.secondList.adapter = adapterFour
        binding.secondList.addItemDecoration(
            ItemDecorations.SpaceDecorationBuilder(context)
                .setSpace(DensityUtils.dp2px(16f))
                .build()
        )
        adapterFive = EmpolyFiveAdapter(vm)
        binding.firstList.adapter = adapterFive
        // Because isAudit is cleared on the first pass, a later emission, such as one after the
        // REFRESH_SELL reload, fills lists and fields but leaves the audit flags alone.
        vm.acceptInfo.observe(this) {
            if (isAudit) {
                isAudit = false
                // A null first info means nothing is saved yet, so only the adding state is shown
                // and the list filling below is skipped.
                if (it == null) {
                    vm.dialogVisible.value = false
                    vm.adding.value = true
                    return@observe
                }
                // Codes 0 and 2 both show the dialog and differ only in the button text. Code 1
                // sets confirming, and code 3 sets updating and shows the why text. Any other code
                // leaves every flag as it was.
                if (it.audit == 0) {
                    vm.dialogVisible.value = true
                    vm.adding.value = false
                    vm.updating.value = false
                    vm.publishText.value = "立即发布"
                }
                if (it.audit == 1) {
                    vm.dialogVisible.value = false
                    vm.adding.value = false
                    vm.updating.value = false
                    vm.confirming.value = true
                }
                if (it.audit == 2) {
                    vm.dialogVisible.value = true
                    vm.adding.value = false
                    vm.updating.value = false
                    vm.publishText.value = "立即修改"
                }
                if (it.audit == 3) {
                    vm.dialogVisible.value = false
                    vm.adding.value = false
                    vm.updating.value = true
                    vm.publishText.value = "立即修改"
                    binding.emptyText.setText(it.why)
                }
            }
            // Each flag is only ever set to true here, so an empty field on a later emission does
            // not clear a flag set earlier.
            if (!it.real_name.isNullOrEmpty()) {
                vm.loading5.value = true
            }
            if (!it.job_application.isNullOrEmpty()) {
                vm.submitting.value = true
            }

            if (!it.workexperience.isNullOrEmpty()) {
                vm.saved.value = true
                adapterThree.setList(it.workexperience)
            }
            if (!it.professionalskills.isNullOrEmpty()) {
                vm.hasData.value = true
                adapterFour?.setList(it.professionalskills)
            }
            if (!it.certificate.isNullOrEmpty()) {
                vm.refresh.value = true
                adapterFive?.setList(it.certificate)
            }
            // The saved province, city and area go into jobName, education and
            // jobCategory, the same properties the location callback sets.
            if (it.welfare_benefits != null) {
                // A null welfare_benefits leaves all five properties as they were, including any
                // location already written by getLocation.
                vm.welfareBenefits = it.welfare_benefits
                vm.remark = it.remark
                vm.jobName = it.province
                vm.education = it.city
                vm.jobCategory = it.area
            }
        }
        vm.saveSuccess.observe(this) {
            val alertDialog = SureEmpolyDialog(context())
            // The second pair of dismiss settings follows the first, so after them both back press
            // and an outside touch are set to dismiss.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(alertDialog)
                .show()
            // Confirming closes the host screen after a successful save.
            alertDialog.onConfirm = {
                finish()
            }
        }
        vm.selectedPosition.observe(this) {
            // An infoIndex other than "4" or "5" leaves the title empty, but the popup still shows
            // and its callback still deletes.
            var title = ""
            if (vm.infoIndex == "4") {
                title = "确定删除该技能吗！"
            }
            if (vm.infoIndex == "5") {
                title = "确定删除该资政证书吗！"
            }
            NoticePopupHelper.showTipsPopup(
                context(),
                title,
                binding.container,
                object : ChoiceLocalData {
                    override fun onRestuse(rest: String?) {
                        // The string passed to the callback is not checked; any callback leads to
                        // the delete.
                        vm.deleteInfo()
                    }

                })
        }
        vm.deleteSuccess.observe(this) {
            // The position is read again here, so it must not change between the popup and this
            // event. A null or out-of-range position throws inside the try and is ignored, which
            // leaves the list unchanged.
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
    }

    fun getLocation() {
        this.lifecycleScope.launch {
            // Suspends until the permission result arrives. Any result other than
            // PermissionGranted skips the lookup and leaves the location fields as they are.
            if (PermissionManager.requestPermissions(
                    this@PushFragment,
                    1000,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) is PermissionResult.PermissionGranted
            ) {
                // The cast needs the fragment to be attached to an AppCompatActivity.
                LocationHelper().locate(context as AppCompatActivity, 2, object : AddressSelectListener {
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

    @Subscribe(tags = [(Tag("REFRESH_SELL"))])
    /**
     * The event's string is ignored. This calls loadInfo rather than the loadInfoDetail used at
     * init, and it is delivered because isRxbus returns true.
     */
    fun setRefresh(type: String) {
        vm.loadInfo()
    }
}
