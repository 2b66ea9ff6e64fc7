/*
 * Keeps one list row in step with a view model that exposes four string LiveData values: three are
 * written into text views and one is handed to an image loader for the row's image view. Observers
 * registered per slot mark dirty bits through onFieldChange, setViewModel marks the view-model
 * bit, and invalidateAll marks a rebind-all bit. executeBindings later takes a snapshot of these
 * bits, re-reads only the values whose masks match, re-registers their LiveData and pushes the
 * values to the views. Slots 0, 1, 3 and 4 hold the four LiveData and slot 2 the view model, each
 * owning bit 1<<slot, with 0x20 meaning rebind everything.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.FourTextVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoItemBinding extends SummaryItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates all five views through
     * their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; any
     * nonzero value makes hasPendingBindings return true. Every read and write happens under this
     * instance's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views: index 0 is the root layout and indices 1 to
        // 4 are handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) this binding registers, matching the
        // cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // The tags were needed only to locate the views during mapBindings, so they are cleared
        // once the references are stored.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must come after all fields are set: it raises the rebind-all bit so the first
        // executeBindings pass fills every view, even before a view model is set, in which case
        // all values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x20 is part of every mask in
                // executeBindings and makes any other bit redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including the all-ones start value, counts as pending until executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.FourTextVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.FourTextVModel ViewModel) {
        // Moves the slot-2 observer to the new view model, so the old one is no longer watched and
        // whole-object notifications of the new one reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all four masks (0x25, 0x26, 0x2c, 0x34), so a new view model
            // makes every value be re-read and every LiveData be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match those given to updateRegistration and
        // updateLiveDataRegistration, otherwise a change would set the wrong bit. A true result
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeAmountData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenretro.ship.vmodel.FourTextVModel) object, fieldId);
            case 3 :
                return onChangeLabelData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeValueData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelData(androidx.lifecycle.MutableLiveData<java.lang.String> LabelData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and causes no rebind. The other handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueData(androidx.lifecycle.MutableLiveData<java.lang.String> ValueData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.FourTextVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountData(androidx.lifecycle.MutableLiveData<java.lang.String> AmountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeData(androidx.lifecycle.MutableLiveData<java.lang.String> TimeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelDataGetValue = null;
        java.lang.String amountDataGetValue = null;
        java.lang.String timeDataGetValue = null;
        LiveData<String> amountData = null;
        FourTextVModel viewModel = this.viewModel;
        LiveData<String> timeData = null;
        LiveData<String> labelData = null;
        LiveData<String> valueData = null;
        java.lang.String valueDataGetValue = null;

        // Each inner mask is a LiveData's own bit plus 0x4 and 0x20. Example: if only the third
        // LiveData changed, dirtyFlags is 0x8; only 0x2c shares a bit with it, so just the image
        // is reloaded and the three texts are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeData
                    timeData = viewModel.getFirstText();
                }
                // Re-registering on every read keeps slot 0 on whatever LiveData the current view
                // model returns; with no view model it receives null and the slot is left
                // unwatched.
                updateLiveDataRegistration(0, timeData);


                if (timeData != null) {
                    // read viewModel.timeData.getValue()
                    timeDataGetValue = timeData.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountData
                    amountData = viewModel.getSecondText();
                }
                updateLiveDataRegistration(1, amountData);


                if (amountData != null) {
                    // read viewModel.amountData.getValue()
                    amountDataGetValue = amountData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelData
                    labelData = viewModel.getThirdText();
                }
                updateLiveDataRegistration(3, labelData);


                if (labelData != null) {
                    // read viewModel.labelData.getValue()
                    labelDataGetValue = labelData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueData
                    valueData = viewModel.getFourthText();
                }
                updateLiveDataRegistration(4, valueData);


                if (valueData != null) {
                    // read viewModel.valueData.getValue()
                    valueDataGetValue = valueData.getValue();
                }
            }
        }
        // Reading and writing use the same masks, so a value that was not re-read in this pass,
        // and is still null, is never written over its view.
        if ((dirtyFlags & 0x2cL) != 0) {
            // The third LiveData's value is the image source; with no view model or no value it is
            // null.
            ImageBindingAdapter.loadImage(this.imageView, labelDataGetValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.countText, valueDataGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, timeDataGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, amountDataGetValue);
        }
    }
}
