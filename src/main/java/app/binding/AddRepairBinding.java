/*
 * Binds the activity_add_repair layout, exposing its content layout, list and two text views, and
 * holds an AddRepairVModel that getViewModel returns. The single-argument inflate uses the default
 * binding component and passes to the deprecated overload, which does the inflation and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddRepairVModel;

public abstract class AddRepairBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView timeText;
    /**
     * Protected and not assigned in this class, so it stays null until a subclass or code in this
     * package sets it.
     */
    protected AddRepairVModel viewModel;

    protected AddRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , RecyclerView recyclerView
            , TextView name
            , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.nameText = name;
        this.timeText = time;
    }

    public static AddRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddRepairBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The result is detached from any parent, and the cast fails if the layout's generated
        // binding does not extend this class.
        return (AddRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_repair
                , null, false, _bindingComponent);
    }

    public AddRepairVModel getViewModel() {
        return viewModel;
    }
}
