/*
 * Binds one AcceptInfo.WorkexBean to a row whose exposed view is the root LinearLayout. setWorkex
 * is implemented by a subclass, and getWorkex returns the stored workex, which is null before any
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;

public abstract class WorkExperienceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  protected AcceptInfo.WorkexBean workex;

  protected WorkExperienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setWorkex(@Nullable AcceptInfo.WorkexBean workex);

  public AcceptInfo.WorkexBean getWorkex() {
    return workex;
  }
}
