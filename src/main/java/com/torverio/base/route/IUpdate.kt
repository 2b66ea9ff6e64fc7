/*
 * Declares a provider contract to initialize and to check for upgrades, with a Boolean passed
 * under the isSilence key.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import provider.IProvider
import annotations.Param

interface IUpdate : IProvider {

    fun init(): Observable<CCResult>

    fun checkUpgrade(@Param("isSilence") isSilence: Boolean): Observable<CCResult>

}
