/*
 * Binds an AddRepairVModel to a form layout: labelText shows the location, addressEdit edits the
 * description, a tappable row carries a check image for the urgent flag, and a submit button sits
 * below, while two more text views and other views belong to the AddRepairBinding superclass.
 * Observer callbacks in onFieldChange only set bits in mDirtyFlags and return true so a rebind is
 * requested. executeBindings later takes and clears those bits and refreshes just the views they
 * cover. Four LiveData values are observed at local field ids 0, 1, 2 and 4, and the view model
 * itself at id 3. Typed text returns through an InverseBindingListener, and taps reach the view
 * model through onClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddRepairVModel;

import callback.ClickHandler;

/**
 * Implements ClickCallback so that the ClickHandlers built in the constructor route taps to
 * onClick by their id.
 */
public class AddressEditBinding extends AddRepairBinding implements ClickHandler.ClickCallback {
  /**
   * No layouts are included, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression are placed at fixed slots of the bindings
   * array: recycler_view at 8 and ll_address at 9, which the private constructor reads back and
   * passes to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ll_address, 9);
    }

  // writes the edited text back into viewModel.description
  private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressEditBinding.this.addressEdit);
      AddRepairVModel viewModel = AddressEditBinding.this.viewModel;
      // With no view model bound the edit is dropped and nothing is stored.
      if (viewModel != null) {
        viewModel.setDescription(callbackArg_0);
      }
    }
  };

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * labelText shows viewModel.getLocation().getValue(), rewritten whenever bit 0x4, 0x8 or 0x40 is
   * set.
   */
  @NonNull
  private final TextView labelText;

  /**
   * addressEdit works both ways: executeBindings writes viewModel.getDescription() into it, and
   * the listener above writes user edits back through setDescription.
   */
  @NonNull
  private final DelEditText addressEdit;

  /**
   * Taps on clickLayout arrive in onClick as id 1 and toggle the urgent flag.
   */
  @NonNull
  private final LinearLayout clickLayout;

  /**
   * checkImage shows sp_chose_on or sp_chose_off depending on the urgent LiveData value.
   */
  @NonNull
  private final ImageView checkImage;

