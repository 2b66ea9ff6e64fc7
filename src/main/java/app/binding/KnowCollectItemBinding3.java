/*
 * Fills four text views of a list item from the post held by the item variable. The setters and
 * invalidateAll mark dirty bits and ask for a rebind. executeBindings later takes those bits under
 * the lock and rewrites the texts when the item or a full rebind is pending. The view model is
 * stored for the superclass but drives no view here, and onFieldChange observes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.KnowCollectListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;

/**
 * Binds item_baizhi: the root at slot 0 and the views of KnowCollectItemBinding2 at slots 1-4,
 * found by tag.
 * Slots 5-8 show the post's author, title, share count and collection count, as item_leart_list
 * does for a teaching post.
 */
public class KnowCollectItemBinding3 extends KnowCollectItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 view model, 0x2 item, 0x4 full rebind. The constructor's invalidateAll replaces
     * the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final TextView nicknameView;
    private final TextView titleView;
    private final TextView shareView;
    private final TextView collectView;

    public KnowCollectItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, four views handed to the superclass, and four text views kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KnowCollectItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConditionVideoView) bindings[1]
                , (NineGridTestLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]);
        this.nicknameView = (TextView) bindings[5];
        this.titleView = (TextView) bindings[6];
        this.shareView = (TextView) bindings[7];
        this.collectView = (TextView) bindings[8];
        // Clears each view's tag once mapBindings has used it to find the view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any other pending bits give way to the full-rebind bit,
            // which the 0x6 test in executeBindings already covers.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MyCollectionVModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((KnowCollectListBean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.MyCollectionVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only marks the bit. executeBindings never tests 0x1 on its own, so a new view model
            // alone changes no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable KnowCollectListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so a setter racing with this pass sets a fresh bit
            // and its change waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the item bit (0x2) or the full rebind (0x4); a change to the view model alone
        // (0x1) skips the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each step checks for null, so a missing item, post or user gives null texts rather
            // than an exception.
            KnowCollectListBean.KnowledgeBean post = item == null ? null : item.getBestknowledge();
            KnowCollectListBean.UserBean user = post == null ? null : post.getUser();
            TextViewBindingAdapter.setText(nicknameView, user == null ? null : user.getNickname());
            TextViewBindingAdapter.setText(titleView, post == null ? null : post.getTitle());
            // The count is joined to a fixed suffix; for example a share count of 12 shows as 12
            // followed by the suffix.
            TextViewBindingAdapter.setText(shareView, (post == null ? null : post.getShare_count()) + "\u5206\u4eab");
            TextViewBindingAdapter.setText(collectView, (post == null ? null : post.getCollection_count()) + "\u6536\u85cf");
        }
    }
}
