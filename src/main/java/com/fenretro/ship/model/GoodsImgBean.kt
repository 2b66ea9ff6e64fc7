/*
 * Holds one goods image entry; itemType tells a multi-type list adapter which layout to use.
 */
package com.fenretro.ship.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GoodsImgBean(
        var type: Int,
        var url: String?,
        override val itemType: Int,
        var chose: Boolean
) : MultiItemEntity
