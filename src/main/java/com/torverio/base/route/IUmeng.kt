/*
 * Declares a provider contract with one init call returning an Observable of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import provider.IProvider

interface IUmeng : IProvider {
    fun init(): Observable<CCResult>
}
