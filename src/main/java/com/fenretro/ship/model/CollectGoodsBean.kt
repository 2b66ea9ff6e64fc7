/*
 * Stores a goods record as strings plus two mutable Boolean flags, chose and isShow.
 */
package com.fenretro.ship.model

data class CollectGoodsBean(var id: String, var goods_id: String, var create_at: String, var name: String,
                            var cover: String, var price_selling: String, var chose:Boolean,var isShow:Boolean)
