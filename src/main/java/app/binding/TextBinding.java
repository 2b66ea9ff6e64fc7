/*
 * Abstract data-binding base for a layout showing one string. Subclasses store the string through
 * setText into the protected text field, which getText returns, and the container view comes from
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    protected String text;
    public final LinearLayout container;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}
