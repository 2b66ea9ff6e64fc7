/*
 * Shows two strings from the info LiveData of a NaturalDetailVModel: the title goes in titleText2
 * and c_rule in titleText. The view model is observed as local field 0 and the info LiveData as
 * local field 1. Their change callbacks set bits in dirtyFlags, and executeBindings re-reads the
 * LiveData value and writes both texts together. Binding runs one way only; no listeners are
 * placed on the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ResCenterListBean;
import com.fenretro.ship.vmodel.NaturalDetailVModel;

public class ResCenterItemBinding extends NaturalDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at indices 3 to 8, passed with bindings[2] to the NaturalDetailBinding
     * constructor as its view fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.lin_one, 5);
        sViewsWithIds.put(R.id.ll_two, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.lin_two, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView titleText2;
    /**
     * Bit 0x1 is the view model, 0x2 an info LiveData update and 0x4 a full rebind. The starting
     * -1 holds hasPendingBindings true until invalidateAll.
     */
    private long dirtyFlags = -1;

    public ResCenterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[1];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NaturalDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable NaturalDetailVModel viewModel) {
        // Observes the new view model as local field 0; its notify-all then sets 0x1 through
        // onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<ResCenterListBean> viewModelInfo = null;
        ResCenterListBean viewModelInfoValue = null;
        // viewModel.info.title
        java.lang.String infoTitle = null;
        // viewModel.info.c_rule
        java.lang.String infoC_rule = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NaturalDetailVModel viewModel = this.viewModel;

        // 0x7 is every bit, so any change re-reads the whole chain from view model to info to
        // value. The title and c_rule are never refreshed separately.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.info
                viewModelInfo = viewModel.getInfo();
            }
            // Re-targets local field 1 to the current view model's info LiveData on every pass, so
            // after a view model swap the old LiveData no longer marks 0x2; a null argument drops
            // the old observer.
            updateLiveDataRegistration(1, viewModelInfo);
            if (viewModelInfo != null) {
                viewModelInfoValue = viewModelInfo.getValue();
            }
            // A missing view model, LiveData or value leaves both strings null, and null is then
            // written to both text views.
            if (viewModelInfoValue != null) {
                infoC_rule = viewModelInfoValue.getC_rule();
                infoTitle = viewModelInfoValue.getTitle();
            }
        }
        // Same condition as the read block, so both texts are written whenever anything changed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, infoTitle);
            TextViewBindingAdapter.setText(this.titleText, infoC_rule);
        }
    }
    private boolean onViewModelChanged(NaturalDetailVModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * A LiveData update arrives as fieldId 0 and marks 0x2.
     */
    private boolean onListBeanChanged(MutableLiveData<ResCenterListBean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((NaturalDetailVModel) object, fieldId);
            case 1 :
                return onListBeanChanged((MutableLiveData<ResCenterListBean>) object, fieldId);
        }
        return false;
    }
}
