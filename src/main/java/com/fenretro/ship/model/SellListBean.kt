/*
 * Mutable value type grouping listing strings, a nullable ProInfo and an Int isBuy; data-class
 * equality compares every field.
 */
package com.fenretro.ship.model

data class SellListBean(
    var id: String,
    var orderNo: String,
    var name: String,
    var covers: String,
    var memberName: String,
    var memberHeadimg: String,
    var resalePrice: String,
    var proInfoObj: ProInfo?,
    var isBuy: Int)
