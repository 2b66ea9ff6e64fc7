/*
 * Describes one job listing, with its company, publisher details, tags and addresses.
 */
package com.fenretro.ship.model

/**
 * tags and job_addr can each hold several strings.
 */
data class JobListBean(
    var id: String,
    var job_name: String,
    var salary: String,
    var salary_month: String,
    var tags: List<String>,
    var com_name: String,
    var pub_user: String,
    var pub_user_avatar: String,
    var pub_user_job: String,
    var job_addr: List<String>
)
