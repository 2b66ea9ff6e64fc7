/*
 * Holds one bank entry whose chose flag is a mutable var, so it can be changed in place.
 */
package com.fenretro.ship.model

data class MyBankListBean(var id: String, var card_name: String, var id_card: String, var chose: Boolean) {
}
