package com.fenretro.ship

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretro.ship.activity.RepairActivity
import com.fenretro.ship.activity.RepairDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepairTest : BackendTest() {
    @Test
    fun repairRequestsListAndOpenOne() {
        loginSeeded(backend, "13800000032")
        backend.seed("repairs", """[{"id":"r1","order_no":"R001","imgs":[],"start_time":"2026-12-20","end_time":"2026-12-22","province":"浙江","city":"舟山","area":"定海","address":"码头","describe":"主机漏油","quick":0,"status":1,"success_uuid":"","success_price":"","user":{"id":"9","nickname":"船东","headimg":""}}]""")
        val repair = Robolectric.buildActivity(RepairActivity::class.java).setup().get()
        val list = repair.findViewById<RecyclerView>(R.id.recycler_view)
        val a = list.adapter as BaseQuickAdapter<*, *>
        until("repair requests listed") { a.data.size == 1 }
        val holder = a.createViewHolder(list, a.getItemViewType(a.headerLayoutCount))
        (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, a.headerLayoutCount)
        DataBindingUtil.getBinding<app.binding.RepairItemBinding>(holder.itemView)!!.layoutRoot.performClick()
        val open = shadowOf(repair).nextStartedActivity
        assertEquals(RepairDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(RepairDetailActivity::class.java, open).setup().get()
        until("detail loaded") { detail.vm.repairDetail.value?.describe == "主机漏油" }
    }
}
