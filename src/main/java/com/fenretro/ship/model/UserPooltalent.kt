/*
 * Plain mutable data holders: a wrapper pairs an integer flag with one PooltalentBean, which
 * embeds a ZcBean and a list of WorkexBean entries, each pairing an id with a WorkExperienceBean.
 */
package com.fenretro.ship.model

data class UserPooltalent(
    var is_pooltalent: Int,
    var pooltalent: PooltalentBean
) {
    /**
     * All properties are non-null with no defaults, so every field must be given at construction;
     * data class equality compares all of them, including both lists.
     */
    data class PooltalentBean(
        var id: String,
        var name: String,
        var sex: String,
        var age: String,
        var jg: String,
        var phone: String,
        var email: String,
        var province: String,
        var city: String,
        var area: String,
        var address: String,
        var graduate_school: String,
        var xl: String,
        var major: String,
        var working_life: String,
        var tc: String,
        var jn: String,
        var zc_id: String,
        var pxjl: String,
        var zc: ZcBean,
        var audit: Int,
        var why: String,
        var zz_imgs: List<String>,
        var gzll: List<WorkexBean>
    )

    data class ZcBean(
        var id: String,
        var name: String
    )

    data class WorkexBean (
        var id: String,
        var content: WorkExperienceBean
    )
}
