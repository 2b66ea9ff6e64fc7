/*
 * Abstract binding for a list item that exposes a rounded avatar image and a container layout and
 * holds one bindable InvitedRecord. The subclass constructor supplies the views and implements
 * setInvitedRecord, and getInvitedRecord returns the stored value.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.InvitedRecord;

public abstract class InvitedRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Protected so that the subclass setter can store the value that the getter returns.
   */
  @Bindable
  protected InvitedRecord invitedRecord;

  protected InvitedRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
  }

  public abstract void setInvitedRecord(@Nullable InvitedRecord invitedRecord);

  public InvitedRecord getInvitedRecord() {
    return invitedRecord;
  }
}
