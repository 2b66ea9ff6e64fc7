/*
 * Mutable data holder for a list of ListBean records.
 */
package com.fenretro.ship.model

data class CalendarBean(var list: List<ListBean>) {
    /**
     * Each record keeps price and inventory as Strings but state and firstCid as Int.
     */
    data class ListBean(
        var shareImg: String,
        var cover: String,
        var firstCid: Int,
        var id: String,
        var sellTime: String,
        var name: String,
        var price: String,
        var inventory: String,
        var state: Int
    )
}
