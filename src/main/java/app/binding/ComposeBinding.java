/*
 * Binds the compose-details layout to a ComposeDetailsVModel and its ComposeBean LiveData, filling
 * five text views and wiring two click listeners. setViewModel registers the model under local id
 * 1, and executeBindings registers the model's compose LiveData under local id 0. A change to
 * either sets a dirty bit through onFieldChange, and the rebind re-reads the bean. Texts come from
 * the bean's end time, stock counts and instructions plus the view model's status text. Clicks go
 * through ClickHandler ids 1 and 2 into onClick, which reads the model and bean at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ComposeBean;
import com.fenretro.ship.vmodel.ComposeDetailsVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class ComposeBinding extends ActivityComposeDetailsBinding implements ClickHandler.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView stockText;
    private final TextView nowStockText;
    private final TextView instructionsText;
    private final QMUIRoundLinearLayout buyLayout;
    private final TextView instructionsTitleText;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener buyClickListener;
    /**
     * Bit 0x1 is the compose LiveData, 0x2 the view model and 0x4 a full invalidation; each is set
     * and cleared under the binding's lock.
     */
    private long dirtyFlags;

    public ComposeBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 is the size of the view array: indices 0 to 7 are the tagged views and 8 to 12 the
        // id-mapped views listed in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, ComposeBinding.sIncludes, ComposeBinding.sViewsWithIds));
    }

    private boolean onChangeViewModel(final ComposeDetailsVModel composeDetailsVModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeComposeData(final MutableLiveData<ComposeBean> composeInfo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        // Only variable id 36 is handled; any other id returns false.
        if (36 == variableId) {
            this.setViewModel((ComposeDetailsVModel)viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public void setViewModel(final ComposeDetailsVModel vm) {
        // Local id 1 ties this model to onChangeViewModel via onFieldChange; id 0 is used for the
        // LiveData registered in executeBindings.
        this.updateRegistration(1, vm);
        super.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            // Source id 1 comes from backClickListener on layoutContent. Each null check ends the
            // tap silently: with no model, no LiveData or no bean, toSynCollection is not called.
            // The exchange value and end time are those of the bean at tap time.
            case 1: {
                final ComposeDetailsVModel vm = super.vm;
                if (vm != null) {
                    final LiveData<ComposeBean> liveData = vm.getComposeInfo();
                    if (liveData != null) {
                        final ComposeBean composeBean = liveData.getValue();
                        if (composeBean != null) {
                            final int exchange = composeBean.isExchange();
                            final String endTime = composeBean.getEndTime();
                            vm.toSynCollection(exchange, endTime);
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from buyClickListener, attached to buyLayout.
            case 2: {
                final ComposeDetailsVModel vm = super.vm;
                if (vm != null) {
                    vm.openComposeActivity();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ComposeDetailsVModel vm = super.vm;
        // 0x7 covers all three bits, so any change re-reads the bean and rewrites every text view.
        final long composeFlags = dirtyFlags & 0x7L;
        String statusText = null;
        String s = null;
        String inventoryText = null;
        String s2 = null;
        String instructions = null;
        if (composeFlags != 0x0L) {
            LiveData<ComposeBean> liveData;
            if (vm != null) {
                liveData = vm.getComposeInfo();
            }
            else {
                liveData = null;
            }
            // Re-registering on each pass follows whichever LiveData the current model returns;
            // passing null when there is no model drops the earlier observation.
            this.updateLiveDataRegistration(0, liveData);
            ComposeBean value;
            if (liveData != null) {
                value = liveData.getValue();
            }
            else {
                value = null;
            }
            int exchange = 0;
            String nowInventory = null;
            String endTime = null;
            String inventory = null;
            // With no bean every field keeps its default, so exchange is 0 and the strings are
            // null.
            if (value != null) {
                exchange = value.isExchange();
                nowInventory = value.getNowInventory();
                instructions = value.getInstructions();
                endTime = value.getEndTime();
                inventory = value.getInventory();
            }
            // String concatenation turns a null count into the text "null" followed by the suffix;
            // a nowInventory of "5" gives "5" plus the fixed suffix.
            s2 = nowInventory + "\u4efd";
            // The end time gets a fixed prefix and is shown in titleText; a null end time also
            // prints as "null".
            s = "\u7ed3\u675f\u65f6\u95f4\uff1a" + endTime;
            inventoryText = inventory + "\u4efd";
            // Without a model statusText stays null, so instructionsText is cleared.
            if (vm != null) {
                statusText = vm.getStatusText(exchange, endTime);
            }
        }
        // Listeners are attached only on the pass after invalidateAll, which the constructor
        // triggers.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.layoutContent.setOnClickListener(this.backClickListener);
            this.buyLayout.setOnClickListener(this.buyClickListener);
        }
        if (composeFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, s);
            TextViewBindingAdapter.setText(this.stockText, inventoryText);
            TextViewBindingAdapter.setText(this.nowStockText, s2);
            TextViewBindingAdapter.setText(this.instructionsText, statusText);
            TextViewBindingAdapter.setText(this.instructionsTitleText, instructions);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 1 is the view model and 0 the compose LiveData; any other id reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModel((ComposeDetailsVModel)object, fieldId);
            }
            case 0: {
                return this.onChangeComposeData((MutableLiveData)object, fieldId);
            }
        }
    }

    static {
        // These five ids are views with no bindings of their own; mapBindings places them at the
        // given indices for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        ComposeBinding.sViewsWithIds.put(R.id.img_cover, 8);
        ComposeBinding.sViewsWithIds.put(R.id.img_cover_gif, 9);
        ComposeBinding.sViewsWithIds.put(R.id.recycler_view, 10);
        ComposeBinding.sViewsWithIds.put(R.id.gridview, 11);
        ComposeBinding.sViewsWithIds.put(R.id.gridview_to, 12);
    }

    private ComposeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives the id-mapped views plus the LinearLayout at index 4; the count
        // 2 is the number of local observable slots, ids 0 and 1.
        super(dataBindingComponent, view, 2, (GridView)array[11], (GridView)array[12], (QMUIRadiusImageView)array[8], (AppCompatImageView)array[9], (LinearLayout)array[4], (RecyclerView)array[10]);
        // The -1 is replaced by invalidateAll at the end of the constructor, leaving only the 0x4
        // bit.
        this.dirtyFlags = -1L;
        super.layoutContent.setTag((Object)null);
        this.container = (LinearLayout)array[0];
        this.container.setTag((Object)null);
        this.titleText = (TextView)array[1];
        this.titleText.setTag((Object)null);
        this.stockText = (TextView)array[2];
        this.stockText.setTag((Object)null);
        this.nowStockText = (TextView)array[3];
        this.nowStockText.setTag((Object)null);
        this.instructionsText = (TextView)array[5];
        this.instructionsText.setTag((Object)null);
        this.buyLayout = (QMUIRoundLinearLayout)array[6];
        this.buyLayout.setTag((Object)null);
        this.instructionsTitleText = (TextView)array[7];
        this.instructionsTitleText.setTag((Object)null);
        this.setRootTag(view);
        // Source ids 1 and 2 select the two branches of onClick.
        this.backClickListener = new ClickHandler(this, 1);
        this.buyClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
