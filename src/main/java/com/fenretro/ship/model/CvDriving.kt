/*
 * Carries sixteen non-null, mutable string fields as one plain record, with no parsing or
 * validation of dates, sizes or counts.
 */
package com.fenretro.ship.model

/**
 * Data-class equality, hashCode and copy cover every field, including both plate_num and
 * plate_num_b.
 */
data class CvDriving(
    var plate_num: String,
    var vehicle_type: String,
    var owner: String,
    var addr: String,
    var use_character: String,
    var model: String,
    var vin: String,
    var engine_num: String,
    var register_date: String,
    var issue_date: String,
    var record: String,
    var overall_size: String,
    var prepare_quality: String,
    var total_quality: String,
    var passengers_num: String,
    var plate_num_b: String
)
