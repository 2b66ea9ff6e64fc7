/*
 * Holds one order record that nests a ProInfo value alongside its own string fields.
 */
package com.fenretro.ship.model

/**
 * num, payPrice and status are stored as strings, so any arithmetic or comparison needs parsing
 * first.
 */
data class MyOrderInfo(
    var id: String,
    var orderNo: String,
    var proInfoObj: ProInfo,
    var num: String,
    var payType: String,
    var payPrice: String,
    var status: String,
    var createAt: String,
    var cid: String,
    var collectorsHash: String,
    var overTime: String,
    var sendName: String,
    var toMid: String
)
