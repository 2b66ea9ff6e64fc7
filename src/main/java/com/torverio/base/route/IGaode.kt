/*
 * Declares a provider contract for location work. It has start and stop calls keyed by a shipping
 * note number and two subdivision codes, a pick by city and address, and routing to one
 * PositionBean or through a list of them. It also has setup calls for the location SDK,
 * notifications and the current position, and every call answers with an Observable of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import com.torverio.base.model.PositionBean
import io.reactivex.Observable
import java.util.ArrayList
import provider.IProvider
import annotations.Param

interface IGaode : IProvider {

    fun loacationStart(
        @Param("shippingNoteNumber") shippingNoteNumber: String,
        @Param("startCountrySubdivisionCode") startCountrySubdivisionCode: String,
        @Param("endCountrySubdivisionCode") endCountrySubdivisionCode: String
    ): Observable<CCResult>


    fun loacationStop(
        @Param("shippingNoteNumber") shippingNoteNumber: String,
        @Param("startCountrySubdivisionCode") startCountrySubdivisionCode: String,
        @Param("endCountrySubdivisionCode") endCountrySubdivisionCode: String
    ): Observable<CCResult>

    fun selectLocation(
        @Param("city") city: String,
        @Param("address") address: String
    ): Observable<CCResult>

    fun goRouteLocation(
        @Param("item") item: PositionBean
    ): Observable<CCResult>

    /**
     * The list type is nullable, so an implementation must accept a null item list as well as an
     * empty one.
     */
    fun goPolyline(
        @Param("item") item: ArrayList<PositionBean>?
    ): Observable<CCResult>

    fun setNotification(): Observable<CCResult>

    fun initLocationSdk(): Observable<CCResult>

    fun currentLocation(): Observable<CCResult>

}
