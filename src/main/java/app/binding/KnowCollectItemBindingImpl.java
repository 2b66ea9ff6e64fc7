/*
 * Binds one collected-knowledge row by reading a KnowCollectListBean, its teachingknowledge and
 * that item's user, then setting the avatar, nickname, title, and the share and collection counts
 * with fixed suffixes. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * takes the bits and refreshes all five views together when bit 0x2 (item set) or 0x4
 * (invalidateAll) is present. The view model is stored and its field changes set bit 0x1, but that
 * bit is outside the 0x6 mask and refreshes nothing by itself. The image box, nine-grid layout and
 * video view reach the base class only as references and get no values here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowCollectListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.LearnListVModel;

import app.binding.widget.ImageBindingAdapter;

public class KnowCollectItemBindingImpl extends KnowCollectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6, 7 and 8 hold views that carry ids but no expressions, namely the image container,
     * the nine-grid layout and the video view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final QMUIRadiusImageView imgCover;
    private final TextView tvNickname;
    private final TextView tvTitle;
    private final TextView tvShareCount;
    private final TextView tvCollectionCount;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        KnowCollectItemBindingImpl.sViewsWithIds.put(R.id.rl_img, 6);
        KnowCollectItemBindingImpl.sViewsWithIds.put(R.id.layout_nine_grid, 7);
        KnowCollectItemBindingImpl.sViewsWithIds.put(R.id.cd_video, 8);
    }

    public KnowCollectItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots: 0 is the container, 1 to 5 are the bound avatar and four texts, and 6 to 8
        // are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, KnowCollectItemBindingImpl.sIncludes, KnowCollectItemBindingImpl.sViewsWithIds));
    }

    private KnowCollectItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable local fields, and field 0 is the view model.
        super(bindingComponent, root, 1, (ConditionVideoView) bindings[8], (NineGridTestLayout) bindings[7], (LinearLayout) bindings[0], (RelativeLayout) bindings[6]);
        // The -1 is overwritten with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        (this.imgCover = (QMUIRadiusImageView) bindings[1]).setTag((Object) null);
        (this.tvNickname = (TextView) bindings[2]).setTag((Object) null);
        (this.tvTitle = (TextView) bindings[3]).setTag((Object) null);
        (this.tvShareCount = (TextView) bindings[4]).setTag((Object) null);
        (this.tvCollectionCount = (TextView) bindings[5]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((LearnListVModel) object, fieldId);
    }

    private boolean onChangeViewModel(final LearnListVModel learnListVModel, final int fieldId) {
        // Field id 0 stands for a change to the whole object, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 10 carries the knowledge item and id 36 the view model; other ids return false.
        if (10 == variableId) {
            this.setKnowCollect((KnowCollectListBean) variable);
        } else if (36 == variableId) {
            this.setViewModel((LearnListVModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setKnowCollect(final KnowCollectListBean knowCollect) {
        this.knowCollect = knowCollect;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Raises variable 10 for listeners, then schedules executeBindings instead of binding at
        // once.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final LearnListVModel viewModel) {
        // Stores the reference with no dirty bit and no rebind request, so replacing the view
        // model does not by itself refresh the row.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made while binding stay
            // set for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final KnowCollectListBean knowCollect = this.knowCollect;
        // Bit 0x2 comes from setKnowCollect and bit 0x4 from invalidateAll. With flags of 1 alone,
        // n is 0 and every view keeps its old value.
        final long n = 0x6L & mDirtyFlags;
        String title;
        String shareText;
        String collectText;
        String headimg;
        String nickname;
        if (n != 0L) {
            KnowCollectListBean.KnowledgeBean teachingknowledge;
            // Each level of the chain may be null, and each null turns every value below it into
            // null instead of throwing.
            if (knowCollect != null) {
                teachingknowledge = knowCollect.getTeachingknowledge();
            } else {
                teachingknowledge = null;
            }
            String share_count;
            KnowCollectListBean.UserBean user;
            String collection_count;
            if (teachingknowledge != null) {
                share_count = teachingknowledge.getShare_count();
                user = teachingknowledge.getUser();
                title = teachingknowledge.getTitle();
                collection_count = teachingknowledge.getCollection_count();
            } else {
                collection_count = null;
                share_count = null;
                user = null;
                title = null;
            }
            // Null counts still concatenate, giving "null" followed by the suffix. A share_count
            // of "12" gives "12" followed by the suffix.
            shareText = share_count + "\u5206\u4eab";
            collectText = collection_count + "\u6536\u85cf";
            // User is null whenever teachingknowledge is null, so the avatar and nickname then
            // clear as well.
            if (user != null) {
                headimg = user.getHeadimg();
                nickname = user.getNickname();
            } else {
                nickname = null;
                headimg = null;
            }
        } else {
            collectText = null;
            shareText = null;
            nickname = null;
            title = null;
            headimg = null;
        }
        if (n != 0L) {
            // All five views update together whenever any watched bit is set, even if only one
            // field differs.
            ImageBindingAdapter.loadImage(this.imgCover, headimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, shareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionCount, collectText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit remains, including 0x1, which executeBindings does not act
            // on.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and replaces any bits already set.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
