/*
 * Draws each past search key as a padded TextView tag in the flow layout; the tag gets no click
 * listener here.
 */
package tags

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenretro.ship.model.SearchKeyBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/** One tag per past search key. */
class HistoryTagAdapter(private val context: Context, list: List<SearchKeyBean>) :
    TagAdapter<SearchKeyBean>(list) {

    /**
     * Each call builds a fresh TextView, and no view is reused.
     */
    override fun getView(parent: FlowLayout, position: Int, t: SearchKeyBean): View =
        TextView(context).apply {
            text = t.key
            setPadding(24, 12, 24, 12)
        }
}
