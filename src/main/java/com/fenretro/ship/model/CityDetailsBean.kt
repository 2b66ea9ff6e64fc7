/*
 * Carries lng, lat, id and pid, all kept as strings rather than numbers.
 */
package com.fenretro.ship.model

data class CityDetailsBean(var lng: String,var lat: String,var id: String,var pid: String)
