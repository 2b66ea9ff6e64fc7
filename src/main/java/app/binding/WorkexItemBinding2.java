/*
 * Binds a UserPooltalent.WorkexBean to a layout whose only exposed view is rootLayout. A
 * subclass's setWorkex implementation has to store the value in mWorkex for getWorkex to return
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.UserPooltalent;

public abstract class WorkexItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected UserPooltalent.WorkexBean mWorkex;

    protected WorkexItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setWorkex(@Nullable UserPooltalent.WorkexBean mWorkex);

    public UserPooltalent.WorkexBean getWorkex() {
        return mWorkex;
    }
}
