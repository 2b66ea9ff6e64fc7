/*
 * Binds a BalanceVModel to a balance screen with a money amount, a bank count, a withdraw button
 * and a bank row. setViewModel registers the model in slot 0. executeBindings then fetches the
 * model's MoneyLog LiveData, registers it in slot 1 and copies the bean's money and bank count
 * into the two text views. Changes on either slot return through onFieldChange as dirty bits, and
 * clicks travel through ClickHandler to onClick, which calls the model's withdraw or bank-list
 * action.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MoneyLogBean;
import com.fenretro.ship.vmodel.BalanceVModel;

public class MoneyLogFragmentBindingImpl extends BalanceBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 5 and 6, the refresh layout and recycler view passed to the superclass;
     * slots 0 to 4 are the tagged views kept in this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    private final View.OnClickListener withdrawClickListener;
    private final View.OnClickListener bankClickListener;
    private final LinearLayout rootLayout;
    private final TextView moneyView;
    private final QMUIRoundButton withdrawButton;
    private final LinearLayout bankLayout;
    private final TextView bankCountView;
    /**
     * Bit 0x1 is the view model, 0x2 its MoneyLog LiveData, and 0x4 a full rebind; -1 leaves every
     * bit set until the first pass.
     */
    private long dirtyFlags = -1L;

    public MoneyLogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MoneyLogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots: 0 for the model and 1 for the
        // LiveData.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyView = (TextView) bindings[1];
        this.moneyView.setTag(null);
        this.withdrawButton = (QMUIRoundButton) bindings[2];
        this.withdrawButton.setTag(null);
        this.bankLayout = (LinearLayout) bindings[3];
        this.bankLayout.setTag(null);
        this.bankCountView = (TextView) bindings[4];
        this.bankCountView.setTag(null);
        setRootTag(root);
        // listeners
        this.withdrawClickListener = new ClickHandler(this, 1);
        this.bankClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private boolean onChangeViewModel(BalanceVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the LiveData in slot 1 reports a change; only BR._all is handled, and it sets
     * bit 0x2 so both texts are rebound.
     */
    private boolean onChangeMoneyLog(MutableLiveData<MoneyLogBean> MoneyLog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and are not stored.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which lies inside mask 0x7, so a full rebind refreshes both texts and
            // also attaches both click listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(BalanceVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks made while no model is set do nothing.
        switch (sourceId) {
            case 1: {
                BalanceVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openWithdraw();
                }
                break;
            }
            case 2: {
                BalanceVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBankList();
                }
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
        BalanceVModel viewModel = this.viewModel;
        // Mask 0x7 covers every bit, so any change to the model, the LiveData or a full rebind
        // re-reads the bean and rewrites both texts.
        long moneyLogDirty = dirtyFlags & 0x7L;
        String money = null;
        String bankCount;
        if (moneyLogDirty != 0L) {
            LiveData moneyLogData;
            if (viewModel != null) {
                moneyLogData = viewModel.getMoneyLog();
            } else {
                moneyLogData = null;
            }
            // Registering again on every pass points slot 1 at whatever LiveData the current model
            // returns; with no model, null is registered.
            updateLiveDataRegistration(1, moneyLogData);
            MoneyLogBean moneyLog;
            if (moneyLogData != null) {
                moneyLog = (MoneyLogBean) moneyLogData.getValue();
            } else {
                moneyLog = null;
            }
            // With no model, no LiveData or no value yet, money and bankCount both stay null and
            // both texts are set to null.
            if (moneyLog != null) {
                money = moneyLog.getMoney();
                bankCount = moneyLog.getBank_count();
            } else {
                bankCount = null;
            }
        } else {
            bankCount = null;
        }
        if (moneyLogDirty != 0L) {
            TextViewBindingAdapter.setText(this.moneyView, money);
            TextViewBindingAdapter.setText(this.bankCountView, bankCount);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.withdrawButton.setOnClickListener(this.withdrawClickListener);
            this.bankLayout.setOnClickListener(this.bankClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration(0) in setViewModel and
        // updateLiveDataRegistration(1) in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BalanceVModel) object, fieldId);
            case 1:
                return onChangeMoneyLog((MutableLiveData) object, fieldId);
        }
        return false;
    }

}
