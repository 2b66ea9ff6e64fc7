/*
 * Binds a form screen to a view model: a cover image, a search text field, a badge, a status row,
 * a content panel, a toggle icon and two buttons. setVm registers the view model in observable
 * slot 1. executeBindings registers six LiveData values from it, in slots 0 and 2 to 6. Each
 * change sets its own dirty bit, and executeBindings rewrites only the views whose mask shares a
 * bit with the pending flags. Clicks on the icon and buttons, and edits in the search field, flow
 * back to the view model through onClick and the inverse binding listener.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ReceOneVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class ShipFlairBinding extends FragmentReceOneBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout llRoot;
    private final LinearLayout llVisible;
    private final DelEditText etSearch;
    private final QMUIRadiusImageView imgCover;
    private final ImageView imgBadge;
    private final ImageView imgIcon;
    private final QMUIRoundButton btnFirst;
    private final LinearLayout llStatus;
    private final QMUIRoundButton btnSecond;
    /**
     * The three click listeners are built once in the constructor and attached only when
     * invalidateAll's bit 256 is pending.
     */
    private final View.OnClickListener clickListenerFirst;
    private final View.OnClickListener clickListenerSecond;
    private final View.OnClickListener clickListenerThird;
    /**
     * This watcher is attached to the search field in the same bit-256 pass as the click
     * listeners.
     */
    private InverseBindingListener editTextWatcher;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The frame layout and recycler view get indices 9 and 10 by id. Indices 0 to 8 are the
        // tagged views, which gives the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.fl_img_one, 9);
        sViewsWithIds.put(R.id.recycler_flair, 10);
    }

    public ShipFlairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShipFlairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (FrameLayout) bindings[9],
                (RecyclerView) bindings[10]);
        // Pushes text typed into the search field back to the view model.
        this.editTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String editTextString = TextViewBindingAdapter.getTextString(ShipFlairBinding.this.etSearch);
                // The view model is read at each text change, so an edit made while it is null is
                // dropped. The next rebind with a view model then overwrites the field from
                // getDescription.
                ReceOneVModel viewModelVm = ShipFlairBinding.this.viewModel;
                if ((viewModelVm)!=null) {
                    viewModelVm.setDescription(editTextString);
                }
            }
        };
        // -1 sets every bit. invalidateAll then replaces it with 256.
        this.mDirtyFlags = -1;
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llVisible = (LinearLayout) bindings[1];
        this.llVisible.setTag(null);
        this.etSearch = (DelEditText) bindings[2];
        this.etSearch.setTag(null);
        this.imgCover = (QMUIRadiusImageView) bindings[3];
        this.imgCover.setTag(null);
        this.imgBadge = (ImageView) bindings[4];
        this.imgBadge.setTag(null);
        this.imgIcon = (ImageView) bindings[5];
        this.imgIcon.setTag(null);
        this.btnFirst = (QMUIRoundButton) bindings[6];
        this.btnFirst.setTag(null);
        this.llStatus = (LinearLayout) bindings[7];
        this.llStatus.setTag(null);
        this.btnSecond = (QMUIRoundButton) bindings[8];
        this.btnSecond.setTag(null);
        setRootTag(root);
        // Source ids 2, 3 and 1 are the values onClick switches on. btnFirst gets 2 and calls
        // submit, btnSecond gets 3 and calls selectAgreed, and imgIcon gets 1 and calls
        // toggleHidden.
        this.clickListenerFirst = new ClickHandler(this, 2);
        this.clickListenerSecond = new ClickHandler(this, 3);
        this.clickListenerThird = new ClickHandler(this, 1);
        // This runs last so that every view field is assigned before the first rebind reads them.
        invalidateAll();
    }

    /**
     * Field 0 means any property changed, so it sets bit 2, which is part of every mask in executeBindings.
     * Field 32 sets only bit 128 and refreshes just the search text.
     */
    private boolean onChangeVm(ReceOneVModel vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 0 is registered in executeBindings with the cover URL data. Bit 1 reloads only the cover image.
     */
    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6 holds the submit label data. Bit 64 is only in mask 0x142, so it rewrites just the
     * first button's text.
     */
    private boolean onChangeSubmitLabel(MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds the agreed data. Bit 4 is only in mask 0x106, which shows or hides the badge
     * image.
     */
    private boolean onChangeChecked(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5 holds the hidden data. Bit 32 is only in mask 0x122, which swaps the icon between the
     * sp_chose_on and sp_chose_off drawables.
     */
    private boolean onChangeSelected(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds the loading data. Bit 16 is only in mask 0x112, which sets the content panel's
     * visibility.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 holds the disagreed data. Bit 8 is only in mask 0x10a, which sets the status row's
     * visibility.
     */
    private boolean onChangeVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 36 is the only id accepted. It is routed through setVm so the view model
        // gets registered and flagged.
        if (36 != variableId) {
            return false;
        }
        setVm((ReceOneVModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is above every single-change bit, and every mask in executeBindings includes it.
            // The next pass therefore refreshes every view and also attaches the listeners and the
            // text watcher.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public void setVm(ReceOneVModel vm) {
        // Registering slot 1 replaces any earlier view model's registration, so property changes
        // of the new one reach onChangeVm. Bit 2 then refreshes every view and re-registers all
        // LiveData slots.
        updateRegistration(1, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * A null view model makes every click do nothing, and an unknown source id also does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ReceOneVModel viewModelVm;
        switch (sourceId) {
            case 1:
                viewModelVm = this.viewModel;
                boolean viewModelVmJavaLangObjectNull = (viewModelVm)!=null;
                if (viewModelVmJavaLangObjectNull) {
                    viewModelVm.toggleHidden();
                }
                break;
            case 2:
                viewModelVm = this.viewModel;
                viewModelVmJavaLangObjectNull = (viewModelVm)!=null;
                if (viewModelVmJavaLangObjectNull) {
                    viewModelVm.submit();
                }
                break;
            case 3:
                viewModelVm = this.viewModel;
                viewModelVmJavaLangObjectNull = (viewModelVm)!=null;
                if (viewModelVmJavaLangObjectNull) {
                    viewModelVm.selectAgreed();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and zeroed under the lock, so changes that arrive during this pass
            // set new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceOneVModel viewModelVm = this.viewModel;
        String coverUrl;
        int statusVisibility;
        String buttonText;
        String inputText;
        Drawable iconDrawable;
        int badgeVisibility;
        int contentVisibility;
        // 0x1ff is the union of bit values 1 through 256, so the view model and LiveData are read
        // only when some change is pending. Otherwise every value stays null or 0, and no mask
        // below matches.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x103 covers bit 1 (cover data), bit 2 (view model) and bit 256 (full rebind).
            // For example, a pending value of 1 enters this branch, since 1 & 0x103 is 1, but it
            // matches none of the other masks.
            if ((dirtyFlags & 0x103L) != 0) {
                LiveData<String> coverUrlData;
                if ((viewModelVm)!=null) {
                    coverUrlData = viewModelVm.getLicenseLiveData();
                } else {
                    coverUrlData = null;
                }
                // Registering in slot 0 makes later value changes arrive at onFieldChange with
                // localFieldId 0. Passing null when there is no view model drops the observation.
                updateLiveDataRegistration(0, coverUrlData);
                if ((coverUrlData)!=null) {
                    coverUrl = (String) coverUrlData.getValue();
                } else {
                    coverUrl = null;
                }
            } else {
                coverUrl = null;
            }
            // This is GONE by default and becomes VISIBLE only when the content data is true.
            contentVisibility = View.GONE;
            if ((dirtyFlags & 0x106L) != 0) {
                LiveData<Boolean> badgeData;
                if ((viewModelVm)!=null) {
                    badgeData = viewModelVm.getAgreedLiveData();
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(2, badgeData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model hides the badge.
                boolean badgeShown = ViewDataBinding.safeUnbox(badgeData != null ? badgeData.getValue() : null);
                dirtyFlags |= badgeShown ? 1024L : 512L;
                if (!badgeShown) {
                    badgeVisibility = View.GONE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                LiveData<Boolean> statusData;
                if ((viewModelVm)!=null) {
                    statusData = viewModelVm.getDisagreedLiveData();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(3, statusData);
                boolean statusShown = ViewDataBinding.safeUnbox(statusData != null ? statusData.getValue() : null);
                dirtyFlags |= statusShown ? 4096L : 2048L;
                if (!statusShown) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusVisibility = 0;
            }
            // The description is read directly rather than through LiveData. It refreshes on bit
            // 128 (field 32 of the view model), bit 2 or bit 256.
            if ((dirtyFlags & 0x182L) != 0 && (viewModelVm)!=null) {
                inputText = viewModelVm.getDescription();
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 0x112L) != 0) {
                LiveData<Boolean> contentData;
                if ((viewModelVm)!=null) {
                    contentData = viewModelVm.getLoadingLiveData();
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(4, contentData);
                boolean contentShown = ViewDataBinding.safeUnbox(contentData != null ? contentData.getValue() : null);
                dirtyFlags |= contentShown ? 16384L : 8192L;
                if (contentShown) {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<Boolean> chosenData;
                if ((viewModelVm)!=null) {
                    chosenData = viewModelVm.getHiddenLiveData();
                } else {
                    chosenData = null;
                }
                updateLiveDataRegistration(5, chosenData);
                boolean chosen = ViewDataBinding.safeUnbox(chosenData != null ? chosenData.getValue() : null);
                dirtyFlags |= chosen ? 65536L : 32768L;
                // The drawable is resolved from the icon's own context on each pass. It is
                // sp_chose_on when the hidden data is true and sp_chose_off otherwise, including
                // when the data is null.
                iconDrawable = AppCompatResources.getDrawable(this.imgIcon.getContext(),
                        chosen ? R.drawable.sp_chose_on : R.drawable.sp_chose_off);
            } else {
                iconDrawable = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData<String> buttonTextData;
                if ((viewModelVm)!=null) {
                    buttonTextData = viewModelVm.getSubmitLabelLiveData();
                } else {
                    buttonTextData = null;
                }
                updateLiveDataRegistration(6, buttonTextData);
                if ((buttonTextData)!=null) {
                    buttonText = (String) buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
            coverUrl = null;
            contentVisibility = 0;
            badgeVisibility = 0;
            statusVisibility = 0;
            iconDrawable = null;
            inputText = null;
        }
        // Each view is written only when its mask matches, so a single LiveData change touches one
        // view. The local values for unmatched masks are never used.
        if ((dirtyFlags & 0x112L) != 0) {
            this.llVisible.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, inputText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher and the three click listeners are attached only on a full rebind,
            // because bit 256 is set only by invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.editTextWatcher);
            this.imgIcon.setOnClickListener(this.clickListenerThird);
            this.btnFirst.setOnClickListener(this.clickListenerFirst);
            this.btnSecond.setOnClickListener(this.clickListenerSecond);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ImageBindingAdapter.loadImage(this.imgCover, coverUrl, null);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.imgBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, iconDrawable);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.btnFirst, buttonText);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.llStatus.setVisibility(statusVisibility);
        }
    }

    /**
     * Returns true whenever any bit is set, including before the first pass after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        ShipFlairBinding shipFlairBinding = this;
        synchronized (shipFlairBinding) {
            if (shipFlairBinding.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration and updateLiveDataRegistration calls: 1
        // for the view model, and 0 and 2 to 6 for the LiveData read in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVm((ReceOneVModel) object, fieldId);
            case 2:
                return onChangeChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSubmitLabel((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }
}
