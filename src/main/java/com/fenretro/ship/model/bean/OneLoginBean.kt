/*
 * Open class holding an integer code and a message, so it can be subclassed.
 */
package com.fenretro.ship.model.bean

open class OneLoginBean(var code: Int, var msg: String) {
}
