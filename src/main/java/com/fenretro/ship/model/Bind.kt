/*
 * Pairs a nickname with an openid as mutable, non-null strings.
 */
package com.fenretro.ship.model

data class Bind(
    var nickname:String,
    var openid:String
)
