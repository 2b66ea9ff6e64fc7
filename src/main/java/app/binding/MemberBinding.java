/*
 * Binds the activity_member layout, exposing a round action button and a name text view, with a
 * MemberVModel returned by getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MemberVModel;

public abstract class MemberBinding extends ViewDataBinding {
    public final QMUIRoundButton actionButton;
    public final TextView nameText;
    protected MemberVModel viewModel;

    /**
     * The button and text view are taken by position; the constructor does no checks, so a null
     * view goes straight into its final field.
     */
    protected MemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundButton action
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = action;
        this.nameText = name;
    }

    public static MemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // No parent is given, so the root is returned unattached.
        return (MemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_member
                , null, false, _bindingComponent);
    }

    public MemberVModel getViewModel() {
        return viewModel;
    }
}
