/*
 * Plain mutable data class holding one record of strings, a list of image strings and an Int, with
 * no logic of its own.
 */
package com.fenretro.ship.model

/**
 * All properties are non-null and have no defaults, so callers must supply every value when
 * constructing.
 */
data class MyneedBean(
        var id:String,
        var description:String,
        var business_img:String,
        var imgs:List<String>,
        var hidden:Int,
        var province:String,
        var city:String,
        var area:String,
        var addr:String,
        var name:String,
        var company_name:String,
        var id_card_zheng:String,
        var id_card_fan:String,
        var phone:String,
        var email:String,
        var address:String,
        var job_resume:String,
        var specialty:String
)
