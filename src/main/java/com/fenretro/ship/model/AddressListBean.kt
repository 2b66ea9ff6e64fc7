/*
 * Plain data holder for one address entry: contact, region fields, street address and an integer
 * type.
 */
package com.fenretro.ship.model

/**
 * Generated equals and copy() cover all eight fields, so type also distinguishes entries.
 */
data class AddressListBean(var id: String,
                           var type: Int,
                           var name: String,
                           var phone: String,
                           var province: String,
                           var city: String,
                           var area: String,
                           var address: String)
