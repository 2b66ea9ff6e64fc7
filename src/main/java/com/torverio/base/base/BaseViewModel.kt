/*
 * Base view model that owns a repository and a BaseView and also acts as a data binding
 * Observable. attach stores the view, then builds the repository through createRepository and
 * attaches the same view to it. Both steps must happen before repository, baseView or showToast
 * are used. Property callbacks live in a registry that is created on the first add.
 */
package com.torverio.base.base

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import base.view.BaseView
import util.ToastUtils

open class BaseViewModel<BR : BRepository>(application: Application) : AndroidViewModel(application), Observable {
 
    /**
     * 为子类创建Repository
     */
    @get:JvmName("repositoryValue")
    lateinit var repository: BR
        /**
         * Assigned only through attach; reading it earlier throws because it is lateinit.
         */
        private set

    fun getRepository() = repository

    protected lateinit var bView: BaseView
    open val baseView: BaseView
        get() = bView

    /**
     * Created lazily, and while it is null, removal and notification do nothing.
     */
    @Transient
    private var propertyRegistry: PropertyChangeRegistry? = null
    
    
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock only guards reading the registry: a null registry returns early, and remove
        // runs outside the lock.
        synchronized(this) {
            propertyRegistry ?: return
        }.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (propertyRegistry == null) {
                propertyRegistry = PropertyChangeRegistry()
            }
        }
        propertyRegistry!!.add(callback)
    }

    open fun onResume() = Unit

    open fun onPause() = Unit


    /**
     * bView is set first because initRepository hands baseView to the repository.
     */
    open fun attach(view: BaseView) {
        this.bView = view
        initRepository()
    }

    open fun createRepository(): BR {
        // The default builds a plain BRepository; the cast is unchecked, so it holds only when BR
        // is BRepository itself.
        return BRepository() as BR
    }

    private fun initRepository(): BR {
        repository = createRepository()
        repository.attach(baseView)
        return repository
    }

    open fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            // Passes null as the extra argument to each callback.
            propertyRegistry ?: return
        }.notifyCallbacks(this, fieldId, null)
    }

    open fun showToast(resId: Int) = ToastUtils.show(baseView.context(), resId)

    open fun showToast(text: String?) = ToastUtils.show(baseView.context(), text)
 
}
