/*
 * Holds a single NavigationVModel reference, read through getVm, and no view fields. Nothing here
 * assigns it, so getVm returns null until it is set elsewhere.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleVmBinding extends ViewDataBinding {

    protected com.fenretro.ship.vmodel.NavigationVModel vm;

    protected SingleVmBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public com.fenretro.ship.vmodel.NavigationVModel getVm() {

    
    return vm;

    }
}
