/*
 * Mutable two-field value type in which only ctype may be null.
 */
package com.fenretro.ship.model

data class SellSuessBean(
    var type: String,
    var ctype: String?)
