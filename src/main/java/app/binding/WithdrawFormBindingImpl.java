/*
 * Binds an AddQualVModel to a form with an editable input, a submit button, a label, an image, an
 * icon, and a layout whose visibility follows a loading flag. The model sits in observation slot
 * 1, and executeBindings registers four of its LiveData values in slots 0, 2, 3 and 4. Changes on
 * any slot return through onFieldChange as dirty bits, and each pass reads and clears those bits
 * and refreshes only the views whose mask they hit. Edits to the input flow back through
 * amountInverseListener, and clicks go through ClickHandler to onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.widget.ImageBindingAdapter;
import app.binding.widget.RoundButtonTint;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddQualVModel;

public class WithdrawFormBindingImpl extends AddQualBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 go to the superclass, and slots 0 to 6 are the tagged views kept in this
     * class, nine in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.ll_chose_img, 8);
    }

    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener imageClickListener;
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final QMUIRoundButton submitButton;
    private final DelEditText amountInput;
    private final TextView labelView;
    private final QMUIRadiusImageView imageView;
    private final LinearLayout timeLayout;
    // Writes the edited text back into the view model
    private InverseBindingListener amountInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(WithdrawFormBindingImpl.this.amountInput);
            AddQualVModel viewModel = WithdrawFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setCertificateName(text);
            }
        }
    };
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public WithdrawFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers slots 0 to 4: loading, the model, formVisible,
        // issuingOrg and obtainTime, in the order onFieldChange dispatches them.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.submitButton = (QMUIRoundButton) bindings[2];
        this.submitButton.setTag(null);
        this.amountInput = (DelEditText) bindings[3];
        this.amountInput.setTag(null);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        this.imageView = (QMUIRadiusImageView) bindings[5];
        this.imageView.setTag(null);
        this.timeLayout = (LinearLayout) bindings[6];
        this.timeLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickHandler(this, 1);
        this.imageClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * The bits are 0x1 loading, 0x2 model, 0x4 formVisible, 0x8 issuingOrg, 0x10 obtainTime, 0x20
     * model property 16 and 0x40 full rebind. On the model, only BR._all and property 16 set
     * anything.
     */
    private boolean onChangeViewModel(AddQualVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with getFormVisible in executeBindings; a change sets bit 0x4, which
     * recolors the submit button.
     */
    private boolean onChangeVisibleState(MutableLiveData<Boolean> VisibleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getIssuingOrg; bit 0x8 reloads the image view.
     */
    private boolean onChangeIssuingOrg(MutableLiveData<String> IssuingOrg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds getLoading; bit 0x1 updates the time layout's visibility.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getObtainTime; bit 0x10 rewrites the label text.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and the value is not stored.
        if (BR.viewModel == variableId) {
            setViewModel((AddQualVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which every mask in executeBindings includes, so a full rebind
            // refreshes every view and attaches the listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setViewModel(AddQualVModel ViewModel) {
        // Slot 1 matches case 1 in onFieldChange. Bit 0x2 lies in every view mask, so a new model
        // refreshes all views but does not reattach the listeners.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case does nothing while no model is set.
        switch (sourceId) {
            case 1: {
                AddQualVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.saveCertificate();
                }
                break;
            }
            case 2: {
                AddQualVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishPage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set bits for
            // the next one.
            this.dirtyFlags = 0L;
        }
        AddQualVModel viewModel = this.viewModel;
        int buttonColor = 0;
        int timeVisibility;
        String issuingOrg;
        String title;
        SearchTextWatcher textWatcher;
        String certificateName;
        // When a mask is not hit, its value keeps a default, but each view setter below tests the
        // same mask, so a default is never written to a view.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long loadingDirty = dirtyFlags & 0x43L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a missing LiveData or a null value into false, so the time
                // layout stays GONE until loading is true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 1024L : 512L;
                }
                if (!isLoading) {
                    timeVisibility = View.GONE;
                } else {
                    timeVisibility = View.VISIBLE;
                }
            } else {
                timeVisibility = 0;
            }
            long formVisibleDirty = dirtyFlags & 0x46L;
            if (formVisibleDirty != 0L) {
                LiveData formVisible;
                if (viewModel != null) {
                    formVisible = viewModel.getFormVisible();
                } else {
                    formVisible = null;
                }
                updateLiveDataRegistration(2, formVisible);
                // A null value also counts as false here, giving the add_off color; true gives
                // apply_on.
                boolean isFormVisible = ViewDataBinding.safeUnbox(formVisible != null ? (Boolean) formVisible.getValue() : null);
                if (formVisibleDirty != 0L) {
                    dirtyFlags |= isFormVisible ? 256L : 128L;
                }
                QMUIRoundButton button;
                int colorRes;
                if (isFormVisible) {
                    button = submitButton;
                    colorRes = R.color.apply_on;
                } else {
                    button = submitButton;
                    colorRes = R.color.add_off;
                }
                // The color is resolved from the chosen resource through the submit button.
                buttonColor = ViewDataBinding.getColorFromResource(button, colorRes);
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                LiveData issuingOrgData;
                if (viewModel != null) {
                    issuingOrgData = viewModel.getIssuingOrg();
                } else {
                    issuingOrgData = null;
                }
                updateLiveDataRegistration(3, issuingOrgData);
                if (issuingOrgData != null) {
                    issuingOrg = (String) issuingOrgData.getValue();
                } else {
                    issuingOrg = null;
                }
            } else {
                issuingOrg = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getObtainTime();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The watcher and the text come from plain getters rather than LiveData. They refresh
            // only on the model bit or a full rebind, and the text also refreshes on bit 0x20 from
            // property 16.
            textWatcher = (dirtyFlags & 0x42L) != 0L && viewModel != null ? viewModel.getTextWatcher() : null;
            certificateName = (dirtyFlags & 0x62L) != 0L && viewModel != null ? viewModel.getCertificateName() : null;
        } else {
            timeVisibility = 0;
            certificateName = null;
            title = null;
            textWatcher = null;
            issuingOrg = null;
        }
        // Listeners and the inverse watcher are attached only on a full rebind, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.iconView.setOnClickListener(this.imageClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInverseListener);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            RoundButtonTint.setFillColor(this.submitButton, buttonColor);
        }
        // For example, a property-16 change sets only 0x20; of all the masks, only 0x62 matches
        // it, so the input text is rewritten and nothing else changes.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, certificateName);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            // Runs whenever the model bit or a full rebind is set, attaching the model's current
            // watcher to the input.
            this.amountInput.addTextChangedListener(textWatcher);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            ImageBindingAdapter.loadImage(this.imageView, issuingOrg, null);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            // Applies the VISIBLE or GONE value computed from loading above.
            this.timeLayout.setVisibility(timeVisibility);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used by updateRegistration and updateLiveDataRegistration;
        // any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModel((AddQualVModel) object, fieldId);
            case 2:
                return onChangeVisibleState((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIssuingOrg((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }

}
