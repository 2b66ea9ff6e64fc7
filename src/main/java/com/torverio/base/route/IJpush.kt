/*
 * Declares a provider contract for push setup, binding and clearing an alias per uid, and a login
 * check, each returning an Observable of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import provider.IProvider
import annotations.MainThread
import annotations.Param

interface IJpush : IProvider {

    @MainThread
    fun init(): Observable<CCResult>

    //初始化推送
    fun initPush(): Observable<CCResult>

    fun setPushAlias(
        @Param("uid") uid: String
    ): Observable<CCResult>

    fun setClearAlias(
        @Param("uid") uid: String
    ): Observable<CCResult>

    fun isLogin(): Observable<CCResult>
}
