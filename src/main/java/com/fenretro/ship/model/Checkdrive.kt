/*
 * Read-only holder whose two fields are nullable Strings, so readers must handle null.
 */
package com.fenretro.ship.model

data class Checkdrive(
            val is_show:String? ,
            val info_id:String?,
)
