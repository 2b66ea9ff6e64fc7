/*
 * Holds one invoice record: company contact and bank details, timestamps, an Int status code and
 * an amount, with every property mutable and non-null.
 */
package com.fenretro.ship.model

/**
 * Not a data class, so two instances compare equal only if they are the same object.
 */
class Invoice(
    var invoice_id: String,
    var uid: String,

    /**
     * 公司名字
     */
    var company: String,

    /**
     * 纳税人识别号
     */
    var sn: String,

    /**
     * 公司地址
     */
    var addr: String,

    /**
     * 公司电话
     */
    var tel: String,

    /**
     * 开户银行
     */
    var bank: String,

    /**
     * 银行账号
     */
    var number: String,
    var create_time: String,
    var update_time: String,
    var delete_time: String,
    var in_id: String,
    var status: Int,

    /**
     * 发票只额
     */
    var money: String
)
