/*
 * Wraps one info_id; as a plain class, instances compare by identity.
 */
package com.fenretro.ship.model

class InfoEditBean (
    var info_id:String
)
