/*
 * Drives paged list loading for a list screen. reqFirstPage stores the request function and resets
 * to page 1, while reqNextPage advances the shared page counter and reuses that stored function.
 * Both go through reqList, which either replaces or appends the adapter's contents depending on
 * the page, switches the loading, empty, login and timeout screens, and sets the load-more state.
 * On failure it rolls the page counter back so the next call retries the same page.
 */
package com.torverio.base.base

import android.util.Log
import com.torverio.base.emptyview.callback.EmptyCallback
import com.torverio.base.emptyview.callback.LoadingCallback
import com.torverio.base.emptyview.callback.TimeoutCallback
import com.torverio.base.emptyview.callback.ToLoginCallback
import com.torverio.base.net.IResp
import com.torverio.base.net.PageCurrentResp
import com.torverio.base.net.PageListResp
import com.torverio.base.net.PageResp
import com.torverio.base.net.Resp
import base.view.ListContract
import exception.ExceptionUtils
import kotlin.coroutines.cancellation.CancellationException

open class BRRepository : BRepository() {

    /**
     * The JVM name is changed because the property's default getter would clash with the explicit
     * getPage() function below.
     */
    @get:JvmName("pageValue")
    var page = 0

    fun getPage() = page

    fun increasePage(): Int = ++page

    val pageNo: Int
        get() {
            return page
        }

    /**
     * Set only by reqFirstPage; reading it in reqNextPage before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiFunc: (suspend () -> IResp<*>)

    override val view: ListContract<*>
        get() = bView as ListContract<out Any>

    suspend fun <T : IResp<*>> reqFirstPage(b: Boolean, func: suspend () -> T): T {
        // Storing the function first lets later reqNextPage calls repeat the same request; page 1
        // makes reqList replace the adapter contents instead of appending.
        this.apiFunc = func
        setPageNo(1)
        return reqList(b, func)
    }

    suspend fun reqNextPage(): IResp<*> {
        // Advance before requesting; if the request fails, reqList decrements again, so the
        // counter stays on the last page that loaded.
        increasePage()
        return reqList(false, apiFunc)
    }

    // Loads a page into the list adapter; on failure an error Resp with code -12 is returned
    private suspend fun <T : IResp<*>> reqList(b: Boolean, func: suspend () -> T): T {
        // b selects the full-screen state callbacks (loading, login, timeout); when false, the
        // refresh indicator or a toast is used instead.
        var dataEntity: IResp<*>
        try {
            if (b)
                bView.loadService?.showCallback(LoadingCallback::class.java)
            dataEntity = func()
            // onListReceive sees every response, including 401 ones, before any checks.
            view.onListReceive(dataEntity)
            // A 401 code sends the user to login whatever the page, and the adapter is left
            // untouched.
            if (dataEntity.code() == 401) {
                if (b)
                    bView.loadService?.showCallback(ToLoginCallback::class.java)
                else if (view.isNeedRefresh())
                    view.refreshing(false)
                bView.toLogin()
            } else {
                // Pages 0 and 1 both replace the adapter contents; an empty response there shows
                // the empty screen and skips showSuccess.
                if (pageNo <= 1) {
                    if (dataEntity.empty()) {
                        view.loadService?.showCallback(EmptyCallback::class.java)
                    } else {
                        // Each response wrapper keeps its rows at a different depth, so the
                        // collection is unwrapped per type before reaching the adapter.
                        if (dataEntity is PageResp<*>) {
                            (dataEntity as PageResp<*>).apply {

                                view.adapter().setList(this.data()?.data as Collection<Nothing>)
                            }
                        } else if (dataEntity is PageListResp<*>) {
                            Log.e("-shy-", "11111 ")

                            (dataEntity as PageListResp<*>).apply {

                                view.adapter().setList(this.data()?.list as Collection<Nothing>)
                            }
                        } else if (dataEntity is PageCurrentResp<*>) {
                            (dataEntity as PageCurrentResp<*>).apply {
                                view.adapter().setList(this.data()?.list?.data as Collection<Nothing>)
                            }
                        } else
                            view.adapter().setList(
                                    dataEntity.data() as Collection<Nothing>
                            )
                        bView.loadService?.showSuccess()
                    }
                } else {
                    if (dataEntity is PageResp<*>) {
                        (dataEntity as PageResp<*>).apply {
                            view.adapter().addData(this.data()?.data as Collection<Nothing>)
                        }
                    } else if (dataEntity is PageListResp<*>) {
                        (dataEntity as PageListResp<*>).apply {
                            view.adapter().addData(this.data()?.list as Collection<Nothing>)
                        }
                    } else if (dataEntity is PageCurrentResp<*>) {
                        (dataEntity as PageCurrentResp<*>).apply {
                            view.adapter().addData(this.data()?.list?.data as Collection<Nothing>)
                        }
                    } else
                        view.adapter().addData(
                                dataEntity.data() as Collection<Nothing>)
                }

                if (view.isNeedRefresh())
                    view.refreshing(false)

                // more() receives the current page and 15; a true result keeps load-more enabled,
                // otherwise the adapter marks the end of the list.
                if (dataEntity.more(pageNo, 15))
                    view.adapter().loadMoreModule.loadMoreComplete()
                else
                    view.adapter().loadMoreModule.loadMoreEnd()
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error Resp.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("shy", "e=: $e")
            // Only one kind of feedback is given: the timeout screen when b is set, else stopping
            // the refresh if one is running, else a toast.
            if (b)
                bView.loadService?.showCallback(TimeoutCallback::class.java)
            else if (view.isNeedRefresh())
                view.refreshing(false)
            else view.toast(ExceptionUtils.getMessage(e))

            // Example: page 3 fails, so load-more shows failure and page returns to 2; the next
            // reqNextPage requests page 3 again. A failing first page drops to 0.
            if (pageNo >= 1) {
                view.adapter().loadMoreModule.loadMoreFail()
                setPageNo(pageNo - 1)
            }
            // Callers get this instead of an exception; the cast to T below is unchecked, so this
            // Resp reaches the caller whatever T was declared.
            dataEntity = Resp<Any>(-12, ExceptionUtils.getMessage(e))
        }

        @Suppress("UNCHECKED_CAST")
        return dataEntity as T
    }

    fun setPageNo(page: Int) {
        this.page = page
    }
}
