/*
 * Declares a provider contract whose single pay call takes an order string and emits an Observable
 * of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import provider.IProvider
import annotations.Async
import annotations.MainThread
import annotations.Param

interface IAlipay : IProvider {

    @MainThread
    @Async
    fun pay(
        @Param("orderInfo") orderInfo: String
    ): Observable<CCResult>

}
