/*
 * Binds one demand list entry into a row: it loads the entry's head image URL and shows its job
 * application text after a fixed prefix. setDemandList stores the item, raises bit 2 in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags under the
 * same lock and updates both views when bit 2 or the full-bind bit 4 is set. The constructor ends
 * with invalidateAll, so the first pass binds both views even before an item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.DemandList;
import com.fenretro.ship.vmodel.LaborTwoVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DemandListItemBinding extends DemandListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final QMUIRadiusImageView imgDemandHead;

    @NonNull
    private final TextView tvDemandTitle;

    private long mDirtyFlags = -1;

    static {
        // tv_name and tv_city are found by id into slots 3 and 4 of the bindings array, which the
        // constructor hands to the superclass along with slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
    }

    public DemandListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DemandListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.layout.setTag(null);
        this.imgDemandHead = (QMUIRadiusImageView) bindings[1];
        this.imgDemandHead.setTag(null);
        this.tvDemandTitle = (TextView) bindings[2];
        this.tvDemandTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(LaborTwoVModel target, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 marks a view model change, but executeBindings tests only mask 6, so this
                // bit alone changes no view.
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LaborTwoVModel) variable);
        } else if (10 == variableId) {
            this.setDemandList((DemandList) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDemandList(@Nullable DemandList demandList) {
        this.mItem = demandList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LaborTwoVModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setter that runs during this pass
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DemandList demandList = this.mItem;
        String imageUrl = null;
        String s = null;
        String jobApplication = null;

        // Mask 6 covers bit 2 (item set) and bit 4 (full bind). After the constructor the flags
        // are 4, and 6 & 4 = 4, so both views bind, with null values if no item is set yet.
        if ((6 & dirtyFlags) != 0) {
            if (demandList != null) {
                imageUrl = demandList.getHead_img();
                jobApplication = demandList.getJob_application();
            }

            // String concatenation turns a null jobApplication into the text null after the
            // prefix.
            s = "应聘岗位｜" + jobApplication;
        }

        if ((6 & dirtyFlags) != 0) {
            ImageBindingAdapter.loadImage(this.imgDemandHead, imageUrl, null);
            TextViewBindingAdapter.setText(this.tvDemandTitle, s);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeViewModel((LaborTwoVModel) object, fieldId);
            default:
                return false;
        }
    }
}
