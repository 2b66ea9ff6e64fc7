/*
 * Binds a SellSuccessVModel to a four-view dialog. The titleData LiveData fills the title text,
 * the messageData LiveData fills the right button's label, and the left and right buttons call
 * completeSell and skipSell. The view model and both LiveData report changes through
 * onFieldChange, which ORs bits into dirtyFlags. executeBindings snapshots and clears those bits
 * and updates only the views whose mask they hit. The 0x8 bit from invalidateAll is the only one
 * that attaches the click listeners.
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
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.SellSuccessVModel;

/**
 * Implements ClickCallback so both button listeners route into onClick.
 */
public class DialogBinding extends SellSuccessBinding implements ClickHandler.ClickCallback {

    /**
     * With no includes and no id-only views, all four views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final QMUIRoundButton leftButton;
    private final QMUIRoundButton rightButton;

    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;

    // dirty flag
    private long dirtyFlags = -1;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array length, matching slots 0 to 3.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewIds));
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the view model as 0, titleData as 1 and messageData as 2.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.leftButton = (QMUIRoundButton) bindings[2];
        this.leftButton.setTag(null);

        this.rightButton = (QMUIRoundButton) bindings[3];
        this.rightButton.setTag(null);

        setRootTag(root);

        // listeners
        leftClickListener = new ClickHandler(this, 1);
        // Id 1 belongs to the left button and id 2 to the right one; onClick switches on these.
        rightClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base binding schedule a rebind; unknown local ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SellSuccessVModel) object, fieldId);
            case 1:
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeSubtitleLiveData((MutableLiveData<String>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Only field id 0 is handled, so a notification for a single property id causes no rebind.
     */
    private boolean onChangeViewModel(SellSuccessVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, which of the text masks only the title mask 0xb contains.
     */
    private boolean onChangeTitleLiveData(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which of the text masks only the right-button mask 0xd contains.
     */
    private boolean onChangeSubtitleLiveData(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x8; since 0x8 is in every mask, the next pass rewrites both texts
     * and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 36 is accepted; other ids return false.
            case 36:
                setViewModel((SellSuccessVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SellSuccessVModel viewModel) {
        // Moves local field 0 to the new view model; a null view model only drops the old
        // registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in both text masks, so both LiveData are fetched again from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View v) {
        // Each case copies viewModel to a local before the null check so the check and the call
        // see the same reference; without a view model the click does nothing.
        switch (i) {
            case 1:
                // viewModel != null
                SellSuccessVModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.completeSell();
                }
                break;
            case 2:
                // viewModel != null
                SellSuccessVModel viewModel2 = viewModel;
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel2.skipSell();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so notifications arriving during the pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleLiveDataValue = null;
        String subtitleLiveDataValue = null;
        SellSuccessVModel viewModel = this.viewModel;
        LiveData<String> titleLiveData = null;
        LiveData<String> subtitleLiveData = null;

        // Example: a messageData change gives 0x4; 0x4 & 0xb is 0, so the title is left alone,
        // while 0x4 & 0xd is nonzero, so messageData is re-read and the right button is
        // relabelled.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleData
                    titleLiveData = viewModel.getTitleData();
                }
                // Field 1 is registered on whatever LiveData the current model returns; null
                // unregisters it and the title string stays null.
                updateLiveDataRegistration(1, titleLiveData);


                if (titleLiveData != null) {
                    // read viewModel.titleData.value
                    titleLiveDataValue = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageData
                    subtitleLiveData = viewModel.getMessageData();
                }
                // Field 2 follows getMessageData, so the right button's label tracks the message
                // value.
                updateLiveDataRegistration(2, subtitleLiveData);


                if (subtitleLiveData != null) {
                    // read viewModel.messageData.value
                    subtitleLiveDataValue = subtitleLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleLiveDataValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the 0x8 pass sets these listeners; other passes keep them.
            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, LiveData or value passes null, which empties the button label.
            TextViewBindingAdapter.setText(this.rightButton, subtitleLiveDataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleLiveData
        flag 2 (0x4L): subtitleLiveData
        flag 3 (0x8L): null
    flag mapping end*/
}
