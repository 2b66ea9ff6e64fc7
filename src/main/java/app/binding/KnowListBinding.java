/*
 * Holds the views and variables for a list entry with a video view, a nine-image grid, a content
 * area and a header, bound to a KnowListBean and a LearnVModel. The subclass passes the four views
 * in already typed and fills knowList and viewModel when its setters run. The getters expose those
 * fields unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.LearnVModel;

public abstract class KnowListBinding extends ViewDataBinding {
    @NonNull
    public final ConditionVideoView videoView;
    @NonNull
    public final NineGridTestLayout imageGrid;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;

    protected KnowListBean knowList;
    protected LearnVModel viewModel;

    protected KnowListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConditionVideoView videoView, NineGridTestLayout imageGrid, LinearLayout contentLayout, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.imageGrid = imageGrid;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
    }

    /**
     * Marked nullable, so getKnowList may return null and callers need to check before use.
     */
    public abstract void setKnowList(@Nullable KnowListBean knowList);

    public abstract void setViewModel(@Nullable LearnVModel viewModel);

    public KnowListBean getKnowList() {
        return knowList;
    }

    public LearnVModel getViewModel() {
        return viewModel;
    }
}
