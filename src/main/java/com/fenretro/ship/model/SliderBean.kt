/*
 * Carries img, url, type and title as four mutable, non-null String properties.
 */
package com.fenretro.ship.model

data class SliderBean(var img: String, var url: String, var type: String, var title: String)
