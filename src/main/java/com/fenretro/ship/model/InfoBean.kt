/*
 * Groups one record's identity, company, bank, driver licence and vehicle fields into a single
 * mutable holder, with small nested value types for vehicle type, colour, category and energy.
 * Every property is a non-null var set through the constructor, so each must be supplied when an
 * instance is built and may be reassigned afterwards.
 */
package com.fenretro.ship.model

/**
 * A plain class rather than a data class, so two instances compare by identity and get no
 * generated copy or toString; tonnage is the only numeric field.
 */
class InfoBean(
        var info_id:String,
        var uid:String,
        var idcard_z:String,//身份证正面
        var idcard_f:String,//身份证反面
        var name:String,
        var idcard:String,
        var status:String,
        var create_time:String,
        var update_time:String,
        var delete_time:String,
        var license_img:String,
        var license_sn:String,
        var company_name:String,
        var company_addr:String,
        var bank:String,
        var kbank:String,
        var number:String,
        var type:List<SelectData>,
        var car_types:List<CarTypeBeanS>,
        var goods_type:List<SelectData>,
        var driver_img:String,//驾驶员照片
        var driving_z:String,//驾驶证正面
        var driving_f:String,//驾驶证反面
        var tonnage:Int,//吨位
        var license_dl:String,
        var license_cy:String,
        var car_type:CarTypeBean,
        var car_load:String,
        var car_brand:String,
        var driving_sn:String,
        var car_weight:String,
        var car_size_l:String,
        var car_size_h:String,
        var car_size_w:String,
        var car_own:String,
        var car_use:String,
        var car_sn:String,
        var organization:String,
        var reg_date:String,//注册
        var cert_date:String,
        var driver_org:String,
        var car_class:String,
        var start_date:String,
        var end_date:String,
        var reason:String,
        var color: ColorBean,
        var car_cate: CarCateBean,
        var car_energy: carEnergyBean,
        var car_type_z: List<SelectData>,
        var color_z: List<SelectData>,
        var car_cate_z: List<SelectData>,
        var car_energy_z: List<SelectData>,
        var tips:String
){
    // Size, weight, volume and sort are strings, so ordering by sort compares text and puts "10"
    // before "9" unless the values are parsed first.
    data class CarTypeBeanS(
            var type_id:String,
            var type_name:String,
            var type_img:String,
            var type_icon:String,
            var length:String,
            var width:String,
            var height:String,
            var weight:String,
            var volume:String,
            var sort:String
    )
    // CarTypeBean, ColorBean, CarCateBean and carEnergyBean share the code/name shape but are
    // separate types, so one cannot be passed where another is expected.
    data class CarTypeBean(
            var code:String,
            var name:String
    )
    data class ColorBean(
            var code:String,
            var name:String
    )
    data class CarCateBean(
            var code:String,
            var name:String
    )
    data class carEnergyBean(
            var code:String,
            var name:String
    )
}
