/*
 * Holds eleven non-null, mutable string fields, so every one must be given at construction;
 * valid_from and valid_to stay unparsed text.
 */
package com.fenretro.ship.model

data class CvVehicle(
    var id_num: String,
    var name: String,
    var sex: String,
    var nationality: String,
    var address: String,
    var birth_date: String,
    var issue_date: String,
    var car_class: String,
    var valid_to: String,
    var official_seal: String,
    var valid_from: String
)
