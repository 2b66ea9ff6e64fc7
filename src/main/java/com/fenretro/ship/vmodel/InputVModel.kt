/*
 * Tracks text typed into a search field and offers navigation to two screens. The watcher records
 * each new text as both pending and committed, sets submitEnabled to true and calls onResume().
 * The navigation methods start activities from the repository context.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.activity.MallOrderActivity
import com.fenretro.ship.activity.ShopDetailActivity2
import com.fenretro.ship.view.SearchTextWatcher

class InputVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var inputText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    private var pendingText = ""


    private var committedText: String = ""

    private val submitEnabled = MutableLiveData<Boolean>()

    private val textWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val txt = editable.toString()
            // Ignore a change that repeats the last recorded text
            if (!TextUtils.isEmpty(getCommittedText()) && txt == getCommittedText()) {
                return
            }
            setPendingText(txt)
            setCommittedText(txt)
            // Set only here, after a new text is recorded; nothing in this class sets it back to
            // false.
            submitEnabled.value = true
            onResume()
        }
    }

    fun getTextWatcher(): SearchTextWatcher {
        return textWatcher
    }

    fun getSubmitEnabled(): MutableLiveData<Boolean> {
        return submitEnabled
    }

    fun setPendingText(pendingText: String) {
        this.pendingText = pendingText
    }

    fun getCommittedText(): String {
        return committedText
    }

    fun setCommittedText(committedText: String) {
        this.committedText = committedText
    }

    fun openNextPage(){
        ActivityNavigator.start(repository.context, MallOrderActivity::class.java)
    }

    /**
     * Opens ShopDetailActivity2 with a bundle whose "type" key holds the string "2", unlike
     * openNextPage, which passes no extras.
     */
    fun openTypedPage(){
        ActivityNavigator.start(repository.context,ShopDetailActivity2::class.java,
            BundleBuilder()
                .put("type","2")
                .build()
        )
    }
}
