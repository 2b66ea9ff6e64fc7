/*
 * Keeps a news detail screen in step with a NewsDetailVModel: title, author avatar and name,
 * publish time, a like icon with its count, and a comment count. Setting the view model, or a
 * change in any of its four observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and recomputes only the view groups
 * whose masks they hit. Observer slots 0 to 4 hold liked, the view model, details, likes count and
 * comments count, and onFieldChange routes by that slot number. A tap on the like container
 * reaches onClick through ClickHandler, and onClick calls toLike on the current view model.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

/**
 * Bits of mDirtyFlags: 0x1 liked, 0x2 view model, 0x4 details, 0x8 likes count, 0x10 comments
 * count, and 0x20 full rebind. Each of the first five equals 1 << its observer slot, so slot 3
 * maps to 0x8.
 */
public class PostDetailBinding extends ActivityNewsDetailsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their index in the
     * bindings array. Indices 10 to 16 come after the expression-bound views at 0 to 9 and are
     * passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.ll_appbar, 11);
        sViewsWithIds.put(R.id.web_view, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.ll_no_data, 15);
        sViewsWithIds.put(R.id.et_text, 16);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final QMUIRadiusImageView avatarView;
    private final TextView usernameView;
    private final TextView publishTimeView;
    private final TextView commentTitleView;
    /**
     * Gets zanClickListener only on a full rebind. The icon and the count text next to it are
     * restyled from liked.
     */
    private final LinearLayout zanContainer;
    private final ImageView zanIcon;
    private final TextView zanCountView;
    private final TextView commentView;
    // listeners
    private final View.OnClickListener zanClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public PostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills 17 slots, indices 0 to 16, which the private
        // constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots this binding uses, matching the five cases in
        // onFieldChange. The casts pick out the id-only views at indices 10 to 16.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (com.torverio.base.widget.DelEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[12]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched, so the view's tag is free again after lookup.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.avatarView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[3];
        this.usernameView.setTag(null);
        this.publishTimeView = (android.widget.TextView) bindings[4];
        this.publishTimeView.setTag(null);
        this.commentTitleView = (android.widget.TextView) bindings[5];
        this.commentTitleView.setTag(null);
        this.zanContainer = (android.widget.LinearLayout) bindings[6];
        this.zanContainer.setTag(null);
        this.zanIcon = (android.widget.ImageView) bindings[7];
        this.zanIcon.setTag(null);
        this.zanCountView = (android.widget.TextView) bindings[8];
        this.zanCountView.setTag(null);
        this.commentView = (android.widget.TextView) bindings[9];
        this.commentView.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        zanClickListener = new ClickHandler(this, 1);
        // The field initializer left mDirtyFlags at -1. invalidateAll replaces that with 0x20, so
        // the first executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // no expression here uses that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.NewsDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.NewsDetailVModel ViewModel) {
        // Moves the slot 1 observer onto the new view model, so whole-object change notifications
        // from it reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in all four expression masks (0x23, 0x26, 0x2a, 0x32), so a new view
            // model re-reads and re-registers every LiveData and rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x20 lies in every mask executeBindings
            // tests, including the one for attaching the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included bindings, so its own flags alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change reported while the views are
        // being written adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLikedGetValue = 0;
        java.lang.String viewModelLikesCountGetValue = null;
        java.lang.String viewModelCommentsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLikesCount = null;
        com.fenretro.ship.model.PointDetailsBean.UserBean viewModelDetailsUser = null;
        Drawable drawableViewModelLikedGetValueInt0DrawableZswcShipDrawableSpZanOffInt1DrawableZswcShipDrawableSpZanOn = null;
        java.lang.String viewModelDetailsCreateTime = null;
        java.lang.String viewModelDetailsAvatar = null;
        java.lang.String viewModelDetailsUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLiked = null;
        java.lang.Integer viewModelLikedGetValue = null;
        java.lang.String viewModelDetailsTitle = null;
        java.lang.String stringBuilderViewModelDetailsCreateTimeToStringPointerViewModelDetailsTitle = null;
        com.fenretro.ship.model.PointDetailsBean viewModelDetailsGetValue = null;
        java.lang.String stringBuilderCommentsToStringPointerViewModelCommentsCountGetValue = null;
        com.fenretro.ship.vmodel.NewsDetailVModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PointDetailsBean> viewModelDetails = null;
        int androidxDatabindingViewDataBindingSafeUnboxLikedGetValueViewModelLikedGetValueInt0ColorZswcShipColorTextTitleColorZswcShipColorPayOn = 0;

        // 0x3f is the union of all six bits. With none set, every getter read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 combines full rebind 0x20, view model 0x2 and liked 0x1. Example: liked posts a
            // value, onChangeLiked sets 0x1, and only this block and the icon and color writes
            // run. Title, likes text and comments text stay untouched because 0x1 is in none of
            // 0x26, 0x2a or 0x32.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelLiked = viewModel.getLiked();
                }
                // Registers slot 0 on whatever LiveData the current view model returns, so later
                // value changes reach onChangeLiked. Doing this on every pass follows a replaced
                // view model.
                updateLiveDataRegistration(0, viewModelLiked);


                if (viewModelLiked != null) {
                    // read viewModel.liked.getValue()
                    viewModelLikedGetValue = viewModelLiked.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.liked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLikedGetValue = ViewDataBinding.safeUnbox(viewModelLikedGetValue);

                if ((dirtyFlags & 0x23L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLikedGetValue == 0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read ViewDataBinding.safeUnbox(viewModel.liked.getValue()) == 0 ? @color/text_title : @color/pay_on
                androidxDatabindingViewDataBindingSafeUnboxLikedGetValueViewModelLikedGetValueInt0ColorZswcShipColorTextTitleColorZswcShipColorPayOn = androidxDatabindingViewDataBindingSafeUnboxLikedGetValue == 0 ? ViewDataBinding.getColorFromResource(this.zanCountView, R.color.text_title) : ViewDataBinding.getColorFromResource(this.zanCountView, R.color.pay_on);
                // read ViewDataBinding.safeUnbox(viewModel.liked.getValue()) == 0 ? @drawable/sp_zan_off : @drawable/sp_zan_on
                drawableViewModelLikedGetValueInt0DrawableZswcShipDrawableSpZanOffInt1DrawableZswcShipDrawableSpZanOn = androidxDatabindingViewDataBindingSafeUnboxLikedGetValue == 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.zanIcon.getContext(), R.drawable.sp_zan_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.zanIcon.getContext(), R.drawable.sp_zan_on);
            }

            // 0x26 combines full rebind 0x20, view model 0x2 and details 0x4.
            if ((dirtyFlags & 0x26L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detailsLive
                    viewModelDetails = viewModel.getDetailsLive();
                }
                updateLiveDataRegistration(2, viewModelDetails);


                if (viewModelDetails != null) {
                    // read viewModel.detailsLive.getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }


                // While details has no value, title, time and user stay null. The title view then
                // gets null text, and the time line gets the fixed prefix followed by "null",
                // since string concatenation renders a null this way.
                if (viewModelDetailsGetValue != null) {
                    // read viewModel.detailsLive.getValue().getCreate_time()
                    viewModelDetailsCreateTime = viewModelDetailsGetValue.getCreate_time();
                    // read viewModel.detailsLive.getValue().getTitle()
                    viewModelDetailsTitle = viewModelDetailsGetValue.getTitle();
                    // read viewModel.detailsLive.getValue().getUser()
                    viewModelDetailsUser = viewModelDetailsGetValue.getUser();
                }
                // read ("发布于" + viewModel.detailsLive.getValue().getCreate_time())
                stringBuilderViewModelDetailsCreateTimeToStringPointerViewModelDetailsTitle = ("发布于" + viewModelDetailsCreateTime);


                // Without a user, the name and avatar url stay null, and loadImage is still called
                // with the null url.
                if (viewModelDetailsUser != null) {
                    // read viewModel.detailsLive.getValue().getUser().getUsername()
                    viewModelDetailsUserName = viewModelDetailsUser.getUsername();
                    // read viewModel.detailsLive.getValue().getUser().getAvatar()
                    viewModelDetailsAvatar = viewModelDetailsUser.getAvatar();
                }
            }

            // 0x2a combines 0x20, 0x2 and likes count 0x8. This block supplies only the count
            // text; the color of the same TextView comes from the liked block.
            if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.likesCount
                    viewModelLikesCount = viewModel.getLikesCount();
                }
                updateLiveDataRegistration(3, viewModelLikesCount);


                if (viewModelLikesCount != null) {
                    // read viewModel.likesCount.getValue()
                    viewModelLikesCountGetValue = viewModelLikesCount.getValue();
                }
            }

            // 0x32 combines 0x20, 0x2 and comments count 0x10. The fixed prefix is joined to the
            // raw count, so a count of "3" gives the prefix followed by 3. The raw value is kept
            // as well for commentView.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commentsCount
                    viewModelCommentsCount = viewModel.getCommentsCount();
                }
                updateLiveDataRegistration(4, viewModelCommentsCount);


                if (viewModelCommentsCount != null) {
                    // read viewModel.commentsCount.getValue()
                    viewModelCommentsCountGetValue = viewModelCommentsCount.getValue();
                }
                // read ("评论" + viewModel.commentsCount.getValue())
                stringBuilderCommentsToStringPointerViewModelCommentsCountGetValue = ("评论" + viewModelCommentsCountGetValue);
            }
        }

        // Each write step reuses the mask of its compute step, so a view is written only from
        // values this pass actually recomputed, never from a local left at its null default.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDetailsTitle);
            ImageBindingAdapter.loadImage(this.avatarView, viewModelDetailsAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, viewModelDetailsUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, stringBuilderViewModelDetailsCreateTimeToStringPointerViewModelDetailsTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleView, stringBuilderCommentsToStringPointerViewModelCommentsCountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, viewModelCommentsCountGetValue);
        }
        // Runs only on a full rebind. The listener object is created once in the constructor and
        // never replaced, so attaching it after construction or invalidateAll is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.zanContainer.setOnClickListener(zanClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.zanIcon, drawableViewModelLikedGetValueInt0DrawableZswcShipDrawableSpZanOffInt1DrawableZswcShipDrawableSpZanOn);
            this.zanCountView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxLikedGetValueViewModelLikedGetValueInt0ColorZswcShipColorTextTitleColorZswcShipColorPayOn);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The text and the color of zanCountView come from different LiveData under separate
            // masks. A liked change recolors the count without rewriting it, and a count change
            // leaves the color alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanCountView, viewModelLikesCountGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 liked, 1 view model, 2 details, 3
        // likes count, 4 comments count. A true result makes the base class request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLiked((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModel((com.fenretro.ship.vmodel.NewsDetailVModel) object, fieldId);
            case 2:
                return onChangeDetail((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PointDetailsBean>) object, fieldId);
            case 3:
                return onChangeLikeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenretro.ship.vmodel.NewsDetailVModel ViewModel, int fieldId) {
        // Only BR._all counts. A notification that names a single property of the view model
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PointDetailsBean> Detail, int fieldId) {
        // LiveData value changes arrive with BR._all, so every new details value lands in this
        // branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> CommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiked(androidx.lifecycle.MutableLiveData<java.lang.Integer> Liked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLikeText(androidx.lifecycle.MutableLiveData<java.lang.String> LikeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the field into a local, so the null check and the call use the same instance even if
     * setViewModel runs meanwhile. With no view model set, a tap does nothing.
     */
    @Override
    public final void onClick(int __internalMethodId, android.view.View __internalCallbackViewArg0) {
        // localize variables for thread safety
        // viewModel
        com.fenretro.ship.vmodel.NewsDetailVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toLike();
        }
    }
}
