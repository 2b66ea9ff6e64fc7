/*
 * Holds one order's detail as a plain mutable value: most fields, including prices and times, are
 * strings, status and type are integers, product info is a nested ProInfo, and only payAt may be
 * null.
 */
package com.fenretro.ship.model

/**
 * As a data class, its equals, hashCode, copy and toString use every constructor property, so two
 * details compare equal only when proInfoObj also compares equal.
 */
data class MyOrderListDetail(
    var id: String,
    var orderId: String,
    var orderNo: String,
    var tag: String,
    var mid: String,
    var collectorsName: String,
    var name: String,
    var cover: String,
    var status: Int,
    var type: Int,
    var overTime: String,
    var resalePrice: String,
    var serviceFee: String,
    var royalties: String,
    var company: String,
    var companyHash: String,
    var companyHashTime: String,
    var collectorsHash: String,
    var collectorsHashTime: String,
    var createAt: String,
    var cid: String,
    var createTime: String,
    var proInfoObj: ProInfo,
    var num: String,
    var payPrice: String,
    var payAt: String?,
    var payType: String,
    var cancelTime: String,
    var price: String,
    var toName: String,
)
