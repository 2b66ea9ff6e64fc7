/*
 * Lets the user pick an address on an AMap map and returns it to the caller as JSON. The flow runs
 * in a loop: a one-shot location fix or a selection moves the camera, the settled camera centre is
 * reverse-geocoded, that result starts a POI search, and the POI results fill the address list.
 * Typing in the search box fetches input tips into a second list, and choosing a tip re-centres
 * the map and searches around it. Confirming reverse-geocodes the chosen address to fill its city
 * and area codes, then finishes. The fields searchKey, searchCity and searchLatlonPoint carry
 * input into doSearchQuery, and the flags isItemClickAction, isMoveMap and isSure decide which
 * branch each async callback takes.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.fenretro.ship.R
import com.fenretro.ship.adapter.ChosePlaceAdapter
import com.fenretro.ship.adapter.ChosePlaceToAdapter
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.TipsItem
import com.fenretro.ship.vmodel.MapAddressVModel
import app.binding.ActivityChosePlaceBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ChosePlaceActivity : BaseKeyboardActivity<MapAddressVModel, ActivityChosePlaceBinding>(), LocationSource,
    AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener,
    Inputtips.InputtipsListener {

    /**
     * Assigned once in setupMap; the later `!!` uses assume setupMap has run before any map or
     * search callback arrives.
     */
    private var aMap: AMap? = null
    var adapter: ChosePlaceAdapter? = null
    var adapterTo: ChosePlaceToAdapter? = null
    var address: String? = null
    /**
     * Reset to 0 on every search, so only the first page (up to 100 items) is ever requested.
     */
    private var currentPage = 0  // 当前页面，从0开始计数
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Set by a list click so that the camera move it causes is not reverse-geocoded; otherwise a
     * new search would replace the list the user is choosing from. onCameraChangeFinish clears it
     * after one move.
     */
    private var isItemClickAction = false
    /**
     * Set only after the intent-driven city-wide search, so that handlePoiResults moves the camera
     * to the first hit once.
     */
    var isMoveMap = false
    /**
     * Mirrors the focus of the search input; tip requests are sent, and tip results shown, only
     * while it is true.
     */
    var isShowSearch = false
    /**
     * Marks that the next reverse-geocode result answers the confirm button rather than a map
     * move.
     */
    var isSure = false

    private var lat: Double? = null
    private var lng: Double? = null
    private var locationMarker: Marker? = null

    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mlocationClient: AMapLocationClient? = null

    /**
     * Last trimmed search text, used to drop repeated afterTextChanged events carrying the same
     * text.
     */
    var oldAddress: String? = null

    private var poiItems // poi数据
            : List<PoiItem>? = null
    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null
    private var searchLatlonPoint: LatLonPoint? = null
    /**
     * Pipe-separated category filter passed as the second argument of every PoiSearch.Query.
     */
    private var searchType // 兴趣点类型
            = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施"
    /**
     * searchKey and searchCity are cleared after each matched POI result, so a later nearby search
     * with an empty key relies on the 1000 m bound alone.
     */
    private var searchKey = ""// 搜索关键词
    private var searchCity = "" // 所在城市


    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityChosePlaceBinding {
        return ActivityChosePlaceBinding.inflate(layoutInflater)
    }


    override fun vmClass(): Class<MapAddressVModel> {
        return MapAddressVModel::class.java
    }


    /**
     * Runs before init. A non-empty "city" extra seeds city, keyCity, searchCity and the label,
     * and an empty address becomes the fixed default keyword; the first onRegeocodeSearched
     * consumes these. If extras are absent, type is null and falls back to 1.
     */
    override fun __before() {
        super.__before()
        val city = intent?.extras?.getString("city")
        address = intent?.extras?.getString("address")
        if (!TextUtils.isEmpty(city)) {
            this.city = city!!
            keyCity = city
            searchCity = city
            vm.addressText.value = this.city
            if (TextUtils.isEmpty(address)) {
                address = "办公楼"
            }
            searchKey = address!!
        }
        type = intent?.extras?.getInt("type", 1)
        if (type == null) {
            type = 1
        }

        Log.e("--shy-", "city=: ${this.city}")
        Log.e("--shy-", "address=: $address")
    }

    /**
     * Registering this activity as the location source means the map calls activate/deactivate
     * when the location layer turns on or off.
     */
    private fun initMapSettings() {
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = true// 设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap!!.setMyLocationType(1)
    }

    /**
     * Builds a client only when none exists; because deactivate nulls it, a later activate starts
     * a fresh single high-accuracy fix that includes the address. The fix arrives in
     * onLocationChanged.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient?.setLocationListener(this)
            //单次定位
            mLocationOption?.isOnceLocation = true
            //设置为高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption?.isNeedAddress = true
            //设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)
            // 开始定位
            mlocationClient?.startLocation()
        }
    }

    /**
     * Callers pass a non-empty list. A tip selected in the last 500 ms goes first, marked chosen,
     * with its region fields taken from list[0]. POIs whose title equals that tip's name are
     * dropped. Example: tip "A" and POIs [A, B, C] give [A(tip, chosen), B, C]; with no tip they
     * give [A(chosen), B, C].
     */
    private fun handlePoiResults(list: List<PoiItem>) {
        resultData.clear()
        // Later input tips are limited to this city.
        keyCity = list[0].cityName
        if (isMoveMap) {
            isMoveMap = false
            aMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(list[0].latLonPoint.latitude, list[0].latLonPoint.longitude), 16f)
            )
        }
        val chosePlace: TipsItem? = vm.selectedTips
        var defaultTitle = ""
        val isFirst = if (chosePlace != null) {
            val chose = ChoseMapAddress(
                chosePlace.name,
                chosePlace.district,
                chosePlace.la.toString(),
                chosePlace.log.toString(),
                list[0].provinceName,
                list[0].cityName,
                list[0].adName,
                true,
                list[0].cityCode,
                list[0].adCode,
                list[0].snippet
            )
            defaultTitle = chosePlace.name
            resultData.add(
                chose
            )
            false
        } else {
            true
        }
        for ((index, aitem) in list.withIndex()) {
            // Display line: province, city, district and snippet joined with no separator.
            val msg = aitem.provinceName + aitem.cityName + aitem.adName + aitem.snippet
            var item: ChoseMapAddress? = null
            if (index == 0) {
                if (defaultTitle != aitem.title) {
                    item = ChoseMapAddress(
                        aitem.title,
                        msg,
                        aitem.latLonPoint.latitude.toString(),
                        aitem.latLonPoint.longitude.toString(),
                        aitem.provinceName,
                        aitem.cityName,
                        aitem.adName,
                        isFirst,
                        aitem.cityCode,
                        aitem.adCode,
                        aitem.snippet
                    )
                }
            } else {
                if (defaultTitle != aitem.title) {
                    item =
                        ChoseMapAddress(
                            aitem.title,
                            msg,
                            aitem.latLonPoint.latitude.toString(),
                            aitem.latLonPoint.longitude.toString(),
                            aitem.provinceName,
                            aitem.cityName,
                            aitem.adName,
                            false,
                            aitem.cityCode,
                            aitem.adCode,
                            aitem.snippet
                        )
                }
            }
            if (null != item) {
                resultData.add(item)
            }
        }
        // The first row is the default selection and matches the row flagged as chosen.
        vm.chosenAddress = resultData[0]
        if (TextUtils.isEmpty(vm.addressText.value)) {
            vm.addressText.value = resultData[0].cityname
        }

        adapter?.setList(resultData)

        // The tip stays pinned until the delay ends, so any POI result handled within 500 ms also
        // puts it first.
        if (vm.selectedTips != null) {
            try { // 延时清空选中的提示项
                Handler().postDelayed({
                    vm.selectedTips = null
                }, 500)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * mapView.onCreate must run before setupMap reads mapView.map. geocoderSearch is created here
     * and used by every geocode path.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        setupAdapters()
        setupMap()
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        // Focus is cleared before setText so that isShowSearch becomes false and the text watcher
        // sends no new tip request for the tip's own name. The tip's district becomes the search
        // city for a 1000 m search around its point.
        vm.selectedTipsLive.observe(this){ it ->
            binding.searchInput.clearFocus()
            binding.searchInput.setText(it.name)
            searchKey = it.name
            searchCity = it.district
            searchLatlonPoint = LatLonPoint(it.la,it.log)
            doSearchQuery(0)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.la,it.log), 16f))
        }
    }

    /**
     * suggestionList shows resultData (POIs); placeList shows input tips. Both adapters share vm.
     */
    private fun setupAdapters() {
        adapter = ChosePlaceAdapter(vm)
        binding.suggestionList.setAdapter(adapter)
        adapterTo = ChosePlaceToAdapter(vm)
        binding.placeList.setAdapter(adapterTo)
        // Marks only the clicked row as chosen and makes it vm.chosenAddress. Coordinates are
        // stored as strings and parsed back to move the camera, with isItemClickAction set so that
        // move triggers no reverse geocode.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val chosed = resultData[position]
            vm.chosenAddress = chosed
            keyCity = chosed.cityname
            // 由选中的adapter控制是否显示图标
            resultData.forEachIndexed { index, item ->
                item.chose = index == position
            }
            adapter.notifyDataSetChanged() // 通知刷新数据
            val lng = LatLng(chosed.latitude.toDouble(), chosed.longitude.toDouble())
            isItemClickAction = true
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 16f))
        }
    }

    /**
     * Type 0 adds a 1000 m circle around searchLatlonPoint; any other value searches all of
     * searchCity (city-limited). Each call replaces query, so onPoiSearched drops responses not
     * equal to the latest query.
     */
    protected fun doSearchQuery(type: Int) {
        Log.e("shy", "searchKey=$searchKey")
        Log.e("shy", "searchCity=$searchCity")
        currentPage = 0
        query = PoiSearch.Query(searchKey, searchType, searchCity) // 第一个参数表示搜索字符串，第三个参数表示城市
        query!!.setCityLimit(true)
        query?.pageSize = 100// 设置每页最多返回多少条poiitem
        query?.pageNum = currentPage// 设置查第一页
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(this)
        if (type == 0) {
            poiSearch?.setBound(PoiSearch.SearchBound(searchLatlonPoint, 1000, true)) //设置周边搜索的中心点以及半径
        }
        poiSearch?.searchPOIAsyn() // 异步搜索
    }

    /**
     * 在地图上添加marker
     */
    private fun addCenterMarker(lng: LatLng?) {
        //获取屏幕中心点坐标
        val target = aMap!!.cameraPosition.target
        val screenPosition = aMap!!.projection.toScreenLocation(target)
        val view = layoutInflater.inflate(R.layout.item_marker_end, null)
        locationMarker = aMap!!.addMarker(
            MarkerOptions()
                .position(lng)
                .title("当前位置")
                .visible(true)
                .icon(BitmapDescriptorFactory.fromView(view))
        )
        aMap?.setPointToCenter(screenPosition.x, screenPosition.y / 2)
        locationMarker?.setPositionByPixels(screenPosition.x, screenPosition.y / 2) // 移动marker到指定的中心点
        locationMarker?.setZIndex(1.0f)
    }

    //根据当前中心点逆地理编码
    fun geoAddress() {
        searchLatlonPoint?.let {
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示坐标系
            val query = RegeocodeQuery(it, 200F, GeocodeSearch.AMAP)
            //异步获取response结果
            geocoderSearch?.getFromLocationAsyn(query)
        }
    }

    /**
     * Each call adds another draggable marker with its info window open; none are removed here.
     */
    fun drawMarkers(lng: LatLng?) {
        val view = layoutInflater.inflate(R.layout.item_marker_end, null)
        val ooBounds = MarkerOptions()
            .position(lng)
            .icon(BitmapDescriptorFactory.fromView(view))
            .draggable(true) //可以拖拽
        val marker = aMap!!.addMarker(ooBounds)
        marker.showInfoWindow() // 设置默认显示一个infowindow
    }

    override fun listeners() {
        super.listeners()
        binding.searchInput.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean -> this.isShowSearch = hasFocus }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newText = s.toString().trim()
                // An empty oldAddress skips the duplicate check, so the first change always
                // proceeds.
                if (TextUtils.isEmpty(oldAddress)) {
                } else {
                    if (oldAddress.equals(newText)) {
                        return
                    }
                }
                oldAddress = newText
                // Clearing the input sets loading10 to false, the value that onGetInputtips sets
                // to true when it shows tips.
                if (TextUtils.isEmpty(newText)) {
                    vm.loading10.value = false
                    return
                }
                if (isShowSearch) {
                    // Tips are scoped to keyCity, which comes from the location fix, a POI result
                    // or a clicked row.
                    val inputqyery = InputtipsQuery(newText, keyCity)
                    val inputTips = Inputtips(this@ChosePlaceActivity, inputqyery)
                    inputTips.setInputtipsListener(this@ChosePlaceActivity)
                    inputTips.requestInputtipsAsyn()
                }
            }
        })

        // Request code 10086 is the one onActivityResult checks.
        click(binding.resultLayout) {
            ActivityNavigator.startForResult(this, AreaSelectActivity::class.java, BundleBuilder().put("chose", 0).build(),
                10086)
        }

        // Does nothing until an address is chosen; isSure makes the reverse geocode finish the
        // screen instead of searching again.
        click(binding.confirmButton) {
            if (vm.chosenAddress == null) return@click
            isSure = true
            regeocode(vm.chosenAddress!!.latitude.toDouble(), vm.chosenAddress!!.longitude.toDouble())
        }
    }

    /**
     * The privacy calls run before activate constructs an AMapLocationClient.
     */
    private fun setupMap() {
        // 初始化map显示
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        if (aMap == null) {
            aMap = binding.mapView.map
            initMapSettings()
        }

        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {}
            // Stores the settled centre and reverse-geocodes unless a list click caused the move.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                lat = cameraPosition.target.latitude
                lng = cameraPosition.target.longitude
                if (!isItemClickAction) {
                    geoAddress()
                }
                searchLatlonPoint = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                isItemClickAction = false
            }
        })

        // Waiting for map load means the projection reflects the laid-out view size when the
        // marker pixel is computed.
        aMap!!.setOnMapLoadedListener  {
            addCenterMarker(null)//往地图上添加marker
        }
    }

    /**
     * Called by the map and from onPause. It stops and destroys the client, then clears it so
     * activate can build a new one.
     */
    override fun deactivate() {
        mListener = null
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    /**
     * Rebuilt by handlePoiResults and indexed by row clicks. city stays non-empty only until the
     * first reverse geocode consumes it; type 2 makes confirm stay on the screen.
     */
    var resultData = ArrayList<ChoseMapAddress>()
    var city = ""
    var type: Int? = 1
    var keyCity = ""
    /**
     * After a city is picked on the area screen, forward-geocodes the current input text (or a
     * default keyword) in that city. The resulting camera move then drives the usual
     * reverse-geocode-then-search chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086 == requestCode && RESULT_OK == resultCode) {
            val extras = data!!.extras
            if (extras != null) {
                extras.getString("city_code")
                searchCity = extras.getString("cityname")!!
                vm.addressText.value = searchCity
                val input = binding.searchInput.text.toString().trim()
                val addrName = if (TextUtils.isEmpty(input)) "超市" else input
                // name表示地址，后一个表示查询城市，中文或者中文全拼，citycode、adcode
                val geocodeQuery = GeocodeQuery(addrName, searchCity)
                geocoderSearch!!.getFromLocationNameAsyn(geocodeQuery)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        if (null != mlocationClient) {
            mlocationClient!!.onDestroy()
        }
    }

    /**
     * Uses only the first geocoded address and returns silently when there is none; the camera
     * uses zoom 15 and tilt 30.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        if (rCode == 1000) { //rCode，表示返回结果成功或者失败的响应码。1000为成功
            // 根据地址信息得到的经纬度移动地图
            val latitude = geocodeResult?.geocodeAddressList?.getOrNull(0)?.latLonPoint?.latitude ?: return
            val longitude = geocodeResult?.geocodeAddressList?.getOrNull(0)?.latLonPoint?.longitude ?: return
            val lng = LatLng(latitude, longitude)
            aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(lng, 15f, 0f, 30f)))
            drawMarkers(lng)
        }
    }

    /**
     * A tip whose point is missing throws while it is read and is skipped. The list is replaced
     * only if the input still has focus, because picking a tip clears focus before late results
     * arrive.
     */
    override fun onGetInputtips(list: List<Tip>, i: Int) {
        val chosePlaces = ArrayList<TipsItem>()
        if(list.isEmpty()){
            return
        }
        for (aitem in list) {
            try {
                chosePlaces.add(
                    TipsItem(
                        aitem.name,
                        aitem.point.latitude,
                        aitem.point.longitude,
                        aitem.district + aitem.address
                    )
                )
            } catch (e: Exception) {
            }
        }
        if (isShowSearch) {
            adapterTo?.clearData()
            adapterTo?.setList(chosePlaces)
            vm.loading10.value = true
        }
    }

    /**
     * On success, forwards the fix to the map's location layer, updates keyCity and the search
     * centre, and moves the camera, which starts the reverse-geocode chain. Errors are only
     * logged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                mListener!!.onLocationChanged(amapLocation)
                keyCity = amapLocation.city
                val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            } else {
                Log.e(
                    "AmapErr", "定位失败," + amapLocation.errorCode + ": "
                            + amapLocation.errorInfo
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Location stops whenever the screen pauses.
        deactivate()
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}

    /**
     * Results for a superseded query are ignored and leave searchKey and searchCity untouched.
     */
    override fun onPoiSearched(result: PoiResult?, i: Int) {
        if (i == 1000) {
            if (result?.query != null) { // 搜索poi的结果
                if (result!!.query == query) { // 是否是同一条
                    poiItems = result!!.pois // 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems!!.isNotEmpty()) {
                        handlePoiResults(poiItems!!)
                    } else {
                        toast("无搜索结果")
                    }
                    searchKey = ""
                    searchCity = ""
                }
            } else {
                toast("无搜索结果")
            }
        }
    }

    /**
     * Three paths. After confirm, copies the codes and returns the address unless type is 2.
     * Otherwise, it starts a nearby search, and on the first pass with an intent city it also
     * starts a city-wide keyword search. Because that second call replaces query, only the keyword
     * search fills the list on that pass.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            //解析result获取地址描述信息
            if (regeocodeResult != null && regeocodeResult!!.regeocodeAddress != null
                && regeocodeResult!!.regeocodeAddress.formatAddress != null
            ) {
                if (isSure) {
                    vm.chosenAddress!!.cityCode = regeocodeResult!!.regeocodeAddress.cityCode
                    vm.chosenAddress!!.adCode = regeocodeResult!!.regeocodeAddress.adCode
                    isSure = false
                    if (type == null || type != 2) {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putString("item", Gson().toJson(vm.chosenAddress))
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        isSure = false
                        finish()
                    }
                    return
                }
                doSearchQuery(0)
                if (!TextUtils.isEmpty(city)) {
                    Log.e("shy", "city=$city")
                    searchKey = address!!
                    searchCity = city
                    doSearchQuery(1)
                    city = ""
                    // Makes handlePoiResults move the camera to the city search's first hit.
                    isMoveMap = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Uses a 500 m radius and depends on isSure being set so the result completes the confirm.
     */
    private fun regeocode(latitude: Double, longitude: Double) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        //逆地理编码，获取所选地点的城市编码和区域编码
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP)
        geocoderSearch!!.getFromLocationAsyn(regeocodeQuery)
    }
}
