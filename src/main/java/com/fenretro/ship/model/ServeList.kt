package com.fenretro.ship.model

/**
 * 生产服务表
 */
data class ServeList(
    var id: String,
    var address: String,
    var name: String,
    var phone: String,
    var cate: String, // 服务内容
    var is_check: Int, // 是否完成检查
    var is_rinse: Int, // 是否冲洗
    var scope: String, // 服务范围
    var status: Int, // 完成进度
    var part: String,
    var price: String
)
