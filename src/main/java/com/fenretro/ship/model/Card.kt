/*
 * Mutable data holder pairing a card string with a bank string.
 */
package com.fenretro.ship.model

data class Card(
    var card:String,
    var bank:String
)
