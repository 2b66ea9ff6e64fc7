/*
 * Fills one knowledge-list row from a KnowListBean: the poster's head image and nickname, the
 * title, the creation time, the share and collection count texts, and which of three audit badges
 * is shown. The KnowDetailBinding2 base holds the video view, nine-grid layout, root, image
 * container and category text that are found by id. Setters mark bits in mDirtyFlags (0x1 view
 * model, 0x2 item, 0x4 full refresh) and request a rebind. executeBindings snapshots and clears
 * those bits and recomputes every view only when 0x2 or 0x4 is set.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.KnowListBean;

public class KnowListItemBinding extends KnowDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // These four ids fill slots 10 to 13 of the 14-slot bindings array. Slots 0 to 9 are
            // the root and the nine views this class binds, located by tag.
            sViewsWithIds.put(com.fenretro.ship.R.id.rl_img, 10);
            sViewsWithIds.put(com.fenretro.ship.R.id.layout_nine_grid, 11);
            sViewsWithIds.put(com.fenretro.ship.R.id.cd_video, 12);
            sViewsWithIds.put(com.fenretro.ship.R.id.tv_cate, 13);
    }
    @NonNull
    private final QMUIRadiusImageView ivCover;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final QMUIRoundLinearLayout layoutAudit3;
    @NonNull
    private final QMUIRoundLinearLayout layoutAudit4;
    @NonNull
    private final QMUIRoundLinearLayout layoutAuditPass;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    private final TextView tvCollectNum;
    @NonNull
    private final TextView tvFavNum;
    @NonNull
    private final TextView tvTime;

    /**
     * All bits are set at the start, so a pending binding is reported until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public KnowListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds           ));
    }
    private KnowListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenretro.ship.view.ConditionVideoView) bindings[12]
            , (com.fenretro.ship.view.nine.NineGridTestLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The super call sets the base-class view fields, so contentLayout can have its tag
        // cleared here before this class reads its own views from slots 1 to 9.
        this.contentLayout.setTag(null);
        this.ivCover = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.layoutAudit3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.layoutAudit3.setTag(null);
        this.layoutAudit4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.layoutAudit4.setTag(null);
        this.layoutAuditPass = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.layoutAuditPass.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvCollectNum = (android.widget.TextView) bindings[7];
        this.tvCollectNum.setTag(null);
        this.tvFavNum = (android.widget.TextView) bindings[8];
        this.tvFavNum.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Requests the first pass, which binds with a null item until setKnowList is called.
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
        // Variable id 10 routes to setKnowList and the view-model id routes to setViewModel; any
        // other id returns false.
        if (10 == variableId) {
            setKnowList((KnowListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.PushOneVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.PushOneVModel ViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setKnowList(@Nullable KnowListBean KnowList) {
        this.mKnowList = KnowList;
        synchronized(this) {
            // The item bit 0x2 is set under the lock that executeBindings also uses. Listeners are
            // then notified and a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which the 0x6 mask still catches, so the whole row
            // is rebuilt.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.PushOneVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.PushOneVModel Vm, int fieldId) {
        // Marks bit 0x1 only for BR._all. Since executeBindings tests 0x6, this bit on its own
        // changes no view.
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
            // The snapshot and the clear happen in one locked step, so a change arriving mid-pass
            // raises new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int audit2Visibility = 0;
        java.lang.String collectionCountText = null;
        java.lang.String knowListUserNickname = null;
        java.lang.String knowListTitle = null;
        java.lang.String knowListCreateAt = null;
        java.lang.String shareCountText = null;
        int audit1Visibility = 0;
        int audit3Visibility = 0;
        java.lang.String knowListUserHeadimg = null;
        com.fenretro.ship.model.KnowListBean knowList = mKnowList;
        java.lang.String knowListCollectionCount = null;
        boolean isAudit2 = false;
        boolean isAudit1 = false;
        java.lang.String knowListShareCount = null;
        com.fenretro.ship.model.KnowListBean.UserBean knowListUser = null;
        int knowListAudit = 0;
        boolean isAudit3 = false;



        // This block runs for an item change (0x2) or a full refresh (0x4). A view-model-only
        // value of 0x1 skips all computation and the apply block below.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the item is null, every value keeps its default. audit stays 0, so all
                // three badges end up GONE, and the counts stay null, so concatenation yields
                // texts such as "null收藏".
                if (knowList != null) {
                    // read knowList.collection_count
                    knowListCollectionCount = knowList.getCollection_count();
                    // read knowList.share_count
                    knowListShareCount = knowList.getShare_count();
                    // read knowList.user
                    knowListUser = knowList.getUser();
                    // read knowList.title
                    knowListTitle = knowList.getTitle();
                    // read knowList.audit
                    knowListAudit = knowList.getAudit();
                    // read knowList.create_at
                    knowListCreateAt = knowList.getCreate_at();
                }


                // read knowListCollectionCount + "收藏"
                collectionCountText = knowListCollectionCount + "收藏";
                // read knowListShareCount + "分享"
                shareCountText = knowListShareCount + "分享";


                // read knowListAudit == 2
                isAudit2 = knowListAudit == 2;
                // read knowListAudit == 1
                isAudit1 = knowListAudit == 1;
                // read knowListAudit == 3
                isAudit3 = knowListAudit == 3;
            if((dirtyFlags & 0x6L) != 0) {
                if(isAudit2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isAudit1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isAudit3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The user object can be absent even when the item is present. Nickname and head
                // image then stay null, and loadImage receives a null image string.
                if (knowListUser != null) {
                    // read knowList.user.nickname
                    knowListUserNickname = knowListUser.getNickname();
                    // read knowList.user.headimg
                    knowListUserHeadimg = knowListUser.getHeadimg();
                }

                // read knowListAudit == 2 ? View.VISIBLE : View.GONE
                audit2Visibility = isAudit2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read knowListAudit == 1 ? View.VISIBLE : View.GONE
                audit1Visibility = isAudit1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read knowListAudit == 3 ? View.VISIBLE : View.GONE
                audit3Visibility = isAudit3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: audit 2 shows layoutAuditPass and hides layoutAudit3 and layoutAudit4. Audit 1
        // shows only layoutAudit4, audit 3 shows only layoutAudit3, and any other value, such as
        // 0, hides all three.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.ivCover, knowListUserHeadimg, null);
            TextViewBindingAdapter.setText(this.tvNickname, knowListUserNickname);
            this.layoutAudit3.setVisibility(audit3Visibility);
            this.layoutAudit4.setVisibility(audit1Visibility);
            this.layoutAuditPass.setVisibility(audit2Visibility);
            // Each count text is its raw string plus a fixed suffix, so a share count of "12"
            // becomes "12分享". The title and creation time are shown unchanged.
            TextViewBindingAdapter.setText(this.tvDesc, knowListTitle);
            TextViewBindingAdapter.setText(this.tvCollectNum, shareCountText);
            TextViewBindingAdapter.setText(this.tvFavNum, collectionCountText);
            TextViewBindingAdapter.setText(this.tvTime, knowListCreateAt);
        }
    }
}
