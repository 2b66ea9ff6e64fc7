/*
 * Keeps a form screen's four text inputs and a tick box in step with a FormVModel2, using the data
 * binding dirty-bit scheme. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose masks match. Typing flows back through the four inverse listeners into the view model's
 * setters, and the counter LiveData is registered again each time the box is redrawn. The text
 * watchers are attached only on a full rebind, which the constructor starts through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.FormVModel2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds activity_quota_buy: the root at slot 0 and the views of ActivityQuotaBuyBinding at slots 1-9,
 * found by tag or id.
 * Its text inputs are the views at slots 10-13.
 * The text inputs are bound both ways to the view model's nickname, email, title, content.
 * The view at slot 14 shows the view model's counter (is_have) as the ticked or unticked box.
 */
public class MoneyBinding extends ActivityQuotaBuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots so that mapBindings fills slot 6 with the view that has
     * R.id.recycler_view, instead of finding it by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Text inputs for nickname, email, title and content, in that order; each is paired with the
     * inverse listener and dirty bit of the same property.
     */
    private final EditText mboundView10;
    private final EditText mboundView11;
    private final EditText mboundView12;
    private final EditText mboundView13;
    private final ImageView mboundView14;

    /**
     * Called by the text watcher installed in executeBindings whenever mboundView10's text
     * changes; it copies the current text into the view model and does nothing while no view model
     * is set. The three listeners below do the same for email, title and content.
     */
    private final InverseBindingListener nicknameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormVModel2 viewModel = MoneyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setNickname(TextViewBindingAdapter.getTextString(MoneyBinding.this.mboundView10));
            }
        }
    };

    private final InverseBindingListener emailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormVModel2 viewModel = MoneyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(TextViewBindingAdapter.getTextString(MoneyBinding.this.mboundView11));
            }
        }
    };

    private final InverseBindingListener titleTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormVModel2 viewModel = MoneyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setTitle(TextViewBindingAdapter.getTextString(MoneyBinding.this.mboundView12));
            }
        }
    };

    private final InverseBindingListener contentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormVModel2 viewModel = MoneyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContent(TextViewBindingAdapter.getTextString(MoneyBinding.this.mboundView13));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x10 its text properties in the order above, 0x20 full rebind, 0x40 counter.
     */
    private long mDirtyFlags = -1L;

    public MoneyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 15 views (slots 0-14), and the private constructor casts them into
        // the superclass and local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model, 1 its counter LiveData.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (QMUIRoundLinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView14 = (ImageView) bindings[14];
        // Clears the tag of every mapped view once each is held in a field.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings writes every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone passes every mask in executeBindings
            // (0x23, 0x25, 0x29, 0x31, 0x61, 0x20), so finer pending bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, when mDirtyFlags
            // starts at -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false. A value that is
        // not a FormVModel2 throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FormVModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FormVModel2 viewModel) {
        // Observes the new view model as local field 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new view model rewrites all four texts and the
            // box. It is not in 0x20, so the watchers from the first full rebind stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the counter LiveData. Any change to it sets 0x40, which only the box
        // mask 0x61 includes, so only mboundView14 is redrawn.
        if (localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (localFieldId != 0) {
            return false;
        }
        // Maps the changed property id to its own bit. For example, id 6 sets 0x4, which only the
        // email mask 0x25 includes, so only mboundView11 is rewritten. Unknown ids return false
        // and schedule nothing.
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 17:
                flag = 0x2L;
                break;
            case 6:
                flag = 0x4L;
                break;
            case 34:
                flag = 0x8L;
                break;
            case 5:
                flag = 0x10L;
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
            // Reads and clears the bits under the lock, so changes that arrive while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormVModel2 viewModel = MoneyBinding.this.viewModel;
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModel != null ? viewModel.getNickname() : null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModel != null ? viewModel.getEmail() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModel != null ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModel != null ? viewModel.getContent() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<Integer> counter = viewModel != null ? viewModel.getCounter() : null;
            // Registered again on each refresh, so the box follows the counter LiveData of
            // whichever view model is current.
            updateLiveDataRegistration(1, counter);
            // 0, null or no view model gives the unticked box.
            boolean none = ViewDataBinding.safeUnbox(counter != null ? counter.getValue() : null) == 0;
            // Example: a counter value of 3 gives sp_chose_on, while 0 gives sp_chose_off.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, AppCompatResources.getDrawable(this.mboundView14.getContext(),
                    none ? R.drawable.sp_chose_off : R.drawable.sp_chose_on));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind. Attaching the watchers with the inverse listeners is
            // what makes edits flow back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, nicknameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, emailTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, titleTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, contentTextChanged);
        }
    }
}
