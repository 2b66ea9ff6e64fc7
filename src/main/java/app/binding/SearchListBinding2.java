/*
 * Exposes fourteen views of a layout, among them a DelEditText, search and clear icons, a
 * ListEmptyView, four LinearLayouts, four labels and two dividers, plus one LabelVModel variable.
 * The constructor only stores the views. mViewModel is written through the abstract setter and
 * returned by getViewModel, which returns null until it is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.view.ListEmptyView;
import com.fenretro.ship.vmodel.LabelVModel;

public abstract class SearchListBinding2 extends ViewDataBinding {
  public final DelEditText searchInput;

  public final ImageView searchIcon;

  public final ImageView clearIcon;

  public final ListEmptyView emptyView;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout tabLayout;

  public final LinearLayout footerLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final View divider1;

  public final View divider2;

  protected LabelVModel mViewModel;

  /**
   * Types repeat across the parameters: four LinearLayouts, four TextViews, two ImageViews and two
   * Views. Passing views out of order therefore still compiles and fills the wrong fields, and
   * divider1 and divider2 accept any View.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText searchInput, ImageView searchIcon, ImageView clearIcon, ListEmptyView emptyView,
      LinearLayout filterLayout, LinearLayout sortLayout, LinearLayout tabLayout,
      LinearLayout footerLayout, TextView label1, TextView label2, TextView label3, TextView label4,
      View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.footerLayout = footerLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public LabelVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(LabelVModel mViewModel);
}
