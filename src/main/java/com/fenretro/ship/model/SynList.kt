/*
 * Holds one list entry as mutable properties, where syState is an Int and the other nine are
 * Strings.
 */
package com.fenretro.ship.model

data class SynList(var id: String, var name: String, var cover: String, var label: String
                   , var price: String, var inventory: String, var nowInventory: String
                   , var syState: Int, var sellTime: String, var endTime: String)
