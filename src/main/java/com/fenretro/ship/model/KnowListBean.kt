/*
 * A data class for one knowledge list entry, with its author and category nested inside. The
 * optional why and amount fields default to null, so callers may leave them out.
 */
package com.fenretro.ship.model

/**
 * A knowledge post or news item; ctype 1 is an article, 2 an advert.
 */
data class KnowListBean(
    var id: String,
    var title: String,
    var content: String,
    val imgs: List<String>?,
    val video: String?,
    var file: List<String>?,
    var audit: Int,
    var is_collect: Int,
    var ctype: Int,
    var class_id: String,
    var classTo: ClassToBean?,
    var collection_count: String,
    var share_count: String,
    var create_at: String,
    var user: UserBean?,
    var why: String? = null,
    var amount: String? = null
) {
    /**
     * The author's display name and avatar.
     */
    data class UserBean(
        var nickname: String,
        var headimg: String
    )

    data class ClassToBean(
        var name: String
    )
}
