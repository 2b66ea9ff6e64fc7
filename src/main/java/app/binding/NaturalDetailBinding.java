/*
 * Binds the activity_natural_detail layout, holding its two divider views, info and detail layouts
 * and three text views, together with a NaturalDetailVModel for getViewModel. Inflation uses the
 * default binding component and returns a detached root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NaturalDetailVModel;

public abstract class NaturalDetailBinding extends ViewDataBinding {
    /**
     * The dividers are typed as plain View, so any view class in the layout fits.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView noteText;
    protected NaturalDetailVModel viewModel;

    /**
     * Seven views follow the base arguments in a fixed order: the dividers, the two layouts, then
     * title, value and note; a subclass must match it.
     */
    protected NaturalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topDivider
            , View bottomDivider
            , LinearLayout infoLayout
            , LinearLayout detailLayout
            , TextView title
            , TextView value
            , TextView note
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.titleText = title;
        this.valueText = value;
        this.noteText = note;
    }

    public static NaturalDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NaturalDetailBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (NaturalDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_natural_detail
                , null, false, _bindingComponent);
    }

    /**
     * Returns the protected field, which stays null until a subclass or code in this package
     * assigns it.
     */
    public NaturalDetailVModel getViewModel() {
        return viewModel;
    }
}
