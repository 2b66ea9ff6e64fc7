/*
 * Backs a form for adding one professional skill, where the user enters a name and picks a
 * proficiency. save() checks both fields, shows a toast and returns at the first empty one, then
 * serializes them with Gson and sends them with the profile id in a request wrapped with loading.
 * On a successful response it posts a refresh event on RxBus, sets RESULT_OK and finishes the
 * hosting Activity. It reaches that Activity by casting the repository context, so that context
 * must be an Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ProfessionalSkillsBean
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import android.app.Activity

class AddSkillVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private var profileId: String? = null
    private var skillName: String? = null
    private val proficiencyLiveData = MutableLiveData<String>()
    private val saveEnabledLiveData = MutableLiveData<Boolean>(false)
    private var lastText: String? = ""
    private var currentText: String = ""

    /**
     * Each edit copies the text into lastText and currentText and then recomputes the save state;
     * the name it checks is the one last passed to setSkillName, not this text.
     */
    private val skillNameWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val text = editable.toString()
            setLastText(text)
            setCurrentText(text)
            updateSaveEnabled()  // 输入变化时，实时更新可保存状态
        }
    }

    fun getProfileId(): String? = profileId
    fun setProfileId(id: String?) {
        profileId = id
    }

    fun getSkillName(): String? = skillName
    fun setSkillName(name: String?) {
        this.skillName = name
        notifyPropertyChanged(16)
    }

    fun getProficiencyLiveData(): MutableLiveData<String> = proficiencyLiveData
    fun getSkillNameWatcher(): SearchTextWatcher = skillNameWatcher
    fun getSaveEnabledLiveData(): MutableLiveData<Boolean> = saveEnabledLiveData

    fun setLastText(text: String?) { lastText = text }
    fun setCurrentText(text: String) { currentText = text }

    /**
     * The save state is true only when both the name and the proficiency are non-empty, so name
     * "Java" with no proficiency chosen gives false. Within this class only the name watcher calls
     * it, so a proficiency change needs its own call to refresh the state.
     */
    fun updateSaveEnabled() {
        val skillNameValid = !getSkillName().isNullOrEmpty()
        val proficiencyValid = !proficiencyLiveData.value.isNullOrEmpty()
        saveEnabledLiveData.value = skillNameValid && proficiencyValid
    }

    fun save() {
        if (getSkillName().isNullOrEmpty()) {
            showToast("请输入技能名称")
            return
        }
        if (proficiencyLiveData.value.isNullOrEmpty()) {
            showToast("请选择掌握程度")
            return
        }

        val skillsBean = ProfessionalSkillsBean(getSkillName(), proficiencyLiveData.value)
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before the response arrives; on a failed response the screen stays open.
        viewModelScope.launch {
            val response = getRepository().requestWithLoading {
                ApiServiceHolder.apiService.applyjobFour(
                    "4",
                    getProfileId(),
                    Gson().toJson(skillsBean)
                )
            }
            if (response.ok(true)) {
                RxBus.get().post("REFRESH_SELL", "")
                val intent = Intent()
                (getRepository().context as Activity).setResult(Activity.RESULT_OK, intent)
                (getRepository().context as Activity).finish()
            }
        }
    }

    fun close() {
        (getRepository().context as Activity).finish()
    }
}
