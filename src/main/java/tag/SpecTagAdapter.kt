package tag

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.update.util.ChoiceLocalData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * One tag per spec value, shown selected while the value is chosen; a tap reports the tag's
 * index, as decimal text, to the chose listener.
 */
class SpecTagAdapter(private val context: Context, list: ArrayList<GoodsList.ListBean>) :
    TagAdapter<GoodsList.ListBean>(list) {
    private var choseListener: ChoiceLocalData? = null

    fun setOnChoseListener(listener: ChoiceLocalData) {
        choseListener = listener
    }

    override fun getView(parent: FlowLayout, position: Int, t: GoodsList.ListBean): View =
        TextView(context).apply {
            text = t.name
            isSelected = t.chose
            setBackgroundResource(if (t.chose) R.drawable.bg_sell_on else R.drawable.bg_sell_off)
            setTextColor(context.getColor(if (t.chose) R.color.tab_on else R.color.tab_off))
            setPadding(24, 12, 24, 12)
            setOnClickListener { choseListener?.onRestuse(position.toString()) }
        }
}
