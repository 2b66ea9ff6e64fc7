/*
 * Backs a form for adding or updating a talent-pool profile, holding each field either as a
 * bindable property whose setter calls notifyPropertyChanged or as MutableLiveData the view
 * observes. loadUserInfo and loadUserInfoTo fetch the saved profile into userInfo and set
 * isCreate, while loadZcList fills zcList. submit checks the required fields in a fixed order,
 * joins the certificate image paths and sends everything in one adduppooltalent call, changing the
 * submit flags only when that call succeeds. finishActivity and openAddWork cast
 * repository.context to Activity, so that context must be one.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.activity.AddWorkActivity
import com.fenretro.ship.model.UserPooltalent
import com.fenretro.ship.model.ZcListBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddPoolVModel(application: Application) : BaseViewModel<BRepository>(application) {


    /**
     * Each String property's setter calls notifyPropertyChanged with its BR id so bound views
     * redraw; writing the backing field any other way would leave the view stale.
     */
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    /**
     * These values live in MutableLiveData instead, and submit reads them through .value, so a
     * value never set counts as empty.
     */
    val sex: MutableLiveData<String> = MutableLiveData()
    val age: MutableLiveData<String> = MutableLiveData()
    var hometown: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.hometown)
        }
    val region: MutableLiveData<String> = MutableLiveData()
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }
    var school: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.school)
        }
    var major: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.major)
        }
    val education: MutableLiveData<String> = MutableLiveData()

    var workYears: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.workYears)
        }
    var skills: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.skills)
        }

    /**
     * 专业技能
     */
    var skillList: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.skillList)
        }
    var training: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.training)
        }
    val jobTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * certificate, province, town and county have plain setters, so changing them notifies
     * nothing, and submit sends them without checking them.
     */
    var certificate: String? = null


    var province: String? = null
    var town: String? = null
    var county: String? = null

    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    /**
     * Sets isCreate to false and loads through requestWithLoading; userInfo changes only when the
     * response is ok, so on failure it keeps its previous value.
     */
    fun loadUserInfo() {
        isCreate = false
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getUserPooltalent()
            }
            if (resp.ok()) {
                userInfo.value = resp.data
            }
        }
    }


    /**
     * Sends the same request as loadUserInfo but sets isCreate to true and goes through
     * requestWithPage instead of requestWithLoading.
     */
    fun loadUserInfoTo() {
        isCreate = true
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.getUserPooltalent()
            }
            if (resp.ok()) {
                userInfo.value = resp.data
            }
        }
    }

    fun loadZcList() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.zclist()
            }
            if (resp.ok()) {
                // The cast requires the payload to be an ArrayList or null.
                zcList.value = resp.data as ArrayList<ZcListBean>?
            }
        }
    }

    var userId: String? = null
    /**
     * removeCertImage checks and clears this, so the tip shows once each time the flag has been
     * set to true.
     */
    var dirty = false;

    val userInfo: MutableLiveData<UserPooltalent> = MutableLiveData()
    val zcList: MutableLiveData<ArrayList<ZcListBean>?> = MutableLiveData()
    val stepState: MutableLiveData<String> = MutableLiveData()
    val certImages = ArrayList<String>()
    /**
     * The setter is private, so only the two load methods change this.
     */
    var isCreate = true
        private set

    /**
     * submitEnabled starts true and submitSuccess false; only a successful submit changes them.
     */
    val submitEnabled: MutableLiveData<Boolean?> = MutableLiveData(true)
    val submitSuccess: MutableLiveData<Boolean?> = MutableLiveData(false)
    val loading6: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showTip: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun showFirstStep() {
        stepState.value = "1"
    }

    /**
     * repository.context must be an Activity, or the cast throws ClassCastException.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * i must be a valid index into certImages, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeCertImage(i: Int) {
        certImages.removeAt(i)
        if (dirty) {
            dirty = false
            showTip.value = true
        }
    }

    /**
     * Checks run in this order and stop at the first empty value, so one toast appears per call;
     * with name filled but sex unset, the user sees the gender prompt and nothing is sent.
     */
    fun submit() {
        if (name.isNullOrEmpty()) {
            showToast("请输入您的姓名")
            return
        }
        if (sex.value.isNullOrEmpty()) {
            showToast("请选择您的性别")
            return
        }
        if (age.value.isNullOrEmpty()) {
            showToast("请选择您的年龄")
            return
        }
        if (hometown.isNullOrEmpty()) {
            showToast("请输入您的籍贯")
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast("请输入您的电话")
            return
        }
        if (email.isNullOrEmpty()) {
            showToast("请输入您的邮箱")
            return
        }
        if (region.value.isNullOrEmpty()) {
            showToast("请选择省市区、乡镇等")
            return
        }
        if (address.isNullOrEmpty()) {
            showToast("请输入详细地址")
            return
        }
        if (school.isNullOrEmpty()) {
            showToast("请输入您的毕业院校")
            return
        }
        if (education.value.isNullOrEmpty()) {
            showToast("请选择您的学历")
            return
        }
        if (major.isNullOrEmpty()) {
            showToast("请输入您的专业")
            return
        }
        if (workYears.isNullOrEmpty()) {
            showToast("请输入您的工作年限")
            return
        }
        if (skills.isNullOrEmpty()) {
            showToast("请输入您的特长")
            return
        }
        if (skillList.isNullOrEmpty()) {
            showToast("请输入您的专业技能，以逗号隔开")
            return
        }
        if (jobTitle.value.isNullOrEmpty()) {
            showToast("请选择您的职称")
            return
        }
        if (training.isNullOrEmpty()) {
            showToast("请详细描述你的培训经历")
            return
        }
        if (certImages.size == 0) {
            showToast("请至少上传一张资质证书图片")
            return
        }
        // Joins the paths with commas, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", and a single
        // image is sent with no comma.
        var img = ""
        for (s in certImages) {
            img = if (img.isNullOrEmpty()) {
                s
            } else {
                "$img,$s"
            }
        }

        // region is only checked for emptiness; the request sends province, town and county
        // instead.
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.adduppooltalent(
                    userId, name, sex.value, age.value,
                    hometown, phone, email, province, town, county, address,
                    school, education.value, major, workYears,
                    skills, skillList, certificate, img, training
                )
            }
            // Only on success does the button disable and submitSuccess turn true, so a failed
            // call leaves the form open to another submit.
            if (resp.ok(true)) {
                submitEnabled.value = false
                submitSuccess.value = true
                loading6.value = false
            }
        }

    }

    /**
     * Starts AddWorkActivity for a result with extras type "0" and cate "2"; the result returns to
     * the calling Activity under request code 10087, which its result handler must match.
     */
    fun openAddWork() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddWorkActivity::class.java,
            BundleBuilder()
                .put("type", "0")
                .put("cate", "2")
                .build(),
            10087
        )
    }


}
