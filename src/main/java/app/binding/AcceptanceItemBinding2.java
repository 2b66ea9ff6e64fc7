/*
 * Binds one acceptance record to a card row with an avatar, a name, a phone, a company and a
 * combined address line. A record arrives through setAcceptance or through setVariable with id 10.
 * That call sets dirty bit 0x2, announces the change and asks for a rebind, and the later
 * executeBindings pass reads the record's getters into the five views. Bit 0x1 marks a view-model
 * field change and bit 0x4 a full invalidation, but executeBindings updates the views only for 0x2
 * or 0x4. Every read and write of dirtyFlags holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AcceptanceListBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

public class AcceptanceItemBinding2 extends AcceptanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds every view through its binding tag alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView addressText;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public AcceptanceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: 0 card, 1 avatar, 2 name, 3 phone, 4 company, 5 address,
        // cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcceptanceItemBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 gives the superclass one observable slot, the index 0 that onFieldChange handles;
        // the card at slot 0 becomes the inherited card field.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
        );
        // The views were found through their binding tags, so each tag is cleared once the view is
        // held.
        this.card.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.companyText = (TextView) bindings[4];
        this.companyText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);

        // setRootTag records this binding on the root view; invalidateAll then replaces the
        // starting value -1L, which has every bit set, with 4 so the first pass fills all views.
        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is matched as a literal and is the same id setAcceptance announces; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setAcceptance((AcceptanceListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            // setViewModel only stores the model; it sets no dirty bit and requests no rebind.
            setViewModel((com.fenretro.ship.vmodel.MarineVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        // Only index 0 is routed; any other index returns false and causes no rebind.
        switch (index) {
            case 0:
                return onChangeViewModel((com.fenretro.ship.vmodel.MarineVModel) bindObject, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 4 alone passes the
            // 0x6 test and refreshes every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, even though 0x1 alone changes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AcceptanceListBean acceptance = this.acceptance;
        String acceptancePhone = null;
        String acceptanceCity = null;
        com.fenretro.ship.model.AcceptanceListBean.UserBean user = null;
        String userHeadimg = null;
        String acceptanceName = null;
        String acceptanceProvince = null;
        String acceptanceCompanyname = null;
        String acceptanceAreaConcatAcceptance = null;
        String acceptanceArea = null;

        // 0x6 covers a new record (0x2) and full invalidation (0x4); with only 0x1 set, every
        // local stays null and the views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null record leaves every field null, so each text view gets null and the avatar
            // gets a null URL.
            if (acceptance != null) {
                // read acceptance.phone
                acceptancePhone = acceptance.getPhone();
                // read acceptance.city
                acceptanceCity = acceptance.getCity();
                // read acceptance.user
                user = acceptance.getUser();
                // read acceptance.name
                acceptanceName = acceptance.getName();
                // read acceptance.province
                acceptanceProvince = acceptance.getProvince();
                // read acceptance.area
                acceptanceArea = acceptance.getArea();
                // read acceptance.company_name
                acceptanceCompanyname = acceptance.getCompany_name();
            }
            // A record without a user still fills the texts; only the avatar URL stays null.
            if (user != null) {
                // read acceptance.user.headimg
                userHeadimg = user.getHeadimg();
            }


            // read (acceptance.province) + (acceptance.city)
            acceptanceAreaConcatAcceptance = acceptanceProvince +acceptanceCity;
            // read ((acceptance.province) + (acceptance.city)) + (acceptance.area)
            acceptanceAreaConcatAcceptance = acceptanceAreaConcatAcceptance + acceptanceArea;
        }
        // The address joins province, city and area with no separator, and Java concatenation
        // writes a null part as the text null: province "A", city "B" and area null give "ABnull".
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, userHeadimg, null);
            TextViewBindingAdapter.setText(this.nameText, acceptanceName);
            TextViewBindingAdapter.setText(this.phoneText, acceptancePhone);
            TextViewBindingAdapter.setText(this.companyText, acceptanceCompanyname);
            TextViewBindingAdapter.setText(this.addressText, acceptanceAreaConcatAcceptance);
        }
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; any other field id returns false.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.MarineVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setAcceptance(@Nullable AcceptanceListBean Acceptance) {
        // The bit is set before requestRebind so the scheduled pass sees 0x2, and
        // notifyPropertyChanged(10) tells this binding's listeners that variable 10 changed.
        this.acceptance = Acceptance;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.MarineVModel ViewModel) {
        // With no dirty bit and no rebind, a new view model changes nothing on screen until some
        // other change starts a pass.
        this.viewModel = ViewModel;
    }
}
