/*
 * Binds one bid record to a list row: company name, a status label with a matching background, an
 * indented title and the creation time. setBid, or setVariable with id 10, stores the bid, sets
 * bit 0x2 in mDirtyFlags and requests a rebind, and invalidateAll sets 0x4. executeBindings then
 * takes and clears the flags under the lock, and it writes the four text views only if 0x2 or 0x4
 * was set. The view model is held alongside, and its change callback sets bit 0x1.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.BidListBean;

public class BidItemBinding extends ItemBidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView companyNameText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView createTimeText;
    /**
     * Pending-work bits: 0x1 means the view model changed, 0x2 the bid changed and 0x4 a full
     * rebind. It starts at -1 so that everything counts as pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BidItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings finds the 5 views of the row that carry binding tags. It returns them in an
        // array indexed by slot, and the private constructor reads that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BidItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 0 is the root LinearLayout, handed to the parent as container. The 1 is the number
        // of observable field slots, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0]);
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.container.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[3];
        this.companyNameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.setRootTag(root);
        // Running invalidateAll here makes the first binding pass fill every view, even before any
        // bid has been set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.fenretro.ship.vmodel.BidsVModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final com.fenretro.ship.vmodel.BidsVModel ViewModel, final int fieldId) {
        // Only a BR._all notification counts as a change. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The id 10 is compared as a literal here, and setBid reports the same value. Any id other
        // than 10 or BR.viewModel returns false, so the caller learns that the variable was not
        // applied.
        if (10 == variableId) {
            setBid((com.fenretro.ship.model.BidListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.BidsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBid(@Nullable final com.fenretro.ship.model.BidListBean Bid) {
        this.bid = Bid;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change can't slip between its read and its reset.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final com.fenretro.ship.vmodel.BidsVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked block means that a setBid arriving during a pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BidListBean bid = this.bid;
        // 0x6 joins "bid changed" (0x2) with "full rebind" (0x4). After construction the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so every view is filled.
        long bidDirtyFlags = dirtyFlags & 0x6L;
        String bidTitle = null;
        String statusLabel = null;
        String bidCreateTime;
        String bidComName;
        Drawable statusDrawable;
        String paddedTitle;

        if (bidDirtyFlags != 0) {
            boolean statusOn = false;
            int bidStatus;
            if (bid != null) {
                bidComName = bid.getCom_name();
                bidTitle = bid.getTitle();
                bidCreateTime = bid.getCreate_time();
                bidStatus = bid.getStatus();
            } else {
                bidComName = null;
                bidCreateTime = null;
                bidStatus = 0;
            }
            // The title gets a fixed run of leading spaces. With a null bid, bidTitle stays null,
            // so string concatenation yields the spaces followed by "null".
            paddedTitle = "         " + bidTitle;
            // Only a status of exactly 1 selects the on state. Any other value, such as 2 or the 0
            // from a null bid, selects zhong_off and sp_zhong_off.
            if (bidStatus == 1) {
                statusOn = true;
            }
            if (bidDirtyFlags != 0) {
                if (statusOn) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The label and the drawable are both resolved through statusText's own resources and
            // context.
            statusLabel = this.statusText.getResources().getString(statusOn ? R.string.zhong_on : R.string.zhong_off);
            statusDrawable = AppCompatResources.getDrawable(this.statusText.getContext(), statusOn ? R.drawable.sp_zhong_on : R.drawable.sp_zhong_off);
        } else {
            paddedTitle = null;
            statusDrawable = null;
            bidComName = null;
            bidCreateTime = null;
        }
        // A change flagged only by the view model (0x1) does not pass this mask, so the views are
        // left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            ViewBindingAdapter.setBackground(this.statusText, statusDrawable);
            TextViewBindingAdapter.setText(this.titleText, paddedTitle);
            TextViewBindingAdapter.setText(this.companyNameText, bidComName);
            TextViewBindingAdapter.setText(this.createTimeText, bidCreateTime);
        }
    }
}
