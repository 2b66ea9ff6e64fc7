/*
 * Abstract data-binding base for a notice-index layout. Concrete subclasses store a MsgVModel and
 * a NoticeIndexBean through the abstract setters into protected fields that the getters return.
 * The rounded root layout passed to the constructor is kept as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.NoticeIndexBean;
import com.fenretro.ship.vmodel.MsgVModel;

public abstract class NoticeIndexBinding extends ViewDataBinding {
    protected MsgVModel viewModel;
    protected NoticeIndexBean noticeIndex;
    public final QMUIRoundLinearLayout rootLayout;

    protected NoticeIndexBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundLinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setNoticeIndex(NoticeIndexBean noticeIndex);

    public abstract void setViewModel(MsgVModel viewModel);

    public MsgVModel getViewModel() {
        return viewModel;
    }

    public NoticeIndexBean getNoticeIndex() {
        return noticeIndex;
    }
}
