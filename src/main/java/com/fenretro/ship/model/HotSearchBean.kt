/*
 * Describes one search term by id and name, with an is_hot integer flag.
 */
package com.fenretro.ship.model

data class HotSearchBean (
     var id:String,
     var name:String,
     var is_hot:Int
)
