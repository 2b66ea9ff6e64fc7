/*
 * Binds a detail screen to a CollectDetailsVModel: the view model's details, resaleState and
 * destructionState LiveData drive texts and the visibility of alternative layouts, and twelve
 * click listeners route taps back to view-model actions. Changes reach the binding through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings later copies and clears those
 * bits under a lock, recomputes only the value groups whose bits are set, and pushes the results
 * to the views. Without a view model, every LiveData read falls back to null or 0, so the texts
 * stay empty and the visibilities take their defaults. All view lookups and listener objects are
 * fixed in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyTibetaDetails;
import com.fenretro.ship.model.ProInfo;

/**
 * Implementing the click callback lets the ClickHandler listeners built in the constructor call
 * back into onClick with their source id.
 */
public class TibetaDetailBinding3 extends ActivityCollectDetailsBinding implements callback.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression. mapBindings places each one at the slot given
        // here, 30 to 43, after slots 0 to 29, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 30);
        sViewsWithIds.put(R.id.fl_top, 31);
        sViewsWithIds.put(R.id.image_gif_view, 32);
        sViewsWithIds.put(R.id.image_view, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.ll_show_one, 35);
        sViewsWithIds.put(R.id.tv, 36);
        sViewsWithIds.put(R.id.img_share_to, 37);
        sViewsWithIds.put(R.id.ll_show_two, 38);
        sViewsWithIds.put(R.id.tv_two, 39);
        sViewsWithIds.put(R.id.tv_show_title, 40);
        sViewsWithIds.put(R.id.img_share, 41);
        sViewsWithIds.put(R.id.ll_certificate, 42);
        sViewsWithIds.put(R.id.ll_certificate_to, 43);
    }
    // views
    private final android.widget.TextView buyNoticeText;
    /**
     * Each of these views is read from a fixed slot of the bindings array in the constructor; they
     * are the targets executeBindings writes text, visibility or listeners to.
     */
    private final android.widget.TextView certTitleText;
    private final android.widget.ImageView saveImage;
    private final android.widget.TextView warmPromptText;
    private final android.widget.ImageView posterImage;
    private final android.widget.TextView tagText;
    private final android.widget.TextView hash;
    private final android.widget.LinearLayout tagLayout;
    private final android.widget.LinearLayout infoLayout;
    private final android.widget.LinearLayout oneLayout;
    private final android.widget.LinearLayout tagTwoLayout;
    private final android.widget.ImageView shareButton;
    private final android.widget.LinearLayout certLayout;
    private final android.widget.LinearLayout showTwoLayout;
    private final android.widget.LinearLayout certToLayout;
    private final android.widget.TextView textTwo;
    private final android.widget.TextView createAtTwo;
    private final android.widget.LinearLayout twoDetailLayout;
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout twoHeaderLayout;
    private final android.widget.TextView actionText;
    private final android.widget.LinearLayout showTwoTagLayout;
    private final android.widget.TextView linkText;
    private final android.widget.LinearLayout moreLayout;
    private final android.widget.TextView collectorsNameText;
    private final android.widget.LinearLayout oneShowLayout;
    private final android.widget.TextView createAtText;
    private final android.widget.LinearLayout oneDetailLayout;
    // listeners
    private final android.view.View.OnClickListener certTitleTextListener;
    /**
     * There is one listener per clickable view, each built once in the constructor and attached in
     * the first binding pass. The field name says which view it is set on, and that view's source
     * id decides the onClick case.
     */
    private final android.view.View.OnClickListener textTwoListener;
    private final android.view.View.OnClickListener saveImageListener;
    private final android.view.View.OnClickListener moreLayoutListener;
    private final android.view.View.OnClickListener linkTextListener;
    private final android.view.View.OnClickListener posterImageListener;
    private final android.view.View.OnClickListener shareButtonListener;
    private final android.view.View.OnClickListener certLayoutListener;
    private final android.view.View.OnClickListener actionLayoutListener;
    private final android.view.View.OnClickListener actionTextListener;
    private final android.view.View.OnClickListener certToLayoutListener;
    private final android.view.View.OnClickListener showTwoLayoutListener;

    /**
     * mapBindings walks the inflated root and fills a 44-slot array, which the private constructor
     * then unpacks.
     */
    public TibetaDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private TibetaDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the count of observed local fields: 0 is resaleState, 1 is the destructionState
        // LiveData (handled by onChangeCount), 2 is the view model and 3 is details. The dirty bit
        // each one sets is 1 shifted left by that index, so 0x1, 0x2, 0x4 and 0x8.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            );
        // layoutFirst and layoutFourth are inherited fields filled by the superclass constructor.
        // Clearing each tag frees the view's tag once mapBindings has used it to find the view.
        this.layoutFirst.setTag(null);
        this.layoutFourth.setTag(null);
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException during construction.
        this.buyNoticeText = (android.widget.TextView) bindings[8];
        this.buyNoticeText.setTag(null);
        this.certTitleText = (android.widget.TextView) bindings[26];
        this.certTitleText.setTag(null);
        this.saveImage = (android.widget.ImageView) bindings[10];
        this.saveImage.setTag(null);
        this.warmPromptText = (android.widget.TextView) bindings[9];
        this.warmPromptText.setTag(null);
        this.posterImage = (android.widget.ImageView) bindings[11];
        this.posterImage.setTag(null);
        this.tagText = (android.widget.TextView) bindings[3];
        this.tagText.setTag(null);
        this.hash = (android.widget.TextView) bindings[4];
        this.hash.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[20];
        this.tagLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[12];
        this.infoLayout.setTag(null);
        this.oneLayout = (android.widget.LinearLayout) bindings[13];
        this.oneLayout.setTag(null);
        this.tagTwoLayout = (android.widget.LinearLayout) bindings[27];
        this.tagTwoLayout.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[5];
        this.shareButton.setTag(null);
        this.certLayout = (android.widget.LinearLayout) bindings[24];
        this.certLayout.setTag(null);
        this.showTwoLayout = (android.widget.LinearLayout) bindings[15];
        this.showTwoLayout.setTag(null);
        this.certToLayout = (android.widget.LinearLayout) bindings[25];
        this.certToLayout.setTag(null);
        this.textTwo = (android.widget.TextView) bindings[16];
        this.textTwo.setTag(null);
        this.createAtTwo = (android.widget.TextView) bindings[7];
        this.createAtTwo.setTag(null);
        this.twoDetailLayout = (android.widget.LinearLayout) bindings[28];
        this.twoDetailLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.twoHeaderLayout = (android.widget.LinearLayout) bindings[19];
        this.twoHeaderLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[29];
        this.actionText.setTag(null);
        this.showTwoTagLayout = (android.widget.LinearLayout) bindings[22];
        this.showTwoTagLayout.setTag(null);
        this.linkText = (android.widget.TextView) bindings[18];
        this.linkText.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[23];
        this.moreLayout.setTag(null);
        this.collectorsNameText = (android.widget.TextView) bindings[6];
        this.collectorsNameText.setTag(null);
        this.oneShowLayout = (android.widget.LinearLayout) bindings[21];
        this.oneShowLayout.setTag(null);
        this.createAtText = (android.widget.TextView) bindings[1];
        this.createAtText.setTag(null);
        this.oneDetailLayout = (android.widget.LinearLayout) bindings[17];
        this.oneDetailLayout.setTag(null);
        // Stores this binding as a tag on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        certTitleTextListener = new callback.ClickHandler(this, 11);
        textTwoListener = new callback.ClickHandler(this, 6);
        saveImageListener = new callback.ClickHandler(this, 2);
        moreLayoutListener = new callback.ClickHandler(this, 8);
        linkTextListener = new callback.ClickHandler(this, 7);
        posterImageListener = new callback.ClickHandler(this, 3);
        shareButtonListener = new callback.ClickHandler(this, 1);
        certLayoutListener = new callback.ClickHandler(this, 9);
        actionLayoutListener = new callback.ClickHandler(this, 4);
        actionTextListener = new callback.ClickHandler(this, 12);
        certToLayoutListener = new callback.ClickHandler(this, 10);
        showTwoLayoutListener = new callback.ClickHandler(this, 5);
        // This comes last, after every field and listener is assigned, because it schedules the
        // first executeBindings pass, which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is part of every group mask below (0x15, 0x16,
                // 0x1c) and is the only bit that makes executeBindings attach the click listeners.
                // Assigning it outright replaces the all-ones initial value, so the branch bits
                // above 0x10 start clear.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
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
            setViewModel((com.fenretro.ship.vmodel.CollectDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.CollectDetailsVModel ViewModel) {
        // Registers the new view model as local field 2 and drops the observer on the previous
        // one, so later notifications from it arrive at onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three group masks, so the next pass re-reads resaleState,
            // destructionState and details from the new view model and re-registers their
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResaleState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenretro.ship.vmodel.CollectDetailsVModel) object, fieldId);
            case 3 :
                return onChangeDetails((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.MyTibetaDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResaleState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResaleState, int fieldId) {
        // Only whole-object notifications (BR._all) count, which is how LiveData changes are
        // reported; a single-property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite the name, this handler receives the LiveData registered at index 1, which
     * executeBindings fills from getDestructionState. Its bit 0x2 therefore drives the
     * destructionState group (mask 0x16).
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x4, which refreshes every data group, not just
     * one.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.CollectDetailsVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x1c, so a details update rewrites the texts and type
     * visibilities but leaves the resale and destruction layouts alone.
     */
    private boolean onChangeDetails(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.MyTibetaDetails> ViewModelDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification arriving while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during the pass cannot mix values
        // from two models.
        com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
        java.lang.String viewModelDetailsWarmPrompt = null;
        java.lang.String viewModelDetailsBuyNotice = null;
        java.lang.String viewModelDetailsName = null;
        java.lang.String viewModelDetailsCreateAt = null;
        java.lang.String viewModelDetailsCollectorsName = null;
        java.lang.String viewModelDetailsCollectorsHash = null;
        java.lang.String viewModelDetailsTag = null;
        // A default of 0 equals View.VISIBLE, but each visibility is only used by a setter guarded
        // by the same mask that assigns it.
        int resaleStateOneVisibility = 0;
        int resaleStateTwoVisibility = 0;
        int resaleStateThreeVisibility = 0;
        int destructionStateZeroVisibility = 0;
        int destructionStateOneVisibility = 0;
        int detailsTypeOneVisibility = 0;
        int detailsTypeOtherVisibility = 0;

        // 0x1f covers the five change bits 0x1 through 0x10; the bits above those are only set
        // inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is resaleState (0x1) plus view model (0x4) plus full rebind (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                    // read ViewModel.resaleState
                    LiveData<java.lang.Integer> viewModelResaleState = (viewModel != null) ? viewModel.getResaleState() : null;
                    // Re-registers slot 0 with the current LiveData, or clears it when the view
                    // model is null, so later changes to resaleState come back through
                    // onChangeResaleState.
                    updateLiveDataRegistration(0, viewModelResaleState);

                    // read safeUnbox(ViewModel.resaleState.getValue())
                    int viewModelResaleStateValue = ViewDataBinding.safeUnbox((viewModelResaleState != null) ? viewModelResaleState.getValue() : null);
                    // safeUnbox turns a null value into 0. A missing view model or an unset
                    // resaleState therefore matches none of 1, 2 or 3, and all three resale
                    // visibilities become GONE.
                    boolean resaleStateTwo = viewModelResaleStateValue == 2;
                    boolean resaleStateThree = viewModelResaleStateValue == 3;
                    boolean resaleStateOne = viewModelResaleStateValue == 1;

                if((dirtyFlags & 0x15L) != 0) {
                    // Bits 0x800 to 0x40000 record which side of each test was taken; they are set
                    // only in the local copy, never in mDirtyFlags.
                    if(resaleStateTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(resaleStateThree) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(resaleStateOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: with resaleState 2, only the two-visibility is VISIBLE, so
                // oneDetailLayout and twoDetailLayout show while oneLayout, oneShowLayout and
                // twoHeaderLayout are hidden.
                resaleStateTwoVisibility = resaleStateTwo ? View.VISIBLE : View.GONE;
                resaleStateThreeVisibility = resaleStateThree ? View.VISIBLE : View.GONE;
                resaleStateOneVisibility = resaleStateOne ? View.VISIBLE : View.GONE;
            }

            // 0x16 is the index-1 LiveData bit (0x2) plus view model (0x4) plus full rebind
            // (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                    // read ViewModel.destructionState
                    LiveData<java.lang.Integer> viewModelDestructionState = (viewModel != null) ? viewModel.getDestructionState() : null;
                    // The destructionState LiveData takes observer slot 1, which is the slot
                    // routed to onChangeCount.
                    updateLiveDataRegistration(1, viewModelDestructionState);

                    // read safeUnbox(ViewModel.destructionState.getValue())
                    int viewModelDestructionStateValue = ViewDataBinding.safeUnbox((viewModelDestructionState != null) ? viewModelDestructionState.getValue() : null);
                    // With a null value safeUnbox gives 0, so destructionStateZero is true by
                    // default: tagTwoLayout shows and showTwoTagLayout hides until the state
                    // becomes 1. Any value other than 0 or 1 hides both.
                    boolean destructionStateOne = viewModelDestructionStateValue == 1;
                    boolean destructionStateZero = viewModelDestructionStateValue == 0;

                if((dirtyFlags & 0x16L) != 0) {
                    if(destructionStateOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(destructionStateZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                destructionStateOneVisibility = destructionStateOne ? View.VISIBLE : View.GONE;
                destructionStateZeroVisibility = destructionStateZero ? View.VISIBLE : View.GONE;
            }

            // 0x1c is view model (0x4) plus details (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read ViewModel.details
                    LiveData<MyTibetaDetails> viewModelDetails = (viewModel != null) ? viewModel.getDetails() : null;
                    // Details take observer slot 3, routed to onChangeDetails.
                    updateLiveDataRegistration(3, viewModelDetails);

                    // read ViewModel.details.getValue()
                    MyTibetaDetails viewModelDetailsValue = (viewModelDetails != null) ? viewModelDetails.getValue() : null;
                    // These defaults hold when details has no value: type 0, which is not 1, and
                    // null strings that clear every text.
                    int viewModelDetailsType = 0;
                    ProInfo viewModelDetailsProInfoObj = null;

                    if (viewModelDetailsValue != null) {
                        viewModelDetailsType = viewModelDetailsValue.getType();
                        viewModelDetailsCreateAt = viewModelDetailsValue.getCreateAt();
                        viewModelDetailsName = viewModelDetailsValue.getName();
                        viewModelDetailsCollectorsName = viewModelDetailsValue.getCollectorsName();
                        viewModelDetailsCollectorsHash = viewModelDetailsValue.getCollectorsHash();
                        viewModelDetailsTag = viewModelDetailsValue.getTag();
                        viewModelDetailsProInfoObj = viewModelDetailsValue.getProInfoObj();
                    }

                    // read ViewModel.details.getValue().type == 1
                    boolean detailsTypeOne = viewModelDetailsType == 1;

                if((dirtyFlags & 0x1cL) != 0) {
                    if(detailsTypeOne) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                    // Warm prompt and buy notice come from the nested pro-info object; when it is
                    // null, both texts are cleared even though the outer details exist.
                    if (viewModelDetailsProInfoObj != null) {
                        viewModelDetailsWarmPrompt = viewModelDetailsProInfoObj.getWarmPrompt();
                        viewModelDetailsBuyNotice = viewModelDetailsProInfoObj.getBuyNotice();
                    }

                // The two visibilities are always opposite. Type 1 shows infoLayout and hides
                // tagLayout; any other type, for example 2 or the default 0, does the reverse.
                detailsTypeOneVisibility = detailsTypeOne ? View.VISIBLE : View.GONE;
                detailsTypeOtherVisibility = detailsTypeOne ? View.GONE : View.VISIBLE;
            }
        }
        // Only the full-rebind bit attaches the listeners, so they are set in the first pass after
        // construction or after invalidateAll, not on data changes. They never need refreshing
        // because each click reads mViewModel at the moment of the tap.
        if ((dirtyFlags & 0x10L) != 0) {
                this.layoutFourth.setOnClickListener(actionLayoutListener);
                this.saveImage.setOnClickListener(saveImageListener);
                this.posterImage.setOnClickListener(posterImageListener);
                this.showTwoLayout.setOnClickListener(showTwoLayoutListener);
                this.textTwo.setOnClickListener(textTwoListener);
                this.linkText.setOnClickListener(linkTextListener);
                this.moreLayout.setOnClickListener(moreLayoutListener);
                this.certLayout.setOnClickListener(certLayoutListener);
                this.certToLayout.setOnClickListener(certToLayoutListener);
                this.certTitleText.setOnClickListener(certTitleTextListener);
                this.actionText.setOnClickListener(actionTextListener);
                this.shareButton.setOnClickListener(shareButtonListener);
        }
        // createAt feeds both createAtText and createAtTwo; every text and both type visibilities
        // are rewritten together on any 0x1c change.
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, viewModelDetailsCreateAt);
                this.infoLayout.setVisibility(detailsTypeOneVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDetailsName);
                this.tagLayout.setVisibility(detailsTypeOtherVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelDetailsTag);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hash, viewModelDetailsCollectorsHash);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectorsNameText, viewModelDetailsCollectorsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtTwo, viewModelDetailsCreateAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNoticeText, viewModelDetailsBuyNotice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warmPromptText, viewModelDetailsWarmPrompt);
        }
        // One resale visibility can drive several layouts: the one-value goes to oneLayout and
        // oneShowLayout, the two-value to oneDetailLayout and twoDetailLayout, and the three-value
        // to twoHeaderLayout.
        if ((dirtyFlags & 0x15L) != 0) {
                this.oneLayout.setVisibility(resaleStateOneVisibility);
                this.oneDetailLayout.setVisibility(resaleStateTwoVisibility);
                this.twoHeaderLayout.setVisibility(resaleStateThreeVisibility);
                this.oneShowLayout.setVisibility(resaleStateOneVisibility);
                this.twoDetailLayout.setVisibility(resaleStateTwoVisibility);
        }
        // showTwoTagLayout follows destructionState 1 and tagTwoLayout follows destructionState 0.
        if ((dirtyFlags & 0x16L) != 0) {
                this.showTwoTagLayout.setVisibility(destructionStateOneVisibility);
                this.tagTwoLayout.setVisibility(destructionStateZeroVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies mViewModel into a local and does nothing when it is null, so a tap
        // before setViewModel is ignored. Several ids share an action: 2 and 3 open the box, 4 and
        // 9 open the goods page, 5 and 10 cancel, 6 and 8 finish the page, and 7 and 12 exchange
        // integral.
        switch(sourceId) {
            // Source id 1 comes from shareButton's listener.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.details.getValue()
                com.fenretro.ship.model.MyTibetaDetails viewModelDetailsValue = null;
                // ViewModel.details != null
                boolean viewModelDetailsJavaLangObjectNull = false;
                // ViewModel.details.getValue().collectorsHash
                java.lang.String viewModelDetailsCollectorsHash = null;
                // ViewModel.details
                LiveData<com.fenretro.ship.model.MyTibetaDetails> viewModelDetails = null;

                // The chain stops at the first null among the view model, its details LiveData and
                // that LiveData's current value. Only when all three exist is copyText called,
                // with a collectors hash that may itself be null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDetails = viewModel.getDetails();

                    viewModelDetailsJavaLangObjectNull = (viewModelDetails) != (null);
                    if (viewModelDetailsJavaLangObjectNull) {

                        viewModelDetailsValue = viewModelDetails.getValue();

                        boolean viewModelDetailsValueJavaLangObjectNull = false;
                        viewModelDetailsValueJavaLangObjectNull = (viewModelDetailsValue) != (null);
                        if (viewModelDetailsValueJavaLangObjectNull) {

                            viewModelDetailsCollectorsHash = viewModelDetailsValue.getCollectorsHash();

                            viewModel.copyText(viewModelDetailsCollectorsHash);
                        }
                    }
                }
                break;
            }
            // Source id 7 comes from linkText's listener.
            case 7: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.exchangeIntegral();
                }
                break;
            }
            // Source id 8 comes from moreLayout's listener.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finishPage();
                }
                break;
            }
            // Source id 9 comes from certLayout's listener.
            case 9: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openGoodsPage();
                }
                break;
            }
            // Source id 10 comes from certToLayout's listener.
            case 10: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
            // Source id 11 comes from certTitleText's listener.
            case 11: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCollectOrder();
                }
                break;
            }
            // Source id 12 comes from actionText's listener.
            case 12: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.exchangeIntegral();
                }
                break;
            }
            // Source id 2 comes from saveImage's listener.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openBox();
                }
                break;
            }
            // Source id 3 comes from posterImage's listener.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openBox();
                }
                break;
            }
            // Source id 4 comes from actionLayoutListener, which is set on layoutFourth.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openGoodsPage();
                }
                break;
            }
            // Source id 5 comes from showTwoLayout's listener.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
            // Source id 6 comes from textTwo's listener.
            case 6: {
                // localize variables for thread safety
                // ViewModel
                com.fenretro.ship.vmodel.CollectDetailsVModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finishPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
