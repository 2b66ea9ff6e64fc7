/*
 * Holds a user's merchant status alongside a nested record of that merchant's profile, location,
 * contact, media and audit fields.
 */
package com.fenretro.ship.model

data class UserMerchants(
    var is_merchants: Int,
    var  merchants: MerchantsBean
) {

    /**
     * Longitude and latitude are strings, so callers must parse them before any numeric use.
     */
    data class MerchantsBean(
        var id: String,
        var name: String,
        var head_img: String,
        var province: String,
        var city: String,
        var area: String,
        var address: String,
        var longitude: String,
        var latitude: String,
        var contact_name: String,
        var contact_phone: String,
        var intro: String,
        var imgs_videos: MutableList<String>,
        var business_img: String,
        var audit: Int,
        var why: String
    )
}
