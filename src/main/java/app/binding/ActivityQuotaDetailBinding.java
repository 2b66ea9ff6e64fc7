/*
 * Abstract binding for the activity_quota_detail layout. It exposes three DelEditText fields,
 * several rounded and plain containers, two lists, an image and a text view, and it keeps a
 * MoneyViewModel slot. The constructor stores each view passed in, and inflate resolves the layout
 * and casts the result to this type. The subclass implements setViewModel, and getViewModel reads
 * back mViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.vmodel.MoneyViewModel;

public abstract class ActivityQuotaDetailBinding extends ViewDataBinding {

    public final DelEditText mEditText1;
    public final DelEditText mEditText2;
    public final DelEditText mEditText3;
    public final ImageView mImageView;
    public final QMUIRoundLinearLayout mLayoutRound1;
    public final QMUIRoundLinearLayout mLayoutRound2;
    public final LinearLayout mLayoutLinear;
    /**
     * Round containers 3 and 4 are declared after mLayoutLinear, following the constructor's
     * parameter order rather than a numeric grouping.
     */
    public final QMUIRoundLinearLayout mLayoutRound3;
    public final QMUIRoundLinearLayout mLayoutRound4;
    public final RecyclerView mRecyclerView1;
    public final RecyclerView mRecyclerView2;
    public final RelativeLayout mLayoutRelative;
    public final TextView mTextView;
    protected MoneyViewModel mViewModel;

    /**
     * Arguments are positional: swapping two parameters of the same type, such as two edit texts
     * or two round layouts, would still compile but would bind the wrong views.
     */
    protected ActivityQuotaDetailBinding(Object bindingComponent, View root, int localFieldCount, DelEditText editText1, DelEditText editText2, DelEditText editText3, ImageView imageView, QMUIRoundLinearLayout layoutRound1, QMUIRoundLinearLayout layoutRound2, LinearLayout layoutLinear, QMUIRoundLinearLayout layoutRound3, QMUIRoundLinearLayout layoutRound4, RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout layoutRelative, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.mEditText1 = editText1;
        this.mEditText2 = editText2;
        this.mEditText3 = editText3;
        this.mImageView = imageView;
        this.mLayoutRound1 = layoutRound1;
        this.mLayoutRound2 = layoutRound2;
        this.mLayoutLinear = layoutLinear;
        this.mLayoutRound3 = layoutRound3;
        this.mLayoutRound4 = layoutRound4;
        this.mRecyclerView1 = recyclerView1;
        this.mRecyclerView2 = recyclerView2;
        this.mLayoutRelative = layoutRelative;
        this.mTextView = textView;
    }

    public static ActivityQuotaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuotaDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Fully qualifies the R class because it is not imported here; no parent is given, so the
        // root comes back unattached.
        return (ActivityQuotaDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fenretro.ship.R.layout.activity_quota_detail, null, false, component);
    }


    /**
     * Returns null until the subclass has stored a view model.
     */
    public MoneyViewModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(MoneyViewModel viewModel);
}
