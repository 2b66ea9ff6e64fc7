/*
 * Static helper that attaches an editor-action listener to an EditText, replacing any previous
 * one.
 */
package app.binding.widget;

import android.widget.EditText;
import android.widget.TextView;

public class EditorActionBinder {
    public static void setEditorActionListener(EditText editText, TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }
}
