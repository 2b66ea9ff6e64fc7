/*
 * Connects an AddSkillVModel to a form with a clickable image, a save button, a text input and a
 * title. Setting the view model, or a change in its observed data, sets dirty bits and requests a
 * rebind; executeBindings then reads the bits once and updates only the views they select. Typing
 * flows back through textAttrChanged to setSkillName, and clicks reach onClick through two
 * ClickHandler ids.
 */
package app.binding;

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

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.widget.RoundButtonTint;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddSkillVModel;

public class ApplyFormBinding extends ActivityAddSkillBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives ll_work index 5 in the array that mapBindings fills; indices 0 to 4 hold the tagged
   * views cast in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_work, 5);
  }

  @NonNull
  private final LinearLayout boundLayout;

  @NonNull
  private final ImageView boundImage;

  @NonNull
  private final QMUIRoundButton boundButton;

  @NonNull
  private final DelEditText boundInput;

  @NonNull
  private final TextView boundTitle;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  // Writes the edited text back into the view model
  private InverseBindingListener textAttrChanged = new InverseBindingListener() {

    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(boundInput);
      AddSkillVModel viewModelSkillName = viewModel;
      // With no view model set, the edit is dropped instead of stored.
      if ((viewModelSkillName) != (null)) {
        viewModelSkillName.setSkillName(textString);
      }
    }
  };
  // Dirty bits: 0x1 text, 0x2 view model, 0x4 enabled state, 0x8 skill name, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public ApplyFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ApplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 3 observable local fields: id 0 for the proficiency LiveData, 1 for the view model
    // and 2 for the save-enabled LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[5]
        );
    this.boundLayout = (LinearLayout) bindings[0];
    this.boundLayout.setTag(null);
    this.boundImage = (ImageView) bindings[1];
    this.boundImage.setTag(null);
    this.boundButton = (QMUIRoundButton) bindings[2];
    this.boundButton.setTag(null);
    this.boundInput = (DelEditText) bindings[3];
    this.boundInput.setTag(null);
    this.boundTitle = (TextView) bindings[4];
    this.boundTitle.setTag(null);
    setRootTag(root);
    mCallback3 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings, so this one bit reruns every step,
        // including the listener setup that nothing else triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddSkillVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AddSkillVModel viewModel) {
    // Registers the view model as local field 1 so that its property notifications reach
    // onChangeViewModel.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 holds the LiveData registered from getProficiencyLiveData, so its changes set
        // 0x1 and refresh the title.
        return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((AddSkillVModel) object, fieldId);
      case 2 :
        return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSkillName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(AddSkillVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabledLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change that arrives while views are
    // being updated sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSaveEnabledLiveDataGetValueViewBindingGetColorNoteAddOffViewModelSaveEnabledLiveDataGetValueViewBindingGetColorApplyOn = 0;
    java.lang.String viewModelProficiencyLiveDataGetValue = null;
    boolean viewModelSaveEnabledLiveDataGetValue = false;
    AddSkillVModel viewModel = this.viewModel;
    SearchTextWatcher viewModelSkillNameWatcher = null;
    java.lang.String viewModelSkillName = null;
    LiveData<java.lang.String> viewModelProficiencyLiveData = null;
    LiveData<java.lang.Boolean> viewModelSaveEnabledLiveData = null;

    // Each mask joins 0x10 and 0x2 with at most one property bit: 0x13 adds the proficiency
    // LiveData, 0x1a the skill name and 0x16 the enabled LiveData, while 0x12 has none. For
    // example, flags of 0x8 pass only the 0x1a tests, so only the input text is reset.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x13L) != 0) {

                viewModelProficiencyLiveData = (viewModel != null) ? viewModel.getProficiencyLiveData() : null;
                // Re-registering here keeps local id 0 observing the current view model's
                // LiveData, or nothing when the view model is null.
                updateLiveDataRegistration(0, viewModelProficiencyLiveData);
                if (viewModelProficiencyLiveData != null) {
                    viewModelProficiencyLiveDataGetValue = viewModelProficiencyLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                viewModelSkillNameWatcher = (viewModel != null) ? viewModel.getSkillNameWatcher() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                viewModelSkillName = (viewModel != null) ? viewModel.getSkillName() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                viewModelSaveEnabledLiveData = (viewModel != null) ? viewModel.getSaveEnabledLiveData() : null;
                updateLiveDataRegistration(2, viewModelSaveEnabledLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so the unset
                // state picks add_off.
                viewModelSaveEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabledLiveData != null ? viewModelSaveEnabledLiveData.getValue() : null);
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= viewModelSaveEnabledLiveDataGetValue ? 0x40L : 0x20L;
                }

                viewModelSaveEnabledLiveDataGetValueViewBindingGetColorNoteAddOffViewModelSaveEnabledLiveDataGetValueViewBindingGetColorApplyOn = ViewDataBinding.getColorFromResource(this.boundButton, viewModelSaveEnabledLiveDataGetValue ? R.color.apply_on : R.color.add_off);
        }
    }
    // Listeners are installed only on a full rebind; they hold this binding rather than the view
    // model, and clicks read the current view model when they fire.
    if ((dirtyFlags & 0x10L) != 0) {

        this.boundImage.setOnClickListener(mCallback2);
        this.boundButton.setOnClickListener(mCallback3);
        TextViewBindingAdapter.setTextWatcher(this.boundInput, null, null, null, textAttrChanged);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        RoundButtonTint.setFillColor(this.boundButton, viewModelSaveEnabledLiveDataGetValueViewBindingGetColorNoteAddOffViewModelSaveEnabledLiveDataGetValueViewBindingGetColorApplyOn);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // TextViewBindingAdapter.setText skips identical text, so writing back the value that
        // textAttrChanged just stored does not restart the cycle.
        TextViewBindingAdapter.setText(this.boundInput, viewModelSkillName);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // Runs when the view model is set or on a full rebind, adding that view model's watcher to
        // the input.
        this.boundInput.addTextChangedListener(viewModelSkillNameWatcher);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        TextViewBindingAdapter.setText(this.boundTitle, viewModelProficiencyLiveDataGetValue);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reads the view model once; with none set, a click does nothing.
    AddSkillVModel viewModel = this.viewModel;

    switch(sourceId) {
      // Id 2 comes from mCallback3 on boundButton, and id 1 from mCallback2 on boundImage.
      case 2: {
        if (viewModel != null) {
            viewModel.save();
        }
        break;
      }
      case 1: {
        if (viewModel != null) {
            viewModel.close();
        }
        break;
      }
    }
  }

}
