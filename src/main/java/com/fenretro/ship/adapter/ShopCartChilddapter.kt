/*
 * Binds the goods of one cart group: the selection icon, a readable spec line parsed from
 * goods_spec, the quantity buttons and the delete button. A selection click posts
 * "REFRESH_SHOP_CHILD" with a ChoseCart holding the group position and this row's position. A
 * quantity change updates item.num, redraws the row, sends the new count through vm.changeGoodsNum
 * and posts "REFRESH_SHOP". Deletion is handed to the view model together with the group's
 * adminId.
 */
package com.fenretro.ship.adapter

import app.binding.GoodsCartItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCartList
import com.fenretro.ship.model.bean.ChoseCart
import com.fenretro.ship.vmodel.ShopCartVModel
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click

class ShopCartChilddapter(admin_id: String, var vm: ShopCartVModel, var position: Int) :
    BAdapter<GoodsCartList.GoodsItem, BaseDataBindingHolder<GoodsCartItemBinding>>(R.layout.item_cart) {
    /**
     * Set once from the constructor's admin_id. It is read only by the delete handler.
     */
    var adminId: String

    /**
     * Copies the constructor parameter into adminId, because admin_id is a plain parameter and not
     * a property.
     */
    init {
        this.adminId = admin_id
    }

    override fun convert(
        holder: BaseDataBindingHolder<GoodsCartItemBinding>,
        item: GoodsCartList.GoodsItem
    ) {
        holder.dataBinding?.let {
            it.goodsItem = item
        }
        holder.dataBinding?.let {
            it.viewModel = vm
        }
        // The icon reflects item.chose. Both cases set an image, so a reused row never keeps the
        // previous item's state.
        if (item.chose) {
            holder.dataBinding?.let {
                it.imageGoods.setImageResource(R.drawable.sp_sex_on)
            }
        } else {
            holder.dataBinding?.let {
                it.imageGoods.setImageResource(R.drawable.sp_sex_off)
            }
        }

        holder.dataBinding?.let {
            it.imageGoods.click {
                // position is the group's position fixed when this adapter was built. The second
                // value is this row's position, read at click time.
                RxBus.get().post(
                    "REFRESH_SHOP_CHILD",
                    ChoseCart(position.toString(), holder.adapterPosition.toString())
                )
            }
        }
        // goods_spec holds entries split by ";;", and each entry splits name from value with "::".
        // For example, "color::red;;size::L" is shown as "color:red;size:L", and "color::red"
        // alone is shown as "color:red".
        if (item.goods_spec != null) {
            // If an entry has no "::", reading specs[1] throws, and the catch shows the raw
            // goods_spec instead. For example, "red" is shown as "red".
            try {
                val strings = item.goods_spec.split(";;")
                if (strings.size == 1) {
                    val specs = strings[0].split("::")
                    var spec = specs[0] + ":" + specs[1]
                    holder.dataBinding?.let {
                        it.textFifth.text = spec
                    }
                } else {
                    var spec: String = ""
                    strings.forEach {
                        val specs = it.split("::")
                        // The first entry goes in without a leading separator, and each later
                        // entry is joined with ";".
                        if (spec.isEmpty()) {
                            spec = specs[0] + ":" + specs[1]
                        } else {
                            spec = spec + ";" + specs[0] + ":" + specs[1]
                        }
                    }
                    holder.dataBinding?.let {
                        it.textFifth.text = spec
                    }
                }
            } catch (e: Exception) {
                holder.dataBinding?.let {
                    it.textFifth.text = item.goods_spec
                }
            }
        } else {
            // A null spec clears the text so a reused row does not keep the previous item's spec.
            holder.dataBinding?.let {
                it.textFifth.text = ""
            }
        }
        holder.dataBinding?.let {
            it.textFourth.click {
                // The minus button does nothing once num is 1, so this button never takes the
                // quantity below 1. For example, "3" becomes "2", the row is redrawn, and "2" is
                // sent to changeGoodsNum.
                var a = item.num.toInt()
                if (a != 1) {
                    item.num = (a - 1).toString()
                    notifyItemChanged(holder.adapterPosition)
                    vm.changeGoodsNum(item.id, (a - 1).toString())
                    // Unlike the group image click, this post carries an empty string instead of a
                    // position.
                    RxBus.get().post("REFRESH_SHOP", "")

                }
            }
        }
        holder.dataBinding?.let {
            it.textFirst.click {
                var a = item.num.toInt()
                // The plus button has no upper limit here. The local value changes and the row is
                // redrawn before changeGoodsNum is called.
                item.num = (a + 1).toString()
                notifyItemChanged(holder.adapterPosition)
                vm.changeGoodsNum(item.id, (a + 1).toString())
                RxBus.get().post("REFRESH_SHOP", "")
            }
        }
        holder.dataBinding?.let {
            it.textSecond.click {
                // The row is not removed here. Only adminId, the item id and the current row
                // position are passed to vm.deleteCartItem.
                vm.deleteCartItem(this.adminId, item.id, holder.adapterPosition)
            }
        }
    }


}
