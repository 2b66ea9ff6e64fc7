package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.vmodel.MyInfoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds activity_my_info: the root at slot 0 and the views of ActivityMyInfoBinding at slots 1-2,
 * found by tag.
 * Its text inputs are the views at slots 3-3.
 * The text inputs are bound both ways to the view model's nickname.
 * The view at slot 4 opens the real-name check and the one at slot 5 saves the profile.
 */
public class MyInfoActivityBinding extends ActivityMyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final EditText mboundView3;

    private final InverseBindingListener nicknameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            MyInfoVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNickname(TextViewBindingAdapter.getTextString(MyInfoActivityBinding.this.mboundView3));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public MyInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRadiusImageView) bindings[1]
                , (LinearLayout) bindings[2]);
        this.mboundView3 = (EditText) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        ((View) bindings[4]).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.openCertification();
        });
        ((View) bindings[5]).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.toSave();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setViewModel((MyInfoVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyInfoVModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 17:
                flag = 0x2L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInfoVModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getNickname() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, nicknameTextChanged);
        }
    }
}
