/*
 * Shows one category's product list, with a strip of subcategories passed in as JSON and two
 * three-state sort toggles. The category id and the current keyword come from the intent and are
 * held on the view model. A subcategory tap points vm.keyword at that subcategory, and the first
 * tab points it back at sortId. Each sort toggle cycles its own field and blanks the other. Every
 * change updates the tab colours and icons before calling onRefresh, so the view model carries all
 * query state between taps.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import base.BaseKeyboardListActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenretro.ship.R
import com.fenretro.ship.adapter.ShopCateAdapter
import com.fenretro.ship.adapter.ShopSortAdapter
import com.fenretro.ship.model.GoodsCateBean
import com.fenretro.ship.vmodel.ShopSortVModel
import app.binding.ActivityShopSortBinding
import com.fenretro.ship.util.click

class ShopSortActivity : BaseKeyboardListActivity<ShopSortVModel, ShopSortAdapter, ActivityShopSortBinding>() {

    var sortAdapter: ShopCateAdapter? = null

    /**
     * Runs before init and seeds both sortId and keyword from the same "id" extra, so keyword
     * names the parent category until a subcategory is picked.
     */
    override fun __before() {
        super.__before()
        vm.sortId = intent.extras?.getString("id")
        vm.keyword = intent.extras?.getString("id")
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val title = intent.extras?.getString("title")
        titleBar()?.setTitle(title)
        // The "list" extra is a JSON array of SubBean; "title" supplies the header because title()
        // returns an empty string.
        val list = intent.extras?.getString("list")
        val subList: List<GoodsCateBean.SubBean> =
            Gson().fromJson(list, object : TypeToken<List<GoodsCateBean.SubBean>>() {}.type)
        sortAdapter = ShopCateAdapter()
        binding.rvSecond.adapter = sortAdapter
        // With an empty array the strip stays empty and no click listener is attached.
        if (subList.isNotEmpty()) {
            sortAdapter?.setList(subList)
            sortAdapter?.setOnItemClickListener { adapter, _, position ->
                (adapter.data as ArrayList<GoodsCateBean.SubBean>).forEachIndexed { index, subBean ->
                    if (index == position) {
                        // A grey label and a hidden divider mark the first tab as no longer
                        // active.
                        binding.tvOne.setTextColor(Color.parseColor("#7D7D7D"))
                        binding.divider.visibility = View.INVISIBLE
                        vm.keyword = subBean.id
                        subBean.chose = true
                        adapter.notifyItemChanged(position)
                        onRefresh()
                    } else {
                        if (subBean.chose) {
                            subBean.chose = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }

            }
        }
    }


    override fun listeners() {
        super.listeners()
        // The first tab restores keyword to sortId and clears every chosen subcategory before
        // refreshing; the !! throws if the intent had no "id".
        binding.layoutOne.click {
            binding.tvOne.setTextColor(Color.parseColor("#222222"))
            binding.divider.visibility = View.VISIBLE
            vm.keyword = vm.sortId!!
            (sortAdapter?.data as ArrayList<GoodsCateBean.SubBean>).forEachIndexed { index, subBean ->
                if (subBean.chose) {
                    subBean.chose = false
                    sortAdapter?.notifyItemChanged(index)
                }
            }
            onRefresh()
        }
        // Blanks sortOrder and resets its label and icon, then cycles sortField from empty to
        // "asc" to "desc" and back to empty. tvTwo and ivOne show which step is active. Each step
        // clears the adapter before onRefresh so stale rows are not kept.
        binding.layoutThree.click {
            vm.sortOrder = ""
            binding.tvThree.setTextColor(Color.parseColor("#555555"))
            binding.ivTwo.setImageResource(R.drawable.ct_sale_chose)
            if (TextUtils.isEmpty(vm.sortField)) {
                vm.sortField = "asc"
                binding.tvTwo.setTextColor(Color.parseColor("#F24F50"))
                binding.ivOne.setImageResource(R.drawable.ct_down)
                adapter().clearData()
                onRefresh()
            } else {
                if (vm.sortField == "asc") {
                    vm.sortField = "desc"
                    binding.tvTwo.setTextColor(Color.parseColor("#F24F50"))
                    binding.ivOne.setImageResource(R.drawable.ct_top)
                    adapter().clearData()
                    onRefresh()
                } else {
                    // Any value other than empty, "asc" or "desc" falls through, with no state
                    // change and no refresh.
                    if (vm.sortField == "desc") {
                        vm.sortField = ""
                        binding.tvTwo.setTextColor(Color.parseColor("#555555"))
                        binding.ivOne.setImageResource(R.drawable.ct_sale_chose)
                        adapter().clearData()
                        onRefresh()
                    }
                }
            }
        }
        // Mirrors the handler above for sortOrder, blanking sortField, with tvThree and ivTwo
        // showing the step.
        binding.layoutTwo.click {
            vm.sortField = ""
            binding.tvTwo.setTextColor(Color.parseColor("#555555"))
            binding.ivOne.setImageResource(R.drawable.ct_sale_chose)
            if (TextUtils.isEmpty(vm.sortOrder)) {
                vm.sortOrder = "asc"
                binding.tvThree.setTextColor(Color.parseColor("#F24F50"))
                binding.ivTwo.setImageResource(R.drawable.ct_down)
                adapter().clearData()
                onRefresh()
            } else {
                if (vm.sortOrder == "asc") {
                    vm.sortOrder = "desc"
                    binding.tvThree.setTextColor(Color.parseColor("#F24F50"))
                    binding.ivTwo.setImageResource(R.drawable.ct_top)
                    adapter().clearData()
                    onRefresh()
                } else {
                    if (vm.sortOrder == "desc") {
                        vm.sortOrder = ""
                        binding.tvThree.setTextColor(Color.parseColor("#555555"))
                        binding.ivTwo.setImageResource(R.drawable.ct_sale_chose)
                        adapter().clearData()
                        onRefresh()
                    }
                }
            }
        }
    }

    override fun vmClass(): Class<ShopSortVModel> = ShopSortVModel::class.java

    override fun title(): String = ""

    override fun isRxbus(): Boolean = true

    override fun binding(): ActivityShopSortBinding = ActivityShopSortBinding.inflate(layoutInflater)

    /**
     * The adapter is given the same view model whose fields this screen changes.
     */
    override fun initAdapter(): ShopSortAdapter = ShopSortAdapter(vm)


}
