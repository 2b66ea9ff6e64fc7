/*
 * Holds a non-null, mutable name and cover string pair.
 */
package com.fenretro.ship.model

data class OpenBoxCollection(
        var name: String
        , var cover: String
)
