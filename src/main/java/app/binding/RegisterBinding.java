/*
 * Binds the activity_register layout, exposing a submit text view, a DelEditText input, an icon
 * and a QMUILinearLayout form, with a RegisterVModel read by getVm and set by the abstract setVm.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RegisterVModel;

public abstract class RegisterBinding extends ViewDataBinding {
    public final TextView submitText;
    public final DelEditText inputField;
    public final ImageView iconView;
    public final QMUILinearLayout formLayout;
    protected RegisterVModel mVm;

    /**
     * Views arrive by position in the order submit, input, icon, form.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView submit
            , DelEditText input
            , ImageView icon
            , QMUILinearLayout form
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submit;
        this.inputField = input;
        this.iconView = icon;
        this.formLayout = form;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflation uses a null parent, so the caller attaches the root; the cast needs the
        // generated layout binding to extend this class.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register
                , null, false, _bindingComponent);
    }

    /**
     * Returns mVm as stored, which is null until a subclass's setVm stores a model.
     */
    public RegisterVModel getVm() {
        return mVm;
    }

    public abstract void setVm(RegisterVModel vm);
}
