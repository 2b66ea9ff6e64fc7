package com.fenretro.ship.model

/**
 * Details in shipyard apply only when is_shipyard is 1.
 */
data class UserShipyard(
    var is_shipyard: Int,  //0  否  1 是
    var shipyard: ShipyardBean
) {
    /**
     * Longitude, latitude and num_staff are Strings, so parse them before any arithmetic.
     */
    data class ShipyardBean(
        var id: String,
        var name: String,  //船厂名称
        var head_img: String,  //船厂头像
        var province: String,  //省名称
        var city: String,  //市名称
        var area: String,  //区名称
        var address: String,  //地址
        var contact_name: String,  //联系人姓名
        var contact_phone: String,  //联系人电话
        var intro: String,  //船厂简介
        var environment_imgs: List<String>,  //环境图片
        var product_intro: String,  //产品介绍
        var business_img: String,  //营业执照路径
        var audit: Int,   // 审核状态
        var why: String, //审核不通过原因
        var longitude: String,  //经度
        var latitude: String,  //纬度
        var num_staff: String //员工数量
    )
}
