/*
 * Binds a CertificationVModel to a layout with two DelEditText inputs and two clickable text
 * views, in both directions. Model changes reach onFieldChange, which sets bits in dirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and pushes the real name
 * and ID card number into the inputs. Edits flow back through the two InverseBindingListener
 * fields, and clicks go through ClickHandler into onClick, which forwards them to the model. Until
 * setViewModel supplies a model, the texts bind to null and clicks and edits are dropped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CertificationVModel;

public class InputBindingImpl extends CertificationBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill binding slots 5 and 6, which the private constructor passes to the
     * superclass; slots 0 to 4 are the tagged views kept in this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_sure, 5);
        sViewsWithIds.put(R.id.ll_face, 6);
    }

    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;
    private final LinearLayout rootLayout;
    private final DelEditText firstInput;
    private final DelEditText secondInput;
    private final TextView leftView;
    private final TextView rightView;
    // Writes the first input's text back into the view model
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(InputBindingImpl.this.firstInput);
            CertificationVModel viewModel = InputBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setRealName(text);
            }
        }
    };
    // Writes the second input's text back into the view model
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(InputBindingImpl.this.secondInput);
            CertificationVModel viewModel = InputBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setIdCardNumber(text);
            }
        }
    };
    /**
     * Bit 0x1 marks the view model replaced or wholly changed, 0x2 and 0x4 mark its property ids
     * 16 and 2, and 0x8 marks a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * is true before the first pass.
     */
    private long dirtyFlags = -1L;

    public InputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 views: the root, the four tagged views and the two found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstInput = (DelEditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (DelEditText) bindings[2];
        this.secondInput.setTag(null);
        this.leftView = (TextView) bindings[3];
        this.leftView.setTag(null);
        this.rightView = (TextView) bindings[4];
        this.rightView.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new ClickHandler(this, 1);
        this.rightClickListener = new ClickHandler(this, 2);
        // Schedules the first pass with bit 0x8, the only bit that attaches the text watchers and
        // click listeners.
        invalidateAll();
    }

    /**
     * Returns true only for the whole-object id and property ids 16 and 2, which are the ones that
     * change what is shown; any other property id is ignored.
     */
    private boolean onChangeViewModel(CertificationVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and the value is not stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CertificationVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is enough because 0x8 lies inside every mask tested
            // in executeBindings, so a full rebind refreshes everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(CertificationVModel ViewModel) {
        // Slot 0 routes the model's property notifications to onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                CertificationVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openArticleDetail(10);
                }
                break;
            }
            case 2: {
                CertificationVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openArticleDetail(11);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CertificationVModel viewModel = this.viewModel;
        String idCardNumber;
        String realName;
        // Mask 0xb (bits 0x8, 0x2, 0x1) selects the real name for the first input, and 0xd (0x8,
        // 0x4, 0x1) selects the ID card number for the second. For example, a change to property 2
        // sets only 0x4, so only the second input is rewritten and the first keeps its text.
        if ((dirtyFlags & 0xfL) != 0L) {
            idCardNumber = (dirtyFlags & 0xdL) != 0L && viewModel != null ? viewModel.getIdCardNumber() : null;
            realName = (dirtyFlags & 0xbL) != 0L && viewModel != null ? viewModel.getRealName() : null;
        } else {
            realName = null;
            idCardNumber = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, realName);
        }
        // Only a full rebind attaches the inverse watchers and click listeners; setViewModel alone
        // sets 0x1 and does not reattach them.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextWatcher);
            this.leftView.setOnClickListener(this.leftClickListener);
            this.rightView.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, idCardNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed, including the initial -1, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setViewModel; no other slot is observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CertificationVModel) object, fieldId);
        }
        return false;
    }

}
