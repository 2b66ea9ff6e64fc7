/*
 * Holds one shop order record as mutable, non-null properties: a nested ShopInfo, an Int state,
 * and String values for everything else.
 */
package com.fenretro.ship.model

/**
 * As a data class, its equals, hashCode and copy use all eighteen constructor properties.
 */
data class ShopOrderInfo(var areaId: String, var areaIdPath: String, var infoObj: ShopInfo
                         , var areaIdPathStr: String, var createTime: String, var id: String
                         , var infoId: String, var mid: String, var num: String, var orderNo: String
                         , var payTime: String, var shName: String, var shPhone: String, var state: Int
                         , var userName: String, var userPhone: String, var userTx: String
                         , var userAddress: String)
