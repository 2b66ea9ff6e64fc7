/*
 * Fills one comment row from a PointCmtsBean: the commenter's head image and nickname, the comment
 * content and its creation time, on top of the ItemPointCmtsBinding base that holds the root
 * container. Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits and rewrites the four views when the comment bit 0x2 or the full-refresh bit 0x4
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.PointCmtsBean;

public class PointCmtsItemBinding extends ItemPointCmtsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views (the root plus four children) are located by tag, which fixes
     * their slots as 0 to 4 in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUIRadiusImageView ivHead;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvContent;
    @NonNull
    private final TextView tvTime;

    /**
     * The flags start fully set, so a binding stays pending until the constructor's invalidateAll
     * narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;


    public PointCmtsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds           ));
    }
    private PointCmtsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                );
        // The super call assigns the slot-0 root to the base class before this line clears its
        // tag.
        this.container.setTag(null);
        this.ivHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view-model id and id 10 are accepted. Other ids return false, so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.NewsDetailVModel) variable);
        }
        else if (10 == variableId) {
            setComments((PointCmtsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.NewsDetailVModel ViewModel) {
        // Only stores the model; no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setComments(@Nullable PointCmtsBean Comments) {
        this.mComments = Comments;
        synchronized(this) {
            // Marks the comment bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4. Since 0x4 lies in the 0x6 mask, all four views
            // are rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.NewsDetailVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.NewsDetailVModel Vm, int fieldId) {
        // Only BR._all sets 0x1; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentsUserNickname = null;
        java.lang.String commentsUserHeadimg = null;
        java.lang.String commentsCreateTime = null;
        java.lang.String commentsContent = null;
        com.fenretro.ship.model.PointCmtsBean comments = mComments;
        com.fenretro.ship.model.PointCmtsBean.UserBean commentsUser = null;

        // Example: setComments leaves 0x2, and 0x2 & 0x6 is 2, so the values are read. A flag
        // value of 0x1 alone gives 0, and the views keep their current content.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null comment leaves content, time and user null, so the user block below is
                // skipped as well.
                if (comments != null) {
                    // read comments.create_time
                    commentsCreateTime = comments.getCreate_time();
                    // read comments.content
                    commentsContent = comments.getContent();
                    // read comments.user
                    commentsUser = comments.getUser();
                }


                // A comment with no user still shows its content and time, while nickname and head
                // image are passed on as null.
                if (commentsUser != null) {
                    // read comments.user.nickname
                    commentsUserNickname = commentsUser.getNickname();
                    // read comments.user.headimg
                    commentsUserHeadimg = commentsUser.getHeadimg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.ivHead, commentsUserHeadimg, null);
            TextViewBindingAdapter.setText(this.tvNickname, commentsUserNickname);
            TextViewBindingAdapter.setText(this.tvContent, commentsContent);
            TextViewBindingAdapter.setText(this.tvTime, commentsCreateTime);
        }
    }
}
