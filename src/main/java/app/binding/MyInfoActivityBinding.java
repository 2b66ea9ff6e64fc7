/*
 * Keeps a profile screen in step with a MyInfoVModel: a nickname input bound both ways, an avatar
 * image and a sex label fed from LiveData, and two clickable views that call the view model. State
 * changes only set bits in mDirtyFlags, and executeBindings later consumes them and rewrites the
 * matching views. Local field 0 is the view model, 1 the avatar LiveData and 2 the sex LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MyInfoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds activity_my_info: the root at slot 0 and the views of ActivityMyInfoBinding at slots 1-2,
 * found by tag.
 * Its text inputs are the views at slots 3-3.
 * The text inputs are bound both ways to the view model's nickname.
 * The view at slot 4 opens the real-name check and the one at slot 5 saves the profile.
 * The avatar shows the view model's avatar and the text at slot 6 its sex.
 */
public class MyInfoActivityBinding extends ActivityMyInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final EditText mboundView3;
    private final TextView mboundView6;

    /**
     * Pushes the nickname input's text into the view model when the watcher installed on a full
     * rebind fires; it does nothing while no view model is set.
     */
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
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind, 0x8 avatar,
     * 0x10 sex.
     */
    private long mDirtyFlags = -1L;

    public MyInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots (0-6), all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (QMUIRadiusImageView) bindings[1]
                , (LinearLayout) bindings[2]);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView6 = (TextView) bindings[6];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        ((View) bindings[4]).setOnClickListener(v -> {
            // mViewModel is read at click time, so a view model set after construction is used,
            // and a click with none set does nothing.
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
            // The full-rebind bit 0x4 passes every mask in executeBindings (0x7, 0xd, 0x15, 0x4),
            // so the first pass writes all views and installs the watcher.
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
        if (BR.viewModel == variableId) {
            setViewModel((MyInfoVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyInfoVModel viewModel) {
        // Observes the view model as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 1 (avatar) sets 0x8 and field 2 (sex) sets 0x10. For example, a new avatar value
        // matches only the mask 0xd, so the image reloads and nothing else is touched.
        if (localFieldId == 1 || localFieldId == 2) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 1 ? 0x8L : 0x10L;
            }
            return true;
        }
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Property id 17 sets 0x2, which the nickname mask 0x7 includes; any other id returns
        // false.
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
            // Takes and clears the bits under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        MyInfoVModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getNickname() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> avatar = viewModel != null ? viewModel.getAvatar() : null;
            // Registered again on each refresh, so the image follows the avatar LiveData of the
            // current view model.
            updateLiveDataRegistration(1, avatar);
            // With no view model or no LiveData the URL passed is null; ph_avatar is always given
            // as the third argument.
            ImageBindingAdapter.loadImage(this.avatar, avatar != null ? avatar.getValue() : null,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ph_avatar));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> sex = viewModel != null ? viewModel.getSex() : null;
            updateLiveDataRegistration(2, sex);
            // A missing view model or missing LiveData writes null to the label.
            TextViewBindingAdapter.setText(this.mboundView6, sex != null ? sex.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, nicknameTextChanged);
        }
    }
}
