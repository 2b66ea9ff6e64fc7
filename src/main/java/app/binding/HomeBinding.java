/*
 * Drives a home screen header from a HomeFirstViewModel. A title text is fed by one LiveData, two
 * round layouts take their visibility from a banner-visible LiveData and a loading LiveData, and
 * two click listeners forward to the model's navigation. setViewModel registers the model in slot
 * 3 and sets bit 0x8. executeBindings re-reads the three LiveData and registers them in slots 0 to
 * 2, so their changes come back through onFieldChange as bits 0x1, 0x2 and 0x4. It then updates
 * only the views whose input bits are set. The bit 0x10 from invalidateAll also attaches the
 * listeners, which call onClick with source id 1 or 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

import callback.ClickHandler;

public class HomeBinding extends BannerHeaderBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These four views have ids but no bound expressions. They take slots 5 to 8, after the
        // five bound views in slots 0 to 4, which gives the total of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_my_chose, 6);
        sViewsWithIds.put(R.id.tv_my_appointment, 7);
        sViewsWithIds.put(R.id.home_container, 8);
    }

    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout choiceLayout;
    @NonNull
    private final com.fenretro.ship.view.MarqueeTextView titleText;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout appointmentLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton appointmentButton;
    // listeners
    private final android.view.View.OnClickListener chooseClickListener;
    private final android.view.View.OnClickListener appointmentClickListener;
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 4 reserves observable slots for the banner-visible value, loading, title and the
        // view model, in the order that onFieldChange switches on.
        super(bindingComponent, root, 4, (cn.bingoogolapple.bgabanner.BGABanner) bindings[5], (android.widget.FrameLayout) bindings[8], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]);
        this.choiceLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.choiceLayout.setTag(null);
        this.titleText = (com.fenretro.ship.view.MarqueeTextView) bindings[2];
        this.titleText.setTag(null);
        this.appointmentLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.appointmentLayout.setTag(null);
        this.appointmentButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.appointmentButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.chooseClickListener = new ClickHandler(this, 1);
        this.appointmentClickListener = new ClickHandler(this, 2);
        // invalidateAll runs after both listeners exist, because the 0x10 bit it sets makes the
        // first pass attach them.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration. Each
        // slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModel((com.fenretro.ship.vmodel.HomeFirstViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(final androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, final int fieldId) {
        // A BR._all notification from the banner-visible LiveData marks bit 0x1. Any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, final int fieldId) {
        // Changes to the loading LiveData mark bit 0x2. That bit feeds only appointmentLayout's
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, final int fieldId) {
        // Changes to the title LiveData mark bit 0x4. That bit feeds only titleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final com.fenretro.ship.vmodel.HomeFirstViewModel ViewModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.fenretro.ship.vmodel.HomeFirstViewModel viewModel = null;

        // Source id 1 comes from the listener on titleText and id 2 from the listener on
        // appointmentButton. When no view model is set, a click does nothing.
        switch (sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToMsg();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToCertification();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.HomeFirstViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

    public void setViewModel(@Nullable final com.fenretro.ship.vmodel.HomeFirstViewModel ViewModel) {
        // Registering in slot 3 replaces any model observed before, so events from an old model
        // stop reaching onFieldChange. Bit 0x8 then makes the next pass re-read and re-register
        // all three LiveData.
        this.updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibilityViewModelIsLoading;
        int viewModelVisibilityIsLoadingViewModelVisibility;
        java.lang.String viewModelTitle = null;
        com.fenretro.ship.vmodel.HomeFirstViewModel viewModel = mViewModel;

        // 0x1f is any of the five bits. With none set, both visibilities stay 0 and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b = 0x10 | 0x8 | 0x2 | 0x1: a full rebind, a new model, a loading change or a
            // banner-visible change. These are the inputs to both visibility values.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<java.lang.Boolean> viewModelIsEmpty;
                LiveData<java.lang.Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getBannerVisible();
                    viewModelIsLoading = viewModel.getLoading16();
                } else {
                    viewModelIsEmpty = null;
                    viewModelIsLoading = null;
                }
                // Registering on every pass keeps the observers on the current model's LiveData.
                // Passing null clears that slot's registration.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                updateLiveDataRegistration(1, viewModelIsLoading);
                java.lang.Boolean viewModelIsEmptyGetValue = viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null;
                java.lang.Boolean viewModelIsLoadingGetValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset LiveData counts as not
                // visible and not loading.
                boolean viewModelIsEmptyGetValue1 = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                boolean viewModelIsLoadingGetValue1 = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelIsEmptyGetValue1 ? 0x40L : 0x20L;
                }
                // choiceLayout is GONE when the banner-visible value is false, and VISIBLE when it
                // is true. For example, a null value unboxes to false and gives GONE.
                viewModelVisibilityIsLoadingViewModelVisibility = (dirtyFlags & 0x19L) != 0 && !viewModelIsEmptyGetValue1 ? View.GONE : View.VISIBLE;
                // With no view model the result is 0, which equals View.VISIBLE. Otherwise the
                // model's visibilityOf decides from the loading value and the banner-visible
                // value.
                viewModelVisibilityViewModelIsLoading = viewModel != null ? viewModel.visibilityOf(viewModelIsLoadingGetValue1, viewModelIsEmptyGetValue1) : 0;
            } else {
                viewModelVisibilityViewModelIsLoading = 0;
                viewModelVisibilityIsLoadingViewModelVisibility = 0;
            }
            // 0x1c = 0x10 | 0x8 | 0x4: a full rebind, a new model or a title change.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<java.lang.String> viewModelTitle1;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.getPageTitle();
                } else {
                    viewModelTitle1 = null;
                }
                updateLiveDataRegistration(2, viewModelTitle1);
                if (viewModelTitle1 != null) {
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
        } else {
            viewModelVisibilityViewModelIsLoading = 0;
            viewModelVisibilityIsLoadingViewModelVisibility = 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // A loading change alone (0x2) passes this mask but not 0x19, so appointmentLayout is
        // updated while choiceLayout is left unchanged.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.appointmentLayout.setVisibility(viewModelVisibilityViewModelIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.choiceLayout.setVisibility(viewModelVisibilityIsLoadingViewModelVisibility);
        }
        // The listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(chooseClickListener);
            this.appointmentButton.setOnClickListener(appointmentClickListener);
        }
    }
}
