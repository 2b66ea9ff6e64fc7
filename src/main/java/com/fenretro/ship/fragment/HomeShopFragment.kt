/*
 * Builds the shop home list screen. Init sends the user to LoginActivity when MMKV holds no token,
 * then loads categories, the cart count and banners, and its observers fill the banner and the
 * category labels only for non-empty lists. Swipe refresh uses refreshLayoutShop and is allowed
 * only while the app bar is fully expanded. It triggers onRefresh, which also reloads the cart
 * count, and onListReceive stops the spinner. Two bus tags reload just the cart count.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseListActivity
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.adapter.HomeShopAdapter
import com.fenretro.ship.model.SliderBean
import com.fenretro.ship.vmodel.HomeShopVModel
import app.binding.FragmentHomeShopBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class HomeShopFragment : BaseListActivity<HomeShopVModel, HomeShopAdapter, FragmentHomeShopBinding>() {

    override fun vmClass(): Class<HomeShopVModel> {
        return HomeShopVModel::class.java


    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true

    }

    override fun initAdapter(): HomeShopAdapter {
        return HomeShopAdapter()

    }

    override fun binding(inflater: LayoutInflater, root: ViewGroup?): FragmentHomeShopBinding {
        return FragmentHomeShopBinding.inflate(layoutInflater)

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // The base refreshLayout is turned off because refreshLayoutShop handles swipe refresh on
        // this screen.
        binding.refreshLayout.isEnabled=false
        val  TOKEN = MMKV.defaultMMKV().getString("token", null)
        // A null or empty token starts the login screen, but this method carries on, and the loads
        // below still run.
        if (TOKEN.isNullOrEmpty()) {
            ActivityNavigator.start(
                    context(), LoginActivity::class.java
            )
        }

        vm.loadGoodCate()
        vm.loadCartNumber()
        vm.loadBanner()

        vm.getBannerList().observe(this) { list ->
            if (list!==null&&list.isNotEmpty()){
                initBanner(list)
            }

        }
        vm.getGoodCateList().observe(this) { list->
            if (list!==null&&list.isNotEmpty()){
                binding.conditionLabels.setShopLabel(list)
            }
        }
    }

   fun initBanner(bean: List<SliderBean>){
        val list =arrayListOf<String>()
       for (b in bean){
           list.add(b.img)

       }
       // Autoplay is on only with two or more images, so a single banner stays still.
       if (list.size>1){
           binding.banner.setAutoPlayAble(true)
       }else{
           binding.banner.setAutoPlayAble(false)
       }
       // Each page loads its image URL into sdv_item_fresco_content through Glide.
       binding.banner.setAdapter(BGABanner.Adapter<CardView, String> { banner2: BGABanner, itemView: CardView, model: String?, position: Int -> // 在此处使用图片加载框架加载网络资源图片
           val contentIv = itemView.findViewById<ImageView>(R.id.sdv_item_fresco_content)
           GlideImageLoader.loadDefault(context,model, contentIv)
       })

        binding.banner.setData(
                R.layout.item_fresco,
                list,
                null
        )
       // Pages change every 6000 ms, that is 6 seconds.
       binding.banner.setAutoPlayInterval(6000)
       binding.banner.setDelegate( BGABanner.Delegate<CardView?, String?> { banner, itemView, model2, position ->
           val clickBannerModel=bean[position]


            // A null or empty url, or "#", does nothing, and any other url opens WebActivity with
            // that url and the banner's title.
            if (clickBannerModel.url.isNullOrEmpty()){

           }else if(clickBannerModel.url != "#"){
               ActivityNavigator.start(
                       context,
                       WebActivity::class.java,
                       BundleBuilder()
                               .put("url", clickBannerModel.url)
                               .put("title", clickBannerModel.title)
                               .build()
               )
           }

       } )

    }

    override fun listeners() {
        super.listeners()
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses,
                // so an offset of -120 disables the swipe.
                binding.refreshLayoutShop.setEnabled(verticalOffset >= 0)
            }
        })
        binding.refreshLayoutShop.setColorSchemeResources(
                R.color.refresh_colorPrimary,
                R.color.refresh_colorAccent,
                R.color.refresh_colorPrimaryDark
        )
        binding.refreshLayoutShop.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            onRefresh()

        })
    }

    override fun onRefresh() {
        super.onRefresh()
        // The base refresh runs first, then the cart count is reloaded, because the list refresh
        // does not cover it here.
        vm.loadCartNumber()
    }

    override fun isRxbus(): Boolean {
        return true
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("REFRESH_SHOP_BUY")])
    fun setRefreshShopBuy(type: String) {
        // The payload is ignored, and only the cart count reloads, not the list.
        vm.loadCartNumber()

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("REFRESH_SHOP_HOME")])
    fun setRefreshShopCat(type: String) {
        // The payload is ignored here as well, and only the cart count reloads.
        vm.loadCartNumber()

    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // The spinner stops once a list response arrives, matching the swipe that called
        // onRefresh.
        binding.refreshLayoutShop.isRefreshing = false
    }
}
