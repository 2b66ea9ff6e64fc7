/*
 * Holds one driver and order record with no behaviour.
 */
package com.fenretro.ship.model

/**
 * Only checked is mutable, defaulting to 0; as a plain class, equality is by reference, not by
 * fields.
 */
class DriverBean  (val sj_uid :String ,val uid :String? ,val avatar : String? , val name: String?,val mobile: String?,
                   val car_id : String?,val number:String?,val car_cate:String?,val driver_id: String?,var checked : Int =0
                   ,val create_time:String,val order_id: String,val order_state : Int)
