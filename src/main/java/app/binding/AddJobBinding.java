/*
 * Declares the typed view holder for layout activity_add_job: two LinearLayout rows, a submit
 * TextView and a protected AddJobVModel slot. A concrete subclass sets the views once through the
 * protected constructor. inflate passes the default binding component to inflateWithComponent,
 * which gives the layout id to ViewDataBinding.inflateInternal with no parent and attachToParent
 * false, so the caller must attach the returned root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddJobVModel;

public abstract class AddJobBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView submitText;
    /**
     * Stays null unless subclass code assigns it; getViewModel only returns it.
     */
    protected AddJobVModel viewModel;
    protected AddJobBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout firstRow
            , LinearLayout secondRow
            , TextView submitText
    ) {
        // localFieldCount is passed through unchanged; it sizes the base class's table of observed
        // local fields.
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.submitText = submitText;
    }
    
    @NonNull
    public static AddJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddJobBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddJobBinding>inflateInternal(inflater, R.layout.activity_add_job, null, false, bindingComponent);
    }

    public AddJobVModel getViewModel() {
        return viewModel;
    }
}
