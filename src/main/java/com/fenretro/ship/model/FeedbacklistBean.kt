/*
 * Models one feedback entry with its images and nested replies; holds data only.
 */
package com.fenretro.ship.model

/**
 * copy() is shallow, so copies share the same imgs and reply lists.
 */
data class FeedbacklistBean (var id : String,
                             var uuid : String,
                             var content : String ,
                             var imgs: MutableList<String>,
                             var phone : String ,
                             var create_at : String ,
                             var reply: MutableList<ReplyBean>) {

    data class ReplyBean(var content : String , var create_at: String)
}
