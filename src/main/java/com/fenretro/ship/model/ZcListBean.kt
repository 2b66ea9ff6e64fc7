/*
 * Data holder pairing an id and a name with a mutable chose flag.
 */
package com.fenretro.ship.model

data class ZcListBean(var id: String, var name: String, var chose: Boolean) {
}
