/*
 * Binds one MyCollectionList entry to an item view with a cover AspectRatioImageView and a flag
 * AppCompatImageView. The entry goes in through the abstract setMyCollection, which accepts null,
 * and is read back through getMyCollection.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MyCollectionList;
import com.fenretro.ship.view.AspectRatioImageView;

public abstract class MyCollectionItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AspectRatioImageView ivCover;

    @NonNull
    public final AppCompatImageView ivFlag;

    protected MyCollectionList myCollection;

    /**
     * ivCover and ivFlag have different types, so swapping them fails to compile.
     */
    protected MyCollectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AspectRatioImageView ivCover, AppCompatImageView ivFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivFlag = ivFlag;
    }

    public abstract void setMyCollection(@Nullable MyCollectionList myCollection);

    public MyCollectionList getMyCollection() {
        // Returns null until an entry has been assigned.
        return myCollection;
    }
}
