/*
 * Abstract binding for the activity_gift_order layout that exposes a cover image and an icon
 * image. It holds a GiftOrderVModel, whose binding the subclass implements through setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.GiftOrderVModel;

public abstract class ActivityGiftOrderBinding extends ViewDataBinding {

    public final QMUIRadiusImageView mImageCover;
    public final AppCompatImageView mImageIcon;
    protected GiftOrderVModel mViewModel;

    protected ActivityGiftOrderBinding(Object bindingComponent, View root, int localFieldCount, QMUIRadiusImageView imageCover, AppCompatImageView imageIcon) {
        super(bindingComponent, root, localFieldCount);
        this.mImageCover = imageCover;
        this.mImageIcon = imageIcon;
    }

    /**
     * Uses DataBindingUtil's default component and is the entry point to prefer, since the
     * two-argument overload is marked deprecated.
     */
    public static ActivityGiftOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftOrderBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityGiftOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_order, null, false, component);
    }


    /**
     * Returns whatever the subclass last stored, or null before any view model is set.
     */
    public GiftOrderVModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(GiftOrderVModel viewModel);
}
