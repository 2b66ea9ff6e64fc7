/*
 * Binds one FeedbacklistBean.ReplyBean to an item view and exposes no views beyond the binding's
 * root. setReply is abstract and accepts null, and getReply returns the stored bean.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.FeedbacklistBean;

public abstract class ReplyItemBinding extends ViewDataBinding {
    protected FeedbacklistBean.ReplyBean reply;

    protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReply(@Nullable FeedbacklistBean.ReplyBean reply);

    public FeedbacklistBean.ReplyBean getReply() {
        // Null until a reply has been assigned.
        return reply;
    }
}
