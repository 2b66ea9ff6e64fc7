/*
 * Holds an enterprise's name, registration number and address as mutable strings.
 */
package com.fenretro.ship.model

data class Business(
    var enterprise_name:String,
    var reg_num:String,
    var address:String
)
