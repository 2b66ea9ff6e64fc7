/*
 * Keeps the library detail views in step with a LibraryDetailVModel and sends taps on ShareLayout
 * back to it. setViewModel and the LiveData observers only OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the view
 * model's LiveData and writes only the view groups whose bits are set. Each pass re-registers the
 * three LiveData at local slots 0, 2 and 3, so replacing the view model moves the observers to the
 * new LiveData. Clicks come back through the ClickHandler callback and call toCollect when a view
 * model is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.LibraryDetailVModel;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

/**
 * Binds the library detail screen to LibraryDetailVModel. The dirty bits are 0x1 for the icon
 * visibility LiveData, 0x2 for the view model, 0x4 for the detail LiveData, 0x8 for the star
 * status LiveData and 0x10 for a full rebind. Each group of views is rebound when its mask meets
 * the dirty bits.
 */
public class KnowDetailBinding extends ActivityLibraryDetailBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; the value is the slot they take in
     * the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_content, 8);
        sViewsWithIds.put(R.id.rl_img, 9);
        sViewsWithIds.put(R.id.layout_nine_grid, 10);
        sViewsWithIds.put(R.id.cd_video, 11);
        sViewsWithIds.put(R.id.file_recycler_view, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView title;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatarIcon;
    private final android.widget.TextView userName;
    private final android.widget.LinearLayout ShareLayout;
    private final android.widget.ImageView metaIcon;
    private final android.widget.TextView metaText;
    private final android.widget.ImageView statusIcon;
    /**
     * Created once in the constructor and attached to ShareLayout during a full rebind; it calls
     * back into onClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass; every read and write is done under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public KnowDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: slots 0 to 7 are the tagged bound views and slots
        // 8 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KnowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange; the
        // id-only views go to the superclass.
        super(bindingComponent, root, 4
                , (com.fenretro.ship.view.ConditionVideoView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.fenretro.ship.view.nine.NineGridTestLayout) bindings[10]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.webkit.WebView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free once
        // it is bound.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.avatarIcon = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarIcon.setTag(null);
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        this.ShareLayout = (android.widget.LinearLayout) bindings[4];
        this.ShareLayout.setTag(null);
        this.metaIcon = (android.widget.ImageView) bindings[5];
        this.metaIcon.setTag(null);
        this.metaText = (android.widget.TextView) bindings[6];
        this.metaText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[7];
        this.statusIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback48 = new ClickHandler(this, 1);
        // Runs last so every view field is assigned before the first pass, which then writes every
        // group because 0x10 is in every mask.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // it was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LibraryDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full rebind already covers every group, since
            // 0x10 is part of each mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeResultFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((com.fenretro.ship.vmodel.LibraryDetailVModel) object, fieldId);
            case 2:
                return onChangeKnowList((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.KnowListBean>) object, fieldId);
            case 3:
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResultFlag, int fieldId) {
        // Only a whole-object change marks the bit; LiveData value changes arrive as BR._all, and
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LibraryDetailVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKnowList(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.KnowListBean> KnowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(LibraryDetailVModel ViewModel) {
        // Moves the slot 1 listener to the new view model before storing it, so changes from the
        // old one no longer reach this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel variable changed; the rebind itself
        // is only scheduled by the next call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.fenretro.ship.vmodel.LibraryDetailVModel viewModel = mViewModel;
        int statusIconVisibility;
        java.lang.String knowTitle;
        java.lang.String userHeadimg;
        int metaTextColor;
        Drawable metaIconDrawable;
        java.lang.String userNickname;

        // 0x1f is the union of all source bits; if none is set, every local takes its default and
        // no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10 | 0x2 | 0x1: a full rebind, a new view model or a change of the
            // visibility LiveData.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<java.lang.Boolean> viewModelIconVisible = null;
                if (viewModel != null) {
                    viewModelIconVisible = viewModel.getResultFlag();
                }
                // Re-registering on each pass keeps slot 0 on the current view model's LiveData; a
                // null LiveData, when no view model is set, drops the observer.
                updateLiveDataRegistration(0, viewModelIconVisible);

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value leaves statusIcon GONE.
                boolean iconVisible = ViewDataBinding.safeUnbox(
                        viewModelIconVisible != null ? viewModelIconVisible.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (iconVisible) {
                        // These branch bits lie above 0x1f and outside every mask tested below, so
                        // they do not change which groups are written.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                statusIconVisibility = iconVisible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; statusIcon is not written in this case because the same 0x13
                // test fails again further down.
                statusIconVisibility = 0;
            }
            // 0x16 is 0x10 | 0x4 | 0x2. For example, if only the detail LiveData fired, the flags
            // are 0x4: this block and the title, avatar and name writes run, while the star and
            // status groups are skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<KnowListBean> viewModelKnowDetail = null;
                if (viewModel != null) {
                    viewModelKnowDetail = viewModel.getDetail();
                }
                updateLiveDataRegistration(2, viewModelKnowDetail);

                KnowListBean knowDetail = null;
                if (viewModelKnowDetail != null) {
                    knowDetail = viewModelKnowDetail.getValue();
                }

                KnowListBean.UserBean knowDetailUser;
                // A null detail or a null user leaves title, nickname and head image null, and
                // those nulls are passed on to the title, name and avatar writes.
                if (knowDetail != null) {
                    knowTitle = knowDetail.getTitle();
                    knowDetailUser = knowDetail.getUser();
                } else {
                    knowDetailUser = null;
                    knowTitle = null;
                }

                if (knowDetailUser != null) {
                    userNickname = knowDetailUser.getNickname();
                    userHeadimg = knowDetailUser.getHeadimg();
                } else {
                    userHeadimg = null;
                    userNickname = null;
                }
            } else {
                userHeadimg = null;
                knowTitle = null;
                userNickname = null;
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, a new view model or a change of the collect
            // state LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.Integer> viewModelStarStatus = null;
                if (viewModel != null) {
                    viewModelStarStatus = viewModel.getCollectState();
                }
                // Slot 3 observes getCollectState, which matches case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelStarStatus);

                // a status of 0 shows the "off" look
                boolean starOff = ViewDataBinding.safeUnbox(
                        viewModelStarStatus != null ? viewModelStarStatus.getValue() : null) == 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (starOff) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: a state of 0, or a null value that safeUnbox turns into 0, gives
                // pay_off and sp_start_off; a state of 1 or 2 gives pay_on and sp_start_on.
                metaTextColor = getColorFromResource(this.metaText, starOff ? R.color.pay_off : R.color.pay_on);
                metaIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.metaIcon.getContext(),
                        starOff ? R.drawable.sp_start_off : R.drawable.sp_start_on);
            } else {
                metaIconDrawable = null;
                metaTextColor = 0;
            }
        } else {
            // Nothing was dirty; these defaults are never written because every write below is
            // guarded by a mask that fails too.
            metaIconDrawable = null;
            userNickname = null;
            userHeadimg = null;
            knowTitle = null;
            metaTextColor = 0;
            statusIconVisibility = 0;
        }

        // Writes use the same masks as the reads, so a view is touched only when one of its
        // sources changed.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, knowTitle);
            ImageBindingAdapter.loadImage(this.avatarIcon, userHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNickname);
        }
        // 0x10 is only set by invalidateAll, so the listener is attached on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            this.ShareLayout.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.metaIcon, metaIconDrawable);
            // Color and drawable always change together, because both come from the same starOff
            // test.
            this.metaText.setTextColor(metaTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Set from the value worked out above: VISIBLE when the flag is true, otherwise GONE.
            this.statusIcon.setVisibility(statusIconVisibility);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.fenretro.ship.vmodel.LibraryDetailVModel viewModel = mViewModel;

        // Both callback arguments are ignored, so any tap from mCallback48 calls toCollect; with
        // no view model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toCollect();
        }
    }
}
