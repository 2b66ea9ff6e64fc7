package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowCollectListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;

/**
 * Item binding with two variables, item and viewModel. Both are written only through the abstract
 * setters, which a concrete subclass implements.
 */
public abstract class KnowCollectItemBinding2 extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.MyCollectionVModel viewModel;
  /**
   * The item: [KnowCollectListBean]
   */
  protected KnowCollectListBean item;
  /**
   * The video view.
   */
  public final ConditionVideoView videoView;
  /**
   * The image grid.
   */
  public final NineGridTestLayout imageGrid;
  /**
   * The content.
   */
  public final LinearLayout content;
  /**
   * The footer.
   */
  public final RelativeLayout footer;

  /**
   * Takes the video view, image grid, content and footer already located in the item's tree. It
   * offers no inflate method of its own.
   */
  protected KnowCollectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionVideoView videoView, NineGridTestLayout imageGrid, LinearLayout content,
      RelativeLayout footer) {
    // The superclass must be constructed before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.imageGrid = imageGrid;
    this.content = content;
    this.footer = footer;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(KnowCollectListBean item);

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel The viewModel to set.
   */  public abstract void setViewModel(com.fenretro.ship.vmodel.MyCollectionVModel viewModel);

  public com.fenretro.ship.vmodel.MyCollectionVModel getViewModel() {
    return viewModel;
  }

  public KnowCollectListBean getItem() {
    return item;
  }
}
