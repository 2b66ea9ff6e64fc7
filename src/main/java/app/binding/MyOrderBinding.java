/*
 * Typed view holder for layout activity_my_order. Its views come in five parallel sets of QMUI
 * round tab, LinearLayout section and TextView count, numbered One to Five, plus one QMUIViewPager
 * and a protected OrderSearchVModel slot. A concrete subclass hands all sixteen views to the
 * protected constructor, which stores each in a final field in argument order. inflate uses the
 * default binding component and ViewDataBinding.inflateInternal with no parent and attachToParent
 * false, so the caller attaches the returned root.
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

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderSearchVModel;

public abstract class MyOrderBinding extends ViewDataBinding {

    /**
     * Index n of the tabs lines up with index n of the sections and counts, so code that walks the
     * five sets by number should keep that pairing.
     */
    @NonNull
    public final QMUIRoundLinearLayout tabOne;
    @NonNull
    public final QMUIRoundLinearLayout tabTwo;
    @NonNull
    public final QMUIRoundLinearLayout tabThree;
    @NonNull
    public final QMUIRoundLinearLayout tabFour;
    @NonNull
    public final QMUIRoundLinearLayout tabFive;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final LinearLayout sectionFive;
    @NonNull
    public final TextView countOne;
    @NonNull
    public final TextView countTwo;
    @NonNull
    public final TextView countThree;
    @NonNull
    public final TextView countFour;
    @NonNull
    public final TextView countFive;
    @NonNull
    public final QMUIViewPager pager;
    /**
     * Null until subclass code assigns it; getViewModel returns it as is.
     */
    protected OrderSearchVModel viewModel;
    /**
     * Sixteen arguments in the order tabs, sections, counts, pager. Many share a type, so a
     * swapped pair compiles and silently wires the wrong view.
     */
    protected MyOrderBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundLinearLayout tabOne
            , QMUIRoundLinearLayout tabTwo
            , QMUIRoundLinearLayout tabThree
            , QMUIRoundLinearLayout tabFour
            , QMUIRoundLinearLayout tabFive
            , LinearLayout sectionOne
            , LinearLayout sectionTwo
            , LinearLayout sectionThree
            , LinearLayout sectionFour
            , LinearLayout sectionFive
            , TextView countOne
            , TextView countTwo
            , TextView countThree
            , TextView countFour
            , TextView countFive
            , QMUIViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.countOne = countOne;
        this.countTwo = countTwo;
        this.countThree = countThree;
        this.countFour = countFour;
        this.countFive = countFive;
        this.pager = pager;
    }
    
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a custom binding component; null is accepted.
     */
    @Deprecated
    @NonNull
    public static MyOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, bindingComponent);
    }

    public OrderSearchVModel getViewModel() {
        return viewModel;
    }
}
