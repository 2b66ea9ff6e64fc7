/*
 * Holds one order's state, receiver name, phone and address, plus the item's picture, name, pirce,
 * creation time and number.
 */
package com.fenretro.ship.model

data class ShopDetailsBean(
        var state: Int,//状态
        var userName: String,//收货人
        var userPhone: String,//联系电话
        var userAddress: String,//收货地址
        var pic: String,//商品的照片
        var name: String,
        var pirce: String,
        var createTime: String,
        var orderNo: String
)
