/*
 * Holds one entry's id, type name and code, creation time and num.
 */
package com.fenretro.ship.model

data class InteralList(
    var id: String,
    var typeName: String,
    var type:Int,
    var createTime: String,//创建时间
    var num: String//扣减或收入
)
