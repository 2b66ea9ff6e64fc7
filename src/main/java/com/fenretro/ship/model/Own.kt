/*
 * Mutable person record with company membership; checked defaults to 0 when omitted.
 */
package com.fenretro.ship.model

data class Own(
    var uid:String,
    var avatar:String,
    var name:String,
    var mobile:String,
    var company_id:String,
    var company_name:String,
    var checked:Int=0
)
