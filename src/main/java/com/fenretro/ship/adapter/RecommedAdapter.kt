/*
 * Binds CollectionList items to rows, loading the cover and showing one of firstCard, secondCard
 * or thirdCard based on soldOut and state. Rows in state 2 run a CountDownTimer that writes the
 * remaining time into countText and switches the item to state 1 at zero. The timers map links
 * each running timer to its holder, so rebinding a recycled holder cancels the old timer first.
 */
package com.fenretro.ship.adapter

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.CollectionList
import com.fenretro.ship.utils.DateUtils
import com.fenretro.ship.vmodel.CollectionListVModel
import app.binding.CollectionListBinding
import image.glide.GlideImageLoader
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class RecommedAdapter protected constructor() : BAdapter<CollectionList, BaseDataBindingHolder<CollectionListBinding>>(R.layout.item_recommed) {

    private var viewModel: CollectionListVModel? = null
    private var decimalFormat: DecimalFormat? = null
    private val timers = HashMap<BaseDataBindingHolder<CollectionListBinding>, CountDownTimer>()


    override fun convert(holder: BaseDataBindingHolder<CollectionListBinding>, item: CollectionList) {
        // A recycled holder may still own a timer from its previous item; without cancelling it,
        // that timer would keep writing countdown text and card changes into this row.
        timers.remove(holder)?.cancel()
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.collection = item
        GlideImageLoader.loadDefault(context, item.cover, holder.dataBinding?.cover!!)
        // 是否售完
        if (item.soldOut == 0) {
            // When soldOut is 0, state is not consulted and secondCard shows, the same card as
            // state 3 and any other state.
            holder.dataBinding?.firstCard?.visibility = View.GONE
            holder.dataBinding?.thirdCard?.visibility = View.GONE
            holder.dataBinding?.secondCard?.visibility = View.VISIBLE
        } else {
            when (item.state) {
                1 -> {
                    holder.dataBinding?.firstCard?.visibility = View.VISIBLE
                    holder.dataBinding?.thirdCard?.visibility = View.GONE
                    holder.dataBinding?.secondCard?.visibility = View.GONE
                }
                2 -> {
                    // 预告，倒计时
                    holder.dataBinding?.firstCard?.visibility = View.GONE
                    holder.dataBinding?.thirdCard?.visibility = View.VISIBLE
                    holder.dataBinding?.secondCard?.visibility = View.GONE
                    // Cleared so text left from a previous item does not show before the first
                    // tick.
                    holder.dataBinding?.countText?.text = ""
                    // Runs for sellTime minus now, in milliseconds, ticking each second. If
                    // sellTime has already passed, CountDownTimer finishes at once and onFinish
                    // switches the item to state 1 and shows firstCard.
                    timers[holder] = object : CountDownTimer(diffMillis(DateUtils.getCurrentTime(), item.sellTime), 1000) {
                        override fun onTick(time: Long) {
                            // Example: with 65,500 ms left, 65,500 / 1000 is 65, minus 1 gives 64,
                            // shown as 00:01:04.
                            val countTime = time / 1000 - 1
                            holder.dataBinding?.countText?.text = "即将开售 " + formatDuration(countTime.toInt())
                            // At zero the item becomes state 1 and its row is rebound, which runs
                            // convert again and shows firstCard.
                            if (countTime.toInt() == 0) {
                                onFinish()
                                cancel()
                                item.state = 1
                                notifyItemChanged(holder.adapterPosition)
                            }
                        }

                        override fun onFinish() {
                            // Setting state here keeps firstCard on later rebinds of the same
                            // item.
                            item.state = 1
                            holder.dataBinding?.firstCard?.visibility = View.VISIBLE
                            holder.dataBinding?.thirdCard?.visibility = View.GONE
                            holder.dataBinding?.secondCard?.visibility = View.GONE
                        }
                    }.start()

                }
                3 -> {
                    holder.dataBinding?.firstCard?.visibility = View.GONE
                    holder.dataBinding?.thirdCard?.visibility = View.GONE
                    holder.dataBinding?.secondCard?.visibility = View.VISIBLE
                }
                else -> {
                    holder.dataBinding?.firstCard?.visibility = View.GONE
                    holder.dataBinding?.thirdCard?.visibility = View.GONE
                    holder.dataBinding?.secondCard?.visibility = View.VISIBLE
                }
            }
        }
    }

    // 计算 time 与 currentTime 之间的毫秒差
    fun diffMillis(currentTime: String?, time: String?): Long {
        // 创建SimpleDateFormat对象，定义日期格式
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Both strings must match yyyy-MM-dd HH:mm:ss; a time 90 seconds after currentTime gives
        // 90000.
        val timeDate = sdf.parse(time)
        val currentDate = sdf.parse(currentTime)
        return timeDate.time - currentDate.time
    }

    /**
     * 格式化倒计时
     *
     * @param second 秒
     * @return 00:00:00
     */
    private fun formatDuration(second: Int): String {
        // Created on first use and then reused; the 00 pattern pads each part to two digits.
        if (null == decimalFormat) {
            decimalFormat = DecimalFormat("00")
        }
        // Example: 3725 seconds gives 1, then 125 / 60 = 2, then 5, so 01:02:05.
        val hour = decimalFormat!!.format(second / 3600)
        val minute = decimalFormat!!.format(second % 3600 / 60)
        val second2 = decimalFormat!!.format(second % 60)
        return "$hour:$minute:$second2"
    }
}
