/*
 * Binds the transfer activity layout to a TransferVModel and exposes five of its views: left and
 * right image views, a content container and two text views. inflate builds the binding from
 * R.layout.activity_trannsfer without a parent. The view model passes in through the abstract
 * setViewModel and is read back through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.TransferVModel;

public abstract class ActivityTransferBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    protected TransferVModel viewModel;

    /**
     * ivLeft and ivRight are both AppCompatImageView, and tvOne and tvTwo are both TextView.
     * Swapping either pair compiles without error but binds the fields to the wrong views, so
     * callers must keep this parameter order.
     */
    protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivLeft, AppCompatImageView ivRight, LinearLayout layoutContent,
        TextView tvOne, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutContent = layoutContent;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component for callers that do not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The root is inflated detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_trannsfer, null, false, bindingComponent);
    }

    public TransferVModel getViewModel() {
        // Returns null until the protected field has been assigned.
        return viewModel;
    }

    public abstract void setViewModel(TransferVModel viewModel);
}
