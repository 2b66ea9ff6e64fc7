/*
 * Shows a city picker: the stored current city in the title, cached search history, hot cities,
 * and an indexed area list with a side bar for jumping. init reads local storage, wires up the
 * adapter and side bar, asks the view model for data, and renders each cityData emission through
 * showCityData. That method fills both the side bar labels and the adapter from the same areas
 * list. The side bar's selection callback scrolls the list by matching its text against each
 * adapter item's index, and two bus subscribers either close the screen or store a chosen name on
 * the view model.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCityBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.fenretro.ship.adapter.CityAdapter
import com.fenretro.ship.model.CityDataBean
import com.fenretro.ship.model.SearchKeyBean
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.vmodel.CityVModel

class CityActivity : BaseKeyboardActivity<CityVModel, ActivityCityBinding>() {

    /**
     * Index labels for the side bar, cleared and rebuilt on each showCityData call.
     */
    var sideBarData = arrayListOf<String>()
    var adapter: CityAdapter? = null

    override fun isRxbus(): Boolean = true

    override fun title(): String = "选择城市"

    override fun binding(): ActivityCityBinding = ActivityCityBinding.inflate(layoutInflater)


    override fun vmClass(): Class<CityVModel> = CityVModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Falls back to an empty string when nothing is stored under the "city" key.
        val city = MMKV.defaultMMKV().getString("city", "")
        binding.titleText.setText(city)
        //获取本地缓存
        getHistoryData()
        adapter = CityAdapter()
        binding.recyclerView.adapter = adapter
        binding.sideBar.setup()
        binding.sideBar.setTextView(binding.circleText)
        vm.getInfo()
        vm.cityData.observe(this) {
            showCityData(it)
        }
        // Any loading-state change, whatever its value, empties the adapter, because
        // onLoadStateChanged ignores its argument.
        vm.loading12.observe(this) {
            onLoadStateChanged(it)
        }
    }

    override fun listeners() {
        super.listeners()
        binding.sideBar.setOnSelectedListener { index, text ->
            scrollToSideBarIndex(index, text)
        }
    }

    /**
     * Reads the history list saved as JSON under "SearchCityBean". When nothing is stored or the
     * list is empty, the history label is left untouched and clearVisible is not set.
     */
    fun getHistoryData() {
        val dataJson = MMKV.defaultMMKV().getString("SearchCityBean", null)
        // 获取本地存储的历史数据
        val historyData = arrayListOf<SearchKeyBean>()
        if (dataJson != null) {
            val savelist: List<SearchKeyBean> =
                Gson().fromJson(dataJson, object : TypeToken<List<SearchKeyBean>>() {}.type)
            historyData.addAll(savelist)
        }
        if (historyData.size > 0) {
            vm.clearVisible.value = true
            binding.secondLabel.setCityOld(historyData) // 设置历史数据
        }
    }


    private fun showCityData(bean: CityDataBean) {
        if (!bean.hot.isNullOrEmpty()) {
            binding.firstLabel.setCityHot(ArrayList(bean.hot!!))
        }
        if (!bean.areas.isNullOrEmpty()) {
            // Only areas with at least one child get a side bar entry, while the adapter still
            // receives every area. For areas A, B and C where B has no children, the bar shows A
            // and C, yet C sits at list position 2.
            sideBarData.clear()
            for (item in bean.areas!!) {
                if (!item.child.isNullOrEmpty()) {
                    sideBarData.add(item.index)
                }
            }
            binding.sideBar.setData(sideBarData)
            adapter?.setList(bean.areas)
        }
    }

    private fun onLoadStateChanged(bol: Boolean?) {
        adapter?.clearData()
    }

    /**
     * Scans the adapter items in order and scrolls each one whose index equals the selected text
     * to the top of the list (offset 0). If none matches, nothing moves.
     */
    private fun scrollToSideBarIndex(index: Int, text: String) {
        if (adapter?.data != null && adapter?.data!!.size > 0) {
            val size = adapter?.data!!.size
            if (size > 0) {
                for (i in 0..<size) {
                    if (text == adapter?.data!![i].index) {
                        val layoutManager: LinearLayoutManager =
                            binding.recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                }
            }
        }
    }

    @Subscribe(
        tags = [Tag("CHOSE_WEATHER_CITY")]
    )
    /**
     * Handles the CHOSE_WEATHER_CITY bus event by closing this screen; the name is not used here.
     */
    fun choseWeatherCity(name: String) {
        this@CityActivity.finish()
    }

    @Subscribe(
        tags = [Tag("CHOSE_WEATHER_OLD")]
    )
    /**
     * Handles the CHOSE_WEATHER_OLD bus event by storing the name in the view model's text field.
     */
    fun choseWeatherOld(name: String) {
        vm.text = name
    }


}
