/*
 * Holds a trial offer's channel, product and scheme codes alongside its amount strings.
 */
package com.fenretro.ship.model

data class PremiumTrial(
    var channelId: String,
    var productCode: String,
    var amount: String,
    var schemeCode: String,
    var payMoney: String,
    var priceFormat: String,
    var payMoneyActual: String
)
