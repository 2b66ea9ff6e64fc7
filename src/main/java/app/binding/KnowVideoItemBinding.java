/*
 * Row binding for a KnowListBean shown with a ConditionVideoView, a cover image and a
 * NineGridTestLayout, plus container, overlay and title views. It also carries the row position
 * and a HomeOneViewModel. The item, position and model are stored through abstract setters and
 * read back by the getters below.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.HomeOneViewModel;

public abstract class KnowVideoItemBinding extends ViewDataBinding {
  public final ConditionVideoView videoView;

  public final ImageView coverImage;

  public final NineGridTestLayout imageGrid;

  public final LinearLayout container;

  public final RelativeLayout overlayLayout;

  public final TextView titleText;

  protected KnowListBean item;

  /**
   * Boxed Integer that is null until setPosition runs, so callers must check it before unboxing.
   */
  protected Integer position;

  protected HomeOneViewModel viewModel;

  protected KnowVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionVideoView videoView, ImageView coverImage, NineGridTestLayout imageGrid,
      LinearLayout container, RelativeLayout overlayLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.imageGrid = imageGrid;
    this.container = container;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(KnowListBean item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(HomeOneViewModel viewModel);

  /**
   * Each getter returns null until a concrete subclass's matching setter has stored a value.
   */
  public KnowListBean getItem() {
    return item;
  }

  public Integer getPosition() {
    return position;
  }

  public HomeOneViewModel getViewModel() {
    return viewModel;
  }
}
