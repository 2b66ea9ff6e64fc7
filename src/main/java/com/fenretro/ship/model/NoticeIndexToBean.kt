/*
 * Wraps notice entries in a single data list.
 */
package com.fenretro.ship.model

data class NoticeIndexToBean(
        var data: List<DataBean>
) {
    /**
     * Has the same fields as NoticeIndexBean except content.
     */
    data class DataBean(
            var id: String
            , var title: String
            , var summary: String
            , var create_time: String
            , var is_read: Boolean
    )
}
