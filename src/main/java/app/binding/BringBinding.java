/*
 * Typed view holder for layout activity_bring. It has three parallel sets of QMUI round card,
 * LinearLayout row and TextView (first, second, third), plus a QMUIViewPager and a protected
 * ViewModelStub slot. A concrete subclass supplies every view through the protected constructor,
 * which stores them by position in final fields. inflate takes the default binding component and
 * calls ViewDataBinding.inflateInternal for the layout with no parent and attachToParent false, so
 * the caller attaches the returned root.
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
import com.fenretro.ship.vmodel.ViewModelStub;

public abstract class BringBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout firstCard;
    @NonNull
    public final QMUIRoundLinearLayout secondCard;
    @NonNull
    public final QMUIRoundLinearLayout thirdCard;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final QMUIViewPager pager;
    /**
     * Null until subclass code assigns it; getViewModel returns it as is.
     */
    protected ViewModelStub viewModel;
    /**
     * Ten views arrive in the order cards, rows, texts, pager. Swapping two arguments of the same
     * type still compiles but wires the wrong view into a field, so the order must match the field
     * list.
     */
    protected BringBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundLinearLayout firstCard
            , QMUIRoundLinearLayout secondCard
            , QMUIRoundLinearLayout thirdCard
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , QMUIViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.pager = pager;
    }
    
    @NonNull
    public static BringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component; a null component is accepted and handed to
     * inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static BringBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BringBinding>inflateInternal(inflater, R.layout.activity_bring, null, false, bindingComponent);
    }

    public ViewModelStub getViewModel() {
        return viewModel;
    }
}
