/*
 * Shows a bottom-style popup where the user picks a goods spec and a quantity, then reports the
 * choice through SpecSelectCallback. Spec groups come from specList and are shown by
 * SpecListToAdapter. The options chosen in each group are joined into a key such as
 * "Color::Red;;Size::M" and compared with each item's goods_spec. A display form such as
 * "Color:Red;Size:M" goes into tv_spec and the callback. The parameters are copied into local vars
 * so the click listeners can update the price, spec id and quantity across clicks.
 */
package com.fenretro.ship.utils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.utils.SpecSelectCallback
import com.fenretro.ship.util.click
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.fenretro.ship.R
import com.fenretro.ship.adapter.SpecListToAdapter
import com.fenretro.ship.model.GoodsList
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import image.glide.GlideImageLoader
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.fenretro.ship.util.DensityUtils
import util.ToastUtils

object SpecPopupHelper {

    fun showSpecPopup(
        context: Context,
        cover: String?,
        priceSelling: String,
        stockTotal: String,
        specList: List<GoodsList.SpecsBean>?,
        items: List<GoodsList.ItemBean>?,
        specId: String?,
        number: String?,
        spec: String?,
        trigger: View,
        choiceData: SpecSelectCallback
    ) {
        val normalPopup = QMUIPopups.popup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        
        val view = (context.getSystemService("layout_inflater") as LayoutInflater)
            .inflate(R.layout.popu_chose_spec, null)
        
        val ll = view.findViewById<LinearLayout>(R.id.ll)
        val img_cover = view.findViewById<ImageView>(R.id.img_cover)
        val tv_price = view.findViewById<TextView>(R.id.tv_price)
        val img_close = view.findViewById<ImageView>(R.id.img_close)
        val recycler_spce = view.findViewById<RecyclerView>(R.id.recycler_spce)
        val tv_number = view.findViewById<TextView>(R.id.tv_number)
        val tv_reduce = view.findViewById<TextView>(R.id.tv_reduce)
        val tv_add = view.findViewById<TextView>(R.id.tv_add)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val ll_center = view.findViewById<LinearLayout>(R.id.ll_center)
        val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
        val ll_spec = view.findViewById<LinearLayout>(R.id.ll_spec)
        val tv_spec = view.findViewById<TextView>(R.id.tv_spec)

        // These vars are shadowed copies of the parameters, so the listeners below can reassign
        // them and the confirm handler reads the latest values.
        var cover = cover
        var priceSelling = priceSelling
        var specId = specId
        var number = number
        var spec = spec
        var isSpec = 1 // 是否有规格，0无1有
        // Holds the quantity as a string and starts at "1". A non-empty number argument replaces
        // it and also shows the previously chosen spec text.
        var allNums = "1"

        if (!number.isNullOrEmpty()) {
            allNums = number
            tv_number.text = number
            tv_tips.visibility = View.GONE
            ll_spec.visibility = View.VISIBLE
            tv_spec.text = spec
        }

        val adapter = SpecListToAdapter()
        recycler_spce.adapter = adapter
        // A null or empty spec list switches the popup to no-spec mode, which hides the spec area
        // and skips key matching on confirm.
        if (specList != null && specList.isNotEmpty()) {
            adapter.setList(specList)
        } else {
            isSpec = 0
            ll_center.visibility = View.GONE
        }

        // Runs whenever the adapter reports a selection change. It updates the price, image and
        // spec id only once every group has a chosen option and the resulting key matches an item.
        adapter.setChoseListener(object : ChoiceLocalData {
            override fun onRestuse(s: String) {
                for (bean in adapter.data) {
                    var tips = ""
                    var tipsUse = ""

                    for (selectBean in adapter.data) {
                        if (tips.isNullOrEmpty()) {
                            tips = selectBean.name
                            tipsUse = selectBean.name
                        } else {
                            // For example, groups Color with Red chosen and Size with M chosen
                            // give tips "Color::Red;;Size::M" and tipsUse "Color:Red;Size:M". If a
                            // group has several chosen options, each one is appended.
                            tips = "$tips;;" + selectBean.name
                            tipsUse = "$tipsUse;" + selectBean.name
                        }

                        var isSelected = false
                        for (item in selectBean.list) {
                            if (item.chose) {
                                tips = "$tips::" + item.name
                                tipsUse = "$tipsUse:" + item.name
                                isSelected = true
                            }
                        }

                        // This exits the whole listener as soon as any group lacks a choice,
                        // leaving the displayed price and cover unchanged.
                        if (!isSelected) {
                            return
                        }
                    }

                    var allSelected = false
                    // Precondition: items must be non-null whenever specList is non-empty, because
                    // the !! operator throws otherwise.
                    for (item in items!!) {
                        // The match is an exact string comparison, so group and option names and
                        // their order must match goods_spec character for character.
                        if (tips == item.goods_spec) {
                            tv_price.text = item.price_selling
                            GlideImageLoader.loadDefault(context, item.show_image, img_cover)
                            specId = item.id
                            priceSelling = item.price_selling
                            tv_tips.visibility = View.GONE
                            ll_spec.visibility = View.VISIBLE
                            tv_spec.text = tipsUse
                            allSelected = true
                        }
                    }

                    if (!allSelected) {
                        break
                    }
                }
            }
        })

        // The cover string may hold several URLs separated by "|", and only the first is loaded.
        // For example, "a.jpg|b.jpg" loads a.jpg, and a string with no "|" loads whole.
        if (!cover.isNullOrEmpty()) {
            val covers = cover.split("|")
            GlideImageLoader.loadDefault(context, covers[0], img_cover)
        }

        tv_price.text = priceSelling

        // Decrementing stops at 1, and an empty field resets to "1". toInt throws if the text is
        // not a plain integer.
        tv_reduce.click {
            val numStr = tv_number.text.toString().trim()
            if (TextUtils.isEmpty(numStr)) {
                tv_number.text = "1"
                allNums = "1"
            } else {
                var num = numStr.toInt()
                if (num > 1) {
                    num -= 1
                }
                tv_number.text = num.toString()
                allNums = num.toString()
            }
        }

        // Incrementing has no upper limit in this handler.
        tv_add.click {
            val numStr = tv_number.text.toString()
            if (TextUtils.isEmpty(numStr)) {
                tv_number.text = "1"
                allNums = "1"
            } else {
                var num = numStr.toInt()
                num += 1
                tv_number.text = num.toString()
                allNums = num.toString()
            }
        }

        tv_sure.click {
            // In no-spec mode, the handler passes an empty spec text, the specId given by the
            // caller, the current quantity and the first cover segment. The cover is null when
            // cover is null.
            if (isSpec == 0) { // 没规格
                choiceData?.let {
                    val covers = cover?.split("|")
                    val coverFirst = covers?.get(0)
                    it.onSelected("", specId, allNums, priceSelling, coverFirst)
                }
                normalPopup?.dismiss()
            } else { // 有规格
                // This rebuilds the same key as the selection listener, so the confirm result
                // depends only on the adapter's current chose flags.
                var tips = ""
                var tipsUse = ""
                
                for (bean in adapter.data) {
                    if (tips.isNullOrEmpty()) {
                        tips = bean.name
                        tipsUse = bean.name
                    } else {
                        tips = "$tips;;" + bean.name
                        tipsUse = "$tipsUse;" + bean.name
                    }

                    var isSelected = false
                    for (item in bean.list) {
                        if (item.chose) {
                            tips = "$tips::" + item.name
                            tipsUse = "$tipsUse:" + item.name
                            isSelected = true
                        }
                    }

                    // The first group without a choice shows a toast with that group's name and
                    // stops the handler, leaving the popup open.
                    if (!isSelected) {
                        ToastUtils.show(context, "" + bean.name)
                        return@click
                    }
                }

                var allSelected = false
                var tempCover = ""
                // When several items match the key, the last one wins for specId, price and cover.
                for (item in items!!) {
                    if (tips == item.goods_spec) {
                        specId = item.id
                        priceSelling = item.price_selling
                        tempCover = item.show_image
                        allSelected = true
                    }
                }

                // When no item matches the chosen combination, a toast asks the user to reselect
                // because that spec is no longer available, and the popup stays open.
                if (!allSelected) {
                    ToastUtils.show(context, "该规格已下架,请重新选择！")
                    return@click
                }

                choiceData?.let {
                    it.onSelected(tipsUse, specId, allNums, priceSelling, tempCover)
                }
                normalPopup?.dismiss()
            }
        }

        // Closing the popup this way does not call the callback.
        img_close.click {
            normalPopup?.dismiss()
        }

        ll.click {
            // 消费事件
        }

        builder.release()

        val screenWidth = QMUIDisplayHelper.getScreenWidth(context)
        // The content fills the screen's full width and the height returned by DensityUtils.
        val screenHeight = DensityUtils.getScreenHeight()
        
        frameLayout.addView(view, FrameLayout.LayoutParams(screenWidth, screenHeight))
        normalPopup?.view(frameLayout)
        normalPopup?.onDismiss {
        }
        // Outside touches are ignored, so the popup closes only through img_close or a successful
        // confirm.
        normalPopup?.dismissIfOutsideTouch(false)
        normalPopup?.animStyle(3)
        normalPopup?.show(trigger)
    }
}
