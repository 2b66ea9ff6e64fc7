/*
 * Holds one invited entry's id, invitenum, non-null isAuth flag and pid.
 */
package com.fenretro.ship.model

data class InvitedList(
    var id: String,
    var invitenum: String,
    var zcTX: String,
   var isAuth:Int,
    var zcName: String,
    var zcPhone: String,
    var pid: String
)
