/*
 * Model carrying only an order's integer status code, marked with ModelAnnotation.
 */
package com.fenretro.ship.model

import annotations.ModelAnnotation

@ModelAnnotation
data class Order(
    val status:Int
)
