/*
 * Binds one feedback reply item, showing a reply's creation time and content in two text views
 * inside a rounded container. setReply stores the reply and sets a dirty bit, invalidateAll sets
 * another, and both schedule a rebind. executeBindings later snapshots and clears the bits under
 * the lock, and when either low bit was set it copies the two strings into the views. A null reply
 * gives both texts null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackReplyItemBinding extends ReplyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final TextView timeText;
    private final TextView contentText;

    public FeedbackReplyItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns its three bound views in an array, which the
        // private constructor unpacks. No includes and no id-only views exist, so both tables are
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // Clears the marker tag used to find the view, which leaves the tag free for other code.
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwritten with 0x2 so the first executeBindings() pass binds both texts even before a reply is
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false, so no observed field causes a rebind. Only setReply and invalidateAll do.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variant) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (10 == variableId) {
            setReply((com.fenretro.ship.model.FeedbacklistBean.ReplyBean) variant);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(com.fenretro.ship.model.FeedbacklistBean.ReplyBean Reply) {
        this.reply = Reply;
        synchronized(this) {
            // Bit 0x1 marks a new reply; the texts change on the next executeBindings() pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one locked block, so a setter that runs during this pass
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenretro.ship.model.FeedbacklistBean.ReplyBean reply = this.reply;
        java.lang.String myReplyCreateAt = null;
        java.lang.String myReplyContent = null;

        // Example: after construction the flags are 0x2, and setReply makes them 0x3. Both values
        // pass this mask, so both texts are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reply != null) {
                    // read reply.create_at
                    myReplyCreateAt = reply.getCreate_at();
                    // read reply.content
                    myReplyContent = reply.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, myReplyCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, myReplyContent);
        }
    }
    /**
     * All bits set until invalidateAll in the constructor overwrites them.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
