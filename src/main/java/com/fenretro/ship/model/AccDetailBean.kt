/*
 * Holds account detail fields, all non-null Strings, plus a nested UserBean with id and headimg,
 * so every value must be supplied when an instance is built.
 */
package com.fenretro.ship.model

data class AccDetailBean(
    var id:String,
    var name: String,
    var company_name: String,
    var business_img: String,
    var id_card_zheng: String,
    var id_card_fan: String,
    var phone: String,
    var email: String,
    var address: String,
    var job_resume: String,
    var specialty: String,
    var province: String,
    var city: String,
    var area: String,
    var create_at:String,
    var user: UserBean
) {
    data class UserBean(
        var id: String,
        var headimg: String
    )
}
