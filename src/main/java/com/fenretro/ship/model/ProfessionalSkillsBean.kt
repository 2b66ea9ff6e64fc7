package com.fenretro.ship.model

/**
 * Both fields are nullable, so callers must handle a missing name or level.
 */
data class ProfessionalSkillsBean(
    /*
    * 专业技能
    * */
    var skill_name: String?,/*描述*/
    var degree: String?,/*级别*/
)
