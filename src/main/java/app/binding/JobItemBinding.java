/*
 * Binds one JobListBean to a row made of a container and a ConditionFiveLabelView. The job value
 * is written only by a subclass that implements setJob, and getJob returns it, or null before the
 * first set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.JobListBean;
import com.fenretro.ship.view.ConditionFiveLabelView;

public abstract class JobItemBinding extends ViewDataBinding {
  public final ConditionFiveLabelView labels;

  public final LinearLayout container;

  protected JobListBean job;

  protected JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionFiveLabelView labels, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labels = labels;
    this.container = container;
  }

  public abstract void setJob(JobListBean job);

  public JobListBean getJob() {
    return job;
  }
}
