/*
 * Holds one post's details, with counts and the images field stored as strings, has_video and
 * is_liked as Ints, and a nested author.
 */
package com.fenretro.ship.model

data class PointDetailsBean(
    var id: String,
    var images: String,
    var has_video: Int,
    var title: String,
    var source: String,
    var content: String,
    var create_time: String,
    var comments_count: String,
    var likes_count: String,
    var is_liked: Int,
    var user: UserBean
) {
    data class UserBean(
        var avatar: String,
        var username: String
    )
}
