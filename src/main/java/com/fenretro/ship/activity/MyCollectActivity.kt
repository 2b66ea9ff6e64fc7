/*
 * Shows the signed-in user's collection items as a list and keeps it current through event-bus
 * messages. On start it passes the "cid" extra to the view model, triggers a load and observes the
 * resulting list. Each non-empty emission is appended to the adapter. Three refresh tags clear the
 * adapter and reload, while two other tags close the screen. Tapping an item opens its detail
 * page.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.view.View
import app.binding.ActivityMyCollectBinding
import base.BaseKeyboardActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretro.ship.adapter.MyCollectAdapter
import com.fenretro.ship.model.MyCollectionList
import com.fenretro.ship.model.SellSuessBean
import com.fenretro.ship.vmodel.MyCollectVModel
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class MyCollectActivity : BaseKeyboardActivity<MyCollectVModel, ActivityMyCollectBinding>() {

    var adapter = MyCollectAdapter()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // A missing extra stores null in idLive rather than failing.
        vm.idLive.value = intent.extras?.getString("cid")

        vm.loadList()
        vm.collectionList.observe(this) {
            onListChanged(it)
        }
    }

    override fun binding() = ActivityMyCollectBinding
        .inflate(layoutInflater)

    override fun title() = "我的藏品"
    override fun vmClass(): Class<MyCollectVModel> =
        MyCollectVModel::class.java

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Appends rather than replaces, so the refresh handlers clear the adapter before each reload.
     * The adapter and click listener are reassigned on every emission.
     */
    fun setData(list: List<MyCollectionList>) {
        binding.mRecyclerView.adapter = adapter
        adapter?.addData(list)
        adapter?.setOnItemClickListener { adapter, v, pos ->
            onItemClick(adapter, v, pos)
        }

    }


    @Subscribe(tags = [Tag("REFRESH_ZENG")])
    fun setRefreshList(type: String) {
        finishActivity()
    }

    @Subscribe(tags = [Tag("SELL_SECOND_SUESS")])
    fun sellSecondSuess(bean: SellSuessBean) {
        finishActivity()
    }

    @Subscribe(tags = [Tag("REFRESH_ZHOU")])
    fun setRefreshZhou(type: String) {
        adapter?.clearData()
        vm.loadList()
    }

    @Subscribe(tags = [Tag("REFRESH_OPEN")])
    fun setOpen(type: String) {
        adapter?.clearData()
        vm.loadList()
    }

    @Subscribe(tags = [Tag("REFRESH_ZHOU_CANCEL")])
    fun setCancelZhou(type: String) {
        adapter?.clearData()
        vm.loadList()
    }


    private fun onListChanged(list: List<MyCollectionList>?) {
        // Null or empty results are ignored, so after a refresh that clears the adapter and then
        // returns nothing, the list stays blank.
        if (!list.isNullOrEmpty()) {
            setData(list)
        }
    }

    /**
     * The id is read from the view model's latest list at the tapped position, not from the
     * adapter. If that list is null, a null id is passed.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Open the detail page of the clicked item
        ActivityNavigator.start(context(), CollectDetailsActivity::class.java,
            BundleBuilder()
                .put("id", vm.collectionList.value?.get(position)
                    ?.id).build())

    }


}
