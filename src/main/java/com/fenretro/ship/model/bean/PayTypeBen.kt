/*
 * Open class holding an integer choseType, a num string and a nullable second_password.
 */
package com.fenretro.ship.model.bean

open class PayTypeBen(var choseType: Int, var num: String, var second_password: String?) {
}
