/*
 * Mutable holder pairing a position index with two nullable strings, url and urlPath.
 */
package com.fenretro.ship.model.bean

data class UpImgBean(var position: Int, var url: String?, var urlPath: String?)
