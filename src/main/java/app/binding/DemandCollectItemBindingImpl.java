/*
 * Binds one collected-demand row by reading a DemandCollectList, following its joblist, and
 * pushing the cover image URL and a prefixed job-application text into the row's views. Setters
 * record what changed as bits in mDirtyFlags and call requestRebind, and executeBindings later
 * takes those bits and refreshes the views. Views refresh only for bit 0x2 (the demand was set) or
 * bit 0x4 (invalidateAll). Bit 0x1, raised by view-model field changes, lies outside the 0x6 mask,
 * so on its own it never touches a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.DemandCollectList;
import com.fenretro.ship.model.DemandList;
import com.fenretro.ship.vmodel.CollectListVModel;

import app.binding.widget.ImageBindingAdapter;

public class DemandCollectItemBindingImpl extends DemandCollectItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the id-only views tv_name and tv_city slots 3 and 4 of the bindings array, so that
     * mapBindings can place them even though no expression binds them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRadiusImageView imgCover;
    private final TextView tvJobApplication;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_name, 3);
        DemandCollectItemBindingImpl.sViewsWithIds.put(R.id.tv_city, 4);
    }

    public DemandCollectItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The array has 5 slots: 0 is the root container, 1 the cover image, 2 the job-application
        // text, and 3 and 4 the mapped name and city views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, DemandCollectItemBindingImpl.sIncludes, DemandCollectItemBindingImpl.sViewsWithIds));
    }

    private DemandCollectItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        // The -1 is replaced with 4 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.roundContainer.setTag((Object) null);
        (this.imgCover = (QMUIRadiusImageView) bindings[1]).setTag((Object) null);
        (this.tvJobApplication = (TextView) bindings[2]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model, is observed, so every other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((CollectListVModel) object, fieldId);
    }

    private boolean onChangeViewModel(final CollectListVModel collectListVModel, final int fieldId) {
        // Field id 0 means the whole object changed, and other property ids are ignored; returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Variable 10 is the demand item and 36 the view model; any other id returns false so the
        // caller knows the variable was not taken.
        if (10 == variableId) {
            this.setDemandCollect((DemandCollectList) variable);
        } else if (36 == variableId) {
            this.setViewModel((CollectListVModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setDemandCollect(final DemandCollectList demandCollect) {
        this.demandCollect = demandCollect;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding hear that variable 10 changed; requestRebind schedules
        // executeBindings rather than running it inline.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use, so a bit set
            // during binding survives and triggers a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DemandCollectList demandCollect = this.demandCollect;
        // Example: right after construction the flags are 4, so n is 4 and the row binds; after
        // only a view-model field change the flags are 1, so n is 0 and nothing is set.
        final long n = 0x6L & mDirtyFlags;
        String head_img;
        String string;
        if (n != 0L) {
            DemandList joblist;
            if (demandCollect != null) {
                joblist = demandCollect.getJoblist();
            } else {
                joblist = null;
            }
            String job_application;
            if (joblist != null) {
                head_img = joblist.getHead_img();
                job_application = joblist.getJob_application();
            } else {
                job_application = null;
                head_img = null;
            }
            // Java concatenation turns a null job_application into the text "null" after the fixed
            // prefix, so a missing joblist still yields a non-null string.
            string = "\u5e94\u8058\u5c97\u4f4d\uff5c" + job_application;
        } else {
            string = null;
            head_img = null;
        }
        if (n != 0L) {
            ImageBindingAdapter.loadImage(this.imgCover, head_img, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobApplication, string);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, 0x1 included, counts as pending even though executeBindings may
            // then update no view.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped in favour of the single
            // full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Only stores the reference; it sets no dirty bit, requests no rebind and calls no
     * updateRegistration, and executeBindings never reads the view model.
     */
    public void setViewModel(final CollectListVModel viewModel) {
        this.viewModel = viewModel;
    }
}
