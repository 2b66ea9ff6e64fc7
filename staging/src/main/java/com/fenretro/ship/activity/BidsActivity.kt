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


    override fun initAdapter() = BidsAdapter(vm)


    /**
     * 初始化
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.loadBidTypes()
        vm.loadCityInfo()

    }

    override fun transluent(): Boolean {
        return true
    }

    /**
     * 监听
     */
    override fun listeners() {
        super.listeners()
        binding.llFilter.click {
            vm.setCategory(null)
            vm.setKeyword(null)
            vm.setType(0)
            binding.emptyText.setTextColor(Color.parseColor("#666666"))
            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
            vm.setStatus(0)
            binding.tipText.setTextColor(Color.parseColor("#666666"))
            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#506DFF"))
        }
        binding.llEmpty.click {
            vm.setCategory("1")
            if (vm.status == 0) {
                vm.setStatus(1)
                vm.setKeyword("asc")
                binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivAction.setImageResource(R.drawable.ct_down)

            } else {
                vm.setStatus(0)
                vm.setKeyword("desc")
                binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivAction.setImageResource(R.drawable.ct_top)
            }

            vm.setType(0)
            binding.emptyText.setTextColor(Color.parseColor("#666666"))
            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#666666"))
            onRefresh()
        }
        binding.llTabs.click {
            vm.setCategory("2")
            if (vm.type == 0) {
                vm.setType(1)
                vm.setKeyword("asc")
                binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivBack.setImageResource(R.drawable.ct_down)
            } else {
                vm.setType(0)
                vm.setKeyword("desc")
                binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                binding.ivBack.setImageResource(R.drawable.ct_top)
            }


            vm.setStatus(0)
            binding.tipText.setTextColor(Color.parseColor("#666666"))
            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
            binding.titleText.setTextColor(Color.parseColor("#666666"))
            onRefresh()
        }
        binding.llSort.click {
            FilterPopup.show(
                context(),
                vm.bidTypes.value,
                vm.cityList.value,
                binding.llSort,
                object : ChoiceLocalData {
                    override fun onRestuse(texts: String?) {
                        val splitData = texts!!.split(",")
                        if (!splitData[0].isNullOrEmpty()) {
                            vm.setArea(splitData[0])
                        } else {
                            vm.setArea(null)
                        }
                        if (!splitData[1].isNullOrEmpty()) {
                            vm.setStartDate(splitData[1].split("-")[0])
                            vm.setEndDate(splitData[1].split("-")[1])
                        } else {
                            vm.setEndDate(null)
                            vm.setStartDate(null)
                        }
                        if (!splitData[2].isNullOrEmpty()) {
                            vm.setSortOrder(splitData[2])
                        } else {
                            vm.setSortOrder(null)
                        }
                        if (!splitData[3].isNullOrEmpty()) {
                            vm.setCity(splitData[3])
                        } else {
                            vm.setCity(null)
                        }
                        if (!splitData[4].isNullOrEmpty()) {
                            vm.setDateUnit("day")
                            vm.setProvince(splitData[4])
                        } else {
                            vm.setDateUnit(null)
                            vm.setProvince(null)
                        }
                        if (!splitData[5].isNullOrEmpty()) {
                            vm.setSearchText(splitData[5])
                        } else {
                            vm.setSearchText(null)
                        }
                        if (!splitData[6].isNullOrEmpty()) {
                            vm.setCategory(splitData[6])

                            if (vm.category == "1") {

                                vm.setKeyword(splitData[7])
                                if (vm.keyword == "asc") {
                                    vm.setStatus(1)
                                    vm.setKeyword("asc")
                                    binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivAction.setImageResource(R.drawable.ct_down)

                                } else {
                                    vm.setStatus(0)
                                    vm.setKeyword("desc")
                                    binding.tipText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivAction.setImageResource(R.drawable.ct_top)
                                }

                                vm.setType(0)
                                binding.emptyText.setTextColor(Color.parseColor("#666666"))
                                binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
                                binding.titleText.setTextColor(Color.parseColor("#666666"))

                            } else {
                                vm.setKeyword(splitData[7])
                                if (vm.keyword == "asc") {
                                    vm.setType(1)
                                    vm.setKeyword("asc")
                                    binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivBack.setImageResource(R.drawable.ct_down)
                                } else {
                                    vm.setType(0)
                                    vm.setKeyword("desc")
                                    binding.emptyText.setTextColor(Color.parseColor("#506DFF"))
                                    binding.ivBack.setImageResource(R.drawable.ct_top)
                                }

                                vm.setStatus(0)
                                binding.tipText.setTextColor(Color.parseColor("#666666"))
                                binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
                                binding.titleText.setTextColor(Color.parseColor("#666666"))

                            }
                        } else {
                            vm.setCategory(null)
                            vm.setStatus(0)
                            binding.tipText.setTextColor(Color.parseColor("#666666"))
                            binding.ivAction.setImageResource(R.drawable.ct_sale_chose)
                            binding.titleText.setTextColor(Color.parseColor("#666666"))
                            vm.setType(0)
                            binding.emptyText.setTextColor(Color.parseColor("#666666"))
                            binding.ivBack.setImageResource(R.drawable.ct_sale_chose)
                            binding.titleText.setTextColor(Color.parseColor("#666666"))
                        }
                        if (!splitData[7].isNullOrEmpty()) {
                            vm.setKeyword(splitData[7])
                        } else {
                            vm.setKeyword(null)
                        }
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
