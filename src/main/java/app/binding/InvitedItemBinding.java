/*
 * Shows one invitation entry: the zcName and invitenum strings of an InvitedList go into two text
 * views. setInvitedList stores the entry and raises bit 0x1, and invalidateAll resets the flags to
 * 0x2. executeBindings consumes the flags under the lock and rewrites both views when either bit
 * is set. The three views looked up by id are only handed to the base class and are not written
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.InvitedList;

public class InvitedItemBinding extends InvitedListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their ids rather than by tag, placed in slots 3, 4 and 5 and passed to the
     * base class constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sum, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.img_avater, 5);
    }

    private final TextView nameView2;
    private final TextView countView;
    /**
     * 0x1 means invitedList changed and 0x2 means a full refresh; the flags are guarded by the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public InvitedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the container at 0, the name view at 1, the count view at 2, and the three
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InvitedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRadiusImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]);
        this.container.setTag(null);

        nameView2 = (TextView) bindings[1];
        nameView2.setTag(null);

        countView = (TextView) bindings[2];
        countView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 still covers it because
            // executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 10 is handled. Any other id returns false, and a value that is not an
        // InvitedList throws ClassCastException.
        if (10 == variableId) {
            setInvitedList((InvitedList) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields to
        // handle.
        return false;
    }


    /**
     * 设置 invitedList 变量并请求重新绑定
     *
     * @param invitedList 邀请数据
     */
    @Override
    public void setInvitedList(InvitedList invitedList) {
        this.invitedList = invitedList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitedList invitedList = this.invitedList;
        String invitedListZcName = null;
        String invitedListInvitenum = null;

        // 0x1: invitedList 变化, 0x2: 全部刷新
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry both strings stay null, so both text views receive null text.
            if (invitedList != null) {
                // read invitedList.zcName
                invitedListZcName = invitedList.getZcName();
                // read invitedList.invitenum
                invitedListInvitenum = invitedList.getInvitenum();
            }
        }
        // Example: an entry with zcName "A" and invitenum "3" writes "A" to nameView2 and "3" to
        // countView.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView2, invitedListZcName);
            TextViewBindingAdapter.setText(this.countView, invitedListInvitenum);
        }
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

}
