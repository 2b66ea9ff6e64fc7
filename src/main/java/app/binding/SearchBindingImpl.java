/*
 * Bits in mDirtyFlags record why a pass is needed: 0x1 for a new view model or a BR._all notice,
 * 0x2 for a change to field id 5, and 0x4 for a full invalidation. executeBindings writes the text
 * for any of the three and attaches the text watcher and click listener only on 0x4. Typed text
 * returns to the view model through searchTextWatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

/**
 * Binds a ReplyVModel: its content goes two-way with the search field, and the submit button calls
 * toReply.
 */
public class SearchBindingImpl extends ActivityReplyBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is id-mapped, to slot 3, because it has no binding expression; it
        // goes to the super constructor.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final com.torverio.base.widget.DelEditText searchInput;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String vmodelContentGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.fenretro.ship.vmodel.ReplyVModel vmodel = mVmodel;
            // With no view model set, the typed text is not stored anywhere.
            if (vmodel != null) {
                vmodel.setContent(vmodelContentGetValue);
            }
        }
    };
    /**
     * Created with source id 1; onClick does not check the id, so any source would call toReply.
     */
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, search field at 1, submit button at 2 and recycler view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setVmodel fills with the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.searchInput = (com.torverio.base.widget.DelEditText) bindings[1];
        this.searchInput.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks tested in executeBindings, so the text is rewritten and the
     * listeners attached.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR._all sets 0x1 and field id 5 sets 0x2; both lead only to the content text being re-read.
     * Any other id returns false.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.ReplyVModel VmodelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelFieldChange((com.fenretro.ship.vmodel.ReplyVModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.ReplyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers in slot 0 before storing so later notifications reach onVmodelFieldChange, then
     * marks 0x1, notifies id 36 and schedules a pass.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.ReplyVModel Vmodel) {
        updateRegistration(0, Vmodel);
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means changes made during the pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelContentGetValue = null;
        com.fenretro.ship.vmodel.ReplyVModel vmodel = mVmodel;

        // Mask 0x7 is any of the three bits; with no view model the field is cleared to null. The
        // library's setText adapter skips text equal to what is already shown, so writing back the
        // user's own edit does not loop through the watcher.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vmodel != null) {
                    vmodelContentGetValue = vmodel.getContent();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmodelContentGetValue);
                }
        }
        // Attached only on full invalidation; both listeners read mVmodel when they fire, so a new
        // view model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenretro.ship.vmodel.ReplyVModel vmodel = mVmodel;
        boolean vmodelJavaLangObjectNull = false;

        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {
            vmodel.toReply();
        }
    }
}
