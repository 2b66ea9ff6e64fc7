/*
 * Abstract binding exposing a DrawerLayout, a menu image and a content layout, with no variables
 * and no inflate helper; the concrete subclass supplies the views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainDrawerBinding extends ViewDataBinding {

  // views
  public final DrawerLayout drawerLayout;
  public final ImageView imageMenu;
  public final LinearLayout layoutContent;

  protected MainDrawerBinding(Object bindingComponent, View root, int localFieldCount
      , DrawerLayout drawerLayout
      , ImageView imageMenu
      , LinearLayout layoutContent
      ) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.imageMenu = imageMenu;
    this.layoutContent = layoutContent;
  }
}
