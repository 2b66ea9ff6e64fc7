/*
 * Ties a list screen's lifecycle to a BRRepository: each onResume restarts loading from page 1
 * with the subclass's apiFunc, and reqMore loads following pages in viewModelScope. It also
 * provides data-binding observability through a lazily created PropertyChangeRegistry.
 */
package com.torverio.base.base

import android.app.Application
import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import util.ToastUtils
import base.view.ListContract
import kotlin.jvm.Transient

abstract class BRViewModel<R : BRRepository> : BaseViewModel<R> {

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    constructor(application: Application) : super(application)


    override fun createRepository(): R {
        // The cast is unchecked, so a subclass whose R is a narrower type still receives a plain
        // BRRepository unless it overrides this.
        return BRRepository() as R
    }

    abstract fun apiFunc(): suspend () -> IResp<*>

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created once under the lock; notify and remove return early until the
        // first callback is added.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun onResume() {
        // An empty adapter means nothing is shown yet, so the full-screen loading and error
        // screens are used; otherwise the refresh indicator is.
        val pagable = view.adapter().data.isEmpty()
        // Reset to 0 here; reqFirstPage then sets 1 before requesting.
        repository.setPageNo(0)
        viewModelScope.launch {
            // apiFunc() is called on every resume, and its result becomes the function reqNextPage
            // reuses.
            repository.reqFirstPage(pagable, apiFunc())
        }
    }

    override fun onPause() {

    }

    override fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.notifyCallbacks(this, fieldId, null)
    }


    val view: ListContract<*>
        get() = bView as ListContract<*>

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.remove(callback)
    }

    override fun showToast(msg: String?) {
        ToastUtils.show(view.context(), msg)
    }

    /**
     * Depends on onResume having run, since the repository reuses the request that onResume
     * stored.
     */
    fun reqMore() = viewModelScope.launch {
        repository.reqNextPage()
    }
}
