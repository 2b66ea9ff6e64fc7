/*
 * Binds one cart row: an on/off image chosen by a GoodsCartList's chose flag, its nickname text,
 * and two click targets that forward to a ShopCartVModel. Each setter marks a bit in dirtyFlags
 * (0x1 for the view model, 0x2 for the cart item, 0x4 for a full invalidation) and calls
 * requestRebind. The runtime later runs executeBindings, which takes and clears the mask and
 * updates only the views tied to the set bits. Clicks pass through two ClickHandler instances into
 * onClick, which reads the current variables and skips the call when one it needs is null.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsCartList;
import com.fenretro.ship.vmodel.ShopCartVModel;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickHandler;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsCartItemBinding7 extends GoodsCartBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler_meet has an id but no binding expression, so mapBindings puts it in slot 4 of the
    // bindings array; the constructor hands that slot to the parent as the RecyclerView.
    sViewsWithIds.put(R.id.recycler_meet, 4);
  }

  // views
  private final QMUIRoundLinearLayout sexLayout;
  private final TextView nicknameText;
  private final View.OnClickListener adminClickListener;
  private final View.OnClickListener itemClickListener;

  // internal values
  private long dirtyFlags = -1L;

  public GoodsCartItemBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GoodsCartItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (QMUIRoundLinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.image.setTag(null);
    this.layout.setTag(null);
    this.nicknameText = (TextView) bindings[2];
    this.nicknameText.setTag(null);
    this.sexLayout = (QMUIRoundLinearLayout) bindings[3];
    this.sexLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.adminClickListener = new ClickHandler(this, 1);
    this.itemClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  private boolean onViewModelChange(ShopCartVModel viewModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty; property-level notifications
    // return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setGoodsCart((GoodsCartList) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ShopCartVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsCart(GoodsCartList GoodsCart) {
    // The item is stored but not registered for observation. Changes made later inside the same
    // object only show once it is set again or the binding is invalidated.
    this.goodsCart = GoodsCart;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ShopCartVModel ViewModel) {
    // Replaces whatever model was observed at local id 0 with this one, so its notifications reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x4 alone still passes the 0x6 test in executeBindings, so
      // the text, the image and the listeners are all refreshed.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * callback impl
   */
  @Override
  public final void onClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        ShopCartVModel viewModel = this.viewModel;
        // goodsCart != null
        boolean goodsCartJavaLangObjectNull = false;
        // goodsCart
        GoodsCartList goodsCart = this.goodsCart;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        goodsCartJavaLangObjectNull = (goodsCart) != (null);
        if (viewModelJavaLangObjectNull) {
          if (goodsCartJavaLangObjectNull) {
            // Nothing happens when either the model or the item is null.
            viewModel.toStoreByAdmin(goodsCart.getAdmin_id());
          }
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ShopCartVModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.toStoreList();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean goodsCartChose = false;
    Drawable goodsCartChoseJavaLangObjectNullImageViewAndroidDrawableImageViewAndroidDrawableSp_sex_on = null;
    // goodsCart != null
    boolean goodsCartJavaLangObjectNull = false;
    // goodsCart.chose
    boolean goodsCartChose1 = false;
    // goodsCart
    GoodsCartList goodsCart = this.goodsCart;
    // goodsCart.nickname
    String goodsCartNickname = null;


    // With a null item, chose stays false and the nickname stays null, so the image gets
    // sp_sex_off and the text is cleared.
    goodsCartJavaLangObjectNull = (goodsCart) != (null);
    if ((dirtyFlags & 0x6L) != 0) {

        if (goodsCartJavaLangObjectNull) {
          goodsCartChose1 = goodsCart.getChose();
          goodsCartNickname = goodsCart.getNickname();
        }
      if ((dirtyFlags & 0x6L) != 0) {
        if (goodsCartChose1) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        goodsCartChose = goodsCartChose1;
        // read goodsCart.chose ? @drawable/sp_sex_on : @drawable/sp_sex_off
        goodsCartChoseJavaLangObjectNullImageViewAndroidDrawableImageViewAndroidDrawableSp_sex_on = AppCompatResources.getDrawable(image.getContext(), goodsCartChose ? R.drawable.sp_sex_on : R.drawable.sp_sex_off);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.image, goodsCartChoseJavaLangObjectNullImageViewAndroidDrawableImageViewAndroidDrawableSp_sex_on);
        TextViewBindingAdapter.setText(this.nicknameText, goodsCartNickname);
    }
    // Only invalidateAll sets bit 0x4, so listeners are attached on the first pass and after each
    // invalidateAll, not on ordinary variable changes. For example, a mask of 0x2 updates the
    // image and the text but skips this block.
    if ((dirtyFlags & 0x4L) != 0) {
        this.nicknameText.setOnClickListener(adminClickListener);
        this.sexLayout.setOnClickListener(itemClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model registered in setViewModel; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onViewModelChange((ShopCartVModel) object, fieldId);
    }
      return false;
  }

}
