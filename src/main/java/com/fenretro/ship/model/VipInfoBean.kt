package com.fenretro.ship.model

/**
 * Price is a string like the texts, so arithmetic needs parsing first.
 */
data class VipInfoBean(
        var price: String,
        var user_vip_des: String,
        var user_vip_agreement: String
)
