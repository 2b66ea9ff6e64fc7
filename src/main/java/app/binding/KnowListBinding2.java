/*
 * Binds one knowledge-list entry (KnowListBean) to a row: title, author avatar and nickname, and
 * share and collection counts. Setters record which inputs changed as bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, and rewrites the
 * views only when the entry or a full invalidation is pending. The view model is kept on the base
 * class, but no view here reads it, so its change bit alone never updates the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.LearnVModel;

import app.binding.widget.ImageBindingAdapter;

public class KnowListBinding2 extends KnowListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * mapBindings therefore places the image area, nine-grid layout and video view at indexes 6, 7
     * and 8, after the bound views at 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 6);
        sViewsWithIds.put(R.id.layout_nine_grid, 7);
        sViewsWithIds.put(R.id.cd_video, 8);
    }
    // views
    private final TextView titleText;
    private final TextView collectionCountText;
    private final TextView shareCountText;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatarImage;
    private final TextView nicknameText;

    public KnowListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree into an array of 9 slots, and the private
        // constructor casts each slot to its view type, so the slot count and indexes must match
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private KnowListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the base constructor is the count of observed local fields; only local
        // field id 0 exists, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (com.fenretro.ship.view.ConditionVideoView) bindings[8]
            , (com.fenretro.ship.view.nine.NineGridTestLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.shareCountText = (TextView) bindings[4];
        this.shareCountText.setTag(null);
        this.collectionCountText = (TextView) bindings[5];
        this.collectionCountText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings fills every view even
        // though no variable has been set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces the initial all-ones value with bit 0x4 alone.
            // That bit lies inside the 0x6 mask, so the next pass rebinds all text and the avatar.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the field, including the
            // view-model bit 0x1 that executeBindings ignores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 routes to the entry setter and BR.viewModel to the view model; any other
        // id returns false. Values are cast unchecked, so a wrong type throws ClassCastException.
        if (10 == variableId) {
            setKnowList((com.fenretro.ship.model.KnowListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LearnVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowList(KnowListBean KnowList) {
        this.knowList = KnowList;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so setting a new entry, even null, rewrites all five
            // views on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LearnVModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model. A whole-object change (BR._all) sets bit 0x1 and
        // returns true; other property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LearnVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LearnVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags in one locked step, so a setter running during this
        // pass sets bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String knowListCollectionCount = null;
        com.fenretro.ship.model.KnowListBean knowList = this.knowList;
        java.lang.String knowListCollectionCountKnowListCollectionCount = null;
        com.fenretro.ship.model.KnowListBean.UserBean knowListUser = null;
        java.lang.String knowListShareCount = null;
        java.lang.String knowListShareCountKnowListShareCount = null;
        java.lang.String userHeadimg = null;
        java.lang.String knowListTitle = null;
        java.lang.String userNickname = null;

        // Mask 0x6 covers the entry bit 0x2 and the invalidate-all bit 0x4; a view-model-only
        // change (0x1) skips all work.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entry every read stays null, so Java string concatenation makes each
                // count text "null" followed by its fixed suffix, while title and nickname get
                // null text. Example: a collection count of "12" yields "12" followed by the
                // suffix.
                if (knowList != null) {
                    // read knowList.collection_count
                    knowListCollectionCount = knowList.getCollection_count();
                    // read knowList.share_count
                    knowListShareCount = knowList.getShare_count();
                    // read knowList.user
                    knowListUser = knowList.getUser();
                    // read knowList.title
                    knowListTitle = knowList.getTitle();
                }

                // read (knowList.collection_count) + ("收藏")
                knowListCollectionCountKnowListCollectionCount = (knowListCollectionCount) + ("收藏");
                // read (knowList.share_count) + ("分享")
                knowListShareCountKnowListShareCount = (knowListShareCount) + ("分享");

                // A null user leaves the nickname and avatar url null, so loadImage receives a
                // null url.
                if (knowListUser != null) {
                    // read knowList.user.nickname
                    userNickname = knowListUser.getNickname();
                    // read knowList.user.headimg
                    userHeadimg = knowListUser.getHeadimg();
                }
        }
        // Uses the same mask as the read block, so the views are written only when fresh values
        // were computed above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionCountText, knowListCollectionCountKnowListCollectionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, knowListShareCountKnowListShareCount);
            // The avatar url goes through ImageBindingAdapter.loadImage with a null third
            // argument.
            ImageBindingAdapter.loadImage(this.avatarImage, userHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, knowListTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): knowList
        flag 2 (0x4L): everything, set by invalidateAll
    flag mapping end*/
}
