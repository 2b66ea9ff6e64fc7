/*
 * Binds the fragment_company layout, exposing a DisplayTextView, a rounded card layout and a
 * RecyclerView, and carries a CompanyViewModel. A fragment would inflate it through the static
 * inflate methods, fill the RecyclerView itself, and hand the model over through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.view.DisplayTextView;
import com.fenretro.ship.vmodel.CompanyViewModel;

public abstract class CompanyBinding extends ViewDataBinding {

    @NonNull
    public final DisplayTextView displayText;

    @NonNull
    public final QMUIRoundLinearLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected CompanyViewModel viewModel;

    /**
     * Only stores the located views; any binding logic lives in the concrete subclass.
     */
    protected CompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DisplayTextView displayText, QMUIRoundLinearLayout cardLayout, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.displayText = displayText;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the returned root has no parent layout params until the
        // caller attaches it.
        return (CompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company, null, false, component);
    }

    public CompanyViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Concrete bindings implement this to keep the model and push its values into the views.
     */
    public abstract void setViewModel(CompanyViewModel viewModel);
}
