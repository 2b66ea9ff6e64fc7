/*
 * Pairs a non-null code and name with a mutable chose flag, which equality also compares.
 */
package com.fenretro.ship.model

data class SelectTipsData(
    var code:String,
    var name:String,
    var chose:Boolean
)