  /**
   * Taps on submitButton arrive in onClick as id 2 and call toSubmit.
   */
  @NonNull
  private final QMUIRoundButton submitButton;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Both listeners are created once in the constructor and attached only in a pass that has bit
   * 0x40 set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  // dirty bits: 0x1 endTime, 0x2 urgent, 0x4 location, 0x8 viewModel, 0x10 startTime,
  // 0x20 description, 0x40 initial binding
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the root view tree and fills a 10-slot array (indexes 0 to 9) from binding
   * tags and sViewsWithIds, which the private constructor then unpacks.
   */
  public AddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // does not belong to this layout, and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddRepairVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 instead of OR-ing it in: 0x40 is part of every mask in executeBindings, so
        // the next pass re-reads every value and also attaches the text watcher and click
        // listeners.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still due; with no included layouts there are no child bindings
    // to ask.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void setViewModel(@Nullable AddRepairVModel ViewModel) {
    // updateRegistration at local id 3 moves the property observer from the old view model to the
    // new one, so its notifications arrive as onFieldChange(3, ...). Bit 0x8 is in every data
    // mask, so a new view model refreshes all views and re-registers each LiveData.
    updateRegistration(3, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Lets outside observers of this binding see that the variable changed; the rebind itself is
    // requested on the next line.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations: 0 endTime, 1 urgent, 2 location, 3 the view model, 4
    // startTime. Returning true makes the base class request a rebind; false ignores the event.
    switch (localFieldId) {
      case 0 :
        return onChangeEndTimeData((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCheckedData((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeLabelData((MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModel((AddRepairVModel) object, fieldId);
      case 4 :
        return onChangeHintData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEndTimeData(MutableLiveData<java.lang.String> EndTimeData, int fieldId) {
    // LiveData observers report every change as BR._all, so only that id marks a bit; 0x1 causes
    // endTime to be re-read into nameText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckedData(MutableLiveData<java.lang.Boolean> CheckedData, int fieldId) {
    // Bit 0x2 re-reads urgent and swaps the check image.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelData(MutableLiveData<java.lang.String> LabelData, int fieldId) {
    // Bit 0x4 re-reads location into labelText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(AddRepairVModel ViewModel, int fieldId) {
    // BR._all from the view model means any property may have changed, so 0x8 refreshes every
    // view.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // property id of description
    else if (fieldId == 5) {
      // Example: a description notification sets only 0x20, which appears only in mask 0x68, so
      // addressEdit is re-set without re-reading any LiveData.
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHintData(MutableLiveData<java.lang.String> HintData, int fieldId) {
    // Bit 0x10 re-reads startTime into timeText.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock before any view is touched; a change that
    // arrives during the pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String endTimeDataValue = null;
    // These defaults are what the views receive when the view model or a LiveData is null: null
    // text, and false, shown as the unchecked image, for urgent.
    java.lang.Boolean checkedDataValue = false;
    java.lang.String labelDataValue = null;
    java.lang.String hintDataValue = null;
    boolean checkedDataGetValue = false;
    Drawable checkImageCheckedAndroidDrawableSp_chose_onCheckedAndroidDrawableSp_chose_off = null;
    LiveData<java.lang.String> hintData = null;
    LiveData<java.lang.String> labelData = null;
    LiveData<java.lang.Boolean> checkedData = null;
    java.lang.String viewModelDescription = null;
    LiveData<java.lang.String> endTimeData = null;
    // Read once so the whole pass uses a single view model reference.
    AddRepairVModel viewModel = this.viewModel;

    // 0x7f covers all seven bits from 0x1 to 0x40; with none set, no value is read.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Mask 0x49 is endTime bit 0x1, view model bit 0x8 or initial bit 0x40; the same mask
        // later decides whether nameText is written, so a value is read only when it will be
        // shown.
        if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    endTimeData = viewModel.getEndTime();
                }
                // Called even with null: registering null drops the observer from any earlier
                // LiveData at id 0, and a non-null LiveData is observed so its changes arrive as
                // onFieldChange(0, ...).
                updateLiveDataRegistration(0, endTimeData);

                if (endTimeData != null) {
                    // read viewModel.endTime.getValue()
                    endTimeDataValue = endTimeData.getValue();
                }
        }
        // description is a plain property rather than LiveData, so nothing is registered; its
        // changes come through the view model observer as field id 5.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.urgent
                    checkedData = viewModel.getUrgent();
                }
                updateLiveDataRegistration(1, checkedData);

                if (checkedData != null) {
                    // read viewModel.urgent.getValue()
                    checkedDataValue = checkedData.getValue();
                }

                // read safeUnbox(viewModel.urgent.getValue())
                checkedDataGetValue = safeUnbox(checkedDataValue);
            if((dirtyFlags & 0x4aL) != 0) {
                if(checkedDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(viewModel.urgent.getValue()) ? @drawable/sp_chose_on : @drawable/sp_chose_off
                checkImageCheckedAndroidDrawableSp_chose_onCheckedAndroidDrawableSp_chose_off = ((checkedDataGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.sp_chose_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.sp_chose_off)));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.location
                    labelData = viewModel.getLocation();
                }
                updateLiveDataRegistration(2, labelData);

                if (labelData != null) {
                    // read viewModel.location.getValue()
                    labelDataValue = labelData.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    hintData = viewModel.getStartTime();
                }
                updateLiveDataRegistration(4, hintData);

                if (hintData != null) {
                    // read viewModel.startTime.getValue()
                    hintDataValue = hintData.getValue();
                }
        }
    }
    // Views are written only after all reads, each under the same mask used to read its value, so
    // no view is set from a value that was not read in this pass.
    if ((dirtyFlags & 0x4cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelDataValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing back a description that just came from this field does not start another edit
        // cycle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelDescription);
    }
    // Only the initial bit attaches the text watcher and click listeners, so they are installed
    // once per full invalidation rather than on every data change.
    if ((dirtyFlags & 0x40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        this.clickLayout.setOnClickListener(mCallback4);
        this.submitButton.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkImageCheckedAndroidDrawableSp_chose_onCheckedAndroidDrawableSp_chose_off);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, endTimeDataValue);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, hintDataValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // With no view model bound, or any other id, the tap does nothing.
    if (sourceId == 1) {
        AddRepairVModel viewModelRemoveOrder = viewModel;
        if (viewModelRemoveOrder != null) {
            viewModelRemoveOrder.toggleUrgent();
        }
    }
    else if (sourceId == 2) {
        AddRepairVModel viewModelRemoveOrder = viewModel;
        if (viewModelRemoveOrder != null) {
            viewModelRemoveOrder.toSubmit();
        }
    }
  }

  private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 5 matches ids 0 to 4 in onFieldChange, and the superclass receives
    // the views at slots 9 (ll_address), 8 (recycler_view), 2 and 1.
    super(bindingComponent, root, 5, (LinearLayout) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the binding tag that mapBindings used to find the view, leaving the
    // tag free for other code.
    this.rootLayout.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.addressEdit = (DelEditText) bindings[4];
    this.addressEdit.setTag(null);
    this.clickLayout = (LinearLayout) bindings[5];
    this.clickLayout.setTag(null);
    this.checkImage = (ImageView) bindings[6];
    this.checkImage.setTag(null);
    this.submitButton = (QMUIRoundButton) bindings[7];
    this.submitButton.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // The ids 1 and 2 must match the branches in onClick.
    mCallback5 = new ClickHandler(this, 2);
    mCallback4 = new ClickHandler(this, 1);
    // Runs last, after all views and callbacks exist: it replaces the initial -1 with 0x40 and
    // schedules the first full pass.
    invalidateAll();
  }
}
