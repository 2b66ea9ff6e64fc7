package com.fenretro.ship.model

/**
 * Times and prices are kept as strings, and no field is nullable; proInfo text sits beside the
 * ProInfo object proInfoObj.
 */
data class SecondListTo(
    var id: String,
    var cancelAt: String,//	取消时间
    var createAt: String,//	下单时间
    var orderNo: String,//	订单号
    var payAt: String,//	购买时间
    var payPrice: String,//	购买价格
    var payType: String,//	支付类型
    var proInfo: String,//	商品信息
    var memberHeadimg: String,//	用户头像
    var memberName: String,//	用户名称
    var resaleTime: String,//	售完时间
    var sellingTime: String,//	上架时间
    var resalePrice: String,//		二手价格
    var proInfoObj: ProInfo,//	商品信息
    var cancelAutoAt: String,//	自动取消时间
    var resaleStatus: Int //	状态
)
