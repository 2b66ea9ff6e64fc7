/*
 * Wraps a single mutable key string in a plain, non-data class.
 */
package com.fenretro.ship.model

class KeyType(var key: String)
