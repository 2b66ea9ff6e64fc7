/*
 * Holds areas grouped under an index string, each with child entries, alongside a separate hot
 * list.
 */
package com.fenretro.ship.model

data class CityDataBean(var areas: List<AreasBean>, var hot: List<HotBean> ) {

    data class AreasBean(var index: String, var child: List<ChildBean>) {

        data class ChildBean(var title: String, var weight: String, var id: String)
    }
    data class HotBean(var id: String, var name: String)
}
