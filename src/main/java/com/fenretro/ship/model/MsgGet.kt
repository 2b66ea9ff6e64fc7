/*
 * Wraps a single MsgBean; MsgGet is not a data class, so two instances compare by reference.
 */
package com.fenretro.ship.model

class MsgGet(val msg: MsgBean) {

    data class MsgBean(var title: String, var content: String, var create_time: String)

}
