/*
 * Binds one consign order entry into a row: project name, paid price, member head image and name,
 * plus a status-dependent choice between a button and a status group holding two action buttons.
 * Setters store the item, position or view model, raise bit 2, 4 or 1 and request a rebind.
 * executeBindings reads the bits under the lock, derives visibilities from the item's status, and
 * updates views when bit 2 or the full-bind bit 8 is set. Click listeners are attached only on the
 * full bind, and onClick reads the current item, position and view model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.model.SecondList;
import com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SecondListItemBinding3 extends SecondListBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView tvProjectName;

    @NonNull
    private final TextView tvPayPrice;

    @NonNull
    private final QMUIRadiusImageView imgMemberHead;

    @NonNull
    private final TextView tvMemberName;

    @NonNull
    private final LinearLayout llStatus;

    @NonNull
    private final QMUIRoundButton btnReject;

    @NonNull
    private final QMUIRoundButton btnAccept;

    @Nullable
    private final View.OnClickListener mAcceptClickListener;

    @Nullable
    private final View.OnClickListener mRejectClickListener;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_cover and img_cover_gif are found by id into slots 9 and 10 and handed to the
        // superclass.
        sViewsWithIds.put(R.id.img_cover, 9);
        sViewsWithIds.put(R.id.img_cover_gif, 10);
    }

    public SecondListItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 to 8 are the tagged views read in the next
        // constructor, and 9 and 10 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SecondListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (QMUIRoundButton) bindings[5], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (LinearLayout) bindings[0]);
        this.button.setTag(null);
        this.layout.setTag(null);
        this.tvProjectName = (TextView) bindings[1];
        this.tvProjectName.setTag(null);
        this.tvPayPrice = (TextView) bindings[2];
        this.tvPayPrice.setTag(null);
        this.imgMemberHead = (QMUIRadiusImageView) bindings[3];
        this.imgMemberHead.setTag(null);
        this.tvMemberName = (TextView) bindings[4];
        this.tvMemberName.setTag(null);
        this.llStatus = (LinearLayout) bindings[6];
        this.llStatus.setTag(null);
        this.btnReject = (QMUIRoundButton) bindings[7];
        this.btnReject.setTag(null);
        this.btnAccept = (QMUIRoundButton) bindings[8];
        this.btnAccept.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the case numbers that onClick switches on.
        this.mAcceptClickListener = new ClickHandler(this, 1);
        this.mRejectClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(ConsignOrderListFragmentVModel target, int fieldId) {
        // Bit 1 is set, but no mask in executeBindings includes it, so a view model change redraws
        // nothing. Clicks still see the new view model because onClick reads the field.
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
            this.setSecondList((SecondList) variable);
        } else if (BR.position == variableId) {
            this.setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ConsignOrderListFragmentVModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSecondList(@Nullable SecondList secondList) {
        this.mItem = secondList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 falls outside masks 10 and 8, so a new position starts a pass that updates no
            // view. Its value is used only by onClick.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConsignOrderListFragmentVModel viewModel) {
        // Registration slot 0 links the view model to onFieldChange index 0 and drops any earlier
        // registration in that slot.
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
            // Bit 8 is the full bind. It passes both mask 10 and mask 8, so the first pass sets
            // text, visibility and listeners.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int pos, View view) {
        switch (pos) {
            case 1: {
                ConsignOrderListFragmentVModel viewModel = this.mViewModel;
                SecondList item = this.mItem;
                Integer pos0 = this.mPosition;
                // Case 1 comes from btnReject and calls toCancel. The position may be null and is
                // passed along as it is.
                if (viewModel != null && item != null) {
                  viewModel.toCancel(item.getOrderNo(), pos0);
                }
                break;
            }
            case 2: {
                ConsignOrderListFragmentVModel viewModel = this.mViewModel;
                SecondList item = this.mItem;
                Integer pos0 = this.mPosition;
                // Case 2 comes from btnAccept and calls toPay, with the same null checks as case
                // 1.
                if (viewModel != null && item != null) {
                  viewModel.toPay(item.getOrderNo(), pos0);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SecondList item = this.mItem;
        String memberName = null;
        String payPrice = null;
        String memberHeadimg = null;
        String proName = null;
        ProInfo proInfo = null;
        int status = 0;
        boolean statusIsOne = false;
        boolean statusIsZero = false;
        int accept = 0;
        int groupVisible = 0;
        // Mask 10 is bit 2 (item) or bit 8 (full bind). With only the position or view model bits
        // set, this whole block is skipped.
        if ((10 & dirtyFlags) != 0L) {
            if (item != null) {
                memberName = item.getMemberName();
                proInfo = item.getProInfoObj();
                payPrice = item.getPayPrice();
                memberHeadimg = item.getMemberHeadimg();
                // With no item, status stays 0, so llStatus shows and button is hidden.
                status = item.getStatus();
            }

            // proInfo stays null when there is no item, so proName also stays null.
            if (proInfo != null) {
                proName = proInfo.getName();
            }

            statusIsOne = status == 1;
            statusIsZero = status == 0;
            if ((dirtyFlags & 10L) != 0) {
                // Bits 16 to 128 record which status branch was taken. They go only into the local
                // copy and are never written back to mDirtyFlags.
                dirtyFlags |= statusIsOne ? 128L : 64L;
            }

            if ((dirtyFlags & 10L) != 0) {
                dirtyFlags |= statusIsZero ? 32L : 16L;
            }

            // For example, status 1 shows button and hides llStatus, and status 0 does the
            // reverse. Any other value, such as 2, hides both.
            accept = ((Boolean) statusIsOne) ? View.VISIBLE : View.GONE;
            groupVisible = ((Boolean) statusIsZero) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 10L) != 0) {
            // All six views update together, so a pass with a null item sets null text on each
            // TextView and a null URL on the image.
            this.button.setVisibility(accept);
            TextViewBindingAdapter.setText(this.tvProjectName, proName);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPrice);
            ImageBindingAdapter.loadImage(this.imgMemberHead, memberHeadimg, null);
            TextViewBindingAdapter.setText(this.tvMemberName, memberName);
            this.llStatus.setVisibility(groupVisible);
        }

        // Only the full bind attaches listeners. They are fixed objects, so one attachment serves
        // every later item.
        if ((dirtyFlags & 8L) != 0) {
            this.btnReject.setOnClickListener(this.mAcceptClickListener);
            this.btnAccept.setOnClickListener(this.mRejectClickListener);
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
                return this.onChangeViewModel((ConsignOrderListFragmentVModel) object, fieldId);
            default:
                return false;
        }
    }
}
