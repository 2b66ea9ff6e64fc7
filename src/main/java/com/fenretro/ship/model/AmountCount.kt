/*
 * Plain data holder for wallet amount figures, every one typed as a string.
 */
package com.fenretro.ship.model

/**
 * Because amounts are strings, callers must parse them before doing arithmetic.
 */
data class AmountCount(var money: String,//钱包金额
                       var frozen: String,//冻结金额
                       var can_use: String,//可用金额
                       var money_in: String,//总收入
                       var money_out: String,//提现总金额
                       var avg: String,
                       var total: String)
