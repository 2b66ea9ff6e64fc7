/*
 * Binds one child entry of an area and, when its container is tapped, posts the entry's title on
 * RxBus under the tag CHOSE_WEATHER_CITY, so subscribers registered for that tag receive the
 * chosen name.
 */
package com.fenretro.ship.adapter

import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CityDataBean
import app.binding.ItemCityChildBinding

class CityToAdapter : BAdapter<CityDataBean.AreasBean.ChildBean, BaseDataBindingHolder<ItemCityChildBinding>>(R.layout.item_city_to) {


    override fun convert(holder: BaseDataBindingHolder<ItemCityChildBinding>, item: CityDataBean.AreasBean.ChildBean) {
        holder.dataBinding?.child = item
        holder.dataBinding?.container?.click {
            RxBus.get().post("CHOSE_WEATHER_CITY", item.title)
        }
    }
}
