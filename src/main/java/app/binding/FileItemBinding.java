/*
 * Binds a file entry from bid details to a list row. setFile stores the entry, marks bit 0x2 and
 * requests a rebind, and executeBindings writes the entry's filename to the text view. A MsgVModel
 * can be passed through setVariable under BR.vm and is kept in a superclass field, but no view
 * reads it. The dirty bits are 0x1 for a view-model change, 0x2 for the file and 0x4 for
 * invalidate-all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.BidDetailsBean;
import com.fenretro.ship.vmodel.MsgVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FileItemBinding extends BidFileItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1L marks everything as pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    private final TextView tvFilename;

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields, which matches the single case
        // that onFieldChange handles.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        container.setTag(null);
        tvFilename = (TextView) bindings[1];
        tvFilename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // BR.vm goes to setVm and id 10 goes to setFile. Any other id reports false.
        if (BR.vm == variableId) {
            setVm((MsgVModel) value);
        } else if (10 == variableId) {
            setFile((BidDetailsBean.FilesBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFile(BidDetailsBean.FilesBean file) {
        this.file = file;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, so this call alone
     * redraws nothing.
     */
    public void setVm (MsgVModel vModel) {
        this.viewModel = vModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MsgVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Runs only for local field 0. A whole-object change (BR._all) sets bit 0x1 and returns true;
     * a single property id is ignored and returns false.
     */
    private boolean onChangeVm(MsgVModel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BidDetailsBean.FilesBean filesFile = this.file;
        java.lang.String filesFileFilename = null;

        // Mask 0x6 matches a new file (0x2) or a full invalidation (0x4), but not bit 0x1 alone,
        // so a view-model change leaves the filename untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (filesFile != null) {
                    // read file.filename
                    filesFileFilename = filesFile.getFilename();
                }


                // read TextViewBindingAdapter.setText(tvFilename, file.filename)
                TextViewBindingAdapter.setText(tvFilename, filesFileFilename);
        }
    }

}
