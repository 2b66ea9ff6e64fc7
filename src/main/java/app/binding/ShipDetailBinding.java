/*
 * Abstract binding that holds only eight view references: two rounded images, three section
 * layouts and name, type and price labels. It declares no binding variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ShipDetailBinding extends ViewDataBinding {
  public final QMUIRadiusImageView ivCover;

  public final QMUIRadiusImageView ivPhoto;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutTop;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvType;

  /**
   * The constructor takes the layouts as top, middle, bottom and the labels as name, type, price,
   * which is not the field order. Subclasses must pass views in this signature's order, because
   * swaps within a type still compile.
   */
  protected ShipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivCover, QMUIRadiusImageView ivPhoto, LinearLayout layoutTop,
      LinearLayout layoutMiddle, LinearLayout layoutBottom, TextView tvName, TextView tvType,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPhoto = ivPhoto;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvPrice = tvPrice;
  }
}
