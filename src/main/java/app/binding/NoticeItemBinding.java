/*
 * Renders one notice in a rounded card: title, summary and creation time as text, plus a read
 * marker shown only for unread notices. setNoticeIndex stores the bean and raises bit 0x2, and
 * invalidateAll sets 0x4. When either bit is set, executeBindings derives the marker's visibility
 * from is_read and writes all four views. A MsgVModel can be stored, and whole-object changes on
 * local field 0 set bit 0x1, but no view uses it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.NoticeIndexBean;
import com.fenretro.ship.vmodel.MsgVModel;

public class NoticeItemBinding extends NoticeIndexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag; none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView timeView;
    private final TextView titleView;
    private final QMUIRadiusImageView readFlagView;
    private final TextView summaryView;

    /**
     * 0x1 means a view model change, 0x2 the notice and 0x4 a full refresh; the flags are always
     * accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0, the read marker at 1, the title at 2, the summary at 3 and
        // the time at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the view model case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.readFlagView = (QMUIRadiusImageView) bindings[1];
        this.readFlagView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        summaryView = (TextView) bindings[3];
        summaryView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                return onChangeViewModel((MsgVModel) object, fieldId);
        }
        return false;
    }


    /**
     * 设置 noticeIndex 变量并请求重新绑定
     *
     * @param noticeIndex 通知数据
     */
    @Override
    public void setNoticeIndex(NoticeIndexBean noticeIndex) {
        this.noticeIndex = noticeIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void setViewModel(MsgVModel viewModel) {
        // Only stores the reference, with no dirty bit and no rebind, so this call alone does not
        // redraw anything.
        this.viewModel = viewModel;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeIndexBean noticeIndex = this.noticeIndex;
        String noticeIndexTime = null;
        // is_read starts as false, so a null notice counts as unread and its marker is shown.
        boolean noticeIndexIsRead = false;
        int androidxDatabindingViewDataBindingSafeUnboxNoticeIndexIsReadViewGONEViewVISIBLE = 0;
        String noticeIndexSummary = null;
        String noticeIndexTitle = null;

        // 0x2: noticeIndex 变化, 0x4: 全部刷新
        if ((dirtyFlags & 0x6L) != 0) {
            if (noticeIndex != null) {
                // read noticeIndex.title
                noticeIndexTitle = noticeIndex.getTitle();
                // read noticeIndex.time
                noticeIndexTime = noticeIndex.getCreate_time();
                // read noticeIndex.isRead
                noticeIndexIsRead = noticeIndex.is_read();
                // read noticeIndex.summary
                noticeIndexSummary = noticeIndex.getSummary();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (noticeIndexIsRead) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // 已读时隐藏未读标记
            androidxDatabindingViewDataBindingSafeUnboxNoticeIndexIsReadViewGONEViewVISIBLE = noticeIndexIsRead ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: is_read true hides the marker with GONE; false, or a null notice, shows it.
            // With a null notice the three text views also receive null text.
            this.readFlagView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoticeIndexIsReadViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, noticeIndexTitle);
            TextViewBindingAdapter.setText(this.summaryView, noticeIndexSummary);
            TextViewBindingAdapter.setText(this.timeView, noticeIndexTime);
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

    private boolean onChangeViewModel(MsgVModel viewModel, int fieldId) {
        // Only BR._all marks 0x1; that bit is outside the 0x6 mask, so no view changes.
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
        // Id 36 takes a MsgVModel and id 10 a NoticeIndexBean; any other id returns false, and a
        // wrong value type throws ClassCastException.
        if (36 == fieldId) {
            setViewModel((MsgVModel) object);
        } else {
            if (10 != fieldId) {
                return false;
            }
            setNoticeIndex((NoticeIndexBean) object);
        }
        return true;
    }
}
