/*
 * Pairs a String name with a mutable Boolean chose, both required at construction.
 */
package com.fenretro.ship.model

data class SortBean(var name: String, var chose: Boolean)
