/*
 * Binds one AcceptInfo.CertBean to an item view whose root is the LinearLayout layoutRoot. The
 * bean goes in through the abstract setCert, which accepts null, and comes back out through
 * getCert. The class declares no inflate method of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;

public abstract class CertItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    protected AcceptInfo.CertBean cert;

    protected CertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setCert(@Nullable AcceptInfo.CertBean cert);

    public AcceptInfo.CertBean getCert() {
        // Null until setCert or a subclass assigns the field.
        return cert;
    }
}
