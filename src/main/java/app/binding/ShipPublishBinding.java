/*
 * Connects an AddLearnViewModel to a publish form in both directions. executeBindings copies model
 * values into the views, each guarded by a mask over mDirtyFlags: title, content, knowledgeVideo,
 * message text, the canSubmit colour, the visibleFlag visibility and a text watcher. Typed text
 * flows back through three InverseBindingListeners that call the model's setters. Dirty bits come
 * from setViewModel, from property notifications routed through onFieldChange, and from three
 * LiveData objects registered as local fields 0, 2 and 3 during executeBindings. Bit 0x80 comes
 * from invalidateAll and is in every mask, so a full rebind runs every section and is the only
 * path that attaches the click and inverse listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.widget.RoundButtonTint;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddLearnViewModel;

/**
 * Binds an AddLearnViewModel to the publish form. Views at indexes 0-7 are held here, and the rest go
 * to the superclass. Click ids 1 and 2 come back through onClick.
 */
public class ShipPublishBinding extends AddLearnBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8-18 hold the id'd views passed to the superclass. Slots 0-7 hold the views bound
    // here, so mapBindings is asked for 19 slots.
    sViewsWithIds.put(R.id.ll_warm, 8);
    sViewsWithIds.put(R.id.tv_warm, 9);
    sViewsWithIds.put(R.id.recycler_img, 10);
    sViewsWithIds.put(R.id.fl_video, 11);
    sViewsWithIds.put(R.id.img_attachment, 12);
    sViewsWithIds.put(R.id.img_video_delete, 13);
    sViewsWithIds.put(R.id.recycler_file, 14);
    sViewsWithIds.put(R.id.ll_chose_cate, 15);
    sViewsWithIds.put(R.id.ll_chose_img, 16);
    sViewsWithIds.put(R.id.ll_chose_video, 17);
    sViewsWithIds.put(R.id.ll_chose_file, 18);
  }
  // views
  private final QMUIRoundButton button;
  private final DelEditText editContent;
  // writes the title edit text back into the view model
  private InverseBindingListener editTitleTextAttrListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on text changes once a full rebind has installed this listener, reading the view's
      // current text as a String.
      String textTitleTemp = TextViewBindingAdapter.getTextString(editTitle);
      // localize variables for thread safety
      AddLearnViewModel model = viewModel;
      // viewModel != null
      boolean modelJavaLangObjectNull = (model) != (null);
      // The null check and the setter act on the same object. With no model set, the typed title
      // is not stored.
      if (modelJavaLangObjectNull) {
        model.setTitle(((String) (textTitleTemp)));
      }
    }
  };
  // writes the content edit text back into the view model
  private InverseBindingListener editContentTextAttrListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textContentTemp = TextViewBindingAdapter.getTextString(editContent);
      // localize variables for thread safety
      AddLearnViewModel model = viewModel;
      // viewModel != null
      boolean modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {
        model.setContent(((String) (textContentTemp)));
      }
    }
  };
  private final LinearLayout bottomLayout;
  private final ImageView imageView5;
  private final DelEditText editExtra;
  // writes the extra edit text back into the view model
  private InverseBindingListener editExtraTextAttrListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String extraTextString = TextViewBindingAdapter.getTextString(editExtra);
      // localize variables for thread safety
      AddLearnViewModel model = viewModel;
      // viewModel != null
      boolean modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {
        // The extra field is written through setKnowledgeVideo, the same property executeBindings
        // reads back into editExtra.
        model.setKnowledgeVideo(((String) (extraTextString)));
      }
    }
  };
  private final DelEditText editTitle;
  private final LinearLayout rootLayout;
  private final TextView textView;
  private final android.view.View.OnClickListener clickListenerOne;
  private final android.view.View.OnClickListener clickListenerTwo;

  public ShipPublishBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ShipPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, matching the onFieldChange cases: message
    // LiveData (0), view model (1), canSubmit LiveData (2) and visibleFlag LiveData (3).
    super(bindingComponent, root, 4
      , (android.widget.FrameLayout) bindings[11]
      , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[17]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    // Slots 0-7 are each cast to the view type the layout puts there; a mismatch throws
    // ClassCastException here.
    this.button = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
    this.button.setTag(null);
    this.editContent = (com.torverio.base.widget.DelEditText) bindings[4];
    this.editContent.setTag(null);
    this.bottomLayout = (android.widget.LinearLayout) bindings[5];
    this.bottomLayout.setTag(null);
    this.editExtra = (com.torverio.base.widget.DelEditText) bindings[6];
    this.editExtra.setTag(null);
    this.editTitle = (com.torverio.base.widget.DelEditText) bindings[3];
    this.editTitle.setTag(null);
    this.imageView5 = (android.widget.ImageView) bindings[1];
    this.imageView5.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[7];
    this.textView.setTag(null);

    this.setRootTag(root);
    // listeners
    this.clickListenerOne = new ClickHandler(this, 1);
    this.clickListenerTwo = new ClickHandler(this, 2);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is bit 0x80. It replaces pending bits, but every mask in executeBindings contains
      // 0x80, so no section is skipped.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.fenretro.ship.vmodel.AddLearnViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.fenretro.ship.vmodel.AddLearnViewModel ViewModel) {
    // The model becomes local field 1, so its property notifications reach onChangeViewModel. Bit
    // 0x2 is in every model-derived mask, so a new model refreshes every view.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field with no case here returns false, which schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.fenretro.ship.vmodel.AddLearnViewModel) object, fieldId);
      case 2 :
        return onChangeFlagBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Local field 0 is the message LiveData; its bit makes executeBindings re-read the value into
   * textView.
   */
  private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A field id 34 notification sets only 0x10. In executeBindings, 0x92 then matches while 0x83,
   * 0x86, 0xa2, 0x8a, 0xc2 and 0x82 do not, so only editTitle's text is rewritten. BR._all sets
   * 0x2, which refreshes everything derived from the model. Any other id returns false.
   */
  private boolean onChangeViewModel(com.fenretro.ship.vmodel.AddLearnViewModel viewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // title
    else if (fieldId == 34) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // content
    else if (fieldId == 5) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // knowledgeVideo
    else if (fieldId == 15) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 2 is the canSubmit LiveData; bit 0x4 re-reads it and recolours the button.
   */
  private boolean onChangeFlagBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local field 3 is the visibleFlag LiveData; bit 0x8 re-reads it and sets bottomLayout's
   * visibility.
   */
  private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fenretro.ship.vmodel.AddLearnViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelMessageValue = null;
    int colorAddOff = 0;
    java.lang.String viewModelContent = null;
    int viewModelVisibleFlagViewGONE = 0;
    java.lang.String viewModelKnowledgeVideo = null;
    SearchTextWatcher viewModelTextWatcher = null;

    // 0xff is the union of bits 0-7, so this passes whenever any tracked flag is pending.
    if ((dirtyFlags & 0xffL) != 0) {
        // 0x92 is rebind all (0x80), title (0x10) and viewModel (0x02). Each inner mask below
        // joins a field's own bit with those two in the same way.
        if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            LiveData<java.lang.String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Registering on every pass moves observation to whatever LiveData the model returns
            // now. A null argument drops the old registration.
            updateLiveDataRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                // read viewModel.message.value
                viewModelMessageValue = viewModelMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            LiveData<java.lang.Boolean> viewModelCanSubmit = null;
            if (viewModel != null) {
                // read viewModel.canSubmit
                viewModelCanSubmit = viewModel.getCanSubmit();
            }
            updateLiveDataRegistration(2, viewModelCanSubmit);
            // safeUnbox turns a missing LiveData or a null value into false, which gives
            // R.color.add_off. Only a true value selects R.color.apply_on.
            boolean canSubmit = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            if ((dirtyFlags & 0x86L) != 0) {
                // These bits go only into the local copy, marking which branch the condition took.
                // mDirtyFlags was already cleared and is not touched.
                dirtyFlags |= canSubmit ? 0x200L : 0x100L;
            }
            // read viewModel.canSubmit == true ? @color/apply_on : @color/add_off
            colorAddOff = ViewDataBinding.getColorFromResource(button, canSubmit ? R.color.apply_on : R.color.add_off);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.getContent();
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            LiveData<java.lang.Boolean> viewModelVisibleFlag = null;
            if (viewModel != null) {
                // read viewModel.visibleFlag
                viewModelVisibleFlag = viewModel.getVisibleFlag();
            }
            updateLiveDataRegistration(3, viewModelVisibleFlag);
            // A null or false visibleFlag gives View.GONE for bottomLayout; true gives
            // View.VISIBLE.
            boolean visibleFlag = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.getValue() : null);
            if ((dirtyFlags & 0x8aL) != 0) {
                dirtyFlags |= visibleFlag ? 0x800L : 0x400L;
            }
            // read viewModel.visibleFlag == true ? View.VISIBLE : View.GONE
            viewModelVisibleFlagViewGONE = visibleFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.knowledgeVideo
                viewModelKnowledgeVideo = viewModel.getKnowledgeVideo();
            }
        }
        // The text watcher has no bit of its own, so it is read only on a full rebind or a model
        // change (0x82).
        if ((dirtyFlags & 0x82L) != 0) {
            if (viewModel != null) {
                // read viewModel.textWatcher
                viewModelTextWatcher = viewModel.getTextWatcher();
            }
        }
    }

    // Only a full rebind reaches this block, so click listeners and inverse text listeners are
    // attached after invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
      this.imageView5.setOnClickListener(this.clickListenerOne);
      this.button.setOnClickListener(this.clickListenerTwo);
      // The only non-null argument is the inverse listener, which is notified when the text
      // changes and pushes it into the model.
      TextViewBindingAdapter.setTextWatcher(this.editTitle, null, null, null, this.editTitleTextAttrListener);
      TextViewBindingAdapter.setTextWatcher(this.editContent, null, null, null, this.editContentTextAttrListener);
      TextViewBindingAdapter.setTextWatcher(this.editExtra, null, null, null, this.editExtraTextAttrListener);
    }
    if ((dirtyFlags & 0x86L) != 0) {
        RoundButtonTint.setFillColor(this.button, colorAddOff);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value that just came from typing is not written back over it.
        TextViewBindingAdapter.setText(this.editTitle, viewModelTitle);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // The view model's watcher is added to both title and content on every full rebind or model
      // change.
      this.editTitle.addTextChangedListener(viewModelTextWatcher);
      this.editContent.addTextChangedListener(viewModelTextWatcher);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        TextViewBindingAdapter.setText(this.editContent, viewModelContent);
    }
    if ((dirtyFlags & 0x8aL) != 0) {
        // When this mask is clear, bottomLayout keeps its earlier visibility.
        this.bottomLayout.setVisibility(viewModelVisibleFlagViewGONE);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.editExtra, viewModelKnowledgeVideo);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        // The message text is rewritten when its LiveData changes (0x1), on a model change or on a
        // full rebind.
        TextViewBindingAdapter.setText(this.textView, viewModelMessageValue);
    }
  }
  // callback impls
  @Override
  public final void onClick(int id, android.view.View callbackArg_0) {


    // Both branches copy the model into a local first; with no model set, either click is ignored.
    if(id == 1) {
      // localize variables for thread safety
      // viewModel
      AddLearnViewModel viewModelJavaLangObjectNull = viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
      if (viewModelJavaLangObjectNull1) {


        viewModelJavaLangObjectNull.close();
      }
    }
    else if(id == 2) {
      // localize variables for thread safety
      // viewModel
      AddLearnViewModel viewModelJavaLangObjectNull = viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
      if (viewModelJavaLangObjectNull1) {


        viewModelJavaLangObjectNull.submit();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.message
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.canSubmit
      flag 3 (0x8L): viewModel.visibleFlag
      flag 4 (0x10L): viewModel.title
      flag 5 (0x20L): viewModel.content
      flag 6 (0x40L): viewModel.knowledgeVideo
      flag 7 (0x80L): rebind all
      flag 8 (0x100L): viewModel.canSubmit == false
      flag 9 (0x200L): viewModel.canSubmit == true
      flag 10 (0x400L): viewModel.visibleFlag == false
      flag 11 (0x800L): viewModel.visibleFlag == true
    flag mapping end*/
}
