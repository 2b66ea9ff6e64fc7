/*
 * Connects the message center layout, a content frame and two message-type containers, to a
 * MsgCenterVModel. The one-argument inflate delegates to the two-argument form with the default
 * component, which inflates the layout detached. The model is set through the abstract
 * setViewModel and read through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MsgCenterVModel;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  /**
   * Exposed for screen code to fill. Nothing in this class adds views to the frame.
   */
  public final FrameLayout contentFrame;

  public final LinearLayout systemMsgLayout;

  public final LinearLayout orderMsgLayout;

  protected MsgCenterVModel mViewModel;

  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout systemMsgLayout, LinearLayout orderMsgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.systemMsgLayout = systemMsgLayout;
    this.orderMsgLayout = orderMsgLayout;
  }

  public static ActivityMsgCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgCenterBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMsgCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  public MsgCenterVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each concrete subclass decides how setting the model updates the bound views.
   */
  public abstract void setViewModel(MsgCenterVModel mViewModel);
}
