/*
 * Holds one list entry: an id, a title, rule, menu and platform strings, a creation time kept as
 * text, and an integer status.
 */
package com.fenretro.ship.model

/**
 * Every property is a mutable var, so equality and hashCode change if one is reassigned.
 */
data class ResCenterListBean( var id: String,
                              var title: String,
                              var c_rule
                              : String,
                              var c_conv
                              : String,
                              var create_time
                              : String,
                              var status: Int,
                              var c_menu
                              : String,
                              var platform_rules: String) {
}
