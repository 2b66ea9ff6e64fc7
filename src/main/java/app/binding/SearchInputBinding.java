/*
 * Abstract binding base for a search box: a DelEditText input and a hint text, driven by an
 * AbstractEditViewModel. A subclass implements setViewModel, and getViewModel returns the stored
 * model, which may be null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.vmodel.AbstractEditViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final DelEditText inputText;

  @NonNull
  public final TextView hintText;

  /**
   * Typed to the abstract view model, so any of its subclasses can be bound here.
   */
  protected AbstractEditViewModel viewModel;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText inputText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable AbstractEditViewModel viewModel);

  public AbstractEditViewModel getViewModel() {
    return viewModel;
  }
}
