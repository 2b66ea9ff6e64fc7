package com.fenretro.ship.model

/**
 * All four values, limits included, are strings, so comparisons need parsing first.
 */
data class WithInfoBean(
        var money: String,
        var withdraw_min_price: String,
        var withdraw_max_price: String,
        var poundage_proportion: String
)
