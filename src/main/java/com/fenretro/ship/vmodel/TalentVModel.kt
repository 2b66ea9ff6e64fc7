/*
 * Fetches a UserPooltalent record through the repository's requestWithPage wrapper inside
 * viewModelScope and exposes it through talentInfo for observers.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.UserPooltalent
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

/**
 * Talent（人才资料）ViewModel
 */
class TalentVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val talentInfo = MutableLiveData<UserPooltalent>()

    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.getUserPooltalent()
            }
            // Only a successful response updates talentInfo, so a failed call leaves any earlier
            // value in place.
            if (resp.ok()) {
                talentInfo.value = resp.data
            }
        }
    }
}
