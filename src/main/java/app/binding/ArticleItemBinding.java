/*
 * Binds one list item: it shows a record's title, source and comment count in three text views,
 * and turns a tap on the cover image into a delete confirmation on the view model for the item's
 * position. Each setter stores its variable, sets its bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views whose inputs changed. The view model is observed through slot 0, so a whole-object change
 * notice marks it dirty. Position and view model are not written into views; onClick reads them
 * when a tap happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.JornListBean;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.JournVModel;

public class ArticleItemBinding extends JornItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * The only click listener, created in the constructor with source id 1 and attached to the
     * cover image only on a full rebind.
     */
    private final View.OnClickListener mCallback25;
    // bit 0: viewModel, bit 1: jorn, bit 2: position, bit 3: rebind everything
    private long dirtyFlags;

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up 9 views. Indices 0 to 4 come from the layout's binding tags, and indices 5 to 8
        // come from the view ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
                , (com.fenretro.ship.view.ConditionVideoView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.fenretro.ship.view.nine.NineGridTestLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // All bits stay set until invalidateAll below narrows the flags to the rebind-everything
        // bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.titleText6 = (android.widget.TextView) bindings[1];
        this.titleText6.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[2];
        this.sourceText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickHandler(this, 1);
        // Sets only bit 3 and schedules the first pass, which both fills the texts and attaches
        // the click listener.
        invalidateAll();
    }

    /**
     * Reacts only to a whole-object notice (BR._all). Any finer property id returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModel(JournVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the same id setJorn announces through notifyPropertyChanged. Unknown ids return
        // false so the caller can tell that the variable was not taken.
        if (10 == variableId) {
            setJorn((JornListBean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((JournVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJorn(JornListBean Jorn) {
        this.jorn = Jorn;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JournVModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one before storing it, so
        // onFieldChange hears from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during the rest of
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.fenretro.ship.model.JornListBean jorn = this.jorn;
        // 0xa keeps bits 1 and 3, so the texts are rewritten when the record changed or on a full
        // rebind. For example, flags of 0x4 from a position change give 0, and no view is touched.
        long jornDirtyFlags = 0xaL & dirtyFlags;
        java.lang.String jornTitle = null;
        java.lang.String jornSource = null;
        java.lang.String commentsCountText = null;

        if (jornDirtyFlags != 0L) {
            java.lang.String jornCommentsCount = null;
            // With no record, the title and source stay null and those two views are set to null.
            if (jorn != null) {
                jornTitle = jorn.getTitle();
                jornCommentsCount = jorn.getComments_count();
                jornSource = jorn.getSource();
            }
            // The count is followed by a fixed suffix, so a count of "12" shows as "12" plus that
            // suffix.
            commentsCountText = jornCommentsCount + "评论";
        }
        // Bit 3 is set only by invalidateAll, so the listener is attached once per full rebind.
        // onClick reads the current fields, so later changes need no re-attach.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.coverImage.setOnClickListener(mCallback25);
        }
        if (jornDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText6, jornTitle);
            TextViewBindingAdapter.setText(this.sourceText, jornSource);
            TextViewBindingAdapter.setText(this.contentText, commentsCountText);
        }
    }

    @Override
    public final void onClick(int sourceId
            , android.view.View callbackArg_0) {
        // sourceId is not checked because only one listener exists. Nothing happens while no view
        // model is set; the position is passed as stored and is null if it was never set.
        JournVModel viewModel = this.viewModel;
        Integer position = this.position;
        if (viewModel != null) {
            viewModel.confirmDelete(position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((com.fenretro.ship.vmodel.JournVModel) object, fieldId);
    }

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill binding indices 5 to 8, which go to the superclass constructor.
        viewsWithIds.put(R.id.rl_img, 5);
        viewsWithIds.put(R.id.layout_nine_grid, 6);
        viewsWithIds.put(R.id.cv_video, 7);
        viewsWithIds.put(R.id.tv_cate, 8);
    }

    private final android.widget.TextView titleText6;
    private final android.widget.TextView sourceText;

}
