/*
 * Binds a list item that shows the name of the TideListBean held in the view model's tides
 * LiveData. setVmodel and the two observers only set dirty bits and request a rebind.
 * executeBindings then walks view model, LiveData, bean and name and writes the result into
 * nameView. Local field 0 watches the view model and field 1 the LiveData; field 1 is
 * re-registered on each pass, so it follows whatever LiveData the current view model returns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.R;
import com.fenretro.ship.model.TideListBean;
import com.fenretro.ship.vmodel.SystemMsgVModel;

public class TideItemBinding extends SystemMsgBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only tv_content is found by id, into slot 2, and it goes to the superclass; slot 0 is
        // the root and slot 1 the name view.
        VIEW_IDS.put(R.id.tv_content, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView nameView;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public TideItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; 0x1 marks the view model and 0x2 the tides LiveData, and
            // all three fall under mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 36 is the only one accepted; any other id returns false.
        if (36 == variableId) {
            setVmodel((SystemMsgVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmodel(SystemMsgVModel Vmodel) {
        // Moves slot 0's observer from the previous view model to this one before the field is
        // replaced.
        updateRegistration(0, Vmodel);
        this.viewModel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelChanged((SystemMsgVModel) object, fieldId);
            case 1 :
                return onTideChanged((androidx.lifecycle.MutableLiveData<TideListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmodelChanged(SystemMsgVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A view-model change sets 0x1, which makes executeBindings fetch the
                        // LiveData from the view model again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTideChanged(androidx.lifecycle.MutableLiveData<TideListBean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // LiveData value changes arrive with fieldId 0 and set bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemMsgVModel vmodel = this.viewModel;
        LiveData<TideListBean> tidesLiveData = null;
        TideListBean tide = null;
        String tideName = null;
        // Each of the three bits leads here, so any change re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmodel != null) {
                    tidesLiveData = vmodel.getTides();
                }
                // With no view model this passes null, which ends observation of the previous
                // LiveData.
                updateLiveDataRegistration(1, tidesLiveData);

                if (tidesLiveData != null) {
                    tide = tidesLiveData.getValue();
                }
                // Example: a missing view model, a missing LiveData, a null value or a null bean
                // each leave tideName null.
                if (tide != null) {
                    tideName = tide.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null tideName empties the name view.
            TextViewBindingAdapter.setText(this.nameView, tideName);
        }
    }
}
