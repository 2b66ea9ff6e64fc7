/*
 * Holds one list record as plain mutable data, with nested types for the linked zc entry, the
 * owning user and each gzll entry. No field is nullable or defaulted, so Kotlin callers must pass
 * every value.
 */
package com.fenretro.ship.model

/**
 * Generated equals and hashCode compare all 28 fields, including the nested lists and beans.
 */
data class PollListBean (
    var id: String,
    var name: String,
    var sex: String,
    var age: String,
    var jg: String, //籍贯
    var phone: String, //电话
    var email: String, //邮箱地址
    var province: String, //省份
    var city: String, //市
    var area: String, //区
    var address: String, //详细地址
    var xl: String, //学历
    var tc: String, //特长
    var jn: String, //技能
    var zc_id: String, //职称id
    var gzll: List<GZBean>,
    var zz_imgs: List<String>,
    var pxjl: String, //培训经历
    var audit: String,
    var audit_at: String,
    var why: String, //未通过原因
    var create_at: String,
    var zc: ZCBean,
    var user: UserBean,
    var names: String, //姓名
    var major: String, //专业
    var graduate_school: String, //毕业学校
    var working_life: String //工作年限
){
    /**
     * Nothing here keeps this id matching the outer zc_id.
     */
    data class ZCBean(
        var id: String,
        var name: String
    )

    /**
     * is_auth and is_vip are Int flags with unconstrained values.
     */
    data class UserBean(
        var id: String,
        var headimg: String,
        var username: String,
        var nickname: String,
        var create_at: String,
        var is_auth: Int,
        var vip_name: String,
        var is_vip: Int
    )

    data class GZBean(
        var id: String,
        var content: ContentBean
    )

    /**
     * on_job_start and on_job_end are plain strings, so no date format or order is checked.
     */
    data class ContentBean(
        var company_name: String,
        var on_job_start: String,
        var on_job_end: String,
        var company_content: String,
        var job_description: String,
        var position_name: String
    )

}
