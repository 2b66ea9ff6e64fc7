/*
 * Holds one bid's full record as mutable, non-null properties, with nested data classes for
 * attached files, the winning entry and the type. Because they are data classes, each one gets
 * value equality, copy and toString generated from its constructor properties.
 */
package com.fenretro.ship.model

data class BidDetailsBean(
    var id: String,
    var title: String,
    var amount : String ,
    var summary: String,
    var files: List<FilesBean>,
    var create_time: String,
    var com_name: String,
    var com_username : String ,
    var com_mobile: String,
    var status: Int,
    var win: WinBean,
    var type: TypeBean,
    var citys: List<String>,
    var pl_time_start: String,
    var pl_time_end: String
) {
    data class FilesBean(
        var filename: String,
        var fileurl: String
    )
    data class WinBean(
        var id: String,
        var b_id: String,
        var com_name: String,
        var com_username : String ,
        var com_mobile: String
    )
    data class TypeBean(
        var name: String
    )
}
