/*
 * Walks the user through a three-level region picker in one list screen. Each tap on a province or
 * city stores its code in vm.areaCode and calls onRefresh, so the next load shows that item's
 * children. The field type tracks the depth (1 province, 2 city, 3 area), and name collects the
 * picked names. The picks go back to the caller with RESULT_OK as the extras name, province_code,
 * city_code, area_code and cityname. That happens when an area is tapped, when a level after the
 * first loads empty, or, if the screen was started with chose = 1, when the title bar's confirm
 * button is pressed.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import base.BaseKeyboardListActivity
import app.binding.AreaSelectBinding
import com.fenretro.ship.util.click
import com.torverio.base.net.IResp
import com.fenretro.ship.R
import com.fenretro.ship.adapter.AreaSelectAdapter
import com.fenretro.ship.model.AreaBean
import com.fenretro.ship.vmodel.AreaSelectVModel

class AreaSelectActivity : BaseKeyboardListActivity<AreaSelectVModel, AreaSelectAdapter, AreaSelectBinding>() {
    /**
     * Taken from the launching intent's "chose" extra. A value of 1 turns on the title bar's
     * confirm button, which lets a partial pick be returned.
     */
    var chose = 0
    override fun title(): String? {
        return getStr(R.string.chose_city)!!
    }

    override fun __before() {
        super.__before()
        // getInt gives 0 for a missing key. With no extras bundle the !! throws, and the catch
        // also turns that into 0.
        chose = try {
            intent?.extras?.getInt("chose", 0)!!
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (chose == 1) {
            // Confirm returns whatever has been picked so far, such as a province alone with empty
            // city_code and area_code. Before any pick, name is empty, so the screen stays open
            // and shows a toast.
            click(titleBar()!!.tvRight!!) {
                if (TextUtils.isEmpty(name)) {
                    toast("请选择一个省市")
                    return@click
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putString("province_code", province_code)
                bundle.putString("city_code", city_code)
                bundle.putString("area_code", area_code)
                bundle.putString("cityname", cityname)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            titleBar()!!.tvRight!!.text = "确定"
        }

        // Each pick drills down one level: province, then city, then area.
        adapter().setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AreaBean
            if (type == 1) {
                // vm.areaCode must be set before onRefresh so the reload fetches the children of
                // this province. Moving type to 2 makes the next tap count as a city.
                vm.areaCode = item.code
                province_code = item.code
                name = item.name
                type += 1
                onRefresh()
            } else if (type == 2) {
                vm.areaCode = item.code
                city_code = item.code
                cityname = item.name
                // Names are joined with no separator: picking province A and then city B gives
                // name "AB", while cityname holds only "B".
                name += item.name
                type += 1
                onRefresh()
            } else if (type == 3) {
                // The third level finishes the flow without another load, and vm.areaCode keeps
                // the city code.
                area_code = item.code
                name += item.name
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putString("province_code", province_code)
                bundle.putString("city_code", city_code)
                bundle.putString("area_code", area_code)
                bundle.putString("cityname", cityname)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // When a level after the first comes back empty (res.empty() is true), the chosen province
        // or city has no children, so the partial pick is returned at once. An empty first level
        // leaves the screen open.
        if (res.empty() && type > 1) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("province_code", province_code)
            bundle.putString("city_code", city_code)
            bundle.putString("area_code", area_code)
            bundle.putString("cityname", cityname)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun needLoadMore(): Boolean {
        return false
    }

    override fun vmClass() = AreaSelectVModel::class.java

    override fun binding() = AreaSelectBinding.inflate(layoutInflater)

    override fun initAdapter(): AreaSelectAdapter = AreaSelectAdapter(vm)

    /**
     * type runs from 1 to 3. The string fields start empty, so any level the user never picked is
     * returned as an empty string.
     */
    var type: Int = 1
    var name: String = ""
    var province_code: String = ""
    var city_code: String = ""
    var area_code: String = ""
    var cityname: String = ""
}
