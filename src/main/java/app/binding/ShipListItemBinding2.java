/*
 * Binds a shipyard detail screen to a ShipyardDetailViewModel. The view model's ship-info LiveData
 * fills the name, staff count and head image, and its favorite LiveData picks the star drawable.
 * onFieldChange sets one dirty bit per observed source (0x1 view model, 0x2 ship info, 0x4
 * favorite), and invalidateAll sets 0x8. executeBindings then recomputes and writes only the
 * groups whose mask overlaps the pending bits. Clicks on the action image and the star return
 * through onClick with ids 1 and 2 and are forwarded to the view model when one is set.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShipListBean;
import com.fenretro.ship.vmodel.ShipyardDetailViewModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ShipListItemBinding2 extends ActivityShipyardDetailBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids listed here go to slots 6 to 13 of the bindings array. Those views are passed to the
     * parent class rather than kept in this one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.lin_one, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.tv_two, 11);
        sViewsWithIds.put(R.id.lin_two, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    // views
    private final LinearLayout rootLayout;
    private final ImageView actionImage;
    private final ImageView starImage;
    private final TextView nameText;
    private final TextView staffCountText;
    private final QMUIRadiusImageView headImage;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    @Override
    public final void onClick(int sourceId, View view) {
        // this.viewModel is read at click time. Id 1 comes from firstClickListener on the action
        // image and calls finish3; id 2 comes from secondClickListener on the star and calls
        // toggleCollect. With no view model, either click is ignored.
        switch (sourceId) {
            case 1: {
                ShipyardDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finish3();
                }
                break;
            }
            case 2: {
                ShipyardDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleCollect();
                }
                break;
            }
        }
    }

    public ShipListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 14 slots. Slot 0 is the root, slots 1 to 5 are the views kept here, and slots
        // 6 to 13 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShipListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, that onFieldChange handles.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[13]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[1];
        this.actionImage.setTag(null);
        this.starImage = (android.widget.ImageView) bindings[2];
        this.starImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.staffCountText = (android.widget.TextView) bindings[4];
        this.staffCountText.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.headImage.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickHandler(this, 2);
        firstClickListener = new ClickHandler(this, 1);
        // Runs after both listeners exist, so the first pass, which carries bit 0x8, can attach
        // them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value. 0x8 is in both group masks
                // (0xb, 0xd) and in the listener mask, so the next pass writes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.ShipyardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.ShipyardDetailViewModel ViewModel) {
        // Local field 0 observes the view model itself; its LiveData are registered in
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both group masks, so a new view model refreshes the text, image and star,
            // but leaves the listeners as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 come from the updateLiveDataRegistration calls in executeBindings. Each
        // handler marks its bit and returns true only for a BR._all change, which schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.ShipyardDetailViewModel) object, fieldId);
            case 1 :
                return onChangeShipList((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.ShipListBean>) object, fieldId);
            case 2 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.ShipyardDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShipList(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.ShipListBean> ShipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShipyardDetailViewModel viewModel = this.viewModel;
        String shipListHeadImg = null;
        String shipListName = null;
        String shipListNumStaffText = null;
        Drawable selectedDrawable = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means the view model, the ship info or a full invalidation. For example, a
            // ship-info update alone gives 0x2, which reaches this group but not the star group,
            // because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xbL) != 0) {
                LiveData shipListLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getShipList()
                    shipListLiveData = viewModel.getShipInfo();
                }
                // Registered before the value is read, so slot 1 follows the LiveData of the
                // current view model. A null view model passes null for slot 1.
                updateLiveDataRegistration(1, shipListLiveData);

                ShipListBean shipList = null;
                if (shipListLiveData != null) {
                    // read shipList.getValue()
                    shipList = (ShipListBean) shipListLiveData.getValue();
                }

                String shipListNumStaff = null;
                if (shipList != null) {
                    shipListHeadImg = shipList.getHead_img();
                    shipListName = shipList.getName();
                    shipListNumStaff = shipList.getNum_staff();
                }
                // read (shipList.getValue().getNum_staff()) + ("人"); a null staff count leaves the view empty
                shipListNumStaffText = shipListNumStaff == null ? null : (shipListNumStaff) + ("人");
            }
            // 0xd means the view model, the favorite value or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData selectedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getSelected()
                    selectedLiveData = viewModel.getFavorite();
                }
                updateLiveDataRegistration(2, selectedLiveData);

                // safeUnbox maps a null Boolean to false, so an unset favorite shows sp_start_off,
                // and only true shows sp_start_on.
                boolean selected = safeUnbox(selectedLiveData != null ? (Boolean) selectedLiveData.getValue() : null);
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                Context context;
                int drawableId;
                if (selected) {
                    context = starImage.getContext();
                    drawableId = R.drawable.sp_start_on;
                }
                else {
                    context = starImage.getContext();
                    drawableId = R.drawable.sp_start_off;
                }
                selectedDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
        }
        // Bit 0x8 comes only from invalidateAll, so the listeners are attached on the first pass
        // and after any later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionImage.setOnClickListener(firstClickListener);
            this.starImage.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.starImage, selectedDrawable);
        }
        // When the ship info is null, the name and staff count text are null, and the head image
        // adapter receives a null image string.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, shipListName);
            TextViewBindingAdapter.setText(this.staffCountText, shipListNumStaffText);
            ImageBindingAdapter.loadImage(this.headImage, shipListHeadImg, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
