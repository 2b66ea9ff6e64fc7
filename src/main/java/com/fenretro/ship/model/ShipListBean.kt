/*
 * Holds one listing entry as a mutable data class: its name, location, contact details,
 * description text, a list of environment image strings and a favourite flag.
 */
package com.fenretro.ship.model

/**
 * Every property is a non-null var, so equals, hashCode and copy cover all seventeen fields, and
 * values can be changed after construction.
 */
data class ShipListBean(
        var id:String,
        var name:String,
        var head_img:String,
        var province:String,
        var city:String,
        var area:String,
        var address:String,
        var contact_name:String,
        var contact_phone:String,
        var pos:String,
        var environment_imgs:List<String>,
        var product_intro:String,
        var intro:String,
        var num_staff:String,
        var is_fav:Boolean,
        var admin_id:String,
        var huanxinID:String
)
