/*
 * Repair list screen that adds filter tabs, an add menu, a quote dialog, an offer popup and an
 * auto-scrolling horizontal strip of quick items to the list from its base class. When
 * vm.quickList holds more than one item, the items are split in half across recyclerFirst and
 * recyclerSecond. Each half scrolls through its own Handler, which reposts a runnable every 10 ms.
 * Touching recyclerFirst pauses and resumes its loop. onResume, onStop and onDestroy start or
 * cancel the runnables depending on the list size. View-model LiveData opens the popups:
 * navigateTo opens the quote dialog, maintenanceState the add menu and offerInfo the offer popup.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseKeyboardListActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.adapter.QuickRepairAdapter
import com.fenretro.ship.adapter.RepairAdapter
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.model.QuickListBean
import com.fenretro.ship.utils.ChoicePopupHelper
import com.fenretro.ship.utils.LookPopup
import com.fenretro.ship.utils.dialog.QuoteDialog
import com.fenretro.ship.vmodel.RepairVModel
import app.binding.ActivityRepairBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.lxj.xpopup.XPopup
import com.jaeger.library.StatusBarUtil

class RepairActivity : BaseKeyboardListActivity<RepairVModel, RepairAdapter, ActivityRepairBinding>() {
    var layoutManager: LinearLayoutManager? = null
    var layoutManagerSecond: LinearLayoutManager? = null
    /**
     * These hold the last first-visible item position recorded for recyclerFirst (oldItem) and
     * recyclerSecond (oldItemSecond).
     */
    var oldItem: Int = 0
    var oldItemSecond: Int = 0

    override fun title(): String? = null
    override fun transluent() = true

    /**
     * There is one handler per strip, so removeCallbacks can stop each loop on its own. The
     * no-argument Handler binds to the looper of the thread that builds the activity.
     */
    val mHandler = Handler()
    val mHandlerSecond = Handler()
    /**
     * Inside these lambdas `this` is the activity. Each step reposts its own runnable, so the loop
     * keeps going until removeCallbacks removes it.
     */
    var scrollRunnable = Runnable {
        autoScrollList(this)
    }

    var scrollRunnableSecond = Runnable {
        autoScrollListSecond(this)
    }

    /**
     * One tick moves the strip 1 px, records the first visible position and reposts in 10 ms. That
     * gives about 100 px per second on recyclerFirst when the main thread keeps up.
     */
    private fun autoScrollList(activity: RepairActivity) {
        // recyclerSecond moves here and also in autoScrollListSecond. With two rows running, it
        // advances two pixels per tick against one for recyclerFirst.
        activity.binding.recyclerFirst.scrollBy(1, 0)
        activity.binding.recyclerSecond.scrollBy(1, 0)
        val pos = layoutManager!!.findFirstVisibleItemPosition()
        // pos > 0 skips both position 0 and -1, the NO_POSITION value that
        // findFirstVisibleItemPosition returns when no item is laid out.
        if (pos != oldItem && pos > 0) {
            oldItem = pos
        }
        activity.mHandler.postDelayed(scrollRunnable, 10)
    }

    private fun autoScrollListSecond(activity: RepairActivity) {
        activity.binding.recyclerSecond.scrollBy(1, 0)
        // layoutManagerSecond is only assigned when the list has more than one item, which is also the
        // only case that posts scrollRunnableSecond.
        val pos = layoutManagerSecond!!.findFirstVisibleItemPosition()
        if (pos != oldItemSecond && pos > 0) {
            oldItemSecond = pos
        }
        // Reposting on mHandlerSecond keeps this loop separate from mHandler, so each one can be
        // cancelled on its own.
        activity.mHandlerSecond.postDelayed(scrollRunnableSecond, 10)
    }

    private fun bindQuickList(itemList: List<QuickListBean>?) {
        // A null or empty list leaves both strips without adapters and posts nothing. The
        // lifecycle methods check the same list before they touch the runnables.
        if (itemList.isNullOrEmpty()) return
        val adapter: QuickRepairAdapter
        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerFirst.layoutManager = layoutManager
        if (itemList.size > 1) {
            //通过 subList 拆分列表
            val halfSize = itemList.size / 2
            val firstHalf = itemList.subList(0, halfSize)
            val secondHalf = itemList.subList(halfSize, itemList.size)
            adapter = QuickRepairAdapter(context(), firstHalf)
            binding.recyclerFirst.adapter = adapter
            mHandler.postDelayed(scrollRunnable, 10)

            layoutManagerSecond = LinearLayoutManager(this)
            layoutManagerSecond?.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerSecond.layoutManager = layoutManagerSecond
            val adapterSecond = QuickRepairAdapter(context(), secondHalf)
            binding.recyclerSecond.adapter = adapterSecond
            mHandlerSecond.postDelayed(scrollRunnableSecond, 10)
        } else {
            // A single item goes only to recyclerFirst. layoutManagerSecond stays unset and
            // scrollRunnableSecond is never posted.
            adapter = QuickRepairAdapter(context(), itemList)
            binding.recyclerFirst.adapter = adapter
            mHandler.postDelayed(scrollRunnable, 10)
        }
    }

    /**
     *  显示添加弹框：0 表示不是维修工，不能发布接单需求
     */
    private fun showAddMenu(activity: RepairActivity, integer: Int?) {
        ChoicePopupHelper.showChoicePopup(
            activity.context(), activity.binding.layoutSecond, object : ChoiceLocalData {
                override fun onRestuse(res: String) {
                    // res "1" opens AddTakeActivity (request 10086) unless integer is exactly 0; a
                    // null integer is allowed through. Any other res opens AddRepairActivity
                    // (request 10087), and its OK result refreshes the list in onActivityResult.
                    if (res == "1") {
                        if (integer == 0) {
                            toast("您还不是维修工,不能发布接单需求！")
                        } else {
                            ActivityNavigator.startForResult(activity, AddTakeActivity::class.java, 10086)
                        }
                    } else {
                        ActivityNavigator.startForResult(activity, AddRepairActivity::class.java, 10087)
                    }
                }
            })
    }

    /**
     *  弹出报价信息
     */
    private fun showOfferPopup(activity: RepairActivity, info: OfferInfoBean) {
        LookPopup.showLookPopup(activity.context(), info, activity.binding.layoutFirst, object : ChoiceLocalData {
            override fun onRestuse(res: String) {
                // The popup's res is ignored. Every callback opens OfferDetailActivity with
                // vm.orderId as "id".
                ActivityNavigator.start(
                    activity.context(), OfferDetailActivity::class.java,
                    BundleBuilder().put("id", activity.vm.orderId).build()
                )
            }
        })
    }

    private fun showQuoteDialog(repairActivity: RepairActivity, res: String) {
        val dialog = QuoteDialog(repairActivity, res)
        XPopup.Builder(repairActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // Confirming uses vm.status as an adapter position. It sets that row's status to 2 and
        // redraws only that row. A null status or an out-of-range index throws, the catch swallows
        // it, and the list is left unchanged.
        dialog.onConfirm = {
            try {
                val adapter = repairActivity.adapter() as RepairAdapter
                val listBean = adapter.getItem(repairActivity.vm.status!!)
                listBean.status = 2
                repairActivity.adapter().notifyItemChanged(repairActivity.vm.status!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Alpha 00 in this ARGB string makes the status-bar colour fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.container = binding.layoutFirst
        // The quick list is requested before the observer is attached. LiveData delivers its
        // latest value when observe registers, so a result that arrives first is still bound.
        vm.getQuickList()
        //是否显示快捷列表
        vm.quickList.observe(this) { itemList ->
            bindQuickList(itemList)
        }
        //报价
        vm.navigateTo.observe(this) { res ->
            showQuoteDialog(this, res)
        }
        //状态弹窗
        vm.maintenanceState.observe(this) { integer ->
            showAddMenu(this, integer)
        }
        //是否查看报价信息
        vm.offerInfo.observe(this) { info ->
            showOfferPopup(this,info)
        }

    }

    override fun listeners() {
        super.listeners()
        // Each tab sets exactly one of loading9, accepting and rejecting to true and sets
        // repairType to "1", "2" or "3". It also bolds one label: layoutThird pairs with
        // textFirst, layoutFifth with textThird and layoutFourth with textSecond.
        binding.layoutThird.click {
            vm.loading9.value = true
            vm.accepting.value = false
            vm.rejecting.value = false
            vm.repairType = "1"
            binding.textFirst.paint.isFakeBoldText = true
            binding.textThird.paint.isFakeBoldText = false
            binding.textSecond.paint.isFakeBoldText = false
            // The flags and repairType are set before onRefresh, so a reload that reads them sees
            // the new tab.
            onRefresh()
        }
        binding.layoutFifth.click {
            vm.loading9.value = false
            vm.accepting.value = true
            vm.rejecting.value = false
            vm.repairType = "2"
            binding.textFirst.paint.isFakeBoldText = false
            binding.textThird.paint.isFakeBoldText = true
            binding.textSecond.paint.isFakeBoldText = false
            onRefresh()
        }
        binding.layoutFourth.click {
            vm.loading9.value = false
            vm.accepting.value = false
            vm.rejecting.value = true
            vm.repairType = "3"
            binding.textFirst.paint.isFakeBoldText = false
            binding.textThird.paint.isFakeBoldText = false
            binding.textSecond.paint.isFakeBoldText = true
            onRefresh()
        }
        binding.layoutSecond.click {
            // The add menu is not shown here. getUserInfo's result arrives through
            // maintenanceState, whose observer opens the menu.
            vm.getUserInfo()
        }
        binding.roundLayout.click {
            ActivityNavigator.start(context(), MarineActivity::class.java)
        }
        //滑动监听器
        binding.recyclerFirst.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //手指按下时停止自动滚动
                        mHandler.removeCallbacks(scrollRunnable)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val pos = layoutManager!!.findFirstVisibleItemPosition()
                        // This check uses >= 0, unlike the > 0 in autoScrollList, so dragging back
                        // to item 0 is recorded.
                        if (pos != oldItem && pos >= 0) {
                            oldItem = pos
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        //手指松开后继续自动滚动
                        mHandler.postDelayed(scrollRunnable, 10)
                    }
                }
                // Returning false passes the event on to the RecyclerView, so manual dragging
                // still works.
                return false
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (vm == null) return
        // Both runnables are removed when the list holds more than one item, and only the first
        // otherwise. This matches what bindQuickList posted.
        if (vm.quickList.value != null && vm.quickList.value!!.size > 1) {
            mHandlerSecond.removeCallbacks(scrollRunnableSecond)
            mHandler.removeCallbacks(scrollRunnable)
        } else {
            mHandler.removeCallbacks(scrollRunnable)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping removes the pending runnables, so the strips do not scroll while the screen is
        // hidden; onResume posts them again.
        if (vm?.quickList!!.value == null) return
        if (vm?.quickList!!.value?.size!! > 1) {
            mHandlerSecond.removeCallbacks(scrollRunnableSecond)
            mHandler.removeCallbacks(scrollRunnable)
        } else {
            mHandler.removeCallbacks(scrollRunnable)
        }
    }

    override fun onResume() {
        super.onResume()
        if (vm?.quickList!!.value.isNullOrEmpty()) return
        if (vm?.quickList!!.value?.size!! > 1) {
            // Each runnable is removed before it is posted so every handler keeps a single pending
            // runnable. Without this, every resume would start another loop and raise the scroll
            // speed.
            mHandler.removeCallbacks(scrollRunnable)
            mHandlerSecond.removeCallbacks(scrollRunnableSecond)
            mHandler.postDelayed(scrollRunnable, 10)
            mHandlerSecond.postDelayed(scrollRunnableSecond, 10)
        } else {
            mHandler.removeCallbacks(scrollRunnable)
            mHandler.postDelayed(scrollRunnable, 10)
        }
    }

    override fun binding(): ActivityRepairBinding {
        return ActivityRepairBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<RepairVModel> {
        return RepairVModel::class.java
    }

    override fun initAdapter(): RepairAdapter {
        return RepairAdapter(vm)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for 10087, the AddRepairActivity request, reloads the list. A result for
        // 10086 does nothing here.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10087) {
            onRefresh()
        }
    }
}
