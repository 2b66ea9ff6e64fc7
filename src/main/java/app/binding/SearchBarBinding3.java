/*
 * Binds a search bar to an AbstractEditViewModel in both directions. Text typed into the
 * DelEditText goes through textWatcher to setKeyword, and the model's keyword goes back into the
 * same view in executeBindings. The editor-action and click listeners are attached in that same
 * method, but only while bit 0x4 is set, which invalidateAll causes. The model is registered as an
 * observable in local field slot 0, so its property notifications arrive in onFieldChange, set
 * dirty bits and request a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.EditorActionBinder;
import callback.ClickHandler;
import callbacks.EditorActionHandler;
import com.torverio.base.base.BRViewModel;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.AbstractEditViewModel;

public class SearchBarBinding3 extends SearchInputBinding implements ClickHandler.ClickCallback, EditorActionHandler.OnEditorActionContract {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means that mapBindings finds every view by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Runs on each text change the watcher reports; with no view model set, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // copies the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            boolean viewModelJavaLangObjectNull = false;
            AbstractEditViewModel viewModel = SearchBarBinding3.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setKeyword(((java.lang.String) callbackArg_0));
            }
        }
    };

    // runtime
    @NonNull
    private final LinearLayout searchLayout;
    /**
     * Both listeners are created once in the constructor and reused; their source ids, 2 and 1,
     * reach the callbacks, which ignore them.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final TextView.OnEditorActionListener editorListener;
    // status
    private long dirtyFlags = -1L;

    public SearchBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so that slot 0 can hold the view model's observable
        // registration.
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.inputText.setTag(null);
        // Slot 0 is the root search layout, slot 1 the input field and slot 2 the hint text, as
        // mapBindings returned them for three slots.
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
        this.hintText.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 2);
        // Listeners must exist before invalidateAll, because the first executeBindings attaches
        // them when it sees bit 0x4.
        editorListener = new EditorActionHandler(this, 1);
        // Overwrites the initial dirtyFlags of -1 with 0x4, so the first pass both writes the
        // keyword and attaches all listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an AbstractEditViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AbstractEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbstractEditViewModel ViewModel) {
        // Moves the observable registration in slot 0 from the old model to the new one (or
        // removes it when null) before the field changes, so notifications from the old model no
        // longer reach this binding.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to exactly 0x4 drops pending 0x1 and 0x2 bits, but the 0x7 mask
            // still refreshes the keyword on that pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; notifications from it are routed to
                // onChangeViewModel, and every other slot returns false, so no rebind follows.
                return onChangeViewModel((AbstractEditViewModel) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModel(AbstractEditViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of all properties and sets the same bit as setViewModel.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 13 sets bit 0x2, which the 0x7 mask treats like any other change, so the
            // keyword is read again.
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other field id returns false, and the base class then does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field
        AbstractEditViewModel viewModel = this.viewModel;
        // Value
        String viewModelKeyword = null;
        // Dirty Check
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getKeyword();
            }
        }
        // Update And Others
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // writing back text the user just typed does not reset the cursor or loop through
            // textWatcher again.
            TextViewBindingAdapter.setText(this.inputText, viewModelKeyword);
        }
        // Runs only after invalidateAll, so listeners are attached once rather than on every
        // keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            EditorActionBinder.setEditorActionListener(this.inputText, editorListener);
            // Only the after-change inverse listener is installed; the three null arguments mean
            // no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
            this.hintText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final boolean onEditorAction(int sourceView, TextView view, int actionId, KeyEvent event) {
        boolean viewModelJavaLangObjectNull = false;
        AbstractEditViewModel viewModel = this.viewModel;
        boolean viewModelOnEditorActionActionIdInt0 = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the action is not consumed and the method returns false, so the
        // text field handles it as usual.
        if (viewModelJavaLangObjectNull) {
            viewModelOnEditorActionActionIdInt0 = viewModel.onEditorAction(actionId);
        }
        return viewModelOnEditorActionActionIdInt0;
    }
    @Override
    public final void onClick(int sourceView, View callbackArg_0) {
        BRViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click on the hint text calls the model's onResume, but only when a model is set;
        // otherwise the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onResume();
        }
    }
}
