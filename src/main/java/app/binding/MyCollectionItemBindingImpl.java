/*
 * Binds one collection row from a MyCollection, showing its number with an "X" prefix, two name
 * texts and an author image. There is no view model and nothing is observed, so the only triggers
 * are setMyCollection (bit 0x1) and invalidateAll (bit 0x2). Both fall inside the 0x3 mask that
 * executeBindings checks, and the lock-protected flag swap keeps setters and binding in step. The
 * background and GIF image views are handed to the base class but not bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyCollection;
import com.fenretro.ship.view.AspectRatioImageView;

import app.binding.widget.ImageBindingAdapter;

public class MyCollectionItemBindingImpl extends MyCollectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 are the background and GIF image views, which have ids but no bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvNum;
    private final TextView tvAuthorName;
    private final QMUIRadiusImageView imgAuthor;
    private final TextView tvAuthName;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        MyCollectionItemBindingImpl.sViewsWithIds.put(R.id.img_bg, 5);
        MyCollectionItemBindingImpl.sViewsWithIds.put(R.id.img_cover_gif, 6);
    }

    public MyCollectionItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: 0 is the container, 1 to 4 are the bound views, and 5 and 6 are the
        // id-mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, MyCollectionItemBindingImpl.sIncludes, MyCollectionItemBindingImpl.sViewsWithIds));
    }

    private MyCollectionItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[5], (AppCompatImageView) bindings[6], (LinearLayout) bindings[0]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        (this.tvNum = (TextView) bindings[1]).setTag((Object) null);
        (this.tvAuthorName = (TextView) bindings[2]).setTag((Object) null);
        (this.imgAuthor = (QMUIRadiusImageView) bindings[3]).setTag((Object) null);
        (this.tvAuthName = (TextView) bindings[4]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no field change can mark this row dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean myCollection = false;
        // Only variable 10, the collection item, is accepted; any other id returns false.
        if (10 == variableId) {
            this.setMyCollection((MyCollection) variable);
            myCollection = true;
        }
        return myCollection;
    }

    @Override
    public void setMyCollection(final MyCollection myCollection) {
        this.myCollection = myCollection;
        synchronized (this) {
            // Bit 0x1 marks a new item, and notifyPropertyChanged then raises variable 10 before a
            // rebind is scheduled.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The bits are copied and reset atomically with respect to the setters, so an item set
            // mid-bind is bound on the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyCollection myCollection = this.myCollection;
        // 0x3 covers both the item bit and the full-rebind bit, so either one refreshes all four
        // views.
        final long n = 0x3L & mDirtyFlags;
        String aaauthName;
        String aaname;
        String aaauthImg;
        String string;
        if (n != 0L) {
            String num;
            // A null item clears every text and passes a null image URL.
            if (myCollection != null) {
                num = myCollection.getNum();
                aaauthName = myCollection.getAaauthName();
                aaname = myCollection.getAaname();
                aaauthImg = myCollection.getAaauthImg();
            } else {
                num = null;
                aaauthName = null;
                aaauthImg = null;
                aaname = null;
            }
            // A num of "3" gives "X3". A null num gives "Xnull", because Java concatenation
            // renders null as text.
            string = "X" + num;
        } else {
            string = null;
            aaauthName = null;
            aaauthImg = null;
            aaname = null;
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, string);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, aaname);
            // The author image URL goes through the shared loadImage adapter with null as its
            // third argument.
            ImageBindingAdapter.loadImage(this.imgAuthor, aaauthImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthName, aaauthName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending work.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit and discards other bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
