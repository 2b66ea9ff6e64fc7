/*
 * Concrete binding for a message detail layout driven by an ArticleDetailVModel. It shows or hides
 * an inner layout from the model's isRead LiveData, and fills two text views with the title and
 * creation time from the model's MsgList LiveData. setViewModel, LiveData changes and
 * invalidateAll each set a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then recomputes only the views whose mask overlaps them. The content text view and the
 * web view belong to the parent binding and are not written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MsgList;
import com.fenretro.ship.vmodel.ArticleDetailVModel;

public class MessageItemBinding2 extends ArticleDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views that have ids but no expressions take slots 4 and 5, while slots 0 to 3 hold the
   * tagged views bound below, so mapBindings gets six slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.web_content, 5);
  }
  // views
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;

  public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: 0 for the isRead LiveData, 1 for the MsgList LiveData and 2 for the
    // view model itself.
    super(bindingComponent, root, 3
        , (TextView) bindings[4]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x8. That bit is inside both masks 0xd and 0xe, so the next pass refreshes
      // the visibility and both texts.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ArticleDetailVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ArticleDetailVModel viewModel) {
    // Registers the model in slot 2 before storing it, so its whole-object change notices reach
    // onChangeViewModel. Bit 0x4 then makes both view groups recompute.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMsgList((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.MsgList>) object, fieldId);
      case 2 :
        return onChangeViewModel((ArticleDetailVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ArticleDetailVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Like the other handlers, this reacts only to BR._all, the field id that LiveData changes
   * arrive with.
   */
  private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMsgList(androidx.lifecycle.MutableLiveData<MsgList> MsgList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that lands during binding sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMsgListTitle = null;
    int loadingViewVisibilityInt = 0;
    androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.MsgList> dataMsgList = null;
    java.lang.String dataMsgListCreateAt = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
    boolean loadingBoolean = false;
    com.fenretro.ship.vmodel.ArticleDetailVModel viewModel = this.viewModel;
    com.fenretro.ship.model.MsgList msgList = null;

    // 0xf covers the four input bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd is isRead (0x1), view model (0x4) and invalidate-all (0x8), so a change to the
        // MsgList alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getIsRead()
                loading = viewModel.isRead();
            }
            // Re-registers slot 0 on every pass so the binding watches the current model's
            // LiveData; a null model gives a null LiveData here, which drops the old registration.
            updateLiveDataRegistration(0, loading);


            // read viewModel.getIsRead().getValue()
            loadingBoolean = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.getIsRead().getValue() ? View.VISIBLE : View.GONE
                loadingViewVisibilityInt = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe is MsgList (0x2), view model (0x4) and invalidate-all (0x8). For example, flags
        // of 0x1 alone give 0x1 & 0xe = 0, so the texts are not touched.
        if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.getMsgList()
                dataMsgList = viewModel.getMsgList();
            }
            updateLiveDataRegistration(1, dataMsgList);


            if (dataMsgList != null) {
                // read viewModel.getMsgList().getValue()
                msgList = dataMsgList.getValue();
            }


            // With no model, no LiveData or no current value, title and creation time stay null
            // and the text views receive null.
            if (msgList != null) {
                // read viewModel.getMsgList().getValue().title
                dataMsgListTitle = msgList.getTitle();
                // read viewModel.getMsgList().getValue().createAt
                dataMsgListCreateAt = msgList.getCreateAt();
            }
        }
    }
    // Views are written only under the same masks used above, so the default 0 or null of a block
    // that was skipped is never written.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView1.setVisibility(loadingViewVisibilityInt);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // TextViewBindingAdapter.setText returns early when the new text matches the current one,
        // so unchanged text is not reset.
        TextViewBindingAdapter.setText(this.mboundView2, dataMsgListTitle);
        TextViewBindingAdapter.setText(this.mboundView3, dataMsgListCreateAt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getIsRead()
      flag 1 (0x2L): viewModel.getMsgList()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.getIsRead() is false (View.GONE)
      flag 5 (0x20L): viewModel.getIsRead() is true (View.VISIBLE)
    flag mapping end*/
}
