/*
 * Binds one feedback entry into a row and forwards two row clicks to an OpinionListVModel. The
 * setters for item, position and view model store the value, raise a dirty bit and request a
 * rebind. executeBindings updates the two texts for the item or full-bind bits, and attaches the
 * click listeners only on the full bind that the constructor starts through invalidateAll. The
 * ClickHandler listeners are built with ids 1 and 2, the values onClick switches on, and onClick
 * reads the current fields at click time rather than values captured at bind time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.FeedbacklistBean;
import com.fenretro.ship.vmodel.OpinionListVModel;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeedbackItemBinding2 extends FeedbackBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView tvCreateAt;

    @NonNull
    private final TextView tvContent;

    @NonNull
    private final QMUIRoundLinearLayout llReply;

    @Nullable
    private final View.OnClickListener mAcceptClickListener;

    @Nullable
    private final View.OnClickListener mRejectClickListener;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_reply and tv_reply are found by id into slots 5 and 6 and passed to the superclass
        // together with slots 0 and 4.
        sViewsWithIds.put(R.id.ll_reply, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
    }


    public FeedbackItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeedbackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout)bindings[0], (QMUIRoundLinearLayout)bindings[4], (QMUIRoundLinearLayout)bindings[5], (TextView)bindings[6]);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.tvContent = (TextView)bindings[1];
        this.tvContent.setTag(null);
        this.tvCreateAt = (TextView)bindings[2];
        this.tvCreateAt.setTag(null);
        this.llReply = (QMUIRoundLinearLayout)bindings[3];
        this.llReply.setTag(null);
        this.setRootTag(root);
        // The listeners are created once and reused on every bind; id 1 leads to case 1 of onClick
        // and id 2 to case 2.
        this.mAcceptClickListener = new ClickHandler(this, 1);
        this.mRejectClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(OpinionListVModel target, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setFeedback((FeedbacklistBean)variable);
        } else if (8 == variableId) {
            this.setPosition((Integer)variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((OpinionListVModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings, so the position matters only when case 1 of
            // onClick reads it.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFeedback(@Nullable FeedbacklistBean item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OpinionListVModel viewModel) {
        // Registration slot 0 ties the view model to onFieldChange index 0 and replaces any
        // earlier registration in that slot.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full bind. It passes both the text mask 10 and the listener mask 8.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int pos, View view) {
        switch (pos) {
            case 1: {
                OpinionListVModel viewModel = this.mViewModel;
                FeedbacklistBean item = this.mItem;
                Integer pos0 = this.mPosition;
                // Both the view model and the item must be present; the position may still be null
                // and is passed on as it is.
                if (viewModel != null && item != null) {
                    viewModel.confirmDelete(item.getId(), pos0);
                }
                break;
            }
            case 2: {
                OpinionListVModel viewModel = this.mViewModel;
                FeedbacklistBean item = this.mItem;
                // Only the view model is checked here, so the item reaches openOpinionDetail even
                // when it is null.
                if (viewModel != null) {
                    viewModel.openOpinionDetail(item);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String descVar = null;
        String createAt = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // AND with 0 clears every bit, the same as assigning 0.
            this.mDirtyFlags &= 0;
        }

        FeedbacklistBean item = this.mItem;

        // Mask 10 is bit 2 or bit 8. For example, a setFeedback call alone leaves the flags at 2,
        // so 10 & 2 = 2 and both texts refresh, while the 8 check below fails and the listeners
        // stay as they were.
        if ((10 & dirtyFlags) != 0) {
            if (item != null) {
                descVar = item.getContent();
                createAt = item.getCreate_at();
            }
        }

        if ((8 & dirtyFlags) != 0) {
            this.secondLayout.setOnClickListener(this.mRejectClickListener);
            this.llReply.setOnClickListener(this.mAcceptClickListener);
        }


        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, descVar);
            TextViewBindingAdapter.setText(this.tvCreateAt, createAt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeViewModel((OpinionListVModel) object, fieldId);
            default:
                return false;
        }
    }
}
