/*
 * Binds a feedback row: it finds five views, passes the two recyclers to the superclass and keeps
 * the root and two text views itself, then copies a FeedbacklistBean's create time and content
 * into those text views. A view model set through setVariable or setViewModel is watched under
 * local id 0, and the LiveData its getFeedbackList returns is watched under local id 1. Either
 * change ORs a bit into mDirtyFlags and leads to a rebind. executeBindings takes and clears those
 * bits under the lock, then does its reads and view writes outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.FeedbacklistBean;
import com.fenretro.ship.vmodel.FeedbackListVModel;

public class FeedbackItemBinding extends ActivityOpinionDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the array that mapBindings returns: the two recyclers
        // land at 3 and 4, after the three views the constructor reads from slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_img, 3);
        sViewsWithIds.put(R.id.recycler_reply, 4);
    }
    // views
    private final LinearLayout layoutRoot;
    private final TextView tvCreateAt;
    private final TextView tvContent;

    /**
     * Sets only bit 2, the invalidate-all bit, and replaces any pending bits; because
     * executeBindings tests the mask 0b111, this one bit is enough to rerun every read and write.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 is the view model from setViewModel and 1 is the
        // LiveData from updateLiveDataRegistration(1, ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FeedbackListVModel) object, fieldId);
            case 1 :
                return onChangeFeedback((MutableLiveData<FeedbacklistBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FeedbackListVModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; a single-property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedback(MutableLiveData<FeedbacklistBean> Feedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackListVModel viewModel = mViewModel;
        MutableLiveData<FeedbacklistBean> viewModelFeedback = null;
        FeedbacklistBean feedbackValue = null;
        java.lang.String feedbackCreateAt = null;
        java.lang.String feedbackContent = null;

        // All three bits share one mask, so any change rereads the whole chain; each step is
        // null-guarded, so both strings stay null when the view model, its LiveData or the bean is
        // absent.
        if ((dirtyFlags & 0b111) != 0) {
            // read viewModel.getFeedback()
            if (viewModel != null) {
                viewModelFeedback = viewModel.getFeedbackList();
            }
            // Registering on every pass moves the observer to whatever LiveData the current view
            // model returns; passing null drops the old registration.
            updateLiveDataRegistration(1, viewModelFeedback);

            if (viewModelFeedback != null) {
                feedbackValue = viewModelFeedback.getValue();
            }
            if (feedbackValue != null) {
                feedbackCreateAt = feedbackValue.getCreate_at();
                feedbackContent = feedbackValue.getContent();
            }
        }
        if ((dirtyFlags & 0b111) != 0) {
            // Null strings are passed through too, so a missing bean empties both text views
            // instead of leaving the previous row's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateAt, feedbackCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, feedbackContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    public FeedbackItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observer ids this binding uses, 0 and 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvCreateAt = (TextView) bindings[1];
        this.tvCreateAt.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 2, so the first pass writes
        // both text views, which stay empty until a view model with a value is set.
        invalidateAll();
    }
    public void setViewModel(FeedbackListVModel ViewModel) {
        // The model is registered under id 0 before the field is stored; the rebind that follows
        // calls getFeedbackList on the new model, so swapping models also moves the LiveData
        // observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
