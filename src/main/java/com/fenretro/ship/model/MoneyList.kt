/*
 * Holds one money record whose fields, including pm and change, are all Strings.
 */
package com.fenretro.ship.model

data class MoneyList(var id: String, var pm: String, var change: String, var create_at: String, var title: String) {
}
