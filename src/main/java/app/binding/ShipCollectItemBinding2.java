/*
 * Shows a collected shipyard as six views: avatar, name, position, intro, distance and address,
 * all read from the item's nested shipyard object. setItem stores the ShipCollectListBean, sets
 * dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears
 * the flags under the lock, reads the nested object once and writes all six views when either bit
 * is set. The ShipCollectListVModel is held in vm and observed through field slot 0, where a
 * change to field 0 sets bit 0x1.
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
import com.fenretro.ship.model.ShipCollectListBean;
import com.fenretro.ship.vmodel.ShipCollectListVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

public class ShipCollectItemBinding2 extends ShipCollectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view is tagged, so there is no id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final QMUIRadiusImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // state: 0x1 vm changed, 0x2 item changed, 0x4 everything
    private long mDirtyFlags = -1L;
    public ShipCollectItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root LinearLayout at 0 and the six bound children at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShipCollectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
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
            setItem((ShipCollectListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShipCollectListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other slots report no change.
                return onChangeVm((ShipCollectListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ShipCollectListVModel VM, int fieldId) {
        switch (fieldId) {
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
    public void setItem(ShipCollectListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShipCollectListVModel VM) {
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
        // The flags are copied and zeroed in one lock, so a setter running meanwhile marks the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShipCollectListBean item = mItem;
            // read (item.shipyard.distance) + ("km")
        String itemShipyardDistanceKm = null;
            // read item.shipyard.head_img
        String itemShipyardHeadImg = null;
            // read item.shipyard.address
        String itemShipyardAddress = null;
            // read item.shipyard.intro
        String itemShipyardIntro = null;
            // read item.shipyard.pos
        String itemShipyardPos = null;
            // read item.shipyard.name
        String itemShipyardName = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.shipyard.distance
            String itemShipyardDistance = null;
                // read item.shipyard
            ShipCollectListBean.ShipYardBean itemShipyard = null;
            // Both the item and its shipyard may be null; either case leaves every shipyard text
            // and the image URL null.
            if(item != null) {
                itemShipyard = item.getShipyard();
            }

            if(itemShipyard != null) {
                itemShipyardAddress = itemShipyard.getAddress();
                itemShipyardPos = itemShipyard.getPos();
                itemShipyardIntro = itemShipyard.getIntro();
                itemShipyardName = itemShipyard.getName();
                itemShipyardHeadImg = itemShipyard.getHead_img();
                itemShipyardDistance = itemShipyard.getDistance();
            }

            // A distance of "3.2" gives "3.2km"; with no shipyard, the null distance becomes
            // "nullkm".
            itemShipyardDistanceKm = itemShipyardDistance + ("km");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar URL goes to the shared image adapter with a null third argument.
            ImageBindingAdapter.loadImage(this.mboundView1, itemShipyardHeadImg, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemShipyardName);
            TextViewBindingAdapter.setText(this.mboundView3, itemShipyardPos);
            TextViewBindingAdapter.setText(this.mboundView4, itemShipyardIntro);
            TextViewBindingAdapter.setText(this.mboundView5, itemShipyardDistanceKm);
            TextViewBindingAdapter.setText(this.mboundView6, itemShipyardAddress);
        }
    }
}
