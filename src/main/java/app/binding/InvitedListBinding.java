/*
 * Abstract data-binding base for an invited-list row. It stores an InvitedList in a protected
 * field that concrete subclasses set through the abstract setInvitedList and that getInvitedList
 * returns. It also keeps the avatar, icon, container and name views passed to its constructor as
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.InvitedList;

public abstract class InvitedListBinding extends ViewDataBinding {
    protected InvitedList invitedList;
    public final QMUIRadiusImageView avatarView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView nameView;

    protected InvitedListBinding(Object bindingComponent, View root, int localFieldCount, QMUIRadiusImageView avatarView, ImageView iconView, LinearLayout container, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setInvitedList(InvitedList invitedList);

    public InvitedList getInvitedList() {
        return invitedList;
    }
}
