/*
 * Holds a row of a name text and a delete image for a keyword string without writing any data into
 * them. setKeyword only stores the value and executeBindings only clears the dirty bits, so the
 * views keep whatever the layout or the calling code gives them. invalidateAll and
 * hasPendingBindings still track and report the pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenretro.ship.R;

public class NameDeleteItemBinding extends KeywordBinding {

    // Views To Include
    private static final IncludedLayouts includes = null;

    //Static Values
    private static final SparseIntArray viewIdMap;

    private long pendingFlags = -1L;
    // Views
    private final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // The name text and delete image are found by id into slots 1 and 2, which the constructor
        // passes to the parent in reverse order, image first.
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.img_delete, 2);
    }

    public NameDeleteItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, then the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private NameDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, cast to String; other ids return false.
        if (10 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(String keyword) {
        // No dirty bit is set and no rebind is requested, since no view reads the keyword.
        this.keyword = keyword;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Marks a full refresh; the pass it triggers only clears this bit again.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because nothing in the row is bound to data.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
