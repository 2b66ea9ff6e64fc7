/*
 * Holds money and bank_count as two mutable Strings, compared by value as a data class.
 */
package com.fenretro.ship.model

data class MoneyLogBean(var money: String, var bank_count: String)
