/*
 * Flat paged payload: a total count beside the item list.
 */
package com.torverio.base.net

data class PageData<D>(
    val total: Int,
    val data: List<D>
)
