/*
 * Holds one collection entry, keeping price, times and inventory as text.
 */
package com.fenretro.ship.model

/**
 * state and soldOut are the only Int fields, and equals and hashCode compare all fifteen
 * properties.
 */
data class CollectionList(var id: String, var label: String, var cover: String,
                          var name: String, var detailImg: String, var type: String,
                          var ddescribe: String, var sellTime: String, var endTime: String,
                          var price: String, var authName: String, var authImg: String,
                          var state: Int, var inventory: String, var soldOut: Int)
