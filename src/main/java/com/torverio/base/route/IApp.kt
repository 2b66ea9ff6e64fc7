/*
 * Declares a provider contract for app-level calls: storing a login token, passing a PositionBean
 * and opening a message list by URL. Each call answers with an Observable of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import com.torverio.base.model.PositionBean
import io.reactivex.Observable
import provider.IProvider
import annotations.Param

interface IApp : IProvider {

    fun setLogin(
        @Param("token") token:String
    ): Observable<CCResult>

    fun setDatas(
        @Param("item") item: PositionBean
    ): Observable<CCResult>

    fun openMsgList(
        @Param("url") url:String
    ): Observable<CCResult>

}
