/*
 * Drives a home screen made of an image banner, a horizontal row of category tabs, a weather icon
 * with city name, a search hint taken from notices and a paged list shown through HomeOneAdapter.
 * init starts the view model loads and observes their LiveData. The category response selects the
 * first tab and triggers the first list refresh, after which CHOSE_POINT events switch tabs by
 * rewriting vm.keyword. Location results and CHOSE_WEATHER_CITY events both update vm.city and the
 * header text. Pull-to-refresh goes through refreshLayoutSecond.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import base.BaseListActivity
import callback.AddressSelectListener
import app.binding.FragmentHomeOneBinding
import cn.bingoogolapple.bgabanner.BGABanner
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.android.material.appbar.AppBarLayout
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageData
import com.fenretro.ship.R
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.adapter.HomeOneAdapter
import com.fenretro.ship.adapter.TabsAdapter
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.model.NoticeIndexToBean
import com.fenretro.ship.model.SliderBean
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.utils.LocationHelper
import com.fenretro.ship.vmodel.HomeOneViewModel
import image.glide.GlideImageLoader
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import weather.WeatherIcons

class HomeOneFragment : BaseListActivity<HomeOneViewModel, HomeOneAdapter, FragmentHomeOneBinding>() {

    override fun binding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeOneBinding {
        return FragmentHomeOneBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<HomeOneViewModel> {
        return HomeOneViewModel::class.java
    }

    override fun transluent(): Boolean = true
    
    
    @Subscribe(tags = [Tag("AGREE_QUANXIAN")])
    fun agreeQuanxian(name :String) {
        Log.e("-shy-", "-----: "  )
        MMKV.defaultMMKV().getBoolean("Smegma", false)
    }

    /**
     * Runs in lifecycleScope so the suspending permission request is tied to the fragment's
     * lifecycle; coarse and fine location are requested with code 1000, and only a
     * PermissionGranted result starts LocationHelper, with the host activity cast to MainActivity.
     */
    fun getLocation() {
        lifecycleScope.launch {
            val result = PermissionManager.requestPermissions(
                this@HomeOneFragment, 1000,
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
            )
            if (result is PermissionResult.PermissionGranted) {
                LocationHelper().locate(activity as MainActivity, 1, LocationCallback(this@HomeOneFragment))
            }
        }
    }

    /**
     * Receives the located position and city: the view model fields and header text are updated,
     * the three values are saved to the default MMKV under "city", "lat" and "lng", and
     * loadWeather runs only after the view model fields are set.
     */
    class LocationCallback(private val fragment: HomeOneFragment) : AddressSelectListener {
        override fun onAddressSelected(lat: String, lng: String, city: String) {
            fragment.vm.lat = lat
            fragment.vm.lng = lng
            fragment.vm.city = city
            fragment.binding.tvFirst.text=city
            MMKV.defaultMMKV().putString("city", city)
            MMKV.defaultMMKV().putString("lat", lat)
            MMKV.defaultMMKV().putString("lng", lng)
            fragment.vm.loadWeather()
        }
    }
    /**
     * Bus event for a chosen city: unlike the location callback, it sets only vm.city and the
     * header and calls loadCityDetails, writing nothing to MMKV.
     */
    @Subscribe(tags = [Tag("CHOSE_WEATHER_CITY")])
    fun choseWeatherCity(name :String) {
        vm.city = name
        binding.tvFirst.setText(name)
        vm.loadCityDetails(name)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The list's own refresh is turned off; refreshLayoutSecond handles pull-to-refresh instead.
        binding.refreshLayout.isEnabled=false
        vm.anchorView = binding.tvFirst
        vm.loadStatus()
        vm.loadCategory()
        vm.loadBanner()
        vm.loadNotice()
        // LiveData hands each observer the latest value once it is registered, so observing after
        // the load calls above still delivers results already posted.
        vm.bannerList.observe(this) { onBannerListReceived(it) }
        
        vm.noticeIndex.observe(this) { onNoticeReceived(it) }
        vm.categoryList.observe(this) { onZcListReceived(it) }
        vm.weatherDaily.observe(this) { onWeatherReceived(it) }
        vm.pendingDeleteId.observe(this) { onRemoveItem(it) }
        vm.homeStatus.observe(this) { onStatusChanged(it) }
    }

    private fun onBannerListReceived(list: List<SliderBean>?) {
        if (!list.isNullOrEmpty()) {
            initBanner(list)
        }
    }

    private fun onNoticeReceived(bean: NoticeIndexToBean) {
        if (bean.data != null && !bean.data.isEmpty()) {
            vm.searchHint.value = bean.data[0].title
        }
    }

    /**
     * Marks the first category chosen and makes its id the list keyword before building the tab
     * grid and calling onRefresh, so the first list load follows the category response; a null or
     * empty list leaves tabs and list untouched.
     */
    private fun onZcListReceived(list: List<ZcListBean>?) {
        if (!list.isNullOrEmpty()) {
            list[0].chose=true
            vm.keyword = list[0].id
            initGridView(list)
            onRefresh()
        }
    }

    private fun onWeatherReceived(list: List<WeatherDailyBean.DailyBean?>?) {
        binding.imageView.setImageDrawable( WeatherIcons.getWeatherIcon(context(),list!![0]!!.iconDay))
    }

    private fun onRemoveItem(integer: Int?) {
        try {
            // A null position throws on !!, and that or any failure from removeAt is caught and
            // ignored.
            adapter().removeAt(integer!!)
        } catch (_: Exception) {
        }
    }

    private fun onStatusChanged(s: String?) {
        // Status "0" shows only layoutOne; any other value, including null, shows layoutTop,
        // layoutTwo and layoutThree and, when the MMKV flag "Enable" is true, starts the location
        // request.
        if (s=="0"){
            binding.layoutTop.visibility=View.GONE
            binding.layoutOne.visibility=View.VISIBLE
            binding.layoutThree.visibility=View.GONE
            binding.layoutTwo.visibility=View.GONE
        }else{
            binding.layoutTop.visibility=View.VISIBLE
            binding.layoutOne.visibility=View.GONE
            binding.layoutThree.visibility=View.VISIBLE
            binding.layoutTwo.visibility=View.VISIBLE

            if (MMKV.defaultMMKV().getBoolean("Enable", false))   getLocation()
        }

    }

    private fun loadBannerImage(
        banner: BGABanner?,
        view: CardView?,
        s: String?,
        i: Int
    ) {
        // Each banner page is inflated from item_fresco (set in initBanner), so the card holds the
        // image view looked up here before the URL is loaded into it.
        val imageView = view!!.findViewById<ImageView>(R.id.sdv_item_fresco_content)
        GlideImageLoader.loadDefault(context, s, imageView)
    }

    private fun onBannerClick(
        bean: List<SliderBean>,
        banner: BGABanner?,
        view: View?,
        o: Any?,
        i: Int
    ) {
        val s = bean[i]
        val url = s.url
        // Null, empty or "#" URLs leave the click with no effect; any other URL opens WebActivity
        // with the slide's url and title.
        if (url.isNullOrEmpty() || url == "#") {
        } else {
            ActivityNavigator.start(
                context, WebActivity::class.java,
                BundleBuilder().put("url", s.url).put("title", s.title).build()
            )

        }
    }


    @Subscribe(tags = [Tag("CHOSE_POINT")])
    fun setChoseTab(position: String ) {
        // position arrives as a string and is parsed per item; e.g. "1" with three tabs selects
        // index 1, sets vm.keyword to its id, clears the adapter and refreshes, while indexes 0
        // and 2 are unselected, then the grid is redrawn once.
        tabadapter?.getList()!!.forEachIndexed { index, bean -> 
         if (index == position.toInt()){
             vm.keyword = bean.id
             bean.chose=true
             adapter().clearData()
             onRefresh()
         }else{
             bean.chose=false
         }
        }
        tabadapter?.notifyDataSetChanged()
    }




    var tabadapter: TabsAdapter? = null
    fun initBanner(bean: List<SliderBean>) {
        val dataString = bean.map { it.img }
        // Auto-play is on only when there is more than one slide; a single image stays still.
        if (dataString.size>1)  binding.banner.setAutoPlayAble(true)  else binding.banner.setAutoPlayAble(false);
                binding.banner.setAdapter(BGABanner.Adapter<CardView, String> { banner: BGABanner?, view: CardView?, s: String?, i: Int ->
            loadBannerImage(
                banner,
                view,
                s,
                i
            )
        })
        binding.banner.setData(R.layout.item_fresco, dataString,null);
        binding.banner.setAutoPlayInterval(6000)
        // The click delegate keeps the full bean list so the clicked index maps back to its
        // SliderBean for url and title.
        binding.banner.setDelegate(BGABanner.Delegate<CardView, String> { banner: BGABanner?, view: CardView?, o: String?, i: Int ->
            onBannerClick(
                bean,
                banner,
                view,
                o,
                i
            )
        })
    }

    fun initGridView( list: List<ZcListBean>) {

        val columnWidth: Int = DensityUtils.dp2px(context, 70f) // 每个元素的宽度为70dp
        val spaceWidth: Int = DensityUtils.dp2px(context, 2f) // 每个元素之间的间距为2dp
        val NUM_COLUMNS = list.size

        // The grid is sized to hold every tab in one row, wider than the screen if needed; e.g. if
        // dp2px gave 140 and 4 pixels, five tabs need (140 + 4) * 5 = 720 pixels.
        val width = (columnWidth + spaceWidth) * NUM_COLUMNS // 总宽度需要加上间距
        val params = LinearLayout.LayoutParams(  width, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.gridView.layoutParams = params

        
        binding.gridView.columnWidth = columnWidth // 单个元素的宽度
        binding.gridView.setHorizontalSpacing(spaceWidth) // 水平间距
        binding.gridView.setStretchMode(GridView.NO_STRETCH)
        binding.gridView.numColumns = NUM_COLUMNS // 列数
        val adapter = TabsAdapter(context())
        tabadapter = adapter
        adapter.setItems(list as ArrayList<ZcListBean>)
        binding.gridView.setAdapter(adapter)
        binding.gridView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
            }

        })
    }

    override fun listeners() {
        super.listeners()

        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // AppBarLayout reports 0 when fully expanded and negative offsets while
                // collapsing, so pull-to-refresh is possible only with the header fully shown.
                binding.refreshLayoutSecond.isEnabled = verticalOffset >= 0
            }
        })

        binding.refreshLayoutSecond.setColorSchemeResources(
            R.color.refresh_colorPrimary,
            R.color.refresh_colorAccent,
            R.color.refresh_colorPrimaryDark
        )
        binding.refreshLayoutSecond.setOnRefreshListener { resetAndRefresh() }
    }

    /**
     * 重置并刷新列表
     */
    private fun resetAndRefresh() {
        // Clearing category lets onListReceive rebuild its comma-separated id list from the fresh
        // response instead of appending to old ids.
        vm.category = ""
        vm.loadNotice()
        vm.loadStatus()
        onRefresh()
    }

    override fun initAdapter(): HomeOneAdapter {
        return HomeOneAdapter(vm)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Responses whose data is not a PageData list fall through without changing category. Each
        // item with ctype 2 has its id appended: ids "7" then "9" on an empty category give "7,9".
        // category is cleared only in resetAndRefresh, so other refreshes keep adding to it.
        val data = res.data() as? PageData<*>
        val items = data?.data as? List<KnowListBean>
        if (!items.isNullOrEmpty()) {
            for (bean in items) {
                if (bean.ctype == 2) {
                    if (vm.category.isNullOrEmpty()) {
                        vm.category = bean.id
                    } else {
                        vm.category = vm.category + "," + bean.id
                    }
                }

            }
        }
        // The spinner is stopped on every list response, including empty ones.
        binding.refreshLayoutSecond.setRefreshing(false)
    }
}
