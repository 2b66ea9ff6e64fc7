/*
 * Pairs a code with a name, and either one may be null.
 */
package com.fenretro.ship.model

data class SelectData(
    var code:String?,
    var name:String?
)
