/*
 * Holds the details of one waybill as a tree of data classes: the top-level record nests an order,
 * info, company, optional driver and evaluation, plus two flat fields. Every class implements
 * Serializable, so the whole tree can go through Java serialization in one piece, and each nested
 * class must also be Serializable for that to succeed.
 */
package com.fenretro.ship.model

import java.io.Serializable

/**
 * The driver property is the only nullable one. The info property's type must be Serializable too.
 */
data class WaybillDetails(
        var order: OrderBean,
        var info: DataInfoBean.OrderBean,
        var company: CompanyBean,
        var driver: DriverBean?,
        var eva: EvaBean,
        var is_baoxian: Int,
        var baoxian_money: String
) : Serializable {

    /**
     * Money, counts and times are kept as raw Strings, and nothing here parses them.
     */
    data class OrderBean(
            var order_id: String,
            var order_sn: String,
            var order_state: Int,
            var uid: String,
            var info_id: String,
            var info_uid: String,
            var money: String,
            var t_img: List<String>,
            var t_nums: String,
            var nat_numsme: String,
            var zf_time: String,
            var pj_time: String,
            var create_time: String,
            var sd_time: String
    ) : Serializable

    data class EvaBean(
            var my_eva: MyEvaBean,
            var other_eva: OtherEvaBean
    ) : Serializable {
         /**
          * This class has the same fields as MyEvaBean, but the two are separate types, so their
          * instances are never equal and cannot be passed in place of each other.
          */
         data class OtherEvaBean(
                 var score: Int,
                 var content: String
        ) : Serializable

        data class MyEvaBean(
                var score: Int,
                var content: String
        ) : Serializable
    }

    /**
     * is_collect is stored as an Int flag rather than a Boolean.
     */
    data class DriverBean(
            var uid: String,
            var name: String,
            var avatar: String,
            var car_cate: String,
            var car_long: String,
            var car_id: String,
            var mobile: String,
            var number: String,
            var is_collect: Int
    ) : Serializable

    data class CompanyBean(
            var company_name: String,
            var info_nums: String,
            var name: String,
            var mobile: String,
            var good: String,
            var hpl: String,
            var avatar: String
    ) : Serializable

}
