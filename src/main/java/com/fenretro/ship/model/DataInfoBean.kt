/*
 * Serializable data classes for a waybill's places, nested so the whole order can be written as
 * one object; every field may be null.
 */
package com.fenretro.ship.model

import java.io.Serializable

/**
 * A waybill's places: where the goods are taken up (send) and where they are handed over (receive).
 */
data class DataInfoBean(var order: OrderBean?) : Serializable {

    data class OrderBean(
        var send: List<SendBean>?,
        var receive: List<ReceiveBean>?
    ) : Serializable {

        /**
         * A pick-up place: the contact, each region level as its own nested object, the street
         * address and the time.
         */
        data class SendBean(
            var name: String?,
            var mobile: String?,
            var province: ProvinceBean?,
            var city: CityBean?,
            var area: AreaBean?,
            var address: String?,
            var time: String?
        ) : Serializable {
            /**
             * Each region level holds only its name.
             */
            data class ProvinceBean(var name: String?) : Serializable
            data class CityBean(var name: String?) : Serializable
            data class AreaBean(var name: String?) : Serializable
        }

        /**
         * Hand-over places carry no region levels and no time, only the contact and the address.
         */
        data class ReceiveBean(
            var name: String?,
            var mobile: String?,
            var address: String?
        ) : Serializable
    }
}
