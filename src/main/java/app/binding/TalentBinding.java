/*
 * Binds the activity_talent layout, exposing two RecyclerViews, to a TalentVModel. Callers inflate
 * it through the static methods, give each RecyclerView its own adapter, and set the model through
 * the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.TalentVModel;

public abstract class TalentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    protected TalentVModel viewModel;

    /**
     * Stores the two located lists; the subclass must pass them in the order first, second.
     */
    protected TalentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerFirst, RecyclerView recyclerSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
    }

    @NonNull
    public static TalentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return (TalentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_talent, null, false, component);
    }

    public TalentVModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules the rebind.
     */
    public abstract void setViewModel(TalentVModel viewModel);
}
