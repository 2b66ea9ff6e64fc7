/*
 * Holds one job record, and every field is nullable, so any of them may be absent.
 */
package com.fenretro.ship.model

data class WorkExperienceBean(
    var company_name: String?,
    var position_name: String?,
    var on_job_start: String?,
    var on_job_end: String?,
    var job_description: String?
) {

}
