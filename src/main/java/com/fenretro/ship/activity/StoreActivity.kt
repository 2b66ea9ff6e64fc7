/*
 * Shows one store's goods list, with a category sidebar and two sort headers, and offers map
 * directions and a phone call to the store. The store id comes from the intent's "admin_id" extra
 * and is put on the view model before the store info and categories are loaded. Choosing a
 * category, choosing the "all" header or changing a sort all write a filter field on the view
 * model (keyword, sortOrder or sortBy) and then call onRefresh to reload the goods list. The map
 * and call actions both read the store info held in vm.adminInfoLive.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.ActivityStoreBinding
import base.BaseKeyboardListActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.adapter.SortAdapter
import com.fenretro.ship.adapter.StoreAdapter
import com.fenretro.ship.model.GoodsCateBean
import com.fenretro.ship.utils.MapNavPopup
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.vmodel.StoreVModel
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click

class StoreActivity : BaseKeyboardListActivity<StoreVModel, StoreAdapter, ActivityStoreBinding>() {
    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<StoreVModel> {
        return StoreVModel::class.java
    }

    override fun binding(): ActivityStoreBinding {
        return ActivityStoreBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): StoreAdapter {
        return StoreAdapter(vm)
    }

    /**
     * Category sidebar adapter shown in recyclerViewOne; it is created in init, so it is set
     * before any click listener uses it.
     */
    var sortAdapter: SortAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The colour has alpha 00, so the status bar is fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // This is null when the extra is missing, and it is assigned before the two loads that
        // follow.
        vm.adminId = intent.extras?.getString("admin_id")
        sortAdapter = SortAdapter()
        binding.recyclerViewOne.adapter = sortAdapter

        vm.getAdminInfo()
        vm.getGoodCate()
        vm.cateList.observe(this) { List ->
            sortAdapter?.setList(List)

            // The listener is set again each time the category list is delivered, and each new
            // listener replaces the previous one.
            sortAdapter?.setOnItemClickListener { adapter, view, position ->

                for ((index, bean) in (adapter.data as ArrayList<GoodsCateBean>).withIndex()) {
                    if (index == position) {
                        binding.textOne.setTextColor(Color.parseColor("#7D7D7D"))
                        binding.divider.visibility = View.INVISIBLE
                        vm.keyword = bean.id
                        bean.chose = true
                        adapter.notifyItemChanged(position)
                        onRefresh()
                    } else {
                        if (bean.chose) {
                            bean.chose = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.roundLayout.click {
            toast("功能正在开发中，敬请期待！")
        }

        // A missing store info object and an empty address both give a null-or-empty full_address,
        // so either one shows the toast and stops here.
        binding.imageOne.click { view ->
            val bean = vm.adminInfoLive.value
            if (bean?.full_address.isNullOrEmpty()) {
                toast("没有地址!")
                return@click
            }
            MapNavPopup.showMapGuide(
                context(), bean?.full_address, bean?.latitude, bean?.longitude, view
            )

        }

        binding.layoutTwo.click {
            // The coroutine suspends until the user answers the CALL_PHONE prompt. The phone is
            // dialled only if permission is granted and contact_phone is non-null; a denial does
            // nothing.
            launch {
                // 1000 is the request code of the call permission request
                val result = PermissionManager.requestPermissions(
                    this@StoreActivity, 1000, Manifest.permission.CALL_PHONE
                )
                if (result is PermissionResult.PermissionGranted) {
                    val bean = vm.adminInfoLive.value
                    bean?.contact_phone?.let {
                        PhoneUtils.callPhone(context(), it)
                    }
                }
            }
        }

        // The "all" header undoes any category choice: it restores the header style, clears
        // vm.keyword, unchecks and redraws any chosen category, and reloads.
        binding.layoutOne.click {
            binding.textOne.setTextColor(Color.parseColor("#222222"))
            binding.divider.visibility = View.VISIBLE
            vm.keyword = null

            for ((index, bean) in (sortAdapter?.data as ArrayList<GoodsCateBean>).withIndex()) {

                if (bean.chose) {
                    bean.chose = false
                    sortAdapter?.notifyItemChanged(index)
                }
            }
            onRefresh()
        }

        // The first sort header resets the second one (sortBy to "" and its grey style), then
        // cycles sortOrder: "" or null → "asc" (down icon), "asc" → "desc" (up icon), "desc" → ""
        // (neutral icon). Three taps therefore go asc, desc, then none. Each step clears the
        // adapter before refreshing, and any other value of sortOrder matches no branch, so
        // nothing happens.
        binding.layoutFour.click {
            vm.sortBy = ""
            binding.textTwo.setTextColor(Color.parseColor("#555555"))
            binding.imageTwo.setImageResource(com.fenretro.ship.R.drawable.ct_sale_chose)

            if (TextUtils.isEmpty(vm.sortOrder)) {
                vm.sortOrder = "asc"
                binding.textThree.setTextColor(Color.parseColor("#F24F50"))
                binding.imageThree.setImageResource(com.fenretro.ship.R.drawable.ct_down)
                adapter().clearData()
                onRefresh()
            } else if (vm.sortOrder == "asc") {
                vm.sortOrder = "desc"
                binding.textThree.setTextColor(Color.parseColor("#F24F50"))
                binding.imageThree.setImageResource(com.fenretro.ship.R.drawable.ct_top)
                adapter().clearData()
                onRefresh()
            } else if (vm.sortOrder == "desc") {
                vm.sortOrder = ""
                binding.textThree.setTextColor(Color.parseColor("#555555"))
                binding.imageThree.setImageResource(com.fenretro.ship.R.drawable.ct_sale_chose)
                adapter().clearData()
                onRefresh()
            }
        }

        // This mirrors the header above with the roles swapped: it resets sortOrder, then cycles
        // sortBy through "", "asc" and "desc" with the same icons and colours.
        binding.layoutThree.click {
            vm.sortOrder = ""
            binding.textThree.setTextColor(Color.parseColor("#555555"))
            binding.imageThree.setImageResource(com.fenretro.ship.R.drawable.ct_sale_chose)

            if (TextUtils.isEmpty(vm.sortBy)) {
                vm.sortBy = "asc"
                binding.textTwo.setTextColor(Color.parseColor("#F24F50"))
                binding.imageTwo.setImageResource(com.fenretro.ship.R.drawable.ct_down)
                adapter().clearData()
                onRefresh()
            } else if (vm.sortBy == "asc") {
                vm.sortBy = "desc"
                binding.textTwo.setTextColor(Color.parseColor("#F24F50"))
                binding.imageTwo.setImageResource(com.fenretro.ship.R.drawable.ct_top)
                adapter().clearData()
                onRefresh()
            } else if (vm.sortBy == "desc") {
                vm.sortBy = ""
                binding.textTwo.setTextColor(Color.parseColor("#555555"))
                binding.imageTwo.setImageResource(com.fenretro.ship.R.drawable.ct_sale_chose)
                adapter().clearData()
                onRefresh()
            }
        }


    }


}
