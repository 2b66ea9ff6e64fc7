/*
 * Contract for a server response: success check, payload, message, status codes and paging counts.
 */
package com.torverio.base.net

interface IResp<D> {

    fun ok(toast: Boolean = false): Boolean
    fun data(): D?
    fun msg(): String?
    fun more(page: Int): Boolean
    fun code(): Int
    fun isLogin(): Int
    fun total(): Int
    fun count(): Int
    fun empty(): Boolean
    fun more(page: Int, pageSize: Int): Boolean

}
