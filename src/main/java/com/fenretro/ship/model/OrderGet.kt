/*
 * Holds an order as mutable data classes: one top-level record nests place, vehicle, goods, person
 * and cover records, and no field is nullable, so each must be supplied when an instance is built.
 */
package com.fenretro.ship.model

/**
 * Money fields such as amount and payMoney are strings, so nothing here parses or range-checks
 * them; finishPlace reuses StartPlaceBean.
 */
data class OrderGet(
    var channelOrderId: String,
    var orderOwner: String,
    var productCode: String,
    var amount: String,
    var payMoney: String,
    var schemeCode: String,
    var facllbackUrl: String,
    var deductible: String,
    var startPlace: StartPlaceBean,
    var finishPlace: StartPlaceBean,
    var transferPlace: List<TransferPlaceBean>,
    var vehicleInfoList: List<VehicleInfoListBean>,
    var goodsInfoList: List<GoodsInfoListBean>,
    var insurantInfoList: List<InsurantInfoListBean>,
    var applicantInfo: ApplicantInfoBean,
    var coverInfo: CoverInfoBean
) {
    data class StartPlaceBean(
        var areaName: String,
        var areaCode: String,
        var detailedAddress: String)

    /**
     * Has the same fields as StartPlaceBean but is a separate type, so neither can stand in for
     * the other without conversion.
     */
    data class TransferPlaceBean(
        var areaName: String,
        var areaCode: String,
        var detailedAddress: String
    )
    data class VehicleInfoListBean(
        var licensePlateNo: String,
        var licensePlateType: String
    )
    data class GoodsInfoListBean(
        var goodsName: String,
        var goodsType: String,
        var schemeName: String,
        var rate: String
    )
    data class InsurantInfoListBean(
        var personnelType: String,
        var name: String,
        var certificateType: String,
        var certificateNo: String,
        var mobile: String
    )
    /**
     * Matches InsurantInfoListBean field for field, yet the two types are distinct.
     */
    data class ApplicantInfoBean(
        var personnelType: String,
        var name: String,
        var certificateType: String,
        var certificateNo: String,
        var mobile: String
    )
    data class CoverInfoBean(
        var coverType:String

    )
}
