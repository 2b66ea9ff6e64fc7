/*
 * Paging metadata holding a total count and a mutable limit.
 */
package com.torverio.base.net

data class PageBeanData(
    val total: Int,
    var limit: Int
)
