/*
 * Shows a list of bids with two sort headers that toggle, a reset header and a filter popup. Every
 * handler writes query fields on BidsVModel and then calls onRefresh to reload. The view model
 * holds the shared state: category picks which header sorts, keyword holds asc or desc, and status
 * and type record each header's 0/1 toggle so a repeat tap flips the direction. Each handler also
 * recolours the header texts and arrow icons, using #506DFF for the active header and #666666 for
 * the others. init loads bid types and cities because the popup reads them later.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityBidsBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.R
import com.fenretro.ship.adapter.BidsAdapter
import com.fenretro.ship.utils.FilterPopup
import com.fenretro.ship.vmodel.BidsVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData

class BidsActivity : BaseKeyboardListActivity<BidsVModel, BidsAdapter, ActivityBidsBinding>() {


    /**
     * The adapter is built with the same vm instance that the handlers below change.
     */
    override fun initAdapter() = BidsAdapter(vm)


    /**
     * 初始化
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // An alpha of 00 makes the status bar colour fully transparent, in line with transluent()
        // returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // Both requests fill values that the filter popup reads when it is tapped. A tap before
        // they return passes whatever the values hold at that moment.
        vm.getBidTypes()
        vm.getCityInfo()

    }

    override fun transluent(): Boolean {
        return true
    }

    /**
     * 监听
     */
    override fun listeners() {
        super.listeners()
        // Reset header: clears category and keyword, sets both toggles back to 0 with grey texts
        // and neutral icons, highlights only titleText, then reloads.
        binding.llFilter.click {
            vm.category = null
            vm.keyword = null
            vm.type = 0
            binding.emptyText.setTextColor(Color.parseColor("#666666"))
            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
            vm.status = 0
            binding.tipText.setTextColor(Color.parseColor("#666666"))
            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#506DFF"))
            onRefresh()
        }
        // Header for category "1". status starts at 0, so the first tap sorts asc with the ct_down
        // icon and the next sorts desc with ct_top, alternating after that. Its text stays
        // highlighted either way.
        binding.llEmpty.click {
            vm.category = "1"
            if (vm.status == 0) {
                vm.status = 1
                vm.keyword = "asc"
                binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivAction.setImageResource(R.drawable.ct_down)

            } else {
                vm.status = 0
                vm.keyword = "desc"
                binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivAction.setImageResource(R.drawable.ct_top)
            }

            // Choosing this header resets the other toggle (type) to 0, so that header's next tap
            // starts at asc again.
            vm.type = 0
            binding.emptyText.setTextColor(Color.parseColor("#666666"))
            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#666666"))
            onRefresh()
        }
        // Mirrors the handler above for category "2": it toggles type instead of status and drives
        // emptyText and ivBack.
        binding.llTabs.click {
            vm.category = "2"
            if (vm.type == 0) {
                vm.type = 1
                vm.keyword = "asc"
                binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivBack.setImageResource(R.drawable.ct_down)
            } else {
                vm.type = 0
                vm.keyword = "desc"
                binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivBack.setImageResource(R.drawable.ct_top)
            }


            // Resets status so the category "1" header starts at asc again.
            vm.status = 0
            binding.tipText.setTextColor(Color.parseColor("#666666"))
            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#666666"))
            onRefresh()
        }
        binding.llSort.click {
            // Opens the filter popup with the loaded bid types and cities. Its choice comes back
            // as one comma-joined string.
            FilterPopup.show(
                context(),
                vm.bidTypes.value,
                vm.cityList.value,
                binding.llSort,
                object : ChoiceLocalData {
                    override fun onRestuse(texts: String?) {
                        // texts must be non-null and hold at least eight comma-separated fields,
                        // indexes 0 to 7. A missing field makes the index lookup throw. Each empty
                        // field sets its view model value to null.
                        val splitData = texts!!.split(",")
                        if (!splitData[0].isNullOrEmpty()) {
                            vm.area = splitData[0]
                        } else {
                            vm.area = null
                        }
                        if (!splitData[1].isNullOrEmpty()) {
                            // Field 1 is a range split on "-": "A-B" gives startDate A and endDate
                            // B. Only the first two pieces are read.
                            vm.startDate = splitData[1].split("-")[0]
                            vm.endDate = splitData[1].split("-")[1]
                        } else {
                            vm.endDate = null
                            vm.startDate = null
                        }
                        if (!splitData[2].isNullOrEmpty()) {
                            vm.sortOrder = splitData[2]
                        } else {
                            vm.sortOrder = null
                        }
                        if (!splitData[3].isNullOrEmpty()) {
                            vm.city = splitData[3]
                        } else {
                            vm.city = null
                        }
                        if (!splitData[4].isNullOrEmpty()) {
                            vm.district = "day"
                            vm.province = splitData[4]
                        } else {
                            vm.district = null
                            vm.province = null
                        }
                        if (!splitData[5].isNullOrEmpty()) {
                            vm.searchText = splitData[5]
                        } else {
                            vm.searchText = null
                        }
                        // Fields 6 and 7 rebuild the header state the same way a header tap would,
                        // so the headers match the sort chosen in the popup.
                        if (!splitData[6].isNullOrEmpty()) {
                            vm.category = splitData[6]

                            if (vm.category == "1") {

                                vm.keyword = splitData[7]
                                // Any keyword other than asc, including an empty one, is treated
                                // as desc here.
                                if (vm.keyword == "asc") {
                                    vm.status = 1
                                    vm.keyword = "asc"
                                    binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivAction.setImageResource(R.drawable.ct_down)

                                } else {
                                    vm.status = 0
                                    vm.keyword = "desc"
                                    binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivAction.setImageResource(R.drawable.ct_top)
                                }

                                vm.type = 0
                                binding.emptyText.setTextColor(Color.parseColor("#666666"))
                                binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
                                binding.titleText.setTextColor(Color.parseColor("#666666"))

                            } else {
                                vm.keyword = splitData[7]
                                if (vm.keyword == "asc") {
                                    vm.type = 1
                                    vm.keyword = "asc"
                                    binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivBack.setImageResource(R.drawable.ct_down)
                                } else {
                                    vm.type = 0
                                    vm.keyword = "desc"
                                    binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivBack.setImageResource(R.drawable.ct_top)
                                }

                                vm.status = 0
                                binding.tipText.setTextColor(Color.parseColor("#666666"))
                                binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
                                binding.titleText.setTextColor(Color.parseColor("#666666"))

                            }
                        } else {
                            // No category: both toggles reset and every header goes grey. Unlike
                            // the reset header, nothing is highlighted.
                            vm.category = null
                            vm.status = 0
                            binding.tipText.setTextColor(Color.parseColor("#666666"))
                            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
                            binding.titleText.setTextColor(Color.parseColor("#666666"))
                            vm.type = 0
                            binding.emptyText.setTextColor(Color.parseColor("#666666"))
                            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
                            binding.titleText.setTextColor(Color.parseColor("#666666"))
                        }
                        // Runs after the category block and overrides its keyword. For example,
                        // field 6 "1" with an empty field 7 first sets keyword to desc, then this
                        // line sets it to null, while the icon still shows ct_top.
                        if (!splitData[7].isNullOrEmpty()) {
                            vm.keyword = splitData[7]
                        } else {
                            vm.keyword = null
                        }
                        // Reloads using all the fields set above.
                        onRefresh()
                    }
                }
            )

        }
    }

    override fun binding() = ActivityBidsBinding.inflate(layoutInflater)
    override fun vmClass() = BidsVModel::class.java

    override fun title(): String? = null
}
