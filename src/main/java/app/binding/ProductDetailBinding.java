/*
 * Binds the collection-detail layout to an AllCollectDetailsVModel, its MyTibetaDetails LiveData
 * and an Integer LiveData. Text views are filled from the details record, and the integer decides
 * which of two layouts is visible. Three local observable slots feed onFieldChange: 0 the view
 * model, 1 the details LiveData, 2 the integer LiveData, each setting its own dirty bit.
 * executeBindings splits its work by mask: a details change refreshes only text, an integer change
 * only visibility, and a model change or full invalidation both. Three click listeners route into
 * onClick, which either copies the collectors hash through the view model or asks it to close the
 * activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyTibetaDetails;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.vmodel.AllCollectDetailsVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class ProductDetailBinding extends ActivityAllCollectDetailsBinding implements ClickHandler.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView createTimeText;
    private final ImageView leftIcon;
    /**
     * Built with source id 3, which closes the activity; executeBindings attaches it to rightIcon.
     */
    private final android.view.View.OnClickListener leftClickListener;
    private final ImageView rightIcon;
    private final TextView priceText;
    private final TextView priceTextTwo;
    private final TextView nameText;
    private final TextView tagText;
    private final TextView collectorsHashText;
    private final ImageView closeIcon;
    /**
     * Built with source id 1, the clipboard copy of the collectors hash; executeBindings attaches
     * it to closeIcon.
     */
    private final android.view.View.OnClickListener closeClickListener;
    private final TextView memberNameText;
    private final TextView createAtText;
    private final TextView buyNoticeText;
    private final TextView warmPromptText;
    /**
     * Built with source id 2, which closes the activity; executeBindings attaches it to leftIcon.
     */
    private final android.view.View.OnClickListener buyClickListener;
    private final LinearLayout priceLayout;
    private final LinearLayout secondLayout;
    /**
     * Bit 0x1 is the view model, 0x2 the details LiveData, 0x4 the integer LiveData and 0x8 a full
     * invalidation; each is changed under the binding's lock.
     */
    private long dirtyFlags;

    public ProductDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // 27 is the view array size: indices 0 to 15 are the tagged views and 16 to 26 the
        // id-mapped views from the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, ProductDetailBinding.sIncludes, ProductDetailBinding.sViewsWithIds));
    }

    private boolean onChangeViewModel(final AllCollectDetailsVModel allCollectDetailsVModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTibet(final MutableLiveData<MyTibetaDetails> detailsLive, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The integer LiveData is the one the view model returns from getBuyStatusLive; its value
     * picks the visible price layout.
     */
    private boolean onChangeViewModelCount(final MutableLiveData<Integer> countLive, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        // Only variable id 36 is handled; any other id returns false.
        if (36 == variableId) {
            this.setViewModel((AllCollectDetailsVModel)viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public void setViewModel(final AllCollectDetailsVModel vm) {
        // Slot 0 routes this model's property changes to onChangeViewModel; slots 1 and 2 are
        // filled in executeBindings from this model's LiveData.
        this.updateRegistration(0, vm);
        super.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            // Each null check turns the tap into a no-op; otherwise the collectors hash of the
            // details value at tap time is handed to copyToClipboard.
            case 1: {
                final AllCollectDetailsVModel vm = super.viewModel;
                if (vm != null) {
                    final LiveData<MyTibetaDetails> live = vm.getDetailsLive();
                    if (live != null) {
                        final MyTibetaDetails myTibetaDetails = live.getValue();
                        if (myTibetaDetails != null) {
                            vm.copyToClipboard(myTibetaDetails.getCollectorsHash());
                        }
                    }
                }
                break;
            }
            // Sources 2 and 3 both close the activity, so the two icons that carry them behave
            // alike.
            case 2: {
                final AllCollectDetailsVModel vm = super.viewModel;
                if (vm != null) {
                    vm.closeActivity();
                }
                break;
            }
            case 3: {
                final AllCollectDetailsVModel vm = super.viewModel;
                if (vm != null) {
                    vm.closeActivity();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each local starts at null or 0 and keeps that value unless it is re-read in this pass.
        final AllCollectDetailsVModel vm = super.viewModel;
        String warmPrompt = null;
        String name = null;
        String priceText = null;
        int priceLayoutVisibility = 0;
        String buyNotice = null;
        String collectorsHash = null;
        String memberName = null;
        String tag = null;
        String createAt = null;
        int secondLayoutVisibility = 0;
        readValues: {
            // 0xF is any of the four input bits. 0xB (model, details, full) gates the details
            // read, and 0xD (model, integer, full) gates the visibility read. For example, a
            // details-only change sets 0x2, which passes 0xB but not 0xD, so the texts refresh and
            // both layouts keep their visibility.
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if ((dirtyFlags & 0xBL) != 0x0L) {
                    LiveData<MyTibetaDetails> liveData;
                    if (vm != null) {
                        liveData = vm.getDetailsLive();
                    }
                    else {
                        liveData = null;
                    }
                    // Re-registering slot 1 on each pass follows whichever LiveData the current
                    // model returns; a null unregisters the previous one.
                    this.updateLiveDataRegistration(1, liveData);
                    MyTibetaDetails myTibetaDetails;
                    if (liveData != null) {
                        myTibetaDetails = liveData.getValue();
                    }
                    else {
                        myTibetaDetails = null;
                    }
                    ProInfo value;
                    String resalePrice;
                    String detailsName;
                    // With no details record every field stays null, so the text views below are
                    // cleared.
                    if (myTibetaDetails != null) {
                        memberName = myTibetaDetails.getMemberName();
                        collectorsHash = myTibetaDetails.getCollectorsHash();
                        tag = myTibetaDetails.getTag();
                        value = myTibetaDetails.getProInfoObj();
                        createAt = myTibetaDetails.getCreateAt();
                        detailsName = myTibetaDetails.getName();
                        resalePrice = myTibetaDetails.getResalePrice();
                    }
                    else {
                        resalePrice = null;
                        value = null;
                        detailsName = null;
                    }
                    // The warm prompt and buy notice come from the nested ProInfo; a record
                    // without one leaves both texts null.
                    if (value != null) {
                        warmPrompt = value.getWarmPrompt();
                        buyNotice = value.getBuyNotice();
                    }
                    name = detailsName;
                    // A price gets the fixed prefix (a null price stays null), and both price views show this same
                    // string.
                    priceText = resalePrice == null ? null : "\uffe5" + resalePrice;
                }
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    LiveData<Integer> liveData2;
                    if (vm != null) {
                        liveData2 = vm.getBuyStatusLive();
                    }
                    else {
                        liveData2 = null;
                    }
                    // Slot 2 is re-registered the same way for the integer LiveData.
                    this.updateLiveDataRegistration(2, liveData2);
                    // safeUnbox turns a missing LiveData or a null value into 0, so either case
                    // shows priceLayout.
                    final int buyStatus = ViewDataBinding.safeUnbox((liveData2 != null) ? liveData2.getValue() : null);
                    // A count of 0 shows priceLayout and a count of 1 shows secondLayout; any
                    // other count hides both. For example, a count of 2 sets GONE on each, and
                    // a null count counts as 0.
                    final boolean showPrice = buyStatus == 0;
                    final boolean showSecond = buyStatus == 1;
                    // Extra flag bits record which visibility branch was taken
                    if ((dirtyFlags & 0xDL) != 0x0L) {
                        long priceFlag;
                        if (showPrice) {
                            priceFlag = 128L;
                        }
                        else {
                            priceFlag = 64L;
                        }
                        dirtyFlags |= priceFlag;
                    }
                    if ((dirtyFlags & 0xDL) != 0x0L) {
                        long secondFlag;
                        if (showSecond) {
                            secondFlag = 32L;
                        }
                        else {
                            secondFlag = 16L;
                        }
                        dirtyFlags |= secondFlag;
                    }
                    if (showPrice) {
                        priceLayoutVisibility = View.VISIBLE;
                    }
                    else {
                        priceLayoutVisibility = View.GONE;
                    }
                    int visibility = 0;
                    // The labeled block makes the same VISIBLE or GONE choice as for priceLayout,
                    // keyed on a status of 1.
                    pickSecondVisibility: {
                        if (showSecond) {
                            visibility = View.VISIBLE;
                            break pickSecondVisibility;
                        }
                        visibility = View.GONE;
                        break pickSecondVisibility;
                    }
                    secondLayoutVisibility = visibility;
                }
                // The break skips the resets below, so the values read above reach the views.
                break readValues;
            }
            // Reached only when none of the four bits is set. The locals are already null, and
            // every later mask test fails, so no view changes on such a pass.
            memberName = null;
            collectorsHash = null;
            tag = null;
            createAt = null;
        }
        // The local priceText shadows the field of the same name, so this.priceText is the view.
        // createAt fills both createTimeText and createAtText.
        if ((dirtyFlags & 0xBL) != 0x0L) {
            TextViewBindingAdapter.setText(this.createTimeText, createAt);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.priceTextTwo, priceText);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.tagText, tag);
            TextViewBindingAdapter.setText(this.collectorsHashText, collectorsHash);
            TextViewBindingAdapter.setText(this.memberNameText, memberName);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
            TextViewBindingAdapter.setText(this.buyNoticeText, buyNotice);
            TextViewBindingAdapter.setText(this.warmPromptText, warmPrompt);
        }
        // Click listeners are attached only on the pass after invalidateAll, which the constructor
        // triggers.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.leftIcon.setOnClickListener(this.buyClickListener);
            this.rightIcon.setOnClickListener(this.leftClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
        }
        // On a model change or full invalidation both layouts are set from the freshly read
        // integer; a details-only change never reaches here.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.priceLayout.setVisibility(priceLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot numbers match those used in setViewModel and in the two
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelCount((MutableLiveData)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelTibet((MutableLiveData)object, fieldId);
            }
            case 0: {
                return this.onChangeViewModel((AllCollectDetailsVModel)object, fieldId);
            }
        }
    }

    static {
        // Eleven ids for views without bindings; mapBindings puts them at indices 16 to 26 for the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        ProductDetailBinding.sViewsWithIds.put(R.id.scroll, 16);
        ProductDetailBinding.sViewsWithIds.put(R.id.fl_top, 17);
        ProductDetailBinding.sViewsWithIds.put(R.id.image_gif_view, 18);
        ProductDetailBinding.sViewsWithIds.put(R.id.image_view, 19);
        ProductDetailBinding.sViewsWithIds.put(R.id.recycler_view, 20);
        ProductDetailBinding.sViewsWithIds.put(R.id.ll_show_one, 21);
        ProductDetailBinding.sViewsWithIds.put(R.id.tv, 22);
        ProductDetailBinding.sViewsWithIds.put(R.id.ll_show_two, 23);
        ProductDetailBinding.sViewsWithIds.put(R.id.tv_two, 24);
        ProductDetailBinding.sViewsWithIds.put(R.id.tv_show_title, 25);
        ProductDetailBinding.sViewsWithIds.put(R.id.but_buy, 26);
    }

    private ProductDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Count 3 is the number of local observable slots, 0 to 2. The LinearLayout at index 0 is
        // passed to the superclass with the id-mapped views, so it has no field here.
        super(dataBindingComponent, view, 3, (QMUIRoundButton)array[26], (FrameLayout)array[17], (AppCompatImageView)array[18], (AppCompatImageView)array[19], (LinearLayout)array[0], (LinearLayout)array[21], (LinearLayout)array[23], (RecyclerView)array[20], (NestedScrollView)array[16], (TextView)array[22], (TextView)array[25], (TextView)array[24]);
        // The -1 is replaced by invalidateAll with only 0x8, which still passes every mask in
        // executeBindings, so the first pass fills all views.
        this.dirtyFlags = -1L;
        super.layoutTop.setTag((Object)null);
        this.createTimeText = (TextView)array[1];
        this.createTimeText.setTag((Object)null);
        this.leftIcon = (ImageView)array[10];
        this.leftIcon.setTag((Object)null);
        this.rightIcon = (ImageView)array[11];
        this.rightIcon.setTag((Object)null);
        this.priceLayout = (LinearLayout)array[12];
        this.priceLayout.setTag((Object)null);
        this.priceText = (TextView)array[13];
        this.priceText.setTag((Object)null);
        this.secondLayout = (LinearLayout)array[14];
        this.secondLayout.setTag((Object)null);
        this.priceTextTwo = (TextView)array[15];
        this.priceTextTwo.setTag((Object)null);
        this.nameText = (TextView)array[2];
        this.nameText.setTag((Object)null);
        this.tagText = (TextView)array[3];
        this.tagText.setTag((Object)null);
        this.collectorsHashText = (TextView)array[4];
        this.collectorsHashText.setTag((Object)null);
        this.closeIcon = (ImageView)array[5];
        this.closeIcon.setTag((Object)null);
        this.memberNameText = (TextView)array[6];
        this.memberNameText.setTag((Object)null);
        this.createAtText = (TextView)array[7];
        this.createAtText.setTag((Object)null);
        this.buyNoticeText = (TextView)array[8];
        this.buyNoticeText.setTag((Object)null);
        this.warmPromptText = (TextView)array[9];
        this.warmPromptText.setTag((Object)null);
        this.setRootTag(view);
        // The id given to each ClickHandler is the value onClick switches on.
        this.leftClickListener = new ClickHandler(this, 3);
        this.closeClickListener = new ClickHandler(this, 1);
        this.buyClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
