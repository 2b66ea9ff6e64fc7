/*
 * Wraps a card number; toString prints the full number unmasked.
 */
package com.fenretro.ship.model

data class BankCard(
    var number:String
) {
    override fun toString(): String {
        return "BankCard(number=$number)"
    }

}
