/*
 * Has the list and imgs shape of OfferDetaisBean, with its own ListBean and no messagelist.
 */
package com.fenretro.ship.model

data class OfferInfoBean(
        var list: List<ListBean>,
        var imgs: List<String>
) {
    data class ListBean(
            var id: String,
            var price: String
    )
}
