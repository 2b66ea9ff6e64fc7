/*
 * Declares a provider contract to preview a nullable list of image URL strings, opening at the
 * given position, answered by an Observable of CCResult.
 */
package com.torverio.base.route

import com.billy.cc.core.component.CCResult
import io.reactivex.Observable
import java.util.ArrayList
import provider.IProvider
import annotations.Param

interface ILookimg : IProvider {

    fun previewImageArr(
        @Param("urls") urls: ArrayList<String>?,
        @Param("position") position: Int
    ): Observable<CCResult>

}
