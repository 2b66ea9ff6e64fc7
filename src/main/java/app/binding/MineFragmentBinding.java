/*
 * Drives the profile tab. Once the constructor has registered them, about twenty entries forward
 * clicks to the view model. executeBindings shows the user's name, balance and an unread dot
 * according to three LiveData from the view model: loggedIn, hasUnread and user. Each LiveData is
 * observed as its own local field, and onFieldChange turns its slot into a dirty bit. Every pass
 * re-registers all three and re-derives the three views together, since each depends on loggedIn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.User;
import com.fenretro.ship.vmodel.MineViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds fragment_mine: the root at slot 0, the views of FragmentMineBinding at slots 1-3, the
 * header and the entries from slot 4 on. Shows the user's name and balance and the unread dot;
 * each entry calls the view model's open method.
 */
public class MineFragmentBinding extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3-26 are found by id; slots 1 and 2 have no entry and are found by tag.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
        sViewsWithIds.put(R.id.v_dot, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
        sViewsWithIds.put(R.id.top_collect, 10);
        sViewsWithIds.put(R.id.top_push, 11);
        sViewsWithIds.put(R.id.top_opinion, 12);
        sViewsWithIds.put(R.id.tv_wallet, 13);
        sViewsWithIds.put(R.id.tv_spread, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.tv_push, 16);
        sViewsWithIds.put(R.id.tv_buy, 17);
        sViewsWithIds.put(R.id.tv_bring_two, 18);
        sViewsWithIds.put(R.id.tv_bring_three, 19);
        sViewsWithIds.put(R.id.tv_bring_four, 20);
        sViewsWithIds.put(R.id.tv_demand, 21);
        sViewsWithIds.put(R.id.tv_repair, 22);
        sViewsWithIds.put(R.id.tv_talent, 23);
        sViewsWithIds.put(R.id.tv_boat, 24);
        sViewsWithIds.put(R.id.tv_frim, 25);
        sViewsWithIds.put(R.id.tv_opinion, 26);
    }

    /**
     * Bits: 0x1 view model, 0x2 loggedIn, 0x4 hasUnread, 0x8 user, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final TextView nameView;
    private final TextView moneyView;
    private final View dotView;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 loggedIn, 1 hasUnread, 2 user.
        super(bindingComponent, root, 3
                , (QMUIRoundLinearLayout) bindings[1]
                , (QMUIRoundLinearLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[3]);
        // Clears each view's tag once mapBindings has found it.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameView = (TextView) bindings[5];
        moneyView = (TextView) bindings[6];
        dotView = (View) bindings[8];
        // Several entries share an action: slots 10 and 15 open the collection, 11 and 16 call
        // openPush, and 12 and 26 call openOpinion. Slots 18-20 pass "2", "3" and "4" to
        // openBring.
        click(bindings[4], () -> viewModel.openHead());
        click(bindings[7], () -> viewModel.openMsgCenter());
        click(bindings[9], () -> viewModel.openSetting());
        click(bindings[10], () -> viewModel.openCollect());
        click(bindings[11], () -> viewModel.openPush());
        click(bindings[12], () -> viewModel.openOpinion());
        click(bindings[13], () -> viewModel.openWallet());
        click(bindings[14], () -> viewModel.openSpread());
        click(bindings[15], () -> viewModel.openCollect());
        click(bindings[16], () -> viewModel.openPush());
        click(bindings[17], () -> viewModel.openBuy());
        click(bindings[18], () -> viewModel.openBring("2"));
        click(bindings[19], () -> viewModel.openBring("3"));
        click(bindings[20], () -> viewModel.openBring("4"));
        click(bindings[21], () -> viewModel.openDemand());
        click(bindings[22], () -> viewModel.openRepairOrders());
        click(bindings[23], () -> viewModel.openTalent());
        click(bindings[24], () -> viewModel.openShipyard());
        click(bindings[25], () -> viewModel.openMerchant());
        click(bindings[26], () -> viewModel.openOpinion());
        setRootTag(root);
        invalidateAll();
    }

    private void click(Object view, Runnable open) {
        ((View) view).setOnClickListener(v -> {
            // Clicks are ignored while no view model is set; the lambdas read the field at click
            // time.
            if (viewModel != null) open.run();
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; 0x1f in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData reports field id 0; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Shifts by slot. For example, hasUnread in slot 1 gives 0x2 << 1 = 0x4 and user in
            // slot 2 gives 0x8.
            mDirtyFlags |= 0x2L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> loggedIn = viewModel == null ? null : viewModel.getLoggedIn();
        MutableLiveData<Boolean> hasUnread = viewModel == null ? null : viewModel.getHasUnread();
        MutableLiveData<User> user = viewModel == null ? null : viewModel.getUser();
        // Registration runs on every pass before the dirty check, so a new view model's LiveData
        // replace the old observations.
        updateLiveDataRegistration(0, loggedIn);
        updateLiveDataRegistration(1, hasUnread);
        updateLiveDataRegistration(2, user);
        // 0x1f covers all five bits, so any change re-derives name, balance and dot together.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Boolean.TRUE.equals treats a missing LiveData or a null value as logged out.
            boolean in = loggedIn != null && Boolean.TRUE.equals(loggedIn.getValue());
            User u = user == null ? null : user.getValue();
            // The nickname shows only when logged in with a user value. Otherwise, even when
            // logged in but the user is still null, the fixed label shows.
            TextViewBindingAdapter.setText(nameView, in && u != null ? u.nickname : "登录/注册");
            // For example, a logged-in user with money 20 shows the label followed by 20; when
            // logged out the text is null.
            TextViewBindingAdapter.setText(moneyView, in && u != null ? "余额：" + u.money : null);
            // GONE removes the dot's space as well. The dot needs a logged-in state and a true
            // hasUnread value.
            dotView.setVisibility(in && hasUnread != null && Boolean.TRUE.equals(hasUnread.getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
