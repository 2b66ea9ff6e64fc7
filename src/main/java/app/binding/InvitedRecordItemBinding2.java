/*
 * Binds one InvitedRecord to a row showing its name, an auth-status icon and its creation time.
 * Setting the record through setInvitedRecord or setVariable(10) stores it, raises dirty bit 0x1
 * and requests a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes and clears
 * these bits under the lock, then refreshes all three views when either bit is present. No
 * observable fields are tracked, so later edits inside the same record only show after it is set
 * again or after invalidateAll.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.InvitedRecord;

public class InvitedRecordItemBinding2 extends InvitedRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places views with these ids at their slots. Here the avatar view with img_avater
     * goes to slot 4, which the constructor hands to the superclass as the QMUIRadiusImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_avater, 4);
    }

    // views
    private final TextView nameView;
    private final ImageView statusIconView;
    private final TextView dateView;

    /**
     * dirty flag
     */
    private long dirtyFlags = -1L;

    /**
     * The slot array has 5 entries: 0 is the root LinearLayout, 1 to 3 are the tagged name, icon
     * and date views, and 4 is the avatar found by id.
     */
    public InvitedRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InvitedRecordItemBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4],
                (android.widget.LinearLayout) bindings[0]);
        // Clearing each tag after mapping stops the views from carrying binding tags. setRootTag
        // then links the root back to this binding.
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusIconView = (android.widget.ImageView) bindings[2];
        this.statusIconView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits rather than adding to them. That is safe
            // here, because 0x2 alone already makes executeBindings refresh every view, whatever
            // the record bit said.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, whether record change or full invalidation, counts as pending. The
            // value only returns to zero inside executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value must be an InvitedRecord or the cast
        // throws. Every other id returns false so the caller knows it was not set.
        if (10 == variableId) {
            setInvitedRecord((InvitedRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case returns false because the constructor passes 0 observed fields, so there is
        // nothing to register or react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setInvitedRecord(InvitedRecord invitedRecord) {
        this.invitedRecord = invitedRecord;
        synchronized (this) {
            // The bit is raised under the same lock executeBindings uses to take and clear the
            // bits. A change made during a binding pass therefore survives into the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied then zeroed in one locked step, so this pass works on a fixed
            // snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvitedRecord invitedRecord = this.invitedRecord;
        java.lang.String invitedRecordName = null;
        int invitedRecordIsAuthViewTarget111 = 0;
        int invitedRecordIsAuthR1DrawableCtRecordOnDrawableCtRecordOff = 0;
        java.lang.Integer invitedRecordIsAuth = null;
        Drawable invitedRecordIsAuthDrawableCtRecordOnDrawableCtRecordOffContextResDrawableCtRecordOnDrawableCtRecordOffInt1 = null;
        java.lang.String invitedRecordCreateAt = null;
        boolean invitedRecordIsAuthViewTarget11 = false;

        // Mask 0x3 covers both the record bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record, name and date stay null and isAuth stays null. safeUnbox then
            // yields 0, which selects ct_record_off. Likewise isAuth 1 gives ct_record_on, and 0
            // or 2 gives ct_record_off.
            if (invitedRecord != null) {
                // read invitedRecord.name
                invitedRecordName = invitedRecord.getName();
                // read invitedRecord.isAuth
                invitedRecordIsAuth = invitedRecord.isAuth();
                // read invitedRecord.createAt
                invitedRecordCreateAt = invitedRecord.getCreateAt();
            }


            // read safeUnbox(invitedRecord.isAuth)
            invitedRecordIsAuthViewTarget111 = (ViewDataBinding.safeUnbox(invitedRecordIsAuth));
            // read safeUnbox(invitedRecord.isAuth) == 1
            invitedRecordIsAuthViewTarget11 = (invitedRecordIsAuthViewTarget111) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (invitedRecordIsAuthViewTarget11) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read safeUnbox(invitedRecord.isAuth) == 1 ? R.drawable.ct_record_on : R.drawable.ct_record_off
            invitedRecordIsAuthR1DrawableCtRecordOnDrawableCtRecordOff = ((invitedRecordIsAuthViewTarget11) ? (R.drawable.ct_record_on) : (R.drawable.ct_record_off));

            // load the chosen drawable with the status icon's context
            invitedRecordIsAuthDrawableCtRecordOnDrawableCtRecordOffContextResDrawableCtRecordOnDrawableCtRecordOffInt1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIconView.getContext(), invitedRecordIsAuthR1DrawableCtRecordOnDrawableCtRecordOff);
        }
        // The three setters run under the same mask as the reads above, so the views always
        // receive values from this pass's snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, invitedRecordName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIconView, invitedRecordIsAuthDrawableCtRecordOnDrawableCtRecordOffContextResDrawableCtRecordOnDrawableCtRecordOffInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, invitedRecordCreateAt);
        }
    }
}
