/*
 * Fills a purchase-order detail screen from a BuyDetailVModel and turns taps on six of its views
 * into view-model actions. It watches three sources: the view model in slot 0, its
 * purchase-details LiveData in slot 1 and its status LiveData in slot 2. Each change raises a bit
 * and asks for a rebind. executeBindings uses masks to redo only the affected part: text fields
 * for new details or a new model, the bottom bar's visibility for a new status or model, and
 * listeners only on a full refresh. Clicks go through ClickHandler into onClick, which reads the
 * current details at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.BuyDetailVModel;
import callback.ClickHandler;

/**
 * Binds the purchase-detail layout to a BuyDetailVModel. Dirty bits: 0x1 view model, 0x2
 * purchase-details value, 0x4 status value, 0x8 full invalidation. Clicks from six views come back
 * through onClick with source ids 1 to 6.
 */
public class PurchaseDetailsBinding2 extends ActivityBuyDetailBinding
        implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x8, and
     * because 0x8 lies inside the 0xb, 0xd and 0xf masks, the first bind runs every block.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views driven by expressions or listeners in this class. The constructor fills each one from
     * a fixed slot of the mapped bindings array.
     */
    private final TextView tvRealName;
    private final TextView tvWharfTo;
    private final TextView tvWharfFor;
    private final TextView tvPostAddress;
    private final TextView tvPostTime;
    private final TextView tvCreateTime;
    private final TextView tvOrderNo;
    private final TextView tvOrderAction;
    private final QMUIRoundButton btnSubmit;
    private final TextView tvMobile;
    private final TextView tvStandardTech;
    private final TextView tvStandardCheck;
    private final QMUIRoundLinearLayout llBottomBar;
    private final TextView tvForm;
    /**
     * One listener per click source id. executeBindings attaches them as follows: layoutPrice 1,
     * layoutPay 2, llBottomBar 3, tvOrderAction 4, layoutCoupon 5, btnSubmit 6.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 19 to 33, after the tagged views in slots 0
        // to 18.
        sViewsWithIds.put(R.id.ll_offer, 19);
        sViewsWithIds.put(R.id.ll_no_offer, 20);
        sViewsWithIds.put(R.id.ll_fit, 21);
        sViewsWithIds.put(R.id.rl_caigou, 22);
        sViewsWithIds.put(R.id.recycler_skill, 23);
        sViewsWithIds.put(R.id.rl_shengchang, 24);
        sViewsWithIds.put(R.id.recycler_generate, 25);
        sViewsWithIds.put(R.id.rl_haiyun, 26);
        sViewsWithIds.put(R.id.recycler_ocean, 27);
        sViewsWithIds.put(R.id.ll_baojia, 28);
        sViewsWithIds.put(R.id.tv_wholeno_price, 29);
        sViewsWithIds.put(R.id.ll_baozhuang, 30);
        sViewsWithIds.put(R.id.ll_address, 31);
        sViewsWithIds.put(R.id.tv_order_time, 32);
        sViewsWithIds.put(R.id.ll_bottom, 33);
    }

    public PurchaseDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 34 slots cover indices 0 through 33, the highest being ll_bottom.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private PurchaseDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched local fields, matching slots 0, 1 and 2 in onFieldChange. The
        // views that follow go to fields of the superclass, in the order of its constructor's
        // parameters.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[31]
                , (QMUIRoundLinearLayout) bindings[7]
                , (QMUIRoundLinearLayout) bindings[28]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[33]
                , (QMUIRoundLinearLayout) bindings[17]
                , (QMUIRoundLinearLayout) bindings[21]
                , (QMUIRoundLinearLayout) bindings[6]
                , (QMUIRoundLinearLayout) bindings[20]
                , (QMUIRoundLinearLayout) bindings[19]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[27]
                , (RecyclerView) bindings[23]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[32]
                , (TextView) bindings[5]
                , (TextView) bindings[29]
        );
        // These superclass fields were tagged views, so their mapping tags are cleared here, just
        // as for the local views below.
        this.layoutAddress.setTag(null);
        this.layoutPay.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutPrice.setTag(null);
        // The fourteen local views fill the tagged slots from 0 to 18 that the superclass did not
        // take (0, 5, 6, 7 and 17).
        this.tvRealName = (TextView) bindings[1];
        this.tvRealName.setTag(null);
        this.tvWharfTo = (TextView) bindings[10];
        this.tvWharfTo.setTag(null);
        this.tvWharfFor = (TextView) bindings[11];
        this.tvWharfFor.setTag(null);
        this.tvPostAddress = (TextView) bindings[12];
        this.tvPostAddress.setTag(null);
        this.tvPostTime = (TextView) bindings[13];
        this.tvPostTime.setTag(null);
        this.tvCreateTime = (TextView) bindings[14];
        this.tvCreateTime.setTag(null);
        this.tvOrderNo = (TextView) bindings[15];
        this.tvOrderNo.setTag(null);
        this.tvOrderAction = (TextView) bindings[16];
        this.tvOrderAction.setTag(null);
        this.btnSubmit = (QMUIRoundButton) bindings[18];
        this.btnSubmit.setTag(null);
        this.tvMobile = (TextView) bindings[2];
        this.tvMobile.setTag(null);
        this.tvStandardTech = (TextView) bindings[3];
        this.tvStandardTech.setTag(null);
        this.tvStandardCheck = (TextView) bindings[4];
        this.tvStandardCheck.setTag(null);
        this.llBottomBar = (QMUIRoundLinearLayout) bindings[8];
        this.llBottomBar.setTag(null);
        this.tvForm = (TextView) bindings[9];
        this.tvForm.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // The second ClickHandler argument is the source id passed back to onClick, so each
        // id needs a matching case there. Handlers are attached to views only in executeBindings
        // under bit 0x8.
        mCallback2 = new ClickHandler(this, 2);
        // Each id from 1 to 6 appears once, so each handled case in onClick has exactly one
        // listener that can raise it.
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        // Runs after all six callbacks exist, so the full refresh it schedules has listeners ready
        // to attach.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is accepted. For that id, an object that is not a BuyDetailVModel makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
        default:
            variableSet = false;
            break;
        // 36: id of the viewModel variable
        case 36:
            setViewModel((BuyDetailVModel) variable);
            break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x8 alone makes every block of executeBindings
            // run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in setViewModel, and slots 1 and 2 in executeBindings. A true
        // result schedules a rebind; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((BuyDetailVModel) object, fieldId);
        case 1 :
            return onChangeOrderDetails((MutableLiveData<PurchaseDetailsBean>) object, fieldId);
        case 2 :
            return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts, so a single-property notification from the view model schedules
     * nothing.
     */
    private boolean onChangeViewModel(BuyDetailVModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new order value sets 0x2. For example, flags 0x2 pass the 0xb test but give 0 against 0xd,
     * so only the text fields are redone and the bottom bar is left alone.
     */
    private boolean onChangeOrderDetails(MutableLiveData<PurchaseDetailsBean> OrderDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new status sets 0x4. Flags 0x4 give 0 against 0xb and pass 0xd, so only the bottom bar's
     * visibility is recomputed and the texts are not touched.
     */
    private boolean onChangeStatus(MutableLiveData<Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(BuyDetailVModel ViewModel) {
        // Moves slot 0 to the new model. Bit 0x1 lies in both 0xb and 0xd, so the next bind
        // re-reads both LiveData objects and re-registers slots 1 and 2 against the new model's.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each case reads this.viewModel and, where it needs them, the details at tap time rather than
     * the values from the last bind. If any link in the chain is null, the tap does nothing, so a
     * tap before the details load is dropped without notice.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;
                // viewModel.getPurchaseDetails()
                LiveData<PurchaseDetailsBean> viewModelPurchaseDetails = null;
                // viewModel.getPurchaseDetails().getValue()
                PurchaseDetailsBean purchaseDetailsValue = null;
                // viewModel.getPurchaseDetails().getValue() != null
                boolean viewModelPurchaseDetailsValueJavaLangObjectNull = false;

                // Case 1 comes from layoutPrice and passes the current order id and user order to
                // openQuotaDetail.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModelPurchaseDetails = viewModel.getPurchaseDetails();
                    viewModelPurchaseDetailsValueJavaLangObjectNull = (viewModelPurchaseDetails) != (null);
                    if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                        purchaseDetailsValue = viewModelPurchaseDetails.getValue();
                        viewModelPurchaseDetailsValueJavaLangObjectNull = (purchaseDetailsValue) != (null);
                        if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                            viewModel.openQuotaDetail(purchaseDetailsValue.getId(), purchaseDetailsValue.getUser_order());
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;
                // viewModel.getPurchaseDetails()
                LiveData<PurchaseDetailsBean> viewModelPurchaseDetails = null;
                // viewModel.getPurchaseDetails().getValue()
                PurchaseDetailsBean purchaseDetailsValue = null;
                // viewModel.getPurchaseDetails().getValue() != null
                boolean viewModelPurchaseDetailsValueJavaLangObjectNull = false;
                // Case 2 comes from layoutPay and makes the same openQuotaDetail call as case 1,
                // with the same two arguments.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModelPurchaseDetails = viewModel.getPurchaseDetails();
                    viewModelPurchaseDetailsValueJavaLangObjectNull = (viewModelPurchaseDetails) != (null);
                    if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                        purchaseDetailsValue = viewModelPurchaseDetails.getValue();
                        viewModelPurchaseDetailsValueJavaLangObjectNull = (purchaseDetailsValue) != (null);
                        if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                            viewModel.openQuotaDetail(purchaseDetailsValue.getId(), purchaseDetailsValue.getUser_order());
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;
                // viewModel.getPurchaseDetails()
                LiveData<PurchaseDetailsBean> viewModelPurchaseDetails = null;
                // viewModel.getPurchaseDetails().getValue()
                PurchaseDetailsBean purchaseDetailsValue = null;
                // viewModel.getPurchaseDetails().getValue() != null
                boolean viewModelPurchaseDetailsValueJavaLangObjectNull = false;

                // Case 3 comes from llBottomBar and calls openQuotaBuy. The bar is hidden unless
                // the status is 3, but this path itself does not check the status.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModelPurchaseDetails = viewModel.getPurchaseDetails();
                    viewModelPurchaseDetailsValueJavaLangObjectNull = (viewModelPurchaseDetails) != (null);
                    if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                        purchaseDetailsValue = viewModelPurchaseDetails.getValue();
                        viewModelPurchaseDetailsValueJavaLangObjectNull = (purchaseDetailsValue) != (null);
                        if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                            viewModel.openQuotaBuy(purchaseDetailsValue.getId(), purchaseDetailsValue.getUser_order());
                        }
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;
                // viewModel.getPurchaseDetails().getValue().getOrder_no()
                java.lang.String purchaseDetailsValueOrderNo = null;
                // viewModel.getPurchaseDetails()
                LiveData<PurchaseDetailsBean> viewModelPurchaseDetails = null;
                // viewModel.getPurchaseDetails().getValue()
                PurchaseDetailsBean purchaseDetailsValue = null;
                // viewModel.getPurchaseDetails().getValue() != null
                boolean viewModelPurchaseDetailsValueJavaLangObjectNull = false;

                // Case 4 comes from tvOrderAction and hands the order number, read from the value
                // at tap time, to copyToClipboard.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModelPurchaseDetails = viewModel.getPurchaseDetails();
                    viewModelPurchaseDetailsValueJavaLangObjectNull = (viewModelPurchaseDetails) != (null);
                    if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                        purchaseDetailsValue = viewModelPurchaseDetails.getValue();
                        viewModelPurchaseDetailsValueJavaLangObjectNull = (purchaseDetailsValue) != (null);
                        if (viewModelPurchaseDetailsValueJavaLangObjectNull) {
                            purchaseDetailsValueOrderNo = purchaseDetailsValue.getOrder_no();

                            viewModel.copyToClipboard(purchaseDetailsValueOrderNo);
                        }
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPurchaseDetails().getValue().getDown_word()
                java.lang.String viewModelPurchaseDetailsValueDownWord = null;
                // viewModel.getPurchaseDetails().getValue()
                PurchaseDetailsBean purchaseDetailsValue = null;
                // viewModel.getPurchaseDetails()
                LiveData<PurchaseDetailsBean> viewModelPurchaseDetails = null;
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;

                // Case 5 comes from layoutCoupon and shares the bean's down_word text. One flag is
                // reused for all three null checks, so each check overwrites the last.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPurchaseDetails = viewModel.getPurchaseDetails();
                    viewModelJavaLangObjectNull = (viewModelPurchaseDetails) != (null);
                    if (viewModelJavaLangObjectNull) {
                        purchaseDetailsValue = viewModelPurchaseDetails.getValue();
                        viewModelJavaLangObjectNull = (purchaseDetailsValue) != (null);
                        if (viewModelJavaLangObjectNull) {
                            viewModelPurchaseDetailsValueDownWord = purchaseDetailsValue.getDown_word();

                            viewModel.shareText(viewModelPurchaseDetailsValueDownWord);
                        }
                    }
                }
                break;
            }
            case 6: {
                // viewModel
                BuyDetailVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Case 6 comes from btnSubmit and needs only a view model; it does not wait for
                // the details to load.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openReply();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so any bit a callback sets during this pass
        // belongs to the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPurchaseDetailsValueUserOrderAmount = null;
        java.lang.String viewModelPurchaseDetailsValueStandardCheckJavaLangStringStandardCheck = null;
        java.lang.String viewModelPurchaseDetailsValueOrderNo = null;
        // The initial 0 equals View.VISIBLE, but the value is applied only after the status block
        // has set it, because both steps use the 0xd mask.
        int viewModelStatusViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPurchaseDetailsValueForm = null;
        java.lang.String viewModelPurchaseDetailsValuePostAddress = null;
        java.lang.String viewModelPurchaseDetailsValueMobile = null;
        java.lang.String viewModelPurchaseDetailsValueCreateTime = null;
        java.lang.String viewModelPurchaseDetailsValueWharfFor = null;
        java.lang.String viewModelPurchaseDetailsValueStandardTechJavaLangStringStandardTech = null;
        java.lang.String viewModelPurchaseDetailsValueStandardTech = null;
        java.lang.String viewModelPurchaseDetailsValueStandardCheck = null;
        LiveData<Integer> viewModelStatus = null;
        java.lang.String viewModelPurchaseDetailsValuePostTime = null;
        PurchaseDetailsBean.UserOrderBean viewModelPurchaseDetailsValueUserOrder = null;
        // viewModel
        BuyDetailVModel viewModel = this.viewModel;
        java.lang.String viewModelPurchaseDetailsValueWharfTo = null;
        java.lang.String viewModelPurchaseDetailsValueRealName = null;
        // viewModel.getPurchaseDetails().getValue()
        PurchaseDetailsBean purchaseDetailsValue = null;
        // viewModel.getPurchaseDetails()
        LiveData<PurchaseDetailsBean> viewModelPurchaseDetails1 = null;

        // 0xf covers every bit. The inner 0xb test (0x8|0x2|0x1) narrows it to a full refresh, a
        // new details value or a new view model.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPurchaseDetails()
                    viewModelPurchaseDetails1 = viewModel.getPurchaseDetails();
                }
                // Points slot 1 at the current details LiveData, or clears it when the model or
                // LiveData is null, so later values raise bit 0x2.
                updateLiveDataRegistration(1, viewModelPurchaseDetails1);


                if (viewModelPurchaseDetails1 != null) {
                    // read viewModel.getPurchaseDetails().getValue()
                    purchaseDetailsValue = viewModelPurchaseDetails1.getValue();
                }


                // With no value, every field stays null and the setters below receive null. The
                // two standard lines are still built as a fixed prefix plus the value, and Java
                // concatenation renders a null value as the letters null.
                if (purchaseDetailsValue != null) {
                    // read viewModel.getPurchaseDetails().getValue().getWharf_for()
                    viewModelPurchaseDetailsValueWharfFor = purchaseDetailsValue.getWharf_for();
                    // read viewModel.getPurchaseDetails().getValue().getOrder_no()
                    viewModelPurchaseDetailsValueOrderNo = purchaseDetailsValue.getOrder_no();
                    // read viewModel.getPurchaseDetails().getValue().getForm()
                    viewModelPurchaseDetailsValueForm = purchaseDetailsValue.getForm();
                    // read viewModel.getPurchaseDetails().getValue().getStandard_tech()
                    viewModelPurchaseDetailsValueStandardTech = purchaseDetailsValue.getStandard_tech();
                    // read viewModel.getPurchaseDetails().getValue().getPost_address()
                    viewModelPurchaseDetailsValuePostAddress = purchaseDetailsValue.getPost_address();
                    // read viewModel.getPurchaseDetails().getValue().getCreate_time()
                    viewModelPurchaseDetailsValueCreateTime = purchaseDetailsValue.getCreate_time();
                    // read viewModel.getPurchaseDetails().getValue().getReal_name()
                    viewModelPurchaseDetailsValueRealName = purchaseDetailsValue.getReal_name();
                    // read viewModel.getPurchaseDetails().getValue().getMobile()
                    viewModelPurchaseDetailsValueMobile = purchaseDetailsValue.getMobile();
                    // read viewModel.getPurchaseDetails().getValue().getPost_time()
                    viewModelPurchaseDetailsValuePostTime = purchaseDetailsValue.getPost_time();
                    // read viewModel.getPurchaseDetails().getValue().getUser_order()
                    viewModelPurchaseDetailsValueUserOrder = purchaseDetailsValue.getUser_order();
                    // read viewModel.getPurchaseDetails().getValue().getStandard_check()
                    viewModelPurchaseDetailsValueStandardCheck = purchaseDetailsValue.getStandard_check();
                    // read viewModel.getPurchaseDetails().getValue().getWharf_to()
                    viewModelPurchaseDetailsValueWharfTo = purchaseDetailsValue.getWharf_to();
                }


                // read ("生产技术标准:") + (viewModel.getPurchaseDetails().getValue().getStandard_tech())
                viewModelPurchaseDetailsValueStandardTechJavaLangStringStandardTech = ("生产技术标准:") + (viewModelPurchaseDetailsValueStandardTech);
                // read ("生产验收标准:") + (viewModel.getPurchaseDetails().getValue().getStandard_check())
                viewModelPurchaseDetailsValueStandardCheckJavaLangStringStandardCheck = ("生产验收标准:") + (viewModelPurchaseDetailsValueStandardCheck);


                // The amount shown in textPrice comes from the nested user order, so it stays null
                // when either the bean or its user order is missing.
                if (viewModelPurchaseDetailsValueUserOrder != null) {
                    // read viewModel.getPurchaseDetails().getValue().getUser_order().getAmount()
                    viewModelPurchaseDetailsValueUserOrderAmount = viewModelPurchaseDetailsValueUserOrder.getAmount();
                }
            }
        }
        // 0xd (0x8|0x4|0x1) fires on a full refresh, a new status or a new view model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelStatus = viewModel.getStatus();
                }
                // Points slot 2 at the current status LiveData so that each new status raises bit
                // 0x4.
                updateLiveDataRegistration(2, viewModelStatus);

                // safeUnbox turns a null status into 0. So a missing status, or any value but 3,
                // gives View.GONE: status 3 gives VISIBLE, while status 2 or null gives GONE.
                Integer viewModelStatusValue = null;
                if (viewModelStatus != null) {
                    // read viewModel.getStatus().getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }


                // read viewModel.getStatus().getValue() == 3
                boolean viewModelStatusValue3 = ViewDataBinding.safeUnbox(viewModelStatusValue) == 3;
                // records which branch of the visibility condition was taken
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelStatusValue3) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.getStatus().getValue() == 3 ? View.VISIBLE : View.GONE
                viewModelStatusViewVISIBLEViewGONE = viewModelStatusValue3 ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full refresh. The callbacks are final and read the view
        // model at tap time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutPay.setOnClickListener(mCallback2);
            this.layoutCoupon.setOnClickListener(mCallback5);
            this.layoutPrice.setOnClickListener(mCallback1);
            this.tvOrderAction.setOnClickListener(mCallback4);
            this.btnSubmit.setOnClickListener(mCallback6);
            this.llBottomBar.setOnClickListener(mCallback3);
        }
        // Written under the same 0xb mask as the read block, so every text gets the string just
        // read, or null when the chain broke.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, viewModelPurchaseDetailsValueRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWharfTo, viewModelPurchaseDetailsValueWharfTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWharfFor, viewModelPurchaseDetailsValueWharfFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostAddress, viewModelPurchaseDetailsValuePostAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTime, viewModelPurchaseDetailsValuePostTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelPurchaseDetailsValueCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, viewModelPurchaseDetailsValueOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelPurchaseDetailsValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandardTech, viewModelPurchaseDetailsValueStandardTechJavaLangStringStandardTech);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandardCheck, viewModelPurchaseDetailsValueStandardCheckJavaLangStringStandardCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForm, viewModelPurchaseDetailsValueForm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPurchaseDetailsValueUserOrderAmount);
        }
        // The bottom bar shows only for status 3. A view set to GONE takes no taps, so while it is
        // hidden, click source 3 and openQuotaBuy cannot be reached.
        if ((dirtyFlags & 0xdL) != 0) {
            this.llBottomBar.setVisibility(viewModelStatusViewVISIBLEViewGONE);
        }
    }
}
