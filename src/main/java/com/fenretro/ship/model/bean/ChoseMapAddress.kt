/*
 * Holds one map address: coordinates kept as strings, province, city and area names, city and ad
 * codes, a snippet and a chose flag.
 */
package com.fenretro.ship.model.bean

data class ChoseMapAddress(
    var position: String,
    var address: String,
    var latitude: String,//纬度
    var longitude: String,//经度
    var provincename: String,
    var cityname: String,
    var areaname: String,
    var chose: Boolean,
    var cityCode: String,//城市编码
    var adCode: String,
    var snippet: String,//地址
) {
}
