/*
 * Lets a screen inflate activity_video_play and reach its player view as a final field. A
 * DefaultVModel2 is passed in through the abstract setViewModel and read back with getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DefaultVModel2;

/**
 * Binding for activity_video_play: a single GSY standard video player view, backed by
 * DefaultVModel2.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * Null in this class until a subclass stores a model. It is Bindable for the layout's
   * expressions.
   */
  @Bindable
  protected DefaultVModel2 mViewModel;

  /**
   * The player is taken from the inflated tree and stays fixed for the binding's life.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent yet.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public DefaultVModel2 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(DefaultVModel2 viewModel);
}
