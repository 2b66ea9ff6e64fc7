package com.fenretro.ship.model

/**
 * banner
 */
data class HomeBanner(
        var id: String,
        var cover: String,
        var name: String
)
