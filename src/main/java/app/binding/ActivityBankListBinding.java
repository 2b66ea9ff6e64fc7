/*
 * Gives typed access to the activity_bank_list layout and holds a BankListVModel. The layout's
 * views are two LinearLayouts, a RecyclerView and a bottom RelativeLayout. Callers use the
 * one-argument inflate, which passes the default binding component on to the deprecated
 * two-argument overload. The view model is read through getViewModel and written only through a
 * subclass's setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BankListVModel;

public abstract class ActivityBankListBinding extends ViewDataBinding {

    public final LinearLayout toolbarLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView bankRecyclerView;
    public final RelativeLayout bottomLayout;
    protected BankListVModel viewModel;
    protected ActivityBankListBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout toolbarLayout, LinearLayout contentLayout, RecyclerView bankRecyclerView,
                                      RelativeLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.bankRecyclerView = bankRecyclerView;
        this.bottomLayout = bottomLayout;
    }

    public static ActivityBankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankListBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        // With a null parent and attach set to false, the returned root has no layout parent yet,
        // so the caller decides where it goes. The cast succeeds only if this layout's binding is
        // of this type.
        return ((ActivityBankListBinding)inflateInternal(inflater, R.layout.activity_bank_list, null, false, bindingComponent));
    }


    public BankListVModel getViewModel() {

    
    return viewModel;

    }


    public abstract void setViewModel(BankListVModel viewModel);
}
