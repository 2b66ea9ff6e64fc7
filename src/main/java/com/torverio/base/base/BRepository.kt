/*
 * Runs network calls for a BaseView and mirrors their state in its UI: a loading page through
 * loadService, a progress dialog, or the refresh indicator. Suspend calls go through request,
 * which awaits the block and maps success, a 401 code or an exception onto those UI states. The Rx
 * path wraps a source Observable in transform, and subscribeWithDialog and onSubscribeHandle drive
 * the same states from subscription events. attach must run before any request, since both paths
 * read the lateinit bView. On both paths a 401 code ends in bView.toLogin.
 */
package com.torverio.base.base

import android.content.Context
import android.util.Log
import base.view.BaseView
import com.torverio.base.emptyview.callback.LoadingCallback
import com.torverio.base.emptyview.callback.TimeoutCallback
import com.torverio.base.emptyview.callback.ToLoginCallback
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import dialog.QMUIProgressDialog
import com.trello.rxlifecycle2.LifecycleProvider
import exception.ExceptionUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

 open class BRepository {
    /**
     * Set by attach; reading it before then throws because it is lateinit.
     */
    open lateinit var bView: BaseView

    open fun attach(view: BaseView) {
        bView = view
    }

    open val view: BaseView
        get() = bView

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getContext below;
     * both return the view's context.
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = view.context()

    fun getContext() = context


    /**
     * The three wrappers only pick request's flags: this one the dialog, requestSilently neither,
     * requestWithPage the loading page.
     */
    suspend fun <T : IResp<*>> requestWithLoading(block: suspend () -> T): T = request(true, false, block)

    suspend fun <T : IResp<*>> requestSilently(block: suspend () -> T): T = request(false, false, block)

    suspend fun <T : IResp<*>> requestWithPage(block: suspend () -> T): T = request(false, true, block)

    /**
     * Shows loading UI per flag, runs block, then restores the UI. Each when runs only its first
     * true case, so with showPage set the dialog branch is skipped. Exceptions other than
     * cancellation never reach the caller.
     */
    suspend fun <T : IResp<*>> request(showDialog: Boolean = false, showPage: Boolean = false, block: suspend () -> T): T {
        // Declared outside try so the catch blocks can dismiss a dialog shown before the failure;
        // it stays null when showDialog is false.
        var dialog: QMUIProgressDialog? = null
        return try {
                if (showPage) {
                    bView.loadService?.showCallback(LoadingCallback::class.java)
                }
                if (showDialog) {
                    dialog = QMUIProgressDialog()
                    dialog.show(bView.context())
                }
                // Runs in the caller's coroutine context, because request itself switches no
                // dispatcher.
                val resp: T = block()
                // 401 表示需要重新登录
                if (resp.code() == 401) {
                    when {
                        showPage -> {
                            bView.loadService?.showCallback(ToLoginCallback::class.java)
                        }
                        showDialog -> dialog?.dismiss()
                        view.isNeedRefresh() -> view.refreshing(false)
                    }
                    // Called after the UI is reset, whichever flag was set.
                    bView.toLogin()
                } else
                    when {
                        showPage -> {
                            bView.loadService?.showSuccess()
                        }
                        showDialog -> dialog?.dismiss()
                        view.isNeedRefresh() -> view.refreshing(false)
                    }
                resp
            } catch (e: CancellationException) {
                dialog?.dismiss()
                throw e
            } catch (e: Exception) {
                Log.e("-shy-", "e=: $e")
                e.printStackTrace()
                // Failure UI uses the same priority as success: the page shows the timeout
                // callback, else the dialog closes with a toast, else refreshing stops with no
                // toast, else only a toast appears.
                if (showPage) {
                    bView.loadService?.showCallback(TimeoutCallback::class.java)
                } else if (showDialog) {
                    dialog?.dismiss()
                    view.toast(ExceptionUtils.getExceptionName(e))
                } else if (view.isNeedRefresh()) {
                    view.refreshing(false)
                } else {
                    view.toast(ExceptionUtils.getExceptionName(e))
                }

                // Returns instead of throwing: a Resp with code -12 and the exception name as its
                // message, so callers check the code. The cast to T is unchecked.
                Resp<Any?>(-12, ExceptionUtils.getExceptionName(e)) as T

            }
    }


    /**
     * The argument order of transform is showPage, then showDialog.
     */
    fun <D, T : IResp<D>> transformWithPage(observable: Observable<T>): Observable<T> =
            transform(observable, true, false)

    /**
     * Passes showDialog as true, so a progress dialog stays up from subscription until completion
     * or error.
     */
    fun <D, T : IResp<D>> transformWithLoading(observable: Observable<T>): Observable<T> =
            transform(observable, false, true)

    /**
     * Each subscriber to the returned Observable starts its own subscription to the source through
     * subscribeWithDialog, which forwards items, errors and completion to the emitter.
     */
    fun <D, T : IResp<D>> transform(observable: Observable<T>,
                                    showPage: Boolean,
                                    showDialog: Boolean): Observable<T> =
            Observable.create<T> { emitter ->
                subscribeWithDialog(observable, this, showPage, showDialog, emitter)
            }

    private fun <T : IResp<*>> subscribeWithDialog(observable: Observable<T>,
                                                   repository: BRepository,
                                                   showPage: Boolean,
                                                   showDialog: Boolean,
                                                   emitter: ObservableEmitter<T>) {
        // A one-slot array, so the dialog created in doOnSubscribe is visible to the observer
        // callbacks that later dismiss it.
        val dialog = arrayOfNulls<QMUIProgressDialog>(1)
        // throttleFirst passes the first item and drops any others arriving within the next 2000
        // ms; the source itself runs on the io scheduler.
        var unsubscribe = observable
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn(io), so it runs on the subscribing
                    // thread, which the later subscribeOn(mainThread) makes the main thread, where
                    // the dialog can be shown.
                    onSubscribeHandle(showPage, repository, showDialog, dialog, it)
                }


        // Binding to the lifecycle completes the stream at the matching lifecycle event, which
        // runs onComplete and so closes the dialog.
        if (repository.view is RxAppCompatActivity) {
            unsubscribe = unsubscribe.compose((repository.view as RxAppCompatActivity).bindToLifecycle())
        }

        if (repository.view is LifecycleProvider<*>) {
            unsubscribe = unsubscribe.compose((repository.view as LifecycleProvider<*>).bindToLifecycle())
        }
        // The observer callbacks run on the main thread, so they may touch views.
        unsubscribe
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<T> {
                    // Each item is forwarded after the UI update, a 401 response included; the
                    // dialog is not closed here but in onComplete.
                    override fun onNext(resp: T) {
                        if (resp?.code() == 401) {
                            if (showPage) {
                                repository.bView.loadService?.showCallback(ToLoginCallback::class.java)
                            }
                            repository.bView.toLogin()
                        } else {
                            if (showPage) {
                                repository.bView.loadService?.showSuccess()
                            }
                        }
                        emitter.onNext(resp)
                    }

                    override fun onSubscribe(d: Disposable) {}

                    // For an error, the page or dialog branch is chosen first, then refreshing
                    // stops on its own check, and the error is passed on to the emitter.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (showPage) {
                            repository.bView.loadService!!.showCallback(TimeoutCallback::class.java)
                        } else if (showDialog) {
                            dialog[0]!!.dismiss()
                            repository.view.toast(ExceptionUtils.getExceptionName(e))
                        } else {
                            repository.view.toast(ExceptionUtils.getExceptionName(e))
                        }
                        if (repository.view.isNeedRefresh()) {
                            repository.view.refreshing(false)
                        }
                        emitter.onError(e)
                    }

                    // Closing the dialog only at completion keeps it open while a source emits
                    // several items.
                    override fun onComplete() {
                        if (showDialog) {
                            dialog[0]!!.dismiss()
                        }
                        if (repository.view.isNeedRefresh()) {
                            repository.view.refreshing(false)
                        }
                        emitter.onComplete()
                    }

                });
    }

    private fun onSubscribeHandle(showPage: Boolean, repository: BRepository, showDialog: Boolean, dialog: Array<QMUIProgressDialog?>, d: Disposable?) {
        // Nothing is shown if the subscription is already disposed; the dialog goes into the
        // shared slot so it can be dismissed later.
        if (d != null && !d.isDisposed) {
            if (showPage) {
                repository.bView.loadService!!.showCallback(LoadingCallback::class.java)
            }
            if (showDialog) {
                dialog[0] = QMUIProgressDialog()
                dialog[0]!!.show(repository.bView.context())
            }


        }
    }
}
