/*
 * Draws a row of tabs from ZcListBean items, one cell per bean with the bean's name as its label.
 * A bean whose chose flag is set is drawn dark and bold with its underline shown. Other beans are
 * drawn grey and normal with the underline hidden. setItems copies the list and refreshes the
 * widget. getList hands back that internal copy itself. A tap posts the tab's position on RxBus
 * under the "CHOSE_POINT" tag and changes no flag here, so chose flags change only through the
 * beans held in the list.
 */
package com.fenretro.ship.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.fenretro.ship.util.click
import com.fenretro.ship.R
import com.fenretro.ship.model.ZcListBean
import com.hwangjr.rxbus.RxBus

class TabsAdapter(private val context: Context) : BaseAdapter() {

    private var items: ArrayList<ZcListBean>? = null

    fun getList(): ArrayList<ZcListBean> {
        // The !! throws if setItems has not run. Otherwise it returns the adapter's own copy, so
        // changes to it show after the next refresh.
        return this.items!!
    }

    fun setItems(items: ArrayList<ZcListBean>) {
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (this.items == null) 0 else this.items!!.size
    }

    override fun getItem(position: Int): ZcListBean {
        return this.items!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: TabHolder? = null
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_tabs_img, parent, false)
            holder = TabHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as TabHolder
        }

        // getView is reached only once items is set, because getCount returns 0 while it is null.
        val bean = this.items!![position]

        holder.title.text = bean.name

        // Both branches set colour, typeface and underline together, because a reused view still
        // has the styling of the tab it last showed.
        if (bean.chose) {
            holder.title.setTextColor(Color.parseColor("#222222"))
            holder.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.line.visibility = View.VISIBLE
        } else {
            holder.title.setTextColor(Color.parseColor("#888888"))
            holder.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // INVISIBLE keeps the underline's space, so selected and unselected tabs stay the same
            // height.
            holder.line.visibility = View.INVISIBLE
        }

        // Announces the tapped tab position
        holder.container.click {
            // The position captured by this getView call is sent as text. For example, tapping the
            // third tab posts "2".
            RxBus.get().post("CHOSE_POINT", position.toString())

        }
        return convertView
    }

    class TabHolder(view: View) {
        val title: TextView
        val line: View
        val container: LinearLayout

        init {
            this.title = view.findViewById(R.id.tv) as TextView
            this.line = view.findViewById(R.id.lin)
            this.container = view.findViewById(R.id.ll) as LinearLayout
        }
    }
}
