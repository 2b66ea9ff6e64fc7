/*
 * Runs a paged knowledge search: the bound keyword feeds each request, and search() checks it
 * before handing off to the inherited onResume().
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR

class LearnSearchVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Starts as "-1" rather than empty, so it passes the check in search() until the user edits
     * it; the setter notifies data binding.
     */
    @get:Bindable
    var keyword: String? = "-1"
        set(value) {
            field = value
            notifyPropertyChanged(BR.keyword)
        }

    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.knowlist(repository.page,keyword)
        }

    /**
     * The repository context must be an Activity, or the cast throws.
     */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * A null or empty keyword stops here with a toast, so no request goes out.
     */
    fun search() {
        if (keyword.isNullOrEmpty()) {
            showToast("请输入要搜索的内容！")
            return
        }
        onResume()
    }
}
