/*
 * Holds one collected purchase record as nested data classes: InfoBean carries order, user and
 * wharf fields, a list of ItemsBean lines and one MerchantBean.
 */
package com.fenretro.ship.model

data class PurchaseCollectListBean(
        var info: InfoBean) {
    data class InfoBean(
            var id: String,//id
            var order_no: String,//编号
            var real_name: String,//用户信息
            var mobile: String,//用户手机号
            var form: String,//提交人信息
            var wharf_to: String,//起始码头
            var create_time: String,//提交时间
            var wharf_for: String,//终点码头
            var items: List<ItemsBean>,//详情
            var merchant: MerchantBean,//厂商信息
            var tab: Int
    )
    /**
     * Number and weight are held as strings, so any arithmetic on them needs parsing first.
     */
    data class ItemsBean(
            var id: String,
            var name: String,//采购详情名称
            var spec: String,
            var number: String,
            var weight: String
    )
    /**
     * Equality compares id, company and address together.
     */
    data class MerchantBean(
            var id: String,
            var company: String,
            var address: String
    )
}
