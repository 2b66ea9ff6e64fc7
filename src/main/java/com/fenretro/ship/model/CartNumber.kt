/*
 * Mutable holder whose nested PageBean carries a single Int total.
 */
package com.fenretro.ship.model

data class CartNumber(
    var page : PageBean
){
    data class PageBean(
        var total : Int
    )
}
