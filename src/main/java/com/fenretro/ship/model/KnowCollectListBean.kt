/*
 * Pairs two knowledge records, teachingknowledge and bestknowledge, each with its text, attachment
 * lists, audit and counter fields, author and class name. Every field is a mutable var with a
 * non-null type.
 */
package com.fenretro.ship.model

data class KnowCollectListBean(
    var teachingknowledge: KnowledgeBean,
    var bestknowledge: KnowledgeBean
) {

    /**
     * Counts such as share_count and collection_count are kept as String, while flags such as
     * is_collect and audit are Int.
     */
    data class KnowledgeBean(
        var id: String,
        var title: String,
        var content: String,
        var imgs: List<String>,
        var video: String,
        var file: List<String>,
        var type: Int,
        var audit: Int,
        var audit_at: String,
        var why: String,
        var share_count: String,
        var collection_count: String,
        var create_at: String,
        var user: UserBean,
        var is_collect: Int,
        var class_id: String,
        var amount: String,
        var classTo: ClassToBean
    )

    data class UserBean(
        var id: String,
        var nickname: String,
        var headimg: String,
        var is_auth: Int,
        var is_vip: Int
    )

    data class ClassToBean(
        var name: String,
    )
}
