/*
 * Shows a notice's title and summary from a MsgDetailVModel. The model exposes the notice as a
 * LiveData. Two things are observed: the model in slot 0 and that LiveData in slot 1. A change to
 * either, or a full invalidation, re-reads the whole chain from model to LiveData value to title
 * and summary. Any missing link in that chain leaves both texts null. A WebView found by id is
 * handed to the superclass but not bound here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoticeDetailBinding extends ActivityMsgDetailBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // web_content goes to slot 3, which the constructor hands to the superclass as its
        // WebView.
        sViewsWithIds.put(R.id.web_content, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView summaryView;
    public NoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the view model and slot 1 for the noticeInfo LiveData.
        super(bindingComponent, root, 2
            , (WebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.summaryView = (TextView) bindings[2];
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidation re-reads the title and summary.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MsgDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.MsgDetailVModel ViewModel) {
        // Observes the model in slot 0. Flag 0x1 makes the next pass fetch noticeInfo again from
        // the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.MsgDetailVModel) object, fieldId);
            case 1 :
                return onChangeNoticeLive((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.NoticeIndexBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A new value posted to noticeInfo sets 0x2, and the next pass re-reads the title and summary.
     */
    private boolean onChangeNoticeLive(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.NoticeIndexBean> NoticeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.MsgDetailVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.fenretro.ship.model.NoticeIndexBean> noticeLive = null;
        com.fenretro.ship.vmodel.MsgDetailVModel viewModel = mViewModel;
        com.fenretro.ship.model.NoticeIndexBean noticeLiveValue = null;
        java.lang.String noticeLiveValueTitle = null;
        java.lang.String noticeLiveValueSummary = null;

        // Both views depend on the same notice value, so any of the three flags re-runs the full
        // chain; there are no per-field masks.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noticeInfo
                    noticeLive = viewModel.getNoticeInfo();
                }
                // Called even when noticeLive is null. A null registration drops the observer on
                // the earlier LiveData, so that LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(1, noticeLive);

                if (noticeLive != null) {
                    // read viewModel.noticeInfo.value
                    noticeLiveValue = noticeLive.getValue();
                }

                // A null model, LiveData or value leaves both strings null, and the two text views
                // are then set to null text.
                if (noticeLiveValue != null) {
                    // read viewModel.noticeInfo.value.title
                    noticeLiveValueTitle = noticeLiveValue.getTitle();
                    // read viewModel.noticeInfo.value.summary
                    noticeLiveValueSummary = noticeLiveValue.getSummary();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, noticeLiveValueTitle);
            TextViewBindingAdapter.setText(this.summaryView, noticeLiveValueSummary);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.noticeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
