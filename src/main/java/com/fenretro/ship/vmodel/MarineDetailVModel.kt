/*
 * Loads one acceptance detail by id into accDetail for observers, and copies text to the system
 * clipboard with a confirmation toast.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.AccDetailBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class MarineDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val accDetail = MutableLiveData<AccDetailBean>()
    /**
     * The request runs in viewModelScope, and accDetail is assigned only when resp.ok() is true,
     * so on failure observers keep whatever value they had, or none.
     */
    fun getInfo(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.acceptanceDetail(id)
            }
            if (resp.ok()){
                accDetail.value = resp.data
            }
        }
    }
    fun copyToClipboard(text: String?) {
        // If context is null, the cast yields null and setPrimaryClip is skipped; the toast below
        // runs in either case.
        val clipboard = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }
}
