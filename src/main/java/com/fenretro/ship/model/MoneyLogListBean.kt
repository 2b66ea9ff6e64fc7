/*
 * Holds one money log entry, with type and pm kept as Ints rather than Strings.
 */
package com.fenretro.ship.model

data class MoneyLogListBean(var id: String, var type: Int, var change: String,
                            var title: String, var create_at: String, var pm: Int) {
}
