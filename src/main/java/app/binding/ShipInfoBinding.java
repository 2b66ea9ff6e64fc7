/*
 * Binds a permission card to a PermissionViewModel through click handlers only. Three ClickHandler
 * ids route taps on the action button, title and card into onClick, which calls into the model.
 * The model is observed under local field 0, but executeBindings does nothing except attach
 * listeners on the full-refresh bit 2. The listeners are therefore wired once, after the
 * constructor's invalidateAll, and onClick reads vmodel afresh at each tap.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BaseViewModel;
import com.fenretro.ship.R;
import com.fenretro.ship.utils.ActivityNavigator;
import com.fenretro.ship.vmodel.PermissionViewModel;
import base.view.ContextView;
import callback.ClickHandler;

public class ShipInfoBinding extends OverlayActionBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final LinearLayout cardLayout;
    private long mDirtyFlags;

    private boolean onChangeVmodel(PermissionViewModel model, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            // Bit 1 records a model change, but executeBindings acts only on bit 2, so a model
            // change alone updates no views.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bool;
        // Id 36 is the only variable handled; it matches the id passed to notifyPropertyChanged in
        // setVmodel.
        if (36 == variableId) {
            bool = true;
            setVmodel((PermissionViewModel) value);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setVmodel(PermissionViewModel model) {
        // Moves observation of local field 0 to the new model before storing it.
        updateRegistration(0, model);
        this.vmodel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        boolean bool = false;
        PermissionViewModel permissionViewModel;
        switch (callbackId) {
            // Case 2 comes from titleText. The model is used through its BaseViewModel type to
            // reach getBaseView, whose context opens the login screen.
            case 2:
                BaseViewModel baseViewModel = this.vmodel;
                // Navigation needs a view on the model to supply a Context; if it is missing it is
                // skipped.
                if (baseViewModel != null) {
                    ContextView contextView = baseViewModel.getBaseView();
                    if (contextView != null)
                        bool = true;
                    if (bool) {
                        Context context = contextView.context();
                        ActivityNavigator.INSTANCE.openLogin(context);
                    }
                }
                break;
            // Case 3 comes from cardLayout and clears the cache; with a null model the tap does
            // nothing.
            case 3:
                permissionViewModel = this.vmodel;
                if (permissionViewModel != null)
                    bool = true;
                if (bool)
                    permissionViewModel.clearCache();
                break;
            // Case 1 comes from actionButton and asks the model to request storage permissions;
            // with a null model the tap does nothing.
            case 1:
                permissionViewModel = this.vmodel;
                if (permissionViewModel != null)
                    bool = true;
                if (bool)
                    permissionViewModel.requestStoragePermissions();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means a change during this pass schedules a
        // new pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirty & 0x2L) != 0L) {
            // The listener ids here must match the cases in onClick: 1 is the action button, 3 the
            // card, 2 the title.
            this.actionButton.setOnClickListener(this.clickListener1);
            this.cardLayout.setOnClickListener(this.clickListener3);
            this.titleText.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including the initial 2 from invalidateAll.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed, matching the field count of 1 passed to
        // super.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeVmodel((PermissionViewModel) object, fieldId);
        }
    }

    public ShipInfoBinding(DataBindingComponent component, View root) {
        // The array has 6 slots: indices 0 to 3 hold views used here, and 4 and 5 come from the id
        // table.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ShipInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (QMUIRoundButton) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // Starts with every bit set until invalidateAll replaces it with 2 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.cardLayout = (LinearLayout) bindings[3];
        this.cardLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener1 = new ClickHandler(this, 1);
        // This runs after the listeners are created, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    static {
        // There are no included layouts. The logo and title views are found by resource id and
        // placed in slots 4 and 5.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
}
