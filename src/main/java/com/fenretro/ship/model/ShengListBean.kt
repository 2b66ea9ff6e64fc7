package com.fenretro.ship.model

/**
 * 生命周期
 */
data class ShengListBean(
    var id: String, // 生命周期ID
    var order_no: String, // 订单编号
    var real_name: String, // 预约人
    var status: Int, // 订单当前状态
    var user_order: UserOrder,
    var items: List<ItemsBean>,
    var tab: Int // 选项卡
) {
    /**
     * Amount stays a String, so parse it before any arithmetic.
     */
    data class UserOrder(
        var amount: String // 价格
    )

    /**
     * Number is also text, not an integer.
     */
    data class ItemsBean(
        var id: String, // 服务的id
        var name: String, // 服务名称
        var spec: String, // 规格
        var number: String // 数量
    )
}
