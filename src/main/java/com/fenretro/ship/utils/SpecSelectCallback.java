/*
 * A callback that hands back a chosen spec together with its item, SKU, count and image, all as
 * strings.
 */
package com.fenretro.ship.utils;

public interface SpecSelectCallback {
    void onSelected(String msg, String itemId, String skuID, String count, String image);
}
