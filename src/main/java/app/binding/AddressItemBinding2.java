/*
 * Binds one address row: it copies the name, phone, address text and a default-state icon from an
 * AddressListBean into the row's views, and turns taps on the default and delete areas into
 * view-model calls. Each setter stores its variable, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The bits are 0x1 for the view model, 0x2 for the address, 0x4 for the
 * position and 0x8 for a full invalidate. The click handlers read the fields when the tap happens,
 * not during binding.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.AddressListBean;
import com.fenretro.ship.vmodel.AddressVModel;

public class AddressItemBinding2 extends AddressItemBinding implements ClickHandler.ClickCallback {

    // Unique identifiers for click listeners (keep these distinct per view/binding)
    private static final int CLICK_DEFAULT = 1;   //  defaultLayout -> setDefault
    private static final int CLICK_DELETE  = 2;   //  deleteLayout -> delete

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills an 8-slot array: slots 0 to 6 come from the layout's binding tags, and
        // slot 7 is the ll_et view found through this id map.
        sViewsWithIds.put(R.id.ll_et, 7);
    }
    // views
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout defaultLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout deleteLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags (for change tracking)
    private long dirtyFlags = -1L;

    public AddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor with the array mapBindings produced, so every view
        // is looked up once per inflated row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    @SuppressLint("RestrictedApi")
    private AddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base binding there is one observed local field, slot 0, which
        // setViewModel registers and onFieldChange handles; slot 0 of the array is the card and
        // slot 7 is ll_et.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
        );
        // Each setTag(null) drops the binding tag that mapBindings matched on, which leaves the
        // view's tag free.
        this.cardLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.defaultLayout = (LinearLayout) bindings[4];
        this.defaultLayout.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[6];
        this.deleteLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, CLICK_DEFAULT);
        mCallback2 = new ClickHandler(this, CLICK_DELETE);
        // Sets bit 0x8, so the first executeBindings fills every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 is part of both masks tested in
                // executeBindings (0xa and 0x8), so the full pass still covers any pending address
                // change.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed, including bits 0x1 and 0x4, which no view branch
            // reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids this layout does not use return false so the caller can tell the variable was
            // not taken; 10 and 8 are the ids mapped to address and position here.
            if (10 == variableId) {
                setAddress((AddressListBean) variable);
            }
            else if (8 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((AddressVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressListBean address) {
        this.address = address;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so a new address rewrites all three texts and the icon
            // on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressVModel viewModel) {
        // Registers the model as observed field 0 so its change notifications reach onFieldChange;
        // passing null removes the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings, so a new model redraws nothing; the
            // model is only read when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // The position is read only by the delete click, and bit 0x4 is not tested in
            // executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is observed, so any other id reports no
                // change.
                return onChangeViewModel((AddressVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddressVModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty and returns true; a
        // single-property notification returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case CLICK_DEFAULT: {

                AddressVModel viewModel = AddressItemBinding2.this.viewModel;
                AddressListBean address = AddressItemBinding2.this.address;
                boolean viewModelJavaLangObjectNull = false;
                boolean addressJavaLangObjectNull = false;



                // Both references are checked before use, so a tap before the model or the address
                // is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                addressJavaLangObjectNull = (address) != (null);
                if (viewModelJavaLangObjectNull) {




                    if (addressJavaLangObjectNull) {


                        // The model receives the address id and type as they are at tap time, not
                        // as they were at the last binding pass.
                        viewModel.setDefault(address.getId(), address.getType());
                    }
                }
                break;
            }
            case CLICK_DELETE: {

                AddressVModel viewModel = AddressItemBinding2.this.viewModel;
                AddressListBean address = AddressItemBinding2.this.address;
                java.lang.Integer position = AddressItemBinding2.this.mPosition;
                boolean viewModelJavaLangObjectNull = false;
                boolean addressJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                addressJavaLangObjectNull = (address) != (null);
                if (viewModelJavaLangObjectNull) {




                    if (addressJavaLangObjectNull) {


                        // Only the model and address are checked, so position may still be null
                        // here; delete receives whatever setPosition last stored.
                        viewModel.delete(address.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the same lock means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int addressType = 0;
        AddressListBean address = this.address;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        Drawable iconDrawable = null;
        java.lang.String addressName = null;
        boolean isDefaultAddress = false;

        // Runs for a new address (0x2) or a full invalidate (0x8); with a null address every text
        // becomes null and the type stays 0.
        if ((dirtyFlags & 0xaL) != 0) {


                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.name
                    addressName = address.getName();
                    // read address.type
                    addressType = address.getType();
                }


                // read address.type == 1
                isDefaultAddress = (addressType) == (1);
            // Bits 0x20 and 0x10 only record, in this local copy, which icon branch was chosen;
            // the field itself was already cleared.
            if((dirtyFlags & 0xaL) != 0) {
                // Example: type 1 makes isDefaultAddress true and selects sp_address_on; type 2,
                // or 0 from a null address, selects sp_address_off.
                if(isDefaultAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read drawable for iconImage: address.type == 1 ? sp_address_on : sp_address_off
                iconDrawable = AppCompatResources.getDrawable(this.iconImage.getContext()
                        , isDefaultAddress ? R.drawable.sp_address_on : R.drawable.sp_address_off);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rebinding the same address does not rewrite the fields.
            TextViewBindingAdapter.setText(this.nameText, addressName);
            TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            TextViewBindingAdapter.setText(this.addressText, addressAddress);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a full invalidate (0x8); because they read the
            // current fields when clicked, they need no re-attaching when the address or model
            // changes.
            this.defaultLayout.setOnClickListener(mCallback1);
            this.deleteLayout.setOnClickListener(mCallback2);
        }
    }
}
