/*
 * Wraps a single total, kept as a String rather than a number.
 */
package com.fenretro.ship.model

data class InvoiceTotal(var total: String)
