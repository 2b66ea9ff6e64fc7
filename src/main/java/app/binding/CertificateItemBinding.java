/*
 * Binds one certificate row: the name and time texts come from the bound cert's content, and a tap
 * on the certificate image is passed to the view model. Each setter stores its value, raises its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings then copies those bits, clears
 * them, and updates only the views whose mask matches the copy. The view model and position bits
 * cause no view work. Those two values are read only when onClick runs, so a tap before they are
 * set either does nothing (no view model) or passes a null position.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.model.CertificateBean;
import com.fenretro.ship.vmodel.EmployVModel;

public class CertificateItemBinding extends AcceptInfoItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView certImage;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 view model, 0x2 cert, 0x4 position, 0x8 full refresh. The starting value of -1 has
     * every bit set, but the constructor's invalidateAll replaces it with 0x8 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;

    public CertificateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds the root container in slot 0, then the name text, time text
        // and image in slots 1 to 3, in the order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CertificateItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 1 is the number of observation slots; slot 0 is the one setViewModel registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.certImage = (ImageView) bindings[3];
        this.certImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // This runs last so the click listener already exists when the first 0x8 pass attaches it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three ids handled here: BR.viewModel, the literal 10 (the same
        // id setCert passes to notifyPropertyChanged) and BR.position. A value of the wrong type
        // makes its cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EmployVModel) variable);
        }
        else if (10 == variableId) {
            setCert((AcceptInfo.CertBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCert(@Nullable AcceptInfo.CertBean cert) {
        this.cert = cert;
        // The bit is set under the same lock that executeBindings uses to copy and reset the
        // flags, so it cannot be lost between that copy and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x4 is in neither mask of executeBindings, so a position change refreshes no
            // view; the new value is picked up by the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmployVModel viewModel) {
        // Observing the view model in slot 0 routes its BR._all notifications to onFieldChange,
        // which raises bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * This assigns rather than ORs, so pending bits are dropped. 0x8 alone still passes both masks
     * in executeBindings, so every view is reapplied.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EmployVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EmployVModel viewModel, int fieldId) {
        // Only a whole-object change (BR._all) counts. A notification for a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter that runs after this point marks
        // a fresh bit and triggers its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcceptInfo.CertBean cert = this.cert;
        String certContentCertificateName = null;
        String certContentGainTime = null;

        // 0xa is 0x2 | 0x8, a cert change or a full refresh. Example: setCert after the first bind
        // leaves 0x2. 0x2 & 0xa is 0x2, so both texts are rewritten, while 0x2 & 0x8 is 0, so the
        // listener is not set again. A null cert or null content leaves both strings null, and
        // null is written to both texts.
        if ((dirtyFlags & 0xaL) != 0) {
            CertificateBean certContent = null;
            if (cert != null) {
                // read cert.content
                certContent = cert.getContent();
            }
            if (certContent != null) {
                // read cert.content.gain_time
                certContentGainTime = certContent.getGain_time();
                // read cert.content.certificate_name
                certContentCertificateName = certContent.getCertificate_name();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, certContentCertificateName);
            TextViewBindingAdapter.setText(this.timeText, certContentGainTime);
        }
        // The listener never changes, so it is attached only on the full-refresh pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.certImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel
        EmployVModel viewModel = this.viewModel;
        // cert
        AcceptInfo.CertBean cert = this.cert;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        Integer position = this.position;




        // The click does nothing unless both a view model and a cert are bound. Position is passed
        // as read, null included, and sourceId is ignored because this row has a single listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // cert != null


            viewModelJavaLangObjectNull = (cert) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.selectInfo(position, cert.getId(), 5);
            }
        }
    }
}
