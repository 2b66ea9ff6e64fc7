/*
 * Binds a collection screen. An image shows one of two drawables according to a Boolean LiveData
 * from the view model's getChoseAll, and a content layout is shown or hidden according to an
 * Integer LiveData from its getEditState. Three observer ids are used: 0 for the Boolean LiveData,
 * 1 for the view model and 2 for the Integer LiveData. Each change sets its own dirty bit, and
 * executeBindings reruns only the half of the work whose mask contains that bit. The view model
 * bit and the invalidate-all bit lie in both masks, so they rerun both halves.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectVModel;

public class ProfileBinding extends ActivityCollectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are the refresh layout, recycler and delete button found by id; slots 0 to
        // 2 are the top layout, the content layout and the image passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.but_delete, 5);
    }
    // views
    private final LinearLayout layoutTop;
    private final LinearLayout layoutContent;

    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 lies inside both masks, 0b1011 and 0b1110, so one call refreshes both the
            // drawable and the visibility.
            mDirtyFlags = 8;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CollectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 is the Boolean LiveData, 1 the view model from
        // setViewModel and 2 the Integer LiveData, so here the view model is not id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((CollectVModel) object, fieldId);
            case 2 :
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 1 belongs to both masks, so a new view model refreshes both the image and the content
     * visibility.
     */
    private boolean onChangeViewModel(CollectVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0 lies only in mask 0b1011, so a Boolean change redraws the image without touching the
     * content layout.
     */
    private boolean onChangeIsChecked(MutableLiveData<Boolean> IsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 lies only in mask 0b1110, so an Integer change updates only the content visibility.
     */
    private boolean onChangeCount(MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count4Value = null;
        boolean count4Value2 = false;
        CollectVModel viewModel = mViewModel;
        int isCheckedPage4EmptyDrawableId = 0;
        Drawable isCheckedPage4EmptyImageViewAndroidDrawableDrawable = null;
        MutableLiveData<java.lang.Boolean> viewModelLoading14 = null;
        MutableLiveData<java.lang.Integer> viewModelPage4 = null;
        // These are the values used when nothing can be read; the unboxing below turns a null
        // Boolean into false and a null Integer into 0.
        java.lang.Boolean isCheckedValue = false;
        boolean isCheckedValue2 = false;

        if ((dirtyFlags & 0b1111) != 0) {
            if ((dirtyFlags & 0b1011) != 0) {
                // read viewModel.getLoading14()
                if (viewModel != null) {
                    viewModelLoading14 = viewModel.getChoseAll();
                }
                // Registering on each pass follows the Boolean LiveData of the current view model
                // under id 0; a null registration drops the previous observer.
                updateLiveDataRegistration(0, viewModelLoading14);

                if (viewModelLoading14 != null) {
                    isCheckedValue = viewModelLoading14.getValue();
                }
                // safeUnbox turns null into false, so with no view model or no value the off
                // drawable is shown.
                isCheckedValue2 = ViewDataBinding.safeUnbox(isCheckedValue);
                if ((dirtyFlags & 0b1011) != 0) {
                    if (isCheckedValue2) {
                            dirtyFlags |= 0b100000;
                    }
                    else {
                            dirtyFlags |= 0b10000;
                    }
                }

                    // true picks sp_sex_on; false or null picks sp_sex_off.
                    isCheckedPage4EmptyDrawableId = isCheckedValue2 ? R.drawable.sp_sex_on : R.drawable.sp_sex_off;

                // The drawable is loaded with the image view's own context through
                // AppCompatResources, which can also inflate vector drawables.
                isCheckedPage4EmptyImageViewAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mImageEmpty.getContext(), isCheckedPage4EmptyDrawableId);
            }
            if ((dirtyFlags & 0b1110) != 0) {
                // read viewModel.getPage4()
                if (viewModel != null) {
                    viewModelPage4 = viewModel.getEditState();
                }
                // The Integer LiveData is registered under id 2 on each pass in the same way.
                updateLiveDataRegistration(2, viewModelPage4);

                // With no LiveData the value stays null, which unboxes to 0 and so shows the
                // content layout; a value of 3 gives false and GONE.
                if (viewModelPage4 != null) {
                    count4Value = viewModelPage4.getValue();
                }
                // the content layout is shown only while the count is zero
                count4Value2 = ViewDataBinding.safeUnbox(count4Value) == 0;
                if ((dirtyFlags & 0b1110) != 0) {
                    if (count4Value2) {
                            dirtyFlags |= 0b10000000;
                    }
                    else {
                            dirtyFlags |= 0b1000000;
                    }
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is only touched when a value
        // it depends on may have changed.
        if ((dirtyFlags & 0b1011) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mImageEmpty, isCheckedPage4EmptyImageViewAndroidDrawableDrawable);
        }
        if ((dirtyFlags & 0b1110) != 0) {
            this.layoutContent.setVisibility((count4Value2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading14
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.page4
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): loading14 value false
        flag 5 (0x20L): loading14 value true
        flag 6 (0x40L): page4 value not zero
        flag 7 (0x80L): page4 value zero
    flag mapping end*/

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer ids are reserved, 0 to 2.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // mImageEmpty comes from the superclass; executeBindings writes its drawable, so its tag
        // is cleared like the local views.
        this.mImageEmpty.setTag(null);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Bit 3 makes the first pass read both LiveData values and set both views.
        invalidateAll();
    }
    public void setViewModel(CollectVModel ViewModel) {
        // Registers under id 1, not 0, to match onFieldChange; bit 1 then reruns both halves,
        // which also registers the two LiveData of the new model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
