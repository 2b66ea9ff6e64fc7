package com.fenretro.ship.model

import annotations.ModelAnnotation

/**
 * goods_spec and item_id (null for goods without specs) are the nullable fields; num and
 * price_selling are Strings, so parse them before arithmetic.
 */
@ModelAnnotation
data class OrderNowBean(
    var admin_name: String,
    var admin_id: String,
    var cover: String,
    var name: String,
    var goods_spec: String?,
    var item_id: String?,
    var num: String,
    var price_selling: String
)
