/*
 * Pairs a total count with a mutable list of AddressListBean items; nothing here keeps total equal
 * to data.size.
 */
package com.fenretro.ship.model

data class MoListBean(var total: Int, var data: MutableList<AddressListBean>) {
}
