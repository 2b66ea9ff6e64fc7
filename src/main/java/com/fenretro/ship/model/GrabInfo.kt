/*
 * Wraps a single order_id string, the only field this model carries.
 */
package com.fenretro.ship.model

 data class GrabInfo(
     var order_id:String
)
