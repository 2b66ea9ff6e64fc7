/*
 * Abstract data-binding base for a row with one LinearLayout and one SynList variable. Unlike its
 * siblings, setSynList is abstract without a @Nullable mark. getSynList returns the synList field,
 * which is null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.SynList;

public abstract class SynListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;


  @Bindable
  protected SynList synList;

  protected SynListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public SynList getSynList() {
    return synList;
  }

  public abstract void setSynList(SynList synList);
}
