package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;

/**
 * Holds the views of activity_reply that carry an id. A concrete subclass finds them in the
 * inflated tree and passes them to the constructor.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.ReplyVModel mVmodel;
  /**
   * The recycler view.
   */
  public final RecyclerView recyclerView;

  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_reply}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static ActivityReplyBinding inflate(LayoutInflater inflater) {
      // Reads the default component on every call, so a component installed later through
      // DataBindingUtil.setDefaultComponent applies to later inflations.
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_reply}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static ActivityReplyBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // A null parent with attachToParent false returns the root detached. The caller must attach it
  // itself, for example through setContentView.
  return (ActivityReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.ReplyVModel getVmodel() {
    return mVmodel;
  }
}
