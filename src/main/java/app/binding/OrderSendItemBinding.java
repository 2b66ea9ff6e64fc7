/*
 * Binds one shipping-info row to a DataInfoBean.OrderBean.SendBean and a Boolean checked flag. The
 * setters raise dirty bits: setSendInfo 0x1, setChecked 0x2, invalidateAll 0x4. Each then requests
 * a rebind. executeBindings snapshots and clears the bits under the lock. Mask 0x5 refreshes the
 * time, name, mobile and joined address texts. Mask 0x6 shows or hides the status image from the
 * checked flag. The two groups are computed independently, so changing one variable never
 * recomputes the other's views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.DataInfoBean;

public class OrderSendItemBinding extends SendInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every slot filled by mapBindings comes from a tagged view in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView timeView;
    private final TextView addressView;
    private final TextView nameView;

    /**
     * dirty flag
     */
    private long dirtyFlags = -1L;

    /**
     * The 6 slots are: 0 root LinearLayout, 1 time, 2 address, 3 status image, 4 name, 5 status
     * text. Slots 3 and 5 go to the superclass as statusImage and statusText.
     */
    public OrderSendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderSendItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[5]);
        // Each view's tag is cleared once it has been captured, and setRootTag then ties the root
        // to this binding.
        this.statusImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x4 alone falls inside both masks 0x5 and 0x6, so
            // every view is refreshed anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is raised. Only executeBindings resets the value to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 expects a SendBean and BR.checked expects a Boolean; a value of another type fails
        // the cast. Any other id returns false.
        if (10 == variableId) {
            setSendInfo((DataInfoBean.OrderBean.SendBean) variable);
        } else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (local field count 0).
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Only bit 0x2 is raised, so the next pass touches the status image's visibility and
            // leaves the texts alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setSendInfo(DataInfoBean.OrderBean.SendBean sendInfo) {
        this.sendInfo = sendInfo;
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute the four texts without re-reading checked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so this pass uses a single record even if a setter
        // runs concurrently.
        DataInfoBean.OrderBean.SendBean sendInfo = this.sendInfo;
        int statusImageVisibilityViewChecked = 0;
        String sendInfoTime = null;
        String sendInfoCityName = null;
        String sendInfoAddress = null;
        String sendInfoName = null;
        String sendInfoProvinceName = null;
        String sendInfoAreaName = null;
        boolean checkedBoolean = false;
        String sendInfoProvinceNameSendInfoCityNameSendInfoAreaNameSendInfoAddress = null;
        String sendInfoProvinceNameSendInfoCityName = null;
        String sendInfoMobile = null;
        String sendInfoProvinceNameSendInfoCityNameSendInfoAreaName = null;
        Boolean checked = this.checked;
        DataInfoBean.OrderBean.SendBean.CityBean sendInfoCity = null;
        DataInfoBean.OrderBean.SendBean.ProvinceBean sendInfoProvince = null;
        DataInfoBean.OrderBean.SendBean.AreaBean sendInfoArea = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null sendInfo, every string and nested bean stays null, and the three null
            // checks below skip their reads.
            if (sendInfo != null) {
                // read sendInfo.time
                sendInfoTime = sendInfo.getTime();
                // read sendInfo.city
                sendInfoCity = sendInfo.getCity();
                // read sendInfo.address
                sendInfoAddress = sendInfo.getAddress();
                // read sendInfo.name
                sendInfoName = sendInfo.getName();
                // read sendInfo.province
                sendInfoProvince = sendInfo.getProvince();
                // read sendInfo.area
                sendInfoArea = sendInfo.getArea();
                // read sendInfo.mobile
                sendInfoMobile = sendInfo.getMobile();
            }


            // Each nested bean is checked on its own, so one missing province, city or area leaves
            // only that name null.
            if (sendInfoCity != null) {
                // read sendInfo.city.name
                sendInfoCityName = sendInfoCity.getName();
            }
            if (sendInfoProvince != null) {
                // read sendInfo.province.name
                sendInfoProvinceName = sendInfoProvince.getName();
            }
            if (sendInfoArea != null) {
                // read sendInfo.area.name
                sendInfoAreaName = sendInfoArea.getName();
            }


            // read (sendInfo.province.name) + (sendInfo.city.name)
            sendInfoProvinceNameSendInfoCityName = sendInfoProvinceName + sendInfoCityName;
            // read ((sendInfo.province.name) + (sendInfo.city.name)) + (sendInfo.area.name)
            sendInfoProvinceNameSendInfoCityNameSendInfoAreaName = sendInfoProvinceNameSendInfoCityName + sendInfoAreaName;
            // read (((sendInfo.province.name) + (sendInfo.city.name)) + (sendInfo.area.name)) + (sendInfo.address)
            sendInfoProvinceNameSendInfoCityNameSendInfoAreaNameSendInfoAddress = sendInfoProvinceNameSendInfoCityNameSendInfoAreaName + sendInfoAddress;
        }
        // Mask 0x6 is the checked bit or the full refresh. A null checked is unboxed to false by
        // safeUnbox, so the image is hidden unless the flag is true.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(checked)
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x6L) != 0) {
                if (checkedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read checked.booleanValue() ? View.VISIBLE : View.GONE
            statusImageVisibilityViewChecked = ((checkedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so an unchecked row gives up the image's space in its
            // layout.
            this.statusImage.setVisibility(statusImageVisibilityViewChecked);
        }
        // The status text shows the mobile number, and the address view gets the concatenation
        // built above. Java string concatenation writes each null part as "null": province "A",
        // city null, area "C" and address "D" give "AnullCD". A null sendInfo gives
        // "nullnullnullnull".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, sendInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, sendInfoProvinceNameSendInfoCityNameSendInfoAreaNameSendInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sendInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sendInfoMobile);
        }
    }
}
