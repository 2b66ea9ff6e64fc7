/*
 * Typed access to fragment_quote_dialog: a DelEditText search input, an ImageView and a
 * RecyclerView, plus a QuoteDialogVModel. The static inflate methods create the layout through
 * ViewDataBinding and cast it to this type. The view model arrives through the abstract setter
 * that a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.QuoteDialogVModel;

public abstract class FragmentQuoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final DelEditText inputSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel and null until the subclass setter stores a value.
   */
  protected QuoteDialogVModel mViewModel;

  protected FragmentQuoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText inputSearch, ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentQuoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the returned root unattached for the caller to
    // place.
    return (FragmentQuoteDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_dialog, null, false, component);
  }

  public QuoteDialogVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(QuoteDialogVModel viewModel);
}
