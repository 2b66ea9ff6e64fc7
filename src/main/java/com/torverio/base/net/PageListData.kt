/*
 * Paged payload pairing PageBeanData metadata with the item list.
 */
package com.torverio.base.net

data class PageListData<D>(
    val page: PageBeanData,
    val list: List<D>
)
