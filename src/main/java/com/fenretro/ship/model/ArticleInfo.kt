/*
 * A plain class, not a data class, so equality compares references.
 */
package com.fenretro.ship.model

class ArticleInfo(
    var gywm: String,
    var sytk: String,
    var ysxy: String,
    var content: String,
    var wgcf: String,
    var title: String
)
