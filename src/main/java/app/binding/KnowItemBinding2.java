/*
 * Fills one knowledge-list row from a KnowListBean: title and content text, plus the nested user's
 * nickname and head image. setItem stores the bean and raises bit 0x2, and invalidateAll sets 0x4.
 * When either bit is set, executeBindings writes six views; the head image goes to both image
 * views and the nickname to both nickname text views. A LearnSearchVModel can be stored, and
 * whole-object changes on local field 0 set bit 0x1, but no view depends on it.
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
import app.binding.widget.ImageBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.LearnSearchVModel;

public class KnowItemBinding2 extends KnowItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their ids and placed in slots 7 to 12. All of them are passed to the base
     * class constructor rather than being bound here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ll_has_img, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.img_play, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.ll_no_img, 12);
    }

    private final QMUIRadiusImageView imageView4;
    private final TextView nicknameTextView;
    private final TextView titleView;
    private final QMUIRadiusImageView avatarView;
    private final TextView nicknameView;
    private final TextView contentView;

    /**
     * 0x1 means a view model change, 0x2 the item and 0x4 a full refresh; the flags are always
     * accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public KnowItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root container at 0, the six tagged views bound below at 1 to 6, and
        // the six id-mapped views at 7 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private KnowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1,
                (QMUIRadiusImageView) bindings[9]
                , (ImageView) bindings[10]
                , (View) bindings[7]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[11]);
        this.container.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        avatarView = (QMUIRadiusImageView) bindings[2];
        avatarView.setTag(null);
        nicknameView = (TextView) bindings[3];
        nicknameView.setTag(null);
        contentView = (TextView) bindings[4];
        contentView.setTag(null);
        imageView4 = (QMUIRadiusImageView) bindings[5];
        imageView4.setTag(null);
        nicknameTextView = (TextView) bindings[6];
        nicknameTextView.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all six views even before setItem is called.
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops earlier bits; 0x4 alone triggers every write because the
            // checks mask 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * 被观察的 viewModel 发生变化时标记脏数据
     *
     * @param localFieldId 本地字段ID
     * @param object       更新对象
     * @param fieldId      字段ID
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LearnSearchVModel) object, fieldId);
        }
        return false;
    }


    /**
     * 设置 item 变量并请求重新绑定
     *
     * @param item 列表数据
     */
    @Override
    public void setItem(KnowListBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the item variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public void setViewModel(LearnSearchVModel viewModel) {
        // Only stores the reference. It raises no flag, registers nothing and requests no rebind,
        // so setting a view model alone does not redraw anything.
        this.viewModel = viewModel;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowListBean item = this.item;
        String itemUserNickname = null;
        KnowListBean.UserBean itemUser = null;
        String itemUserHeadimg = null;
        String itemTitle = null;
        String itemContent = null;

        // 0x2: item 变化, 0x4: 全部刷新
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves itemUser null, so all values stay null and the four text views
            // receive null text.
            if (item != null) {
                // read item.user
                itemUser = item.getUser();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            }
            // User fields are read only when a user exists; a bean without a user still gets its
            // title and content written.
            if (itemUser != null) {
                // read item.user.nickname
                itemUserNickname = itemUser.getNickname();
                // read item.user.headimg
                itemUserHeadimg = itemUser.getHeadimg();
            }
        }
        // Example: a bean with title "T" and user nickname "N" writes "T" to titleView and "N" to
        // both nicknameView and nicknameTextView, and the same headimg address is loaded into
        // avatarView and imageView4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            ImageBindingAdapter.loadImage(this.avatarView, itemUserHeadimg, null);
            TextViewBindingAdapter.setText(this.nicknameView, itemUserNickname);
            TextViewBindingAdapter.setText(this.contentView, itemContent);
            ImageBindingAdapter.loadImage(this.imageView4, itemUserHeadimg, null);
            TextViewBindingAdapter.setText(this.nicknameTextView, itemUserNickname);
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

    private boolean onChangeViewModel(LearnSearchVModel viewModel, int fieldId) {
        // Only a whole-object change marks 0x1. That bit is outside the 0x6 mask, so the views
        // stay as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        // Id 10 takes a KnowListBean and id 36 a LearnSearchVModel; any other id returns false.
        if (10 == fieldId) {
            setItem((KnowListBean) object);
        } else {
            if (36 != fieldId) {
                return false;
            }
            setViewModel((LearnSearchVModel) object);
        }
        return true;
    }

}
