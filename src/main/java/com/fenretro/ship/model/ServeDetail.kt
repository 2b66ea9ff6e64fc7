/*
 * Mutable value type for one service record: its text fields are non-null, while video,
 * is_abnormal and the three image lists are nullable, so readers must null-check them.
 */
package com.fenretro.ship.model

data class ServeDetail(
    var id: String,
    var address: String,
    var name: String,
    var phone: String,
    var cate: String,
    var scope: String,
    var remark: String,
    var status: Int,
    var video: String?,
    var images: List<String>?,
    var is_abnormal: Int?,
    var part: String,
    var price: String,
    var is_check: Int,
    var rinse_images: List<String>?,
    var is_rinse: Int,
    var evaluate_status: Int,
    var abnormal_desc: String,
    var abnormal_image: List<String>?)
