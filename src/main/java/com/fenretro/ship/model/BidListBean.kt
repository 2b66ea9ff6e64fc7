/*
 * Holds the same first ten properties as BidDetailsBean, without the winner, type, cities or time
 * range.
 */
package com.fenretro.ship.model

data class BidListBean(
    var id: String,
    var title: String,
    var amount : String ,
    var summary: String,
    var files: List<FilesBean>,
    var create_time: String,
    var com_name: String,
    var com_username : String ,
    var com_mobile: String,
    var status: Int
) {
    /**
     * This is a separate type from BidDetailsBean.FilesBean even though the fields match, so one
     * cannot be used where the other is expected.
     */
    data class FilesBean(
        var filename: String,
        var fileurl: String
    )
}
