/*
 * Backs a knowledge list screen with a search box. The paged base class loads each page through
 * knowlist using the repository's current page, and searchKnowledge opens LearnSearchActivity with
 * the typed keyword.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR
import com.fenretro.ship.activity.LearnSearchActivity
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class LearnVModel(application: Application) : BRViewModel<BRRepository>(application) {

    @Bindable var searchKey: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.searchKey) }

    /**
     * The keyword is not sent here, because the second knowlist argument is always null.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         { ApiServiceHolder.apiService.knowlist(repository.getPage(), null) }

    fun closeActivity() { (repository.context as Activity).finish() }

    fun searchKnowledge() {
        // A null or empty keyword shows a toast and skips navigation.
        if (searchKey.isNullOrEmpty()) {
            showToast("请输入要搜索的内容")
            return
        }

        ActivityNavigator.start(
            repository.context, LearnSearchActivity::class.java,
            BundleBuilder().put("key", searchKey).build()
        )
    }
}
