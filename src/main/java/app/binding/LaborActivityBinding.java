/*
 * Wires a search screen. The keyword EditText is kept in step with the view model in both
 * directions, and the keyboard's search action saves the keyword. Three views forward clicks to
 * the view model, and two marker views follow its visibleFlag and hiddenFlag LiveData.
 * setViewModel and onFieldChange set dirty bits, and executeBindings reads them once and updates
 * only the views whose bits are set. Listeners are attached only on the full-rebind pass and read
 * the viewModel field when fired, so they follow later setViewModel calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.binding.widget.EditorActionBinder;
import callbacks.EditorActionHandler;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.NavigationVModel2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds activity_labor: the root at slot 0 and the views of LaborBinding at slots 1-6,
 * found by tag.
 * Its text inputs are the views at slots 7-7.
 * The text inputs are bound both ways to the view model's keyword; the keyboard's search action
 * hands the keyword to the lists.
 * Slots 8 and 9 open the favourites and the job-application screens; slot 10 closes the screen.
 * Slots 11 and 12 mark the chosen tab: visibleFlag for the first, hiddenFlag for the second.
 */
public class LaborActivityBinding extends LaborBinding implements EditorActionHandler.OnEditorActionContract {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final EditText mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final ImageView mboundView10;
    private final View mboundView11;
    private final View mboundView12;
    /**
     * Created once with source id 1; this binding serves as the handler's OnEditorActionContract.
     */
    private final TextView.OnEditorActionListener editorListener;

    /**
     * Runs when the text watcher sees an edit and copies the EditText's text into the view model's
     * keyword. With no view model, the edit stays only in the view.
     */
    private final InverseBindingListener keywordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            NavigationVModel2 viewModel = LaborActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setKeyword(TextViewBindingAdapter.getTextString(LaborActivityBinding.this.mboundView7));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind,
     * 0x8 visibleFlag, 0x10 hiddenFlag.
     */
    private long mDirtyFlags = -1L;

    public LaborActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LaborActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the view model, 1 visibleFlag, 2 hiddenFlag.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (QMUIRoundLinearLayout) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView11 = (View) bindings[11];
        this.mboundView12 = (View) bindings[12];
        editorListener = new EditorActionHandler(this, 1);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 is inside every mask in executeBindings, so one pass
            // refreshes the keyword, both markers and the listener wiring.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NavigationVModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NavigationVModel2 viewModel) {
        // Observes the new view model as local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData slots report BR._all and map to separate bits. For example, a visibleFlag
        // change arrives as slot 1, sets 0x8, and only the 0xd block in executeBindings runs.
        if ((localFieldId == 1 || localFieldId == 2) && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 1 ? 0x8L : 0x10L;
            }
            return true;
        }
        // Slots other than 0, 1 and 2 are not observed here and return false.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Field id 0 marks the whole view model (0x1). Field id 13 marks 0x2, which through the
        // 0x7 mask refreshes only the keyword text. Other ids are ignored.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 13:
                flag = 0x2L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationVModel2 viewModel = LaborActivityBinding.this.viewModel;
        // 0x7 covers the view model, the keyword property and the full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getKeyword() : null);
        }
        // 0xd = 0x1|0x4|0x8: a new view model, a full rebind or a visibleFlag change re-reads the
        // flag. It also re-registers slot 1, which moves the observation when the view model hands
        // back a different LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> visibleFlag = viewModel != null ? viewModel.getVisibleFlag() : null;
            updateLiveDataRegistration(1, visibleFlag);
            // safeUnbox turns a null value into false, so a missing flag or value leaves the
            // marker INVISIBLE, still holding its space.
            this.mboundView11.setVisibility(safeUnbox(visibleFlag != null ? visibleFlag.getValue() : null) ? View.VISIBLE : View.INVISIBLE);
        }
        // 0xd's rule again for hiddenFlag: 0x15 = 0x1|0x4|0x10.
        if ((dirtyFlags & 0x15L) != 0) {
            MutableLiveData<Boolean> hiddenFlag = viewModel != null ? viewModel.getHiddenFlag() : null;
            updateLiveDataRegistration(2, hiddenFlag);
            this.mboundView12.setVisibility(safeUnbox(hiddenFlag != null ? hiddenFlag.getValue() : null) ? View.VISIBLE : View.INVISIBLE);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the constructor's pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            EditorActionBinder.setEditorActionListener(this.mboundView7, editorListener);
            // Only keywordTextChanged is given; the before, on and after text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, keywordTextChanged);
            this.mboundView8.setOnClickListener(v -> {
                if (LaborActivityBinding.this.viewModel != null) LaborActivityBinding.this.viewModel.openDelivery();
            });
            this.mboundView9.setOnClickListener(v -> {
                if (LaborActivityBinding.this.viewModel != null) LaborActivityBinding.this.viewModel.openEmploy();
            });
            this.mboundView10.setOnClickListener(v -> {
                if (LaborActivityBinding.this.viewModel != null) LaborActivityBinding.this.viewModel.finishActivity();
            });
        }
    }

    @Override
    public final boolean onEditorAction(int sourceView, TextView view, int actionId, KeyEvent event) {
        NavigationVModel2 viewModel = this.viewModel;
        // Any action other than search, or no view model, returns false, so the EditText keeps its
        // default handling.
        if (viewModel == null || actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        viewModel.saveSearchKey();
        // Returning true marks the search action as consumed.
        return true;
    }
}
