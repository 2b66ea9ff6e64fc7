/*
 * Abstract binding base for a journal-style row that can show a video view, a cover image or a
 * nine-cell image grid, plus title and content texts, over an overlay. Three variables feed it:
 * the row position, a JournVModel and a JornListBean. Each has an abstract setter implemented by a
 * subclass and a getter returning the protected field that setter fills. The constructor only
 * keeps the view references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.JornListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.JournVModel;

public abstract class JornItemBinding extends ViewDataBinding {
  @NonNull
  public final ConditionVideoView videoView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NineGridTestLayout imageGrid;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Boxed Integer rather than int, so a subclass can hold null here before any position is bound.
   */
  protected Integer position;

  protected JournVModel viewModel;

  protected JornListBean jorn;

  protected JornItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionVideoView videoView, ImageView coverImage, NineGridTestLayout imageGrid,
      LinearLayout container, RelativeLayout overlay, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.coverImage = coverImage;
    this.imageGrid = imageGrid;
    this.container = container;
    this.overlay = overlay;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Each of these three setters accepts null. The order in which they are called is left to the
   * subclass and caller, because nothing here combines the values.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable JournVModel viewModel);

  public abstract void setJorn(@Nullable JornListBean jorn);

  public Integer getPosition() {
    return position;
  }

  public JournVModel getViewModel() {
    return viewModel;
  }

  public JornListBean getJorn() {
    return jorn;
  }
}
