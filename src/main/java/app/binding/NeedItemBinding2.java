/*
 * Binds a list row to a NeedListBean by copying the need's user avatar and nickname, plus its
 * username and address, into four views. setNeedList and setViewModel just store the value, set a
 * dirty bit and request a rebind. executeBindings then writes the row only when the need-list bit
 * or the full-rebind bit is set. Nothing is observed, so changes inside a bean show only after it
 * is set again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.NeedListBean;
import com.fenretro.ship.vmodel.DemanderVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

/**
 * Binds item_demander: the root at slot 0, the row at slot 1, and the poster's avatar, nickname,
 * name and address of the need at slots 2-5, found by tag. The view model is kept; no view reads it.
 */
public class NeedItemBinding2 extends NeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // state: 0x1 needList changed, 0x2 viewModel changed, 0x4 everything
    private long mDirtyFlags = -1L;

    public NeedItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots (0-5), all found by tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NeedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Variable id 10 is the need list and is checked before the view model; any other id
        // returns false.
        if (10 == variableId) {
            setNeedList((NeedListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DemanderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNeedList(@Nullable NeedListBean needList) {
        this.mNeedList = needList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DemanderVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is outside the mask 0x5 in executeBindings, so setting only the view model
            // rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NeedListBean needList = mNeedList;
        String needListUserHeadimg = null;
        String needListUserNickname = null;
        String needListUsername = null;
        String needListAddr = null;
        // 0x5 covers needList (0x1) and everything (0x4); a viewModel-only change writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            NeedListBean.UserBean needListUser = null;
            // With no need list, all four values stay null, so the row's views are set to null.
            if (needList != null) {
                needListUser = needList.getUser();
                needListUsername = needList.getUsername();
                needListAddr = needList.getAddr();
            }
            // A need without a user leaves the avatar and nickname null.
            if (needListUser != null) {
                needListUserHeadimg = needListUser.getHeadimg();
                needListUserNickname = needListUser.getNickname();
            }
            // Passes null as the third argument. For example, a need whose user is missing gives a
            // null URL here, and null for the nickname below.
            ImageBindingAdapter.loadImage(this.mboundView2, needListUserHeadimg, null);
            TextViewBindingAdapter.setText(this.mboundView3, needListUserNickname);
            TextViewBindingAdapter.setText(this.mboundView4, needListUsername);
            TextViewBindingAdapter.setText(this.mboundView5, needListAddr);
        }
    }
}
