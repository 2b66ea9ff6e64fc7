/*
 * Binds one certificate entry to a row layout. A cert set through setCert, or through setVariable
 * with id 10, is stored, marked dirty and scheduled for a rebind. executeBindings then copies the
 * certificate name and gain time from the cert's content into two text views. The binding watches
 * no observable fields, so only setCert and invalidateAll cause a refresh. A dirty mask guarded by
 * the object's lock carries the pending work from those calls to executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.model.CertificateBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CertItemBinding2 extends CertItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView tvCertName;
    private final TextView tvGainTime;
    private long mDirtyFlags;

    public CertItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: index 0 is the root layout, and indices 1 and 2 are the
        // two text views that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CertItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // -1 marks everything dirty while the fields are wired up; invalidateAll at the end of the
        // constructor replaces it with 2.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.tvCertName = (TextView) bindings[1];
        this.tvCertName.setTag(null);
        this.tvGainTime = (TextView) bindings[2];
        this.tvGainTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is left unhandled by returning false.
        if (10 != variableId) {
            return false;
        }
        setCert((AcceptInfo.CertBean) variable);
        return true;
    }

    @Override
    public void setCert(AcceptInfo.CertBean cert) {
        this.cert = cert;
        synchronized (this) {
            // Bit 1 marks a new cert. Bit 2, from invalidateAll, marks a full rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The mask is read and cleared under the lock, so a cert set during this pass sets a
            // fresh bit and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        AcceptInfo.CertBean certVar = this.cert;
        // Either bit triggers a refresh. After invalidateAll, 2 & 3 = 2, so both texts are written
        // on the first pass.
        long dirtyFlags = (j & 3);
        String certificateName = null;
        String gainTime;
        if (dirtyFlags != 0) {
            CertificateBean content;
            // A null cert, or a cert with no content, leaves both strings null, so both text views
            // are cleared instead of keeping another row's text.
            if ((certVar)!=null) {
                content = certVar.getContent();
            } else {
                content = null;
            }
            if ((content)!=null) {
                gainTime = content.getGain_time();
                certificateName = content.getCertificate_name();
            } else {
                gainTime = null;
            }
        } else {
            gainTime = null;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvCertName, certificateName);
            TextViewBindingAdapter.setText(this.tvGainTime, gainTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The base constructor was given zero observable slots, so no field change is ever reported
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
