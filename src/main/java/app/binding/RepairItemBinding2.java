/*
 * Fills one repair list row from a RepairListBean: a type label and icon, an accept-state label
 * and card color, the publisher's nickname and avatar or a placeholder, a description, a location
 * and a service time. The setters for repair, view model and position each record a dirty bit and
 * request a rebind, and executeBindings copies and clears the bits under the lock before updating
 * views. Only repair changes and full invalidation refresh the views. The view model and position
 * are read when the card is tapped, and onClick then forwards status, id and position to the view
 * model.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.RepairVModel;

/**
 * Binds one repair list item to a RepairListBean, a RepairVModel and a position, and sends
 * clicks on layoutRound to the view model. Dirty bits: 0x1 viewModel, 0x2 repair, 0x4 position,
 * 0x8 full invalidation.
 */
public class RepairItemBinding2 extends RepairItemBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The nine-grid view has no binding expression, so mapBindings finds it by id and puts it
        // in slot 12, the last of the 13 slots.
        viewsWithIds.put(R.id.layout_nine_grid, 12);
    }
    // views
    private final View.OnClickListener clickListener;
    private final ImageView statusIcon;
    private final TextView nicknameText;
    private final TextView publishTimeText;
    private final TextView repairTypeText;
    private final TextView acceptStatusText;
    private final TextView descriptionText;
    private final TextView locationText;
    private final TextView serviceTimeText;
    private final QMUIRadiusImageView headImage;
    private final QMUIRadiusImageView placeholderImage;

    public RepairItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Thirteen slots: indices 0 to 11 hold the bound views cast below, and 12 holds the
        // nine-grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private RepairItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field in ViewDataBinding, which setViewModel later
        // fills with the view model.
        super(bindingComponent, root, 1
                ,(NineGridTestLayout) bindings[12]
                ,(LinearLayout) bindings[0]
                ,(QMUILinearLayout) bindings[3]
        );
        this.layoutRoot.setTag(null);
        this.layoutRound.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.nicknameText = (TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.publishTimeText = (TextView) bindings[11];
        this.publishTimeText.setTag(null);
        this.repairTypeText = (TextView) bindings[2];
        this.repairTypeText.setTag(null);
        this.acceptStatusText = (TextView) bindings[4];
        this.acceptStatusText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.locationText = (TextView) bindings[6];
        this.locationText.setTag(null);
        this.serviceTimeText = (TextView) bindings[7];
        this.serviceTimeText.setTag(null);
        this.headImage = (QMUIRadiusImageView) bindings[8];
        this.headImage.setTag(null);
        this.placeholderImage = (QMUIRadiusImageView) bindings[9];
        this.placeholderImage.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this,1);
        // Runs after clickListener exists, because the first executeBindings pass, with bit 0x8,
        // installs that listener on layoutRound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits to be cleared, including the view-model and position bits,
        // which bind nothing.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Repair is matched against the literal id 10 and the other two against BR constants; an
        // unmatched id returns false.
        if (10 == variableId) {
            setRepair((RepairListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RepairVModel) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepair(RepairListBean repair) {
        this.repair = repair;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer position) {
        // The value may be null; it is not checked here and is handed unchanged to the view model
        // on a tap.
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RepairVModel viewModel) {
        // Swaps the object observed in slot 0: the previous view model stops reporting, and the
        // new one, if not null, starts calling onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x8, which both rebinds every repair view and
                // reinstalls the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((RepairVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the view-model bit and reports a change; any other id is ignored. The
     * bit it sets does not touch any view in executeBindings.
     */
    private boolean onVmChanged(RepairVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RepairVModel viewModel = this.viewModel;
        // repair
        RepairListBean repair = this.repair;
        // position
        Integer position = this.position;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // repair != null
        boolean repairJavaLangObjectNull = false;

        // The call happens only when both the view model and the repair are set; a tap before both
        // setters have run does nothing. sourceId is not consulted, since this binding creates a
        // single listener, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            repairJavaLangObjectNull = (repair) != (null);
            if (repairJavaLangObjectNull) {

                // Passes the bean's current status and id, together with the position last given
                // to setPosition, which may be null.
                viewModel.handleOfferStatus(repair.getStatus(), repair.getId(), position);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock, so a setter running during binding marks a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int repairQuick = 0;
        java.lang.String repairDescribe = null;
        RepairListBean.UserBean repairUser = null;
        java.lang.String repairUserNickname = null;
        java.lang.String repairUserHeadimg = null;
        java.lang.String repairCreate_at = null;
        java.lang.String repairProvince = null;
        java.lang.String repairArea = null;
        int repairStatus = 0;
        java.lang.String repairAddress = null;
        java.lang.String repairEnd_time = null;
        java.lang.String repairCity = null;
        java.lang.String repairStart_time = null;
        boolean repairQuickInt1 = false;
        boolean repairStatusInt1 = false;
        boolean repairUserHeadimgEmpty = false;
        Drawable statusIconDrawable = null;
        int layoutRoundColor = 0;
        java.lang.String repairTypeString = null;
        java.lang.String acceptStatusString = null;
        java.lang.String publishTimeString = null;
        java.lang.String provinceCityString = null;
        java.lang.String startTimeString = null;
        java.lang.String locationString = null;
        java.lang.String serviceTimeString = null;
        int headImageVisibility = 0;
        int placeholderImageVisibility = 0;
        RepairListBean repair = this.repair;

        // Mask 0xa is repair (0x2) plus full invalidation (0x8), so a call to setViewModel or
        // setPosition alone leaves every view as it was.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null repair leaves the strings null and quick and status at 0, so both flags
                // below are false and the card takes the branches for values other than 1.
                if (repair != null) {

                    repairQuick = repair.getQuick();
                    repairDescribe = repair.getDescribe();
                    repairUser = repair.getUser();
                    repairCreate_at = repair.getCreate_at();
                    repairProvince = repair.getProvince();
                    repairArea = repair.getArea();
                    repairStatus = repair.getStatus();
                    repairAddress = repair.getAddress();
                    repairEnd_time = repair.getEnd_time();
                    repairCity = repair.getCity();
                    repairStart_time = repair.getStart_time();
                }
                // quick equal to 1 picks the sp_general icon and the first type label; any other
                // value, including 0 from a null bean, picks sp_general_to and the second label.
                repairQuickInt1 = repairQuick == 1;
                // Concatenation prints null for a missing create_at, so the prefix is still shown.
                publishTimeString = "\u53d1\u5e03\u4e8e" + repairCreate_at;
                // status equal to 1 selects the repair_off color and the first accept label; every
                // other status selects repair_on and the second label.
                repairStatusInt1 = repairStatus == 1;
                provinceCityString = repairProvince + repairCity;
                startTimeString = "\u7ef4\u4fee\u65f6\u95f4\uff1a" + repairStart_time;
                if((dirtyFlags & 0xaL) != 0) {
                    if(repairQuickInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(repairStatusInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The user is optional: without it, the nickname and avatar URL stay null, the
                // nickname text is cleared and the placeholder shows.
                if (repairUser != null) {
                    repairUserHeadimg = repairUser.getHeadimg();
                    repairUserNickname = repairUser.getNickname();
                }

                statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), repairQuickInt1 ? R.drawable.sp_general : R.drawable.sp_general_to);
                repairTypeString = repairQuickInt1 ? "\u666e\u4fee" : "\u5feb\u4fee";
                layoutRoundColor = getColorFromResource(this.layoutRound, repairStatusInt1 ? R.color.repair_off : R.color.repair_on);
                acceptStatusString = repairStatusInt1 ? "\u63a5\u5355" : "\u5df2\u63a5\u5355";
                repairUserHeadimgEmpty = TextUtils.isEmpty(repairUserHeadimg);
                if((dirtyFlags & 0xaL) != 0) {
                    if(repairUserHeadimgEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Joins province, city, area and address with no separator: for P, C, A and D the
                // text is PCAD, and any null part appears as null.
                locationString = ((provinceCityString) + (repairArea)) + (repairAddress);
                // The service time is the prefixed start, a fixed separator and the end; a null
                // end is printed as null.
                serviceTimeString = ((startTimeString) + ("\u81f3")) + (repairEnd_time);
                // the avatar shows only when a head image is set, the placeholder otherwise
                headImageVisibility = repairUserHeadimgEmpty ? View.GONE : View.VISIBLE;
                placeholderImageVisibility = repairUserHeadimgEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.layoutRound, Converters.convertColorToDrawable(layoutRoundColor));
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            TextViewBindingAdapter.setText(this.nicknameText, repairUserNickname);
            TextViewBindingAdapter.setText(this.publishTimeText, publishTimeString);
            TextViewBindingAdapter.setText(this.repairTypeText, repairTypeString);
            TextViewBindingAdapter.setText(this.acceptStatusText, acceptStatusString);
            TextViewBindingAdapter.setText(this.descriptionText, repairDescribe);
            TextViewBindingAdapter.setText(this.locationText, locationString);
            TextViewBindingAdapter.setText(this.serviceTimeText, serviceTimeString);
            this.headImage.setVisibility(headImageVisibility);
            // The avatar URL is passed even when it is empty, in which case headImage is already
            // GONE.
            ImageBindingAdapter.loadImage(this.headImage, repairUserHeadimg, null);
            this.placeholderImage.setVisibility(placeholderImageVisibility);
        }
        // The listener is attached only on full invalidation, first in the constructor; repair
        // updates skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRound.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
