/*
 * Binds a NavVModel to a layout whose single clickable panel forwards clicks to the view model's
 * openNextPage. The view model has no binding expressions, so a pass only attaches the click
 * listener, and only after invalidateAll. Replacing the view model still takes effect at once,
 * because onClick reads mVmodel when it is invoked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class ShareBindingImpl extends ActivitySpreadBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-mapped view fills slot 2 and is passed to super; the click listener goes on
        // shareLayout at slot 1, a different view.
        sViewsWithIds.put(R.id.ll_share, 2);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout shareLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, shareLayout at 1 and the id-mapped panel at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.shareLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.shareLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings acts on, so only a full invalidation attaches the
     * listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
     * Marks 0x1 for BR._all; a pass driven by that bit alone changes no view, since nothing
     * depends on the view model's fields.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.NavVModel VmodelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelFieldChange((com.fenretro.ship.vmodel.NavVModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.NavVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in slot 0, marks 0x1, notifies observers of id 36 and schedules a
     * pass, though the pass binds nothing from it.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.NavVModel Vmodel) {
        updateRegistration(0, Vmodel);
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The listener is set once per full invalidation and never removed here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.shareLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenretro.ship.vmodel.NavVModel vmodel = mVmodel;
        boolean vmodelJavaLangObjectNull = false;

        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {
            vmodel.openNextPage();
        }
    }
}
