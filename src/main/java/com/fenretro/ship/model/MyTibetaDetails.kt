/*
 * Holds one record's fields as a mutable data class with no behaviour of its own; every value
 * except proInfoObj is non-null, so each string and number must be supplied when building one.
 */
package com.fenretro.ship.model

/**
 * As a data class, equals, hashCode, toString and copy cover all thirty properties; since each is
 * var, changing one alters the instance's hash.
 */
data class MyTibetaDetails(
    var id: String,
    var orderId: String,
    var tag: String,
    var mid: String,
    var collectorsName: String,
    var name: String,
    var cover: String,
    var status: Int,
    var type: Int,
    var resaleTime: String,
    var company: String,
    var companyHash: String,
    var companyHashTime: String,
    var collectorsHash: String,
    var collectorsHashTime: String,
    var createAt: String,
    var createTime: String,
    var cid: String,
    var proInfoObj: ProInfo?,
    var resaleStatus: Int,
    var isDestruction: Int,
    var authName: String,
    var memberName: String,
    var examplesIllustrate: String,
    var royalties: String,
    var serviceFee: String,
    var contractAddress: String,
    var resalePrice: String,
    var isBuy: Int,
    var orderNo: String
)
