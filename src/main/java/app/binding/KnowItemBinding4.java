/*
 * Fills a knowledge-list row from a KnowListBean: a title, the first image or an empty
 * placeholder, the author's avatar and nickname shown twice, and the content text. The item and
 * view model come in through setVariable. Only setItem marks the binding dirty and requests a
 * rebind. The one observed local field, slot 0, is the view model: a change to its field id 0 sets
 * bit 0x1. executeBindings reads the item once, derives every value from it, and writes all nine
 * views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.SearchKeyVModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

public class KnowItemBinding4 extends  KnowItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings fills twelve slots. The divider and the content text view have no
        // expressions, so they are found by id in slots 10 and 11; slots 0 to 9 are the tagged
        // root and bound views.
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
    }
    @NonNull
    private final LinearLayout imagesLayout;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final QMUIRadiusImageView avatarView2;
    @NonNull
    private final TextView userNameView;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final QMUIRadiusImageView avatarView;
    @NonNull
    private final QMUIRadiusImageView firstImageView;
    @NonNull
    private final TextView titleView3;

    /**
     * Bit 0x1 is a view-model field change, bit 0x2 a new item, and bit 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    public KnowItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KnowItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields; slot 0 is the view model that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (View) bindings[10]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[11]
        );
        this.layout.setTag(null);
        this.titleView3 = (TextView) bindings[1];
        this.titleView3.setTag(null);
        this.imagesLayout = (LinearLayout) bindings[2];
        this.imagesLayout.setTag(null);
        this.firstImageView = (QMUIRadiusImageView) bindings[3];
        this.firstImageView.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[4];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[6];
        this.emptyLayout.setTag(null);
        this.contentView = (TextView) bindings[7];
        this.contentView.setTag(null);
        this.avatarView2 = (QMUIRadiusImageView) bindings[8];
        this.avatarView2.setTag(null);
        this.userNameView = (TextView) bindings[9];
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked against BR.item and BR.viewModel. An unknown id leaves both fields
        // untouched and returns false.
        if (BR.item == variableId) {
            setItem((KnowListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SearchKeyVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKnowViewModel((SearchKeyVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKnowViewModel(SearchKeyVModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports true. Any other field id is ignored and
            // returns false.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable KnowListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchKeyVModel ViewModel) {
        // The view model is only stored here. No bit is set and no rebind is requested, so the
        // row's views do not change from this call alone.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imagesLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;
        String itemImgsGet0 = null;
        String itemUserHeadimg = null;
        String itemUserNickname = null;
        String itemContent = null;
        String itemTitle = null;
        KnowListBean item = this.item;

        // Mask 0x6 combines the item bit and the full-refresh bit. A view-model change, bit 0x1,
        // does not pass it, so nothing is recomputed for that alone.
        if ((dirtyFlags & 0x6L) != 0) {
            List<String> itemImgs = null;
            KnowListBean.UserBean itemUser = null;
            int imageCount = 0;
            boolean imageCount0;

            // When the item is null, every string stays null and the image list is null. That path
            // reaches imageCount 0, so the empty placeholder is shown.
            if (item != null) {
                // read item.imgs
                itemImgs = item.getImgs();
                // read item.user
                itemUser = item.getUser();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            }
            // getFromList returns null for an empty list instead of throwing. A list with zero
            // images therefore gives a null first image rather than an index error.
            if (itemImgs != null) {
                // read item.imgs.size()
                imageCount = itemImgs.size();
                // read item.imgs.get(0)
                itemImgsGet0 = ViewDataBinding.getFromList(itemImgs, 0);
            }
            // Both avatar views and both name views take their values from this single read of the
            // user.
            if (itemUser != null) {
                // read item.user.nickname
                itemUserNickname = itemUser.getNickname();
                // read item.user.headimg
                itemUserHeadimg = itemUser.getHeadimg();
            }
            // read item.imgs.size() == 0
            imageCount0 = imageCount == 0;
            // Example: with three images, imageCount0 is false, so the image row becomes VISIBLE
            // and the placeholder GONE. With zero images or no list, the reverse happens.
            if ((dirtyFlags & 0x6L) != 0) {
                if (imageCount0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the empty placeholder shows only when there are no images, the image row otherwise
            emptyLayoutVisibility = imageCount0 ? View.VISIBLE : View.GONE;
            imagesLayoutVisibility = imageCount0 ? View.GONE : View.VISIBLE;
        }
        // Every view is written under the same mask. A new item therefore refreshes all nine views
        // together, including clearing text to null when the item is missing.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView3, itemTitle);
            this.imagesLayout.setVisibility(imagesLayoutVisibility);
            ImageBindingAdapter.loadImage(this.firstImageView, itemImgsGet0, null);
            ImageBindingAdapter.loadImage(this.avatarView, itemUserHeadimg, null);
            TextViewBindingAdapter.setText(this.nicknameView, itemUserNickname);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            TextViewBindingAdapter.setText(this.contentView, itemContent);
            ImageBindingAdapter.loadImage(this.avatarView2, itemUserHeadimg, null);
            TextViewBindingAdapter.setText(this.userNameView, itemUserNickname);
        }
    }
}
