/*
 * Binds the home screen to a HomeOneViewModel. The marquee title shows the searchHint LiveData,
 * the second text shows a temperature range built from tempMax and tempMin, and seventeen
 * clickable views pass taps through ClickHandler callbacks to the view model's open methods. The
 * view model is local field 1 with bit 0x2. executeBindings registers tempMin, searchHint and
 * tempMax as fields 0, 2 and 3, whose callbacks set bits 0x1, 0x4 and 0x8. Click listeners are
 * attached only on a full rebind (0x10), while each text is refreshed whenever a bit in its mask
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.view.MarqueeTextView;
import com.fenretro.ship.vmodel.HomeOneViewModel;
import callback.ClickHandler;

public class HomeBinding2 extends FragmentHomeOneBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 0x1, 0x4, 0x8: observed LiveData fields, 0x2: view model, 0x10: full rebind
    private long mDirtyFlags = -1L;
    private final FrameLayout rootFrame;
    /**
     * Each listener wraps one callback id, and the field number does not match it (clickListener1
     * carries id 14). To trace a tap, follow the ClickHandler argument, not the field name.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener13;
    private final View.OnClickListener clickListener14;
    private final View.OnClickListener clickListener15;
    private final View.OnClickListener clickListener16;
    private final View.OnClickListener clickListener17;
    // views
    private final LinearLayout shortcutLayout1;
    private final LinearLayout shortcutLayout2;
    private final LinearLayout shortcutLayout3;
    private final LinearLayout shortcutLayout4;
    private final LinearLayout shortcutLayout5;
    private final LinearLayout shortcutLayout6;
    private final LinearLayout shortcutLayout7;
    private final LinearLayout shortcutLayout8;
    private final LinearLayout shortcutLayout9;
    private final LinearLayout shortcutLayout10;

    private final QMUIRoundLinearLayout roundCardOne;
    private final QMUIRoundLinearLayout roundCardTwo;

    private final LinearLayout bottomLayout1;
    private final LinearLayout bottomLayout2;
    private final LinearLayout bottomLayout3;

    private final MarqueeTextView marqueeTitle;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 slots: the static id map fills indices 20 to 30, and indices 0 to 19 are the bound
        // views cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, ids 0 to 3, as handled in onFieldChange.
        super(bindingComponent, root, 4
                // appbar
                , (AppBarLayout) bindings[21]
                // banner
                , (BGABanner) bindings[24]
                // grid view
                , (GridView) bindings[28]
                // img one
                , (ImageView) bindings[23]
                // ll_jia
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[1]
                // ll_real
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[2]
                // rv
                , (RecyclerView) bindings[30]
                // refresh
                , (SwipeRefreshLayout) bindings[29]
                , (SwipeRefreshLayout) bindings[20]
                // srcollview
                , (HorizontalScrollView) bindings[27]
                // city
                , (TextView) bindings[22]
                // second
                , (TextView) bindings[3]
        );
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.shortcutLayout1 = (LinearLayout) bindings[10];
        this.shortcutLayout1.setTag(null);
        this.shortcutLayout2 = (LinearLayout) bindings[11];
        this.shortcutLayout2.setTag(null);
        this.shortcutLayout3 = (LinearLayout) bindings[12];
        this.shortcutLayout3.setTag(null);
        this.shortcutLayout4 = (LinearLayout) bindings[13];
        this.shortcutLayout4.setTag(null);
        this.shortcutLayout5 = (LinearLayout) bindings[14];
        this.shortcutLayout5.setTag(null);
        this.shortcutLayout6 = (LinearLayout) bindings[15];
        this.shortcutLayout6.setTag(null);
        this.shortcutLayout7 = (LinearLayout) bindings[16];
        this.shortcutLayout7.setTag(null);
        this.shortcutLayout8 = (LinearLayout) bindings[17];
        this.shortcutLayout8.setTag(null);
        this.shortcutLayout9 = (LinearLayout) bindings[18];
        this.shortcutLayout9.setTag(null);
        this.shortcutLayout10 = (LinearLayout) bindings[19];
        this.shortcutLayout10.setTag(null);
        this.roundCardOne = (QMUIRoundLinearLayout) bindings[4];
        this.roundCardOne.setTag(null);
        this.roundCardTwo = (QMUIRoundLinearLayout) bindings[5];
        this.roundCardTwo.setTag(null);
        this.marqueeTitle = (MarqueeTextView) bindings[6];
        this.marqueeTitle.setTag(null);
        this.bottomLayout1 = (LinearLayout) bindings[7];
        this.bottomLayout1.setTag(null);
        this.bottomLayout2 = (LinearLayout) bindings[8];
        this.bottomLayout2.setTag(null);
        this.bottomLayout3 = (LinearLayout) bindings[9];
        this.bottomLayout3.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickHandler(this, 14);
        this.clickListener2 = new ClickHandler(this, 4);
        this.clickListener3 = new ClickHandler(this, 12);
        this.clickListener4 = new ClickHandler(this, 2);
        this.clickListener5 = new ClickHandler(this, 10);
        this.clickListener6 = new ClickHandler(this, 8);
        this.clickListener7 = new ClickHandler(this, 6);
        this.clickListener8 = new ClickHandler(this, 16);
        this.clickListener9 = new ClickHandler(this, 5);
        this.clickListener10 = new ClickHandler(this, 3);
        this.clickListener11 = new ClickHandler(this, 15);
        this.clickListener12 = new ClickHandler(this, 1);
        this.clickListener13 = new ClickHandler(this, 13);
        this.clickListener14 = new ClickHandler(this, 11);
        this.clickListener15 = new ClickHandler(this, 9);
        this.clickListener16 = new ClickHandler(this, 17);
        this.clickListener17 = new ClickHandler(this, 7);
        // Leaves only bit 0x10 set, so the first pass attaches every listener and fills both
        // texts.
        invalidateAll();
    }

    private boolean onChangeViewModel(HomeOneViewModel viewModel, int fieldId) {
        // Only whole-object changes of the view model are tracked. A single property change sets
        // no bit here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for local field 3, the tempMax LiveData.
     */
    private boolean onChangeTextLiveData8(MutableLiveData<String> textLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for local field 0, the tempMin LiveData.
     */
    private boolean onChangeTextLiveData1(MutableLiveData<String> textLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback for local field 2, the searchHint LiveData.
     */
    private boolean onChangeTextLiveData4(MutableLiveData<String> textLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 36 is the only variable this layout accepts. Any other id returns false, so the
            // caller can tell the value was not applied.
            case 36 :
                setViewModel((HomeOneViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(HomeOneViewModel ViewModel) {
        // Moves the field 1 registration to the new object, so only the current view model's
        // changes set bit 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration calls: 0 is tempMin, 1 is the view model, 2 is
        // searchHint and 3 is tempMax.
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData1((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((HomeOneViewModel) object, fieldId);
            case 2 :
                return onChangeTextLiveData4((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTextLiveData8((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // Read once into a local so every case checks and calls the same reference. With no view
        // model, each tap is ignored.
        HomeOneViewModel viewModel = this.viewModel;
        switch (callbackId) {
            // Worked example: layoutOne holds clickListener12, which is built with id 1, so a tap
            // on it lands here and calls openCity.
            case 1:
                if (viewModel != null) {
                    viewModel.openCity();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.openWeather();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.openSearchKey();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.openMsg();
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.openNatural();
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.openPurchase();
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.openBids();
                }
                break;
            // Duplicate targets: ids 8 and 13 both call openLabor, 11 and 14 call openJourn, 12
            // and 15 call openRepair, 6 and 16 call openPurchase, and 9 and 17 call openPool.
            case 8:
                if (viewModel != null) {
                    viewModel.openLabor();
                }
                break;
            case 9:
                if (viewModel != null) {
                    viewModel.openPool();
                }
                break;
            case 10:
                if (viewModel != null) {
                    viewModel.openLearn();
                }
                break;
            case 11:
                if (viewModel != null) {
                    viewModel.openJourn();
                }
                break;
            case 12:
                if (viewModel != null) {
                    viewModel.openRepair();
                }
                break;
            case 13:
                if (viewModel != null) {
                    viewModel.openLabor();
                }
                break;
            case 14:
                if (viewModel != null) {
                    viewModel.openJourn();
                }
                break;
            case 15:
                if (viewModel != null) {
                    viewModel.openRepair();
                }
                break;
            case 16:
                if (viewModel != null) {
                    viewModel.openPurchase();
                }
                break;
            case 17:
                if (viewModel != null) {
                    viewModel.openPool();
                }
                break;
            // Any id outside 1 to 17 does nothing.
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeOneViewModel viewModel = this.viewModel;
        String searchHint = null;
        String temp = null;
        // 0x1f covers every bit, so nothing is read when no input changed.
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x1b is full rebind, tempMax, view model and tempMin. Both LiveData are fetched and
            // registered again together, because the one text depends on both.
            if ((dirtyFlags & 0x1b) != 0) {
                LiveData<String> tempMin;
                LiveData<String> tempMax;
                if (viewModel != null) {
                    tempMin = viewModel.getTempMin();
                    tempMax = viewModel.getTempMax();
                } else {
                    tempMin = null;
                    tempMax = null;
                }
                // Registering null, which happens when there is no view model, drops that field's
                // observer.
                updateLiveDataRegistration(0, tempMin);
                updateLiveDataRegistration(3, tempMax);
                String tempMinValue = tempMin != null ? tempMin.getValue() : null;
                // Built max first, then min. With tempMax "30" and tempMin "18" the text is
                // 30°～18°. A missing LiveData or a null value is joined in as the word null.
                temp = (tempMax != null ? tempMax.getValue() : null) + "°～";
                temp = temp + tempMinValue;
                temp = temp + "°";
            }
            // 0x16 is full rebind, searchHint and view model.
            if ((dirtyFlags & 0x16) != 0) {
                LiveData<String> searchHintData = viewModel != null ? viewModel.getSearchHint() : null;
                updateLiveDataRegistration(2, searchHintData);
                if (searchHintData != null) {
                    searchHint = searchHintData.getValue();
                }
            }
        }
        // Listeners are set only on a full rebind and stay attached. Each tap reads the current
        // view model, so swapping the view model does not require attaching them again.
        if ((dirtyFlags & 0x10) != 0) {
            // Mapping: layoutOne gets id 1, layoutThree id 2, roundCardOne id 3, roundCardTwo id
            // 4, the bottom layouts 1 to 3 get ids 5 to 7, and shortcut layouts 1 to 10 get ids 8
            // to 17 in order.
            this.layoutOne.setOnClickListener(this.clickListener12);
            this.layoutThree.setOnClickListener(this.clickListener4);
            this.shortcutLayout1.setOnClickListener(this.clickListener6);
            this.shortcutLayout2.setOnClickListener(this.clickListener15);
            this.shortcutLayout3.setOnClickListener(this.clickListener5);
            this.shortcutLayout4.setOnClickListener(this.clickListener14);
            this.shortcutLayout5.setOnClickListener(this.clickListener3);
            this.shortcutLayout6.setOnClickListener(this.clickListener13);
            this.shortcutLayout7.setOnClickListener(this.clickListener1);
            this.shortcutLayout8.setOnClickListener(this.clickListener11);
            this.shortcutLayout9.setOnClickListener(this.clickListener8);
            this.shortcutLayout10.setOnClickListener(this.clickListener16);
            this.roundCardOne.setOnClickListener(this.clickListener10);
            this.roundCardTwo.setOnClickListener(this.clickListener2);
            this.bottomLayout1.setOnClickListener(this.clickListener9);
            this.bottomLayout2.setOnClickListener(this.clickListener7);
            this.bottomLayout3.setOnClickListener(this.clickListener17);
        }
        if ((dirtyFlags & 0x16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeTitle, searchHint);
        }
        if ((dirtyFlags & 0x1b) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, temp);
        }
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

    static {
        sIncludes = null;
        // Slots 20 to 30 are located by view id. Slots 0 to 19 have no entry here and are filled
        // from the bound views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.refreshTo, 20);
        sViewsWithIds.put(com.fenretro.ship.R.id.appbar, 21);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_city, 22);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_one, 23);
        sViewsWithIds.put(com.fenretro.ship.R.id.banner, 24);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_real, 25);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_jia, 26);
        sViewsWithIds.put(com.fenretro.ship.R.id.srcollview, 27);
        sViewsWithIds.put(com.fenretro.ship.R.id.gridview, 28);
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 29);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 30);
    }
}
