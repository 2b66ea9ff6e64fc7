/*
 * Holds one demand listing as plain mutable string fields plus a nested shipyard record; no logic
 * runs here, and equality, hashing and copy come from the constructor fields.
 */
package com.fenretro.ship.model

/**
 * Every field is non-null, so each must be supplied at construction; the salary bounds are kept as
 * text with no numeric check.
 */
data class DemandList(
        var id : String,
        var shipyard_id : String ,
        var title : String ,
        var province: String,
        var city: String,
        var schooling: String,
        var salary_start: String,
        var salary_end:String,
        var contact_person : String ,
        var contact_headimg: String,
        var contact_position : String,
        var experience : String ,
        var shipyard : ShipyardBean,
        var head_img : String ,
        var real_name : String,
        var sex : String,
        var age : String,
        var work_year : String,
        var job_application : String,
        var scope_work_area : String
) {
        data class ShipyardBean(var id:String,var name:String)

}
