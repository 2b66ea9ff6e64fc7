/*
 * Fills a demand list row from a DemandList item across nine child views: title, salary range,
 * city, schooling, experience, shipyard name, contact avatar, contact position and a province·city
 * line. setItem stores the item, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings copies and clears the flags under the lock, reads every field once, builds
 * the joined texts and writes all nine views together. The LaborOneVModel is held in the inherited
 * vm field and observed through local field slot 0, where a change to field 0 sets bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.DemandList;
import com.fenretro.ship.vmodel.LaborOneVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

public class DemandItemBinding2 extends DemandItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view carries a binding tag, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final QMUIRadiusImageView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // state: 0x1 vm changed, 0x2 item changed, 0x4 everything
    private long mDirtyFlags = -1L;
    public DemandItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root LinearLayout at 0 and the nine bound children at 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DemandItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, index 0, which onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRadiusImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item and BR.viewModel are the only accepted ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((DemandList) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LaborOneVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot reports no change.
            case 0 :
                return onChangeVm((LaborOneVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LaborOneVModel VM, int fieldId) {
        switch (fieldId) {
            // Only property id 0 counts as a change; other ids return false and leave the flags as
            // they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(DemandList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LaborOneVModel VM) {
        this.vm = VM;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field zeroed inside one lock, so bits set by a setter
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DemandList item = mItem;
            // read item.contact_position
        String itemContactPosition = null;
            // read item.schooling
        String itemSchooling = null;
            // read item.experience
        String itemExperience = null;
            // read item.city
        String itemCity = null;
            // read item.title
        String itemTitle = null;
            // read item.contact_headimg
        String itemContactHeadimg = null;
            // read item.shipyard.name
        String itemShipyardName = null;
            // read (item.salary_start) + ("-") + (item.salary_end)
        String itemSalaryStartItemSalaryEnd = null;
            // read (item.province) + ("·") + (item.city)
        String itemCityItemCity = null;
        // Mask 0x6 covers bit 0x2 from setItem and bit 0x4 from invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.salary_end
            String itemSalaryEnd = null;
                // read item.salary_start
            String itemSalaryStart = null;
                // read item.province
            String itemProvince = null;
                // read item.shipyard
            DemandList.ShipyardBean itemShipyard = null;
            // A null item leaves every value null. The joined texts then read "-" and
            // "null·null".
            if(item != null) {
                itemContactPosition = item.getContact_position();
                itemSchooling = item.getSchooling();
                itemExperience = item.getExperience();
                itemSalaryEnd = item.getSalary_end();
                itemCity = item.getCity();
                itemTitle = item.getTitle();
                itemSalaryStart = item.getSalary_start();
                itemProvince = item.getProvince();
                itemContactHeadimg = item.getContact_headimg();
                itemShipyard = item.getShipyard();
            }

                // read item.salary_start + "-"
            String itemSalaryStartDash = (itemSalaryStart == null ? "" : itemSalaryStart) + ("-");
                // read item.province + "·"
            String itemProvinceItemProvince = itemProvince + ("·");
            // The shipyard object is optional; without it the shipyard name view receives null.
            itemShipyardName = itemShipyard != null ? itemShipyard.getName() : null;
            // A null start or end becomes empty: start "5000" and end "8000" give "5000-8000", and
            // a missing end gives "5000-".
            itemSalaryStartItemSalaryEnd = (itemSalaryStartDash) + (itemSalaryEnd == null ? "" : itemSalaryEnd);
            // Province "P" and city "C" give "P·C". Nulls are not replaced here, so a null
            // province alone gives "null·C".
            itemCityItemCity = (itemProvinceItemProvince) + (itemCity);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All nine views are written in one block, so a new item replaces every field of a
            // reused row.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemSalaryStartItemSalaryEnd);
            TextViewBindingAdapter.setText(this.mboundView3, itemCity);
            TextViewBindingAdapter.setText(this.mboundView4, itemSchooling);
            TextViewBindingAdapter.setText(this.mboundView5, itemExperience);
            TextViewBindingAdapter.setText(this.mboundView6, itemShipyardName);
            ImageBindingAdapter.loadImage(this.mboundView7, itemContactHeadimg, null);
            TextViewBindingAdapter.setText(this.mboundView8, itemContactPosition);
            TextViewBindingAdapter.setText(this.mboundView9, itemCityItemCity);
        }
    }
}
