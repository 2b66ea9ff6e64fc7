/*
 * Abstract binding for a list item with a video view, an image grid, a container and a footer,
 * holding a KnowCollectListBean and a LearnListVModel as bindable variables. The subclass supplies
 * the views through the constructor and implements both setters, and the getters return the stored
 * values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowCollectListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.LearnListVModel;

public abstract class KnowCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConditionVideoView videoView;

  @NonNull
  public final NineGridTestLayout imageGrid;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Protected fields let the subclass setters store the values that the getters below return.
   */
  @Bindable
  protected KnowCollectListBean knowCollect;

  @Bindable
  protected LearnListVModel viewModel;

  protected KnowCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionVideoView videoView, NineGridTestLayout imageGrid, LinearLayout container,
      RelativeLayout footer) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.imageGrid = imageGrid;
    this.container = container;
    this.footer = footer;
  }

  public abstract void setKnowCollect(@Nullable KnowCollectListBean knowCollect);

  public abstract void setViewModel(@Nullable LearnListVModel viewModel);

  public KnowCollectListBean getKnowCollect() {
    return knowCollect;
  }

  public LearnListVModel getViewModel() {
    return viewModel;
  }
}
