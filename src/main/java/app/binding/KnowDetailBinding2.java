/*
 * Holds the views of a detail layout that combines a video view, a nine-grid layout and a titled
 * content area, along with the KnowListBean and PushOneVModel that a concrete subclass binds to
 * them. The constructor only stores the views it is handed once the base class has initialised.
 * The abstract setters are where a subclass records values, and the getters read those fields
 * back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.PushOneVModel;

public abstract class KnowDetailBinding2 extends ViewDataBinding {
    public final ConditionVideoView videoView;
    public final NineGridTestLayout gridLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout titleLayout;
    public final TextView titleText;

    protected KnowListBean mKnowList;
    protected PushOneVModel mViewModel;

    /**
     * The five views are assigned by position, so a caller must pass them in exactly this order.
     */
    protected KnowDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConditionVideoView conditionVideoView, NineGridTestLayout nineGridTestLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        videoView = conditionVideoView;
        gridLayout = nineGridTestLayout;
        contentLayout = linearLayout;
        titleLayout = relativeLayout;
        titleText = textView;
    }

    public abstract void setKnowList(KnowListBean know);

    public abstract void setViewModel(PushOneVModel mViewModel);

    public KnowListBean getKnowList() {
        return mKnowList;
    }

    public PushOneVModel getViewModel() {
        return mViewModel;
    }
}
