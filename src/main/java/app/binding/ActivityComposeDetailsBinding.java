/*
 * Gives typed, final references to the two grid views, avatar, favourite icon, content layout and
 * comment list of the activity_compose_details layout, plus a ComposeDetailsVModel slot read
 * through getVm. The one-argument inflate forwards the default binding component to the
 * two-argument overload, which inflates the layout detached from any parent and casts the result
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;

public abstract class ActivityComposeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final GridView gvFirst;
    @NonNull
    public final GridView gvSecond;
    @NonNull
    public final QMUIRadiusImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivFav;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RecyclerView rvComments;
    /**
     * This class has no setter for this field, so getVm returns null until the field is assigned
     * from outside this class.
     */
    protected com.fenretro.ship.vmodel.ComposeDetailsVModel vm;

    protected ActivityComposeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView gvFirst, GridView gvSecond, QMUIRadiusImageView ivAvatar, AppCompatImageView ivFav,
        LinearLayout layoutContent, RecyclerView rvComments) {
        // The superclass is set up first, then each view is stored exactly as passed, with no null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.gvFirst = gvFirst;
        this.gvSecond = gvSecond;
        this.ivAvatar = ivAvatar;
        this.ivFav = ivFav;
        this.layoutContent = layoutContent;
        this.rvComments = rvComments;
    }

    @NonNull
    public static ActivityComposeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityComposeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityComposeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_compose_details, null, false, component);
    }

    public com.fenretro.ship.vmodel.ComposeDetailsVModel getVm() {
        return vm;
    }
}
