/*
 * Binds one CollectionList entry to an item view made of an EditText, an AspectRatioImageView
 * cover and title and price TextViews. setCollectionList is abstract and accepts null.
 * getCollectionList returns the protected field as it stands, which is null before anything is
 * assigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.CollectionList;
import com.fenretro.ship.view.AspectRatioImageView;

public abstract class CollectionItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final AspectRatioImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvPrice;

    protected CollectionList collectionList;

    /**
     * tvTitle and tvPrice are both TextView, so their positions here must match the parameter
     * order or the two fields end up swapped with no compile error.
     */
    protected CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInput, AspectRatioImageView ivCover, TextView tvTitle, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }

    public abstract void setCollectionList(@Nullable CollectionList collectionList);

    public CollectionList getCollectionList() {
        return collectionList;
    }
}
