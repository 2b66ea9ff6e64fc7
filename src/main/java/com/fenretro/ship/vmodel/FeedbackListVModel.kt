/*
 * Holds one LiveData slot, feedbackList, for a FeedbacklistBean; with no loading logic here, its
 * value is set by callers outside this class.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.FeedbacklistBean

class FeedbackListVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val  feedbackList = MutableLiveData<FeedbacklistBean>()

}
