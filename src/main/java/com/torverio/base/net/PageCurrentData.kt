/*
 * Paged payload nesting total and items inside a list object.
 */
package com.torverio.base.net

data class PageCurrentData<D>(
    val list: PageCurrentData.ListBean<D>
) {
    data class ListBean<D>(
        var total: Int,
        var data: List<D>
    )
}
