/*
 * Shows a paged list of JornListBean items filtered by a row of category tabs. At start it asks
 * the view model for categories. When they arrive, the first category is marked chosen and its id
 * becomes the filter, then the tab grid is built and a refresh starts. Later tab changes arrive
 * over RxBus on the tag "CHOSE_POINT"; they reset the chosen flags, clear the list and refresh
 * again. Each received page appends the ids of its ctype 2 items to the view model's sort-order
 * string, and onRefresh empties that string.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.GridView
import android.widget.LinearLayout
import app.binding.ActivityJournBinding
import base.BaseKeyboardListActivity
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.torverio.base.net.PageData
import com.fenretro.ship.adapter.JournAdapter
import com.fenretro.ship.adapter.TabsAdapter
import com.fenretro.ship.model.JornListBean
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.vmodel.JournVModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.DensityUtils
import com.jaeger.library.StatusBarUtil

class JournActivity : BaseKeyboardListActivity<JournVModel,JournAdapter,ActivityJournBinding>() {

    /**
     * Stays null until the first non-empty category list arrives and initGridView creates it.
     */
    var tabadapter:TabsAdapter? = null
    override fun binding(): ActivityJournBinding {
        return ActivityJournBinding.inflate(layoutInflater)
    }
    override fun vmClass(): Class<JournVModel> {
        return JournVModel::class.java
    }

    override fun transluent(): Boolean {
        return true;
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // 准备弹出选择界面

        vm.setAnchorView(binding.layoutFilter)

        vm.getCategory()

        // 监听分类数据加载完成
        vm.getCategoryList().observe(this) { categories ->
            selectFirstTab(categories)
        }

        vm.getDeleteAction().observe(this) { position ->
            removeItemAt(position)
        }

        // After a one-second delay, shows the start tips popup, passing 3 and anchored to the
        // filter layout, unless the MMKV flag "EnNews" is true; the flag defaults to false.
        launch {
            flow {
                delay(1000)
                emit("")
            }.collect {
                    val enTips = MMKV.defaultMMKV().getBoolean("EnNews",false)
                    if (!enTips){
                        com.fenretro.ship.utils.StartTipsPopup.showStartTips(context(),3, binding.layoutFilter)
                    }
            }
        }


    }

    /**
     * A null or empty list does nothing, so no category id is set and no refresh starts.
     */
    private fun selectFirstTab(categories: List<ZcListBean>?) {
        categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            categories[0].chose = true
            vm.setCategoryId(categories[0].id)
            initGridView(categories)
            onRefresh()
        }
    }

    /**
     * Exceptions from the cast or removal are caught and ignored, so the list is left as it was.
     */
    private fun removeItemAt(position: Int) {
        try {
            val mAdapter = adapter() as JournAdapter
            mAdapter.removeAt(position)
        }catch (e:Exception){

        }
    }

    override fun initAdapter(): JournAdapter {
        return JournAdapter(vm)
    }

    @Subscribe(
        tags = [
            Tag("CHOSE_POINT")
        ]
    )
    /**
     * The position arrives as a string and is parsed with toInt. Only the tab at that index is
     * marked chosen and triggers a clear and refresh. If no index matches, every flag is cleared
     * and nothing reloads.
     */
    fun setChoseTab(position:String){
        var index = 0
        tabadapter?.getList()!!.forEach {
            if (index == position.toInt()){
                vm.setCategoryId(it.id)
                it.chose = true
                adapter().clearData()
                onRefresh()
            }else{
                it.chose = false
            }
            index++
        }
        tabadapter?.notifyDataSetChanged()
    }


    /**
     * Makes a single-row, horizontally sized grid. For example, if dp2px returns 140 and 4 pixels,
     * each item needs 144, so 5 categories give a 720-pixel-wide grid with 5 unstretched columns.
     */
    fun initGridView(list: List<ZcListBean>) {
        val desiredWidth = DensityUtils.dp2px(context(),70f) // 目标宽度（像素）
        val desiredSpacing = DensityUtils.dp2px(context(),2f) // 目标间距（像素）
        val totalItemWidth = desiredWidth + desiredSpacing // 每个Item所需总宽度
        val gridViewWidth = totalItemWidth * list.size // 总宽度设为正好容纳全部Item
        val layoutParams = LinearLayout.LayoutParams(
            gridViewWidth,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        binding.gridItems.setLayoutParams(layoutParams)
        binding.gridItems.setColumnWidth(desiredWidth)
        binding.gridItems.setHorizontalSpacing(desiredSpacing)
        binding.gridItems.setStretchMode(GridView.NO_STRETCH)
        binding.gridItems.setNumColumns(list.size)

        tabadapter = TabsAdapter(context())
        // 创建并设置适配器
        tabadapter!!.setItems(list as ArrayList<ZcListBean>)
        binding.gridItems.setAdapter(tabadapter)

        // 设置点击事件
        binding.gridItems.setOnItemClickListener { parent, view, position, id ->
        }

    }



    /**
     * Builds a comma-separated id string: the first ctype 2 item sets it alone and later ones
     * append ",id", so ids 7 then 9 give "7,9". The string keeps growing across pages until
     * onRefresh resets it.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        val pageData: PageData<JornListBean> = res.data() as PageData<JornListBean>
        pageData.data.also {
            if (it == null || it.isEmpty()) {
            } else {
                for (bean in it){
                    if (bean.ctype == 2){
                        if (vm.getSortOrder() == null || vm.getSortOrder().toString().length == 0){
                            vm.setSortOrder(bean.id)
                        }else{
                            vm.setSortOrder(vm.getSortOrder().toString() + "," + bean.id)
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resets the accumulated id string, so a new first page starts a new list.
        vm.setSortOrder("")
    }


}
