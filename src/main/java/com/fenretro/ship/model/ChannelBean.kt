package com.fenretro.ship.model

/**频道参数类
 *
 */
data class ChannelBean(
    var type: String,
    var code: String,
    var name: String,
    var cover: String
)
