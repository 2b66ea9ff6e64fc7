/*
 * A Retrofit GET call to loadLexisList.action that sends word and strict as query parameters and
 * returns an RxJava Observable.
 */
package com.fenretro.ship.utils.net

import com.torverio.base.net.IResp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BBDCApiService {

    @GET("loadLexisList.action")
    fun loadLexisList(
        @Query("word") word: String,
        @Query("strict") strict: String,
    ): Observable<IResp<Any>>

}
