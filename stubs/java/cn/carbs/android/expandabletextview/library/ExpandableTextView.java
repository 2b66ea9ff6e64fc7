// Stand-in for ExpandableTextView (cn.carbs.android, not served): the app only sets its text, so a
// plain TextView that shows all of it.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
