/*
 * Abstract binding for the activity_main layout that only exposes views: a header frame, five tab
 * containers, and four icon and label pairs. It has no view model field or setter, so callers
 * drive the tabs by reading these fields after inflate. The layout resource is referenced through
 * the fully qualified R class because that class is not imported here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout mLayoutHeader;
    public final ImageView mImageTab1;
    public final ImageView mImageTab2;
    public final ImageView mImageTab3;
    public final ImageView mImageTab4;
    public final LinearLayout mLayoutTab1;
    public final LinearLayout mLayoutTab2;
    public final LinearLayout mLayoutTab3;
    public final LinearLayout mLayoutTab4;
    /**
     * The fifth tab container has no matching image or text field, unlike tabs one to four.
     */
    public final LinearLayout mLayoutTab5;
    public final TextView mTextTab1;
    public final TextView mTextTab2;
    public final TextView mTextTab3;
    public final TextView mTextTab4;

    /**
     * Parameters are assigned one to one to the fields; the base constructor receives only the
     * component, the root and the local field count.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutHeader, ImageView imageTab1, ImageView imageTab2, ImageView imageTab3, ImageView imageTab4, LinearLayout layoutTab1, LinearLayout layoutTab2, LinearLayout layoutTab3, LinearLayout layoutTab4, LinearLayout layoutTab5, TextView textTab1, TextView textTab2, TextView textTab3, TextView textTab4) {
        super(bindingComponent, root, localFieldCount);
        this.mLayoutHeader = layoutHeader;
        this.mImageTab1 = imageTab1;
        this.mImageTab2 = imageTab2;
        this.mImageTab3 = imageTab3;
        this.mImageTab4 = imageTab4;
        this.mLayoutTab1 = layoutTab1;
        this.mLayoutTab2 = layoutTab2;
        this.mLayoutTab3 = layoutTab3;
        this.mLayoutTab4 = layoutTab4;
        this.mLayoutTab5 = layoutTab5;
        this.mTextTab1 = textTab1;
        this.mTextTab2 = textTab2;
        this.mTextTab3 = textTab3;
        this.mTextTab4 = textTab4;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a container or window.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, com.fenretro.ship.R.layout.activity_main, null, false, component);
    }
}
