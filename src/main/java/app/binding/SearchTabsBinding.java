/*
 * Binds a search header to an InputVModel: it pushes the model's input text and text watcher into
 * the search field, writes edits back through an inverse listener, and turns two taps into calls
 * to openTypedPage and openNextPage. The bits are 0x1 for a new model, 0x2 for the model's
 * property id 13 and 0x4 for a full invalidate. executeBindings reads the text when any of them is
 * set. It re-adds the watcher only on 0x1 or 0x4, and attaches the inverse and click listeners
 * only on 0x4.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.InputVModel;

public class SearchTabsBinding extends TabPagerBinding implements ClickHandler.ClickCallback {

    // Unique identifiers for click listeners (keep these distinct per view/binding)
    private static final int CLICK_FIRST  = 1;   //  submitText -> vm.openTypedPage()
    private static final int CLICK_SECOND = 2;   //  cancelButton -> vm.openNextPage()

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        // mapBindings fills a 6-slot array: slots 0 to 3 come from binding tags, and slots 4 and 5
        // are the tab segment and the pager, found by id and passed to the base class along with
        // the search field from slot 1.
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final QMUIRoundButton cancelButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // inverse binding event handlers
    private InverseBindingListener searchInputListener = new InverseBindingListener() {
        // Called by the text-watcher adapter after the field's text changes; it copies the text
        // into the model, or drops it when no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText() is viewModel.setInputText(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InputVModel viewModel = SearchTabsBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // If the model then notifies property 13, the next pass's setText finds the same
                // text and leaves the field as it is.
                viewModel.setInputText(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flags (for change tracking)
    private long dirtyFlags = -1L;

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    @SuppressLint("RestrictedApi")
    private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which setViewModel registers.
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (QMUITabSegment) bindings[4]
                , (QMUIViewPager) bindings[5]
        );
        // searchInput is held by the base class; its tag is cleared here, like those of the views
        // this class keeps.
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[2];
        this.submitText.setTag(null);
        this.cancelButton = (QMUIRoundButton) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, CLICK_FIRST);
        mCallback2 = new ClickHandler(this, CLICK_SECOND);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 is in both masks 0x7 and 0x5, so a full
                // pass also covers any pending model or text change.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((InputVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InputVModel viewModel) {
        // Registers the model as observed field 0 so its property notifications reach
        // onFieldChange; null removes the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InputVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InputVModel ViewModel, int fieldId) {
        // A whole-object notification is treated like a new model (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case CLICK_FIRST: {

                InputVModel viewModel = SearchTabsBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                // While no model is set, either tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTypedPage();
                }
                break;
            }
            case CLICK_SECOND: {

                InputVModel viewModel = SearchTabsBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openNextPage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInputText = null;
        InputVModel viewModel = this.viewModel;
        SearchTextWatcher viewModelTextWatcher = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The watcher is read only when the model itself changed or everything was
                // invalidated (0x5); when only property 13 changed, it stays null and the 0x5
                // branch below does not run.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.getTextWatcher();
                    }
                }
                // The text is read on every pass that reaches here; a null model leaves it null,
                // which clears the field.
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelInputText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for bits 0x1 or 0x4, so the model's watcher is added once each time a
            // model is set or everything is invalidated.
            this.searchInput.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the inverse listener as the after-text-changed hook, so every edit runs
            // searchInputListener.onChange; the three null callbacks mean no other hooks are set.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputListener);
            this.submitText.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }
}
