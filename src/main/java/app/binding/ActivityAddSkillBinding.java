/*
 * Gives typed access to the activity_add_skill layout's root LinearLayout and to an
 * AddSkillVModel. Both inflate overloads end in inflateInternal with that layout, no parent and no
 * attaching. The one-argument form supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public abstract class ActivityAddSkillBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    protected com.fenretro.ship.vmodel.AddSkillVModel viewModel;
    protected ActivityAddSkillBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static ActivityAddSkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSkillBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        return ((ActivityAddSkillBinding)inflateInternal(inflater, R.layout.activity_add_skill, null, false, bindingComponent));
    }


    public com.fenretro.ship.vmodel.AddSkillVModel getViewModel() {

    
    return viewModel;

    }


    /**
     * getViewModel returns null until a subclass's implementation of this method stores a model in
     * the protected viewModel field.
     */
    public abstract void setViewModel(com.fenretro.ship.vmodel.AddSkillVModel viewModel);
}
