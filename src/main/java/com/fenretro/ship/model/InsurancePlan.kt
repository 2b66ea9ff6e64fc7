package com.fenretro.ship.model

/**
 *商船险种
 */
data class InsurancePlan(
    var productCode: String,
    var schemeCode: String,//方案代码
    var schemeName: String,//方案名称
    var rate: String,//默认保险费率
    var premium: String, //起保费
    var deductible: String,//免赔额比例
    var deductibleFee: String,//免赔额金额
    var schemeType: String,//保险方案类型
    var minPremium: String,//最低保费
    var maxAmount: String,//最高保险金额
    var flag: String,//是否支持按保险价值区间方式投保
    var isDefalutScheme: String,//是否为默认方案
    var minAmount: String//最低保险金额
)
