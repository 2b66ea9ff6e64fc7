/*
 * Gives Gson the generic type List<SearchKeyBean> for parsing stored search history.
 */
package com.fenretro.ship.vmodel

import com.google.gson.reflect.TypeToken
import com.fenretro.ship.model.SearchKeyBean

class SearchKeyTypeToken : TypeToken<List<SearchKeyBean>>()
