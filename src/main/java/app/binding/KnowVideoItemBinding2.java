/*
 * Binds one video-list row and routes taps on its cover image to the view model. setItem,
 * setPosition and setViewModel store their values and raise bits 0x2, 0x4 and 0x1; setViewModel
 * also registers the HomeOneViewModel as observable local field 0. executeBindings writes the item
 * title into tagView when the item bit or a full refresh is pending, and attaches the click
 * listener only on a full refresh. A tap calls confirmDelete on the current view model with the
 * current position.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.HomeOneViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class KnowVideoItemBinding2 extends KnowVideoItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their ids and placed in slots 3 to 6, passed only to the base class
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.layout_nine_grid, 4);
        sViewsWithIds.put(R.id.cv_video, 5);
        sViewsWithIds.put(R.id.tv_cate, 6);
    }

    /**
     * Built once in the constructor, with this binding as its callback and event id 1, and
     * attached to the cover image during a full refresh.
     */
    private final View.OnClickListener clickListener;
    private final TextView tagView;

    /**
     * 0x1 means the view model, 0x2 the item, 0x4 the position and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;


    public KnowVideoItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the container at 0, the tag text at 1, the cover image at 2, and the
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private KnowVideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConditionVideoView) bindings[5]
                , (ImageView) bindings[2], (NineGridTestLayout) bindings[4]
                , (LinearLayout) bindings[0], (RelativeLayout) bindings[3], (TextView) bindings[6]);
        this.coverImage.setTag(null);
        this.container.setTag(null);

        tagView = (TextView) bindings[1];
        tagView.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs after the listener field is assigned, so the first full refresh attaches a non-null
        // listener.
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listener, so it must be pending before
            // the first pass.
            mDirtyFlags = 0x8L;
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
                return onChangeViewModel((HomeOneViewModel) object, fieldId);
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 is raised, but the position is read only inside onClick, so a position
            // change alone leaves every view unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }


    @Override
    public void setViewModel(HomeOneViewModel viewModel) {
        // Registers the new view model for change callbacks at local field 0, replacing any
        // earlier one, so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowListBean item = this.item;
        String itemTitle = null;
        // 0x2: item 变化, 0x8: 全部刷新
        long itemDirty = dirtyFlags & 0xAL;

        // The item mask 0xA covers the item bit 0x2 and the full-refresh bit 0x8. A null item
        // leaves the title null, so tagView receives null text.
        if (itemDirty != 0 && item != null) {
            // read item.title
            itemTitle = item.getTitle();
        }
        // Attached only on a full refresh; later item or position changes keep the listener
        // already set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.tagView, itemTitle);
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

    private boolean onChangeViewModel(HomeOneViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int eventId, View view) {

        // Fields are read when the tap happens, so the position passed is the last one set and may
        // be null. With no view model the tap does nothing.
        HomeOneViewModel viewModelObj = viewModel;
        Integer positionValue = position;
        boolean viewModelNotNull = (viewModelObj) != (null);
        if (viewModelNotNull) {

            viewModelObj.confirmDelete(positionValue);
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        // Ids: 10 for the item, 24 for the position and 36 for the view model; any other id
        // returns false.
        if (10 == fieldId) {
            setItem((KnowListBean) object);
        } else if (24 == fieldId) {
            setPosition((Integer) object);
        } else {
            if (36 != fieldId) {
                return false;
            }
            setViewModel((HomeOneViewModel) object);
        }
        return true;
    }

}
