/*
 * Models a two-level goods category tree, where sub may be null and each level has its own chose
 * flag.
 */
package com.fenretro.ship.model

data class GoodsCateBean(
    var id:String,
    var name:String,
    var cover:String,
    var remark:String,
    var chose:Boolean,
    var sub: List<SubBean>?
){
    data class SubBean(
        var id:String,
        var name:String,
        var cover:String,
        var remark:String,
        var chose:Boolean
    )

}
