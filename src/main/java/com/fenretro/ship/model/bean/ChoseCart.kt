/*
 * Plain class holding index and position strings, with no generated equals or copy because it is
 * not a data class.
 */
package com.fenretro.ship.model.bean

class ChoseCart(var index: String, var position: String) {
}
