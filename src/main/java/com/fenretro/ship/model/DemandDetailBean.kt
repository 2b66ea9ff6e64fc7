/*
 * Holds one demand's details as plain mutable fields: the posting's requirements, its location, a
 * contact person, a salary range kept as start and end strings, and integer flags.
 */
package com.fenretro.ship.model

import androidx.annotation.Keep

@Keep
data class DemandDetailBean (
    var id:String,
    var title:String,
    var number_person:String?,          //招聘人数
    var uid:String,
    var type:Int,
     var sex:String,
     var age:String,
     var schooling:String,
     var province:String,
     var city:String,
     var area:String,
     var address:String,
     var experience:String,
     var working_time:String,
     var work_nature:String,
     var necessary_skills:String,
     var certificate:String,
     var remark:String,
     var contact_person:String,
     var contact_headimg:String,
     var contact_position:String,
     var contact_phone:String,
     var contact_email:String,
     var salary_start:String,
     var salary_end:String,
     var welfare_benefits:String,
     var is_del:Int,
     var state:Int,
     var is_collection:Int,
     var is_like:Int,
     var huanxinID:String
)
