/*
 * Keeps a goods-detail screen in step with a ShopDetailVModel. The view model and five of its
 * LiveData values each own one bit in mDirtyFlags, and onFieldChange or setViewModel sets that bit
 * when something changes. executeBindings takes and clears the bits under the object lock. It then
 * re-reads only the LiveData whose own bit, the view-model bit or the full-rebind bit is set, and
 * pushes text, a collection drawable and click listeners into the views. The three click listeners
 * come back through onClick with ids 1 to 3, which call into the view model only when one is
 * bound.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.ShopDetailVModel;

import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickHandler;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class GoodsDetailBinding extends ActivityShopDetailBinding
        implements ClickHandler.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expression, placed in binding slots 10 to 26 so the base
     * class can hold them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvValue;
    private final TextView tvUnit;
    private final LinearLayout llRoot;
    private final LinearLayout llCollect;
    private final TextView tvStock;
    private final TextView tvPriceSelling;
    private final TextView tvContent;
    private final LinearLayout llService;
    private final ImageView imgGoods;
    /**
     * Created once in the constructor with ids 2, 3 and 1, which must match the cases in onClick.
     */
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackOne;
    /**
     * Bits: 0x1 view model, 0x2 unit, 0x4 price, 0x8 goods, 0x10 content, 0x20 collection state,
     * 0x40 full rebind. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x40 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // The slot numbers continue after 0 to 9, which mapBindings fills from the layout's tagged
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_scroll, 10);
        sViewsWithIds.put(R.id.ll_one, 11);
        sViewsWithIds.put(R.id.tv_one, 12);
        sViewsWithIds.put(R.id.lin_one, 13);
        sViewsWithIds.put(R.id.ll_two, 14);
        sViewsWithIds.put(R.id.tv_two, 15);
        sViewsWithIds.put(R.id.lin_two, 16);
        sViewsWithIds.put(R.id.img_share, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.expandTextView, 19);
        sViewsWithIds.put(R.id.ll_spec, 20);
        sViewsWithIds.put(R.id.tv_spec, 21);
        sViewsWithIds.put(R.id.ll_chose_address, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.ll_kefu, 24);
        sViewsWithIds.put(R.id.tv_add_card, 25);
        sViewsWithIds.put(R.id.tv_add_buy, 26);
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 27-entry array indexed by those
        // slots; the private constructor only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, ids 0 to 5, shared by onFieldChange and
        // the registration calls. Slot 2 is handed to the base class as imageFirst, which later
        // receives the collection drawable.
        super(bindingComponent, root, 6
                , (ExpandableTextView) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[17]
                , (View) bindings[13]
                , (View) bindings[16]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[14]
                , (NestedScrollView) bindings[10]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (ViewPager) bindings[18]
        );
        // Clears the tag that was used to locate the view while mapping.
        this.imageFirst.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.imgGoods = (ImageView) bindings[1];
        this.imgGoods.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        this.tvUnit = (TextView) bindings[4];
        this.tvUnit.setTag(null);
        this.tvPriceSelling = (TextView) bindings[5];
        this.tvPriceSelling.setTag(null);
        this.tvStock = (TextView) bindings[6];
        this.tvStock.setTag(null);
        this.tvContent = (TextView) bindings[7];
        this.tvContent.setTag(null);
        this.llCollect = (LinearLayout) bindings[8];
        this.llCollect.setTag(null);
        this.llService = (LinearLayout) bindings[9];
        this.llService.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackTwo = new ClickHandler(this, 2);
        mCallbackThree = new ClickHandler(this, 3);
        mCallbackOne = new ClickHandler(this, 1);
        // Forces a full first pass, so every value is read and the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is in every mask that executeBindings
            // tests. requestRebind only schedules the pass; it does not run it here.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true return makes the base class schedule a rebind; unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ShopDetailVModel) object, fieldId);
            case 1:
                return onUnitChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onPriceChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onGoodsChanged((MutableLiveData<GoodsList>) object, fieldId);
            case 4:
                return onContentChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onCollectionStateChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(ShopDetailVModel ViewModel, int fieldId) {
        // LiveData and whole-object notifications arrive with BR._all. Any other property id
        // returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with viewModel.getQuantity(), whose value ends up in tvValue.
     */
    private boolean onUnitChanged(MutableLiveData<String> unit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with viewModel.getInputText(), which feeds tvUnit.
     */
    private boolean onPriceChanged(MutableLiveData<String> price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the goods LiveData, which feeds both tvPriceSelling and tvContent.
     */
    private boolean onGoodsChanged(MutableLiveData<GoodsList> goods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.getStatusText(), which feeds tvStock.
     */
    private boolean onContentChanged(MutableLiveData<String> content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 drives which drawable imageFirst shows.
     */
    private boolean onCollectionStateChanged(MutableLiveData<Integer> collectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShopDetailVModel ViewModel) {
        // Moves the slot 0 registration to the new view model. Bit 0x1 is in all five value masks,
        // so every LiveData is fetched again from the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable collectionStateInt0DrawableRDrawableSpStartOnImgGoodsGetContextDrawableRDrawableSpStartOff = null;
        String viewModelUnitGetValue = null;
        String goodsPrice_selling = null;
        String goodsContent = null;
        String stringBuilder = null;
        String viewModelStatusGetValue = null;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopDetailVModel viewModel = this.viewModel;

        // 0x7f covers every bit from 0x1 to 0x40, so the value blocks are skipped when no bit is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 is full rebind 0x40, unit 0x2 and view model 0x1. If only the price bit 0x4 is
            // set, this block is skipped and tvValue keeps its text.
            if ((dirtyFlags & 0x43L) != 0) {
                LiveData<String> viewModelUnit = null;
                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.getQuantity();
                }
                // Re-registering each pass moves the observer to whatever LiveData the current
                // view model returns; with no view model, slot 1 stops observing.
                updateLiveDataRegistration(1, viewModelUnit);

                if (viewModelUnit != null) {
                    viewModelUnitGetValue = viewModelUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                LiveData<String> viewModelUnit1 = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelUnit1 = viewModel.getInputText();
                }
                updateLiveDataRegistration(2, viewModelUnit1);

                // read ("/") + (viewModelUnit1.getValue())
                stringBuilder = ("/") + (viewModelUnit1 != null ? viewModelUnit1.getValue() : null);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<GoodsList> viewModelGoods = null;
                GoodsList viewModelGoodsGetValue = null;
                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoods = viewModel.getGoods();
                }
                updateLiveDataRegistration(3, viewModelGoods);

                if (viewModelGoods != null) {
                    viewModelGoodsGetValue = viewModelGoods.getValue();
                }

                // With no goods value, price and content stay null and both text views receive
                // null.
                if (viewModelGoodsGetValue != null) {
                    goodsContent = viewModelGoodsGetValue.getContent();
                    goodsPrice_selling = viewModelGoodsGetValue.getPrice_selling();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatusText();
                }
                updateLiveDataRegistration(4, viewModelStatus);

                if (viewModelStatus != null) {
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> collectionState = null;
                if (viewModel != null) {
                    // read viewModel.collectionState
                    collectionState = viewModel.getCollectionState();
                }
                updateLiveDataRegistration(5, collectionState);

                // safeUnbox turns a null Integer into 0. Only a value of exactly 1 selects
                // sp_start_on; null, 0 or any other number selects sp_start_off.
                boolean collectionStateInt01 = ViewDataBinding.safeUnbox(collectionState != null ? collectionState.getValue() : null) == 1;
                if((dirtyFlags & 0x61L) != 0) {
                    if(collectionStateInt01) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The drawable is resolved with the context of imageFirst, the same view it is
                // applied to below.
                collectionStateInt0DrawableRDrawableSpStartOnImgGoodsGetContextDrawableRDrawableSpStartOff = AppCompatResources.getDrawable(imageFirst.getContext(), collectionStateInt01 ? R.drawable.sp_start_on : R.drawable.sp_start_off);
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageFirst, collectionStateInt0DrawableRDrawableSpStartOnImgGoodsGetContextDrawableRDrawableSpStartOff);
        }
        // The listeners never change, so they are attached only on a full rebind, first triggered
        // by the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imgGoods.setOnClickListener(this.mCallbackOne);
            this.llCollect.setOnClickListener(this.mCallbackTwo);
            this.llService.setOnClickListener(this.mCallbackThree);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, viewModelUnitGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, stringBuilder);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceSelling, goodsPrice_selling);
            TextViewBindingAdapter.setText(this.tvContent, goodsContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvStock, viewModelStatusGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickHandler: 1 comes from imgGoods, 2 from llCollect,
        // 3 from llService. A click before any view model is bound does nothing.
        switch(sourceId) {
            case 3: {
                final boolean viewModelNull23 = viewModel != null;
                if (viewModelNull23) {
                    viewModel.openShopCart();
                }
                break;
            }
            case 2: {
                final boolean viewModelNull12 = viewModel != null;
                if (viewModelNull12) {
                    viewModel.openStore();
                }
                break;
            }
            case 1: {
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.close();
                }
                break;
            }
        }
    }
    // End Listener Callback Methods
}
