/*
 * Binds one collection card. A status button, a name, an image and an author name are filled from
 * a MyCollectionList, and the button shows only when the model's resale status equals 2. Two image
 * views with no expressions are found by id and passed to the base constructor. setMyCollection
 * stores the model, sets dirty bit 0x1 and schedules a rebind, and invalidateAll, run at the end
 * of construction, sets 0x2. executeBindings reads and clears the bits under the lock, derives the
 * strings and the visibility, and applies them when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.R;

public class MyCollectionItemBinding3 extends MyCollectionItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both image views are found by id only and sit at indices 5 and 6, after the five bound
        // views at indices 0 to 4.
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.img_cover_gif, 6);
    }
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton statusButton;
    private final TextView nameText;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    private final TextView authNameText;

    public MyCollectionItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total, matching the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyCollectionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 go to the base class in that order. Reversing them would hand each view to
        // the other's parameter.
        super(bindingComponent, root, 0
            , (com.fenretro.ship.view.AspectRatioImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.statusButton.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.coverImage.setTag(null);
        this.authNameText = (TextView) bindings[4];
        this.authNameText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. Bit 0x2 alone is enough because executeBindings() rebinds
            // whenever either of the low two bits is set.
            dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so edits inside the model do not refresh the card until
        // setMyCollection or invalidateAll is called again.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variant) {
        boolean variableSet = true;
        // Only id 10 maps to the model, and the cast requires a MyCollectionList. Other ids return
        // false.
        if (10 == variableId) {
            setMyCollection((com.fenretro.ship.model.MyCollectionList) variant);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCollection(com.fenretro.ship.model.MyCollectionList MyCollection) {
        this.myCollection = MyCollection;
        synchronized(this) {
            // Bit 0x1 records a new model and stays set until the next executeBindings() pass clears it.
            dirtyFlags |= 0x1L;
        }
        // Raises a change for property 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one locked block, so a setter that runs during this pass keeps
            // bit 0x1 for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so all four values come from the same model.
        com.fenretro.ship.model.MyCollectionList myCollection = this.myCollection;
        boolean myCollectionResaleStatus2 = false;
        java.lang.String myCollectionAaauthName = null;
        java.lang.String myCollectionAaname = null;
        java.lang.String myCollectionAaauthImg = null;
        int javaLangStringViewVISIBLEViewGONE = 0;
        int myCollectionResaleStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and resaleStatus at 0. That fails the
                // equals-2 test and hides the button.
                if (myCollection != null) {
                    // read myCollection.aaauthName
                    myCollectionAaauthName = myCollection.getAaauthName();
                    // read myCollection.aaname
                    myCollectionAaname = myCollection.getAaname();
                    // read myCollection.resaleStatus
                    myCollectionResaleStatus = myCollection.getResaleStatus();
                    // read myCollection.aaauthImg
                    myCollectionAaauthImg = myCollection.getAaauthImg();
                }


                // read myCollection.resaleStatus == 2
                myCollectionResaleStatus2 = (myCollectionResaleStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(myCollectionResaleStatus2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read myCollection.resaleStatus == 2 ? View.VISIBLE : View.GONE
                javaLangStringViewVISIBLEViewGONE = ((myCollectionResaleStatus2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: resaleStatus 2 gives View.VISIBLE, while 0 or 1 gives View.GONE, which also
            // frees the button's space in the layout.
            this.statusButton.setVisibility(javaLangStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, myCollectionAaname);
            // The image view gets the aaauthImg string, with null as the adapter's third argument.
            ImageBindingAdapter.loadImage(this.coverImage, myCollectionAaauthImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authNameText, myCollectionAaauthName);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
