/*
 * Binds a purchase-details screen to a PurchaseDetailVModel: the model's detail, favourite and
 * status LiveData feed text, visibility and a star icon, and four click handlers send taps back to
 * the model. Each observed source sets its own bit in mDirtyFlags (model 1, detail 2, favourite 4,
 * status 8, full refresh 16). executeBindings takes and clears those bits, then recomputes and
 * applies only the groups whose mask includes one of them. The constructor ends with invalidateAll
 * so that the first pass fills every group and attaches the listeners, which are wired only on the
 * full-refresh bit.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.PurchaseDetailVModel;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickHandler;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PurchaseDetailsBinding extends ActivityPurchaseDetailBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array built by mapBindings; the static
     * block at the end of the class fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final QMUIRoundButton btnTab1;
    private final QMUIRoundButton btnTab2;
    private final QMUIRoundButton btnTab3;
    private final QMUIRoundButton btnTab4;


    /**
     * Each listener is a ClickHandler carrying an id that onClick switches on: 1 on the cover
     * image (finish), 2 on the star (toggleFavourite), 3 on the remark layout (showDialog), 4 on
     * the ship layout (lookPurchase).
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;

    private final ImageView ivCover;
    private final TextView tvRealName;
    private final TextView tvMobile;
    private final TextView tvStandardTech;
    private final TextView tvStandardCheck;
    private final TextView tvForm;
    private final TextView tvWharfTo;
    private final TextView tvWharfFor;
    private final TextView tvPostAddress;
    private final TextView tvPostTime;
    private final TextView tvCreateTime;
    private final ImageView ivStar;
    private final LinearLayout llSkill;
    private final QMUIRoundLinearLayout layoutStatus;
    private final TextView tvOrderNo;


    private final TextView tvCompany;
    private final TextView tvAddress;

    /**
     * Overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Local field 0 is the view model. Only fieldId 0 is handled and other ids return false. Bit 1
     * is part of every recomputation mask (0x13, 0x15, 0x19), so a model change refreshes all
     * three groups.
     */
    private boolean onChangeVmodel(PurchaseDetailVModel model, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Local field 1 is the detail LiveData; bit 2 drives only the 0x13 group (text, tab buttons,
     * tab and seller layouts).
     */
    private boolean onChangePurchaseDetails(
            MutableLiveData<PurchaseDetailsBean> liveData, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Local field 2 is registered in executeBindings with the favourite LiveData; bit 4 drives
     * only the 0x15 group, the star drawable.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Local field 3 is the status LiveData; bit 8 drives only the 0x19 group, the ship, remark and
     * status layouts.
     */
    private boolean onChangeStatus(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 36 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not consumed.
        if (36 == variableId) {
            setVmodel((PurchaseDetailVModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 alone is enough because every mask tested in
            // executeBindings contains it, including 0x10, which attaches the click listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public void setVmodel(
            PurchaseDetailVModel vmodel) {
        // Registering under local field 0 moves observation to the new model. Setting bit 1
        // afterwards makes all three groups reread its LiveData on the next pass.
        updateRegistration(0, vmodel);
        this.vmodel = vmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Uses the same id, 36, that setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Each case reads vmodel once into a local and does nothing when it is null, so a tap
        // before setVmodel is ignored.
        switch (callbackId) {
            case 1: {
                PurchaseDetailVModel v = vmodel;
                if (v != null)
                    v.finish();
                break;
            }
            case 2: {
                PurchaseDetailVModel v = vmodel;
                if (v != null)
                    v.toggleFavourite();
                break;
            }
            case 3: {
                PurchaseDetailVModel v = vmodel;
                if (v != null)
                    v.showDialog();
                break;
            }
            case 4: {
                PurchaseDetailVModel v = vmodel;
                if (v != null) {
                    // Case 4 needs the current detail bean for its id and user_order. If the
                    // LiveData or its value is null, the tap does nothing.
                    LiveData<PurchaseDetailsBean> live = v.getDetail();
                    if (live != null) {
                        PurchaseDetailsBean bean = live.getValue();
                        if (bean != null) {
                            v.lookPurchase(bean.getId(), bean.getUser_order());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PurchaseDetailVModel vm = vmodel;

        String realName = null;
        String mobile = null;
        String standardTechStr = null;
        String standardCheckStr = null;
        String form = null;
        String wharfTo = null;
        String wharfFor = null;
        String postAddress = null;
        String postTime = null;
        String createTime = null;
        String orderNoStr= null;
        String company = null;
        String address = null;

        // With a null bean, tab 0 and type 0 hide all four tab buttons but show tabLayout and
        // llSkill, because those test type == 1 and tab != 1.
        int type = 0;
        int tab = 0;
        int tabLayoutVis = View.GONE;
        int sellerLayoutVis = View.GONE;
        int tab1Vis = View.GONE;
        int tab2Vis = View.GONE;
        int tab3Vis = View.GONE;
        int tab4Vis = View.GONE;
        int llSkillVis = View.GONE;
        int shipLayoutVis = View.GONE;
        int remarkLayoutVis = View.GONE;
        int statusLayoutVis = View.GONE;

        Drawable favourDrawable = null;

        // Mask 0x13 is bits 1, 2 and 16: the model was replaced, the detail changed, or a full
        // refresh was requested.
        if ((dirty & 0x13L) != 0L) {
            PurchaseDetailsBean bean = null;
            LiveData<PurchaseDetailsBean> detailLive = null;
            if (vm != null)
                detailLive = vm.getDetail();
            // This registers whatever LiveData the model now returns under field 1, null included,
            // so a LiveData the model no longer returns stops triggering passes.
            updateLiveDataRegistration(1, detailLive);
            if (detailLive != null)
                bean = detailLive.getValue();

            String orderNo = null;
            PurchaseDetailsBean.MerchantBean merchant = null;
            String fTech = null;
            String fCheck = null;

            if (bean != null) {
                wharfFor = bean.getWharf_for();
                orderNo = bean.getOrder_no();
                form = bean.getForm();
                realName = bean.getReal_name();
                fTech = bean.getStandard_tech();
                fCheck = bean.getStandard_check();
                merchant = bean.getMerchant();
                postAddress = bean.getPost_address();
                postTime = bean.getPost_time();
                createTime = bean.getCreate_time();
                wharfTo = bean.getWharf_to();
                type = bean.getType();
                tab = bean.getTab();
                mobile = bean.getMobile();
            }

            boolean t1 = tab == 1;
            boolean t2 = tab == 2;
            boolean t3 = tab == 3;
            boolean t4 = tab == 4;

            // When there is no bean these values are null, and Java concatenation then gives each
            // label followed by the text null.
            orderNoStr = "订单编号：" + orderNo;
            standardTechStr = "生产技术标准:" + fTech;
            standardCheckStr = "生产验收标准:" + fCheck;


            // Example: type 1 hides tabLayout; any other type, including 0 from a missing bean,
            // shows it.
            if ((dirty & 0x13L) != 0L) {
                //tabLayout的显示逻辑
                tabLayoutVis = type == 1 ? View.GONE : View.VISIBLE;
            }

            if ((dirty & 0x13L) != 0L) {
                dirty |= t4 ? 256L : 128L;
            }

            if ((dirty & 0x13L) != 0L) {
                dirty |= t1 ? 1024L : 512L;
            }

            if ((dirty & 0x13L) != 0L) {
                dirty |= t2 ? 64L : 32L;
            }

            if ((dirty & 0x13L) != 0L) {
                dirty |= t3 ? 16777216L : 8388608L;
            }
            if ((dirty & 0x13L) != 0L)
                dirty |= (tab != 1) ? 4194304L : 2097152L;

            if ((dirty & 0x13L) != 0L)
                dirty |= (type != 1) ? 262144L : 131072L;

            if (merchant != null) {
                address = merchant.getAddress();
                company = merchant.getCompany();
            }

            // visibleBuy computes the seller layout visibility from tab and type. Without a model
            // the value is 0, which is View.VISIBLE.
            sellerLayoutVis = (vm != null) ? vm.visibleBuy(tab, type) : 0;
            // At most one tab button is shown: for tab 1 to 4 the matching button, for any other
            // value none. For example, tab 3 shows only btnTab3.
            tab4Vis = t4 ? View.VISIBLE : View.GONE;
            tab1Vis = t1 ? View.VISIBLE : View.GONE;
            tab2Vis = t2 ? View.VISIBLE : View.GONE;
            tab3Vis = t3 ? View.VISIBLE : View.GONE;
            // llSkill is hidden only for tab 1.
            llSkillVis = (tab != 1) ? View.VISIBLE : View.GONE;
        }

        // Mask 0x15 is bits 1, 4 and 16: the model was replaced, the favourite changed, or a full
        // refresh was requested.
        if ((dirty & 0x15L) != 0L) {
            LiveData<Boolean> favLive = null;
            if (vm != null)
                favLive = vm.getFavourite();
            updateLiveDataRegistration(2, favLive);
            // safeUnbox turns a null Boolean into false, so a missing model or an unset favourite
            // shows the off star.
            boolean isFav = ViewDataBinding.safeUnbox(favLive != null ? favLive.getValue() : null);
            if ((dirty & 0x15L) != 0L)
                dirty |= isFav ? 1048576L : 524288L;

            // The icon is resolved through the star view's context: sp_start_blue_on when
            // favourite, sp_start_off otherwise.
            Context ctx = ivStar.getContext();
            int icon = isFav ? R.drawable.sp_start_blue_on : R.drawable.sp_start_off;
            favourDrawable = AppCompatResources.getDrawable(ctx, icon);
        }

        // Mask 0x19 is bits 1, 8 and 16: the model was replaced, the status changed, or a full
        // refresh was requested.
        if ((dirty & 0x19L) != 0L) {
            LiveData<Integer> statusLive = null;
            if (vm != null)
                statusLive = vm.getStatus();
            updateLiveDataRegistration(3, statusLive);
            // A null status unboxes to 0, which matches none of 1, 2 or 3 and hides all three
            // layouts. Otherwise exactly one is shown; for example, status 2 shows only
            // shipLayout.
            int status = safeUnbox(statusLive != null ? statusLive.getValue() : null);

            boolean isVisit = status == 3;
            boolean isServe = status == 1;
            boolean isShip = status == 2;

            if ((dirty & 0x19L) != 0L)
                dirty |= isVisit ? 65536L : 32768L;
            if ((dirty & 0x19L) != 0L)
                dirty |= isShip ? 16384L : 8192L;
            if ((dirty & 0x19L) != 0L)
                dirty |= isServe ? 4096L : 2048L;


            statusLayoutVis = isVisit ? View.VISIBLE : View.GONE;
            shipLayoutVis = isShip ? View.VISIBLE : View.GONE;
            remarkLayoutVis = isServe ? View.VISIBLE : View.GONE;
        }

        // The same mask guards the block that computed these values, so views are only set after
        // that block has run for this pass.
        if ((dirty & 0x13L) != 0L) {
            tabLayout.setVisibility(tabLayoutVis);
            sellerLayout.setVisibility(sellerLayoutVis);

            // ---------- 基础信息 ----------
            TextViewBindingAdapter.setText(tvRealName, realName);
            TextViewBindingAdapter.setText(tvMobile, mobile);
            TextViewBindingAdapter.setText(tvStandardTech, standardTechStr);
            TextViewBindingAdapter.setText(tvStandardCheck, standardCheckStr);
            TextViewBindingAdapter.setText(tvForm, form);
            TextViewBindingAdapter.setText(tvWharfTo, wharfTo);
            TextViewBindingAdapter.setText(tvWharfFor, wharfFor);
            TextViewBindingAdapter.setText(tvPostAddress, postAddress);
            TextViewBindingAdapter.setText(tvPostTime, postTime);
            TextViewBindingAdapter.setText(tvCreateTime, createTime);

            llSkill.setVisibility(llSkillVis);

            TextViewBindingAdapter.setText(tvOrderNo, orderNoStr);

            // Tab 按钮显隐
            btnTab1.setVisibility(tab1Vis);
            btnTab2.setVisibility(tab2Vis);
            btnTab3.setVisibility(tab3Vis);
            btnTab4.setVisibility(tab4Vis);

            TextViewBindingAdapter.setText(tvCompany, company);
            TextViewBindingAdapter.setText(tvAddress, address);
        }


        // ---------- 点击事件挂载 ----------
        if ((dirty & 0x10L) != 0L) {
            // Listeners are attached only on bit 16, which the constructor's invalidateAll sets
            // once. Replacing the model does not reattach them, and there is no need to, because
            // onClick reads vmodel at tap time.
            shipLayout.setOnClickListener(clickListener4);
            remarkLayout.setOnClickListener(clickListener3);
            ivCover.setOnClickListener(clickListener1);
            ivStar.setOnClickListener(clickListener2);
        }

        // ---------- 状态图层显隐 ----------
        if ((dirty & 0x19L) != 0L) {
            // These three visibilities come from the 0x19 block, so at most one of the layouts is
            // visible.
            shipLayout.setVisibility(shipLayoutVis);
            remarkLayout.setVisibility(remarkLayoutVis);
            layoutStatus.setVisibility(statusLayoutVis);
        }

        // ---------- 收藏星星图标 ----------
        if ((dirty & 0x15L) != 0L) {
            // This runs under the same 0x15 mask as the block that resolved favourDrawable, so it
            // applies the drawable chosen in this pass.
            ImageViewBindingAdapter.setImageDrawable(ivStar, favourDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit counts as pending work, including the initial 16 from
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those passed to the registration calls: 0 model, 1 detail, 2
        // favourite, 3 status. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmodel((PurchaseDetailVModel) object, fieldId);
            case 1:
                return onChangePurchaseDetails((MutableLiveData<PurchaseDetailsBean>) object, fieldId);
            case 2:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }


    public PurchaseDetailsBinding(DataBindingComponent component, View root) {
        // The array has 38 slots, one more than the highest index used, 37.
        this(component, root,
                mapBindings(component, root, 38, sIncludes, sViewsWithIds));
    }

    private PurchaseDetailsBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, dispatched in onFieldChange.
        super(component, root, 4,
                (ImageView) bindings[26],
                (LinearLayout) bindings[0],
                (QMUIRoundLinearLayout) bindings[37],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[28],
                (QMUIRoundLinearLayout) bindings[22],
                (QMUIRoundLinearLayout) bindings[20],
                (QMUIRoundLinearLayout) bindings[24],
                (QMUIRoundLinearLayout) bindings[23],
                (LinearLayout) bindings[27],
                (RecyclerView) bindings[32],
                (RecyclerView) bindings[35],
                (RecyclerView) bindings[34],
                (RecyclerView) bindings[30],
                (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[33],
                (LinearLayout) bindings[31]
        );

        // Clears the tags that mapBindings used to locate each view, so the views' tags are free
        // for other use.
        this.headerLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.sellerLayout.setTag(null);
        this.shipLayout.setTag(null);
        this.remarkLayout.setTag(null);

        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvRealName = (TextView) bindings[10];
        this.tvRealName.setTag(null);
        this.tvMobile = (TextView) bindings[11];
        this.tvMobile.setTag(null);
        this.tvStandardTech = (TextView) bindings[12];
        this.tvStandardTech.setTag(null);
        this.tvStandardCheck = (TextView) bindings[13];
        this.tvStandardCheck.setTag(null);
        this.tvForm = (TextView) bindings[14];
        this.tvForm.setTag(null);
        this.tvWharfTo = (TextView) bindings[15];
        this.tvWharfTo.setTag(null);
        this.tvWharfFor = (TextView) bindings[16];
        this.tvWharfFor.setTag(null);
        this.tvPostAddress = (TextView) bindings[17];
        this.tvPostAddress.setTag(null);
        this.tvPostTime = (TextView) bindings[18];
        this.tvPostTime.setTag(null);
        this.tvCreateTime = (TextView) bindings[19];
        this.tvCreateTime.setTag(null);
        this.ivStar = (ImageView) bindings[2];
        this.ivStar.setTag(null);
        this.llSkill = (LinearLayout) bindings[21];
        this.llSkill.setTag(null);
        this.layoutStatus = (QMUIRoundLinearLayout) bindings[25];
        this.layoutStatus.setTag(null);
        this.tvOrderNo = (TextView) bindings[3];
        this.tvOrderNo.setTag(null);
        this.btnTab1 = (QMUIRoundButton) bindings[4];
        this.btnTab1.setTag(null);
        this.btnTab2 = (QMUIRoundButton) bindings[5];
        this.btnTab2.setTag(null);
        this.btnTab3 = (QMUIRoundButton) bindings[6];
        this.btnTab3.setTag(null);
        this.btnTab4 = (QMUIRoundButton) bindings[7];
        this.btnTab4.setTag(null);
        this.tvCompany = (TextView) bindings[8];
        this.tvCompany.setTag(null);
        this.tvAddress = (TextView) bindings[9];
        this.tvAddress.setTag(null);

        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // These ids must match the cases in onClick.
        clickListener4 = new ClickHandler(this, 4);
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        clickListener3 = new ClickHandler(this, 3);
        // This must run last: it sets bit 16 and requests the first pass only after every final
        // field is assigned.
        invalidateAll();
    }

    static {
        // These views are found by resource id and placed in slots 26 to 37 of the bindings array;
        // the constructor passes them to super.
        sViewsWithIds.put(R.id.img_share, 26);
        sViewsWithIds.put(R.id.ll_to_guide, 27);
        sViewsWithIds.put(R.id.ll_call_phone, 28);
        sViewsWithIds.put(R.id.rl_caigou, 29);
        sViewsWithIds.put(R.id.recycler_skill, 30);
        sViewsWithIds.put(R.id.rl_shengchang, 31);
        sViewsWithIds.put(R.id.recycler_generate, 32);
        sViewsWithIds.put(R.id.rl_haiyun, 33);
        sViewsWithIds.put(R.id.recycler_ocean, 34);
        sViewsWithIds.put(R.id.recycler_img, 35);
        sViewsWithIds.put(R.id.ll_baozhuang, 36);
        sViewsWithIds.put(R.id.ll_address, 37);
    }
}
