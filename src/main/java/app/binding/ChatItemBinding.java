package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A message row of a quote or work thread: the time, then the other side's avatar and text or the
 * user's own, one of the two shown.
 */
public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final LinearLayout llOther;
  @NonNull
  public final ImageView ivOtherHead;
  @NonNull
  public final TextView tvOtherContent;
  @NonNull
  public final LinearLayout llMine;
  @NonNull
  public final TextView tvMineContent;
  @NonNull
  public final ImageView ivMineHead;

  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, LinearLayout llOther, ImageView ivOtherHead, TextView tvOtherContent,
      LinearLayout llMine, TextView tvMineContent, ImageView ivMineHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.llOther = llOther;
    this.ivOtherHead = ivOtherHead;
    this.tvOtherContent = tvOtherContent;
    this.llMine = llMine;
    this.tvMineContent = tvMineContent;
    this.ivMineHead = ivMineHead;
  }
}
