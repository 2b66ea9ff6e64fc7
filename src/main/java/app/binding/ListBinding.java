/*
 * Binds a list screen layout to an IntegralVModel. Four LiveData values from the model set a title
 * text and the text colours of three labels, and a click on the image in slot 1 calls finish7 on
 * the model. Each change source owns one bit of mDirtyFlags, and the onChange methods,
 * setViewModel and invalidateAll only set bits and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock, re-reads only the values whose bits are set,
 * re-registers observers on the LiveData it read, and writes only the views those bits feed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.IntegralVModel;

/**
 * mViewModel, nameText, priceText and statusText are not declared here and are inherited.
 * Implementing ClickCallback lets ClickHandler route clicks back into onClick with the id it was
 * built with.
 */
public class ListBinding extends MyInterBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag land in slots 6 and 7. The private
        // constructor casts them to SwipeRefreshLayout and RecyclerView for the superclass.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bits 0-4: observed fields by local id, bit 5: listeners
    private long mDirtyFlags = -1L;

    public ListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots. Indexes 0-5 are tagged views: 0-2 are kept here, and 3-5 are
        // nameText, priceText and statusText. Indexes 6 and 7 are the refresh layout and the
        // recycler view, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange.
        // Slots 3 to 7 become the superclass's view fields.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // This runs last, after every view field is assigned, so the rebind it schedules can touch
        // them. It also replaces the initial -1 with bit 32 alone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntegralVModel) variable);
        } else {
            // Any id other than BR.viewModel is rejected with false, and no state changes.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 32 set. Every mask in executeBindings
            // includes 32, so every branch runs, including the click listener attach.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as follows: 0 Refreshing to 1, 1 Title to 2, 2 view model to
        // 4, 3 Empty to 8, and 4 Loading to 16. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeListViewModel((IntegralVModel) object, fieldId);
            case 3:
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit and return true to request a
        // rebind. Any other field id is ignored; the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModel(IntegralVModel ListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listViewModel
        IntegralVModel listViewModel = mViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. A null model makes the click do nothing. sourceId is not
        // consulted because only callback id 1 exists.
        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        if (listViewModelJavaLangObjectNull) {
            listViewModel.finish7();
        }
    }

    public void setViewModel(@Nullable IntegralVModel ViewModel) {
        // Re-points local id 2 at the new model, so its own notifications reach
        // onChangeListViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 37, 38, 44 and 52, so the next pass re-reads all four LiveData
            // from the new model. Bit 32 is not set, so the click listener is not reattached.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled; the actual view writes happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String Title1 = null;
        int ViewUtilsCFloattedTextSecondaryColor = 0;
        int ViewUtilsCFloattedTextThirdColor = 0;
        int ViewUtilsCFloattedTextPrimaryColor = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegralVModel listViewModel = mViewModel;
        LiveData<String> title = null;
        LiveData<Boolean> refreshing = null;
        boolean viewUtilsCFloattedBooleanCTRUE = false;
        boolean viewUtilsCFloattedBooleanCTRUE1 = false;
        boolean viewUtilsCFloattedBooleanCTRUE2 = false;

        // 63 covers all six change bits (1|2|4|8|16|32).
        if ((dirtyFlags & 63L) != 0) {

            // 37 = 32|4|1, so this branch runs on the first bind, on a new view model, or on a
            // Refreshing change.
            if ((dirtyFlags & 37L) != 0) {

                    // read listViewModel.Refreshing
                    if (listViewModel != null) {
                        refreshing = listViewModel.getLoading8();
                    }
                    // Re-registers local id 0 on whichever LiveData was just read. With a null
                    // model it is null, which drops the previous observer.
                    updateLiveDataRegistration(0, refreshing);
                    // read safeUnbox(listViewModel.Refreshing.get())
                    final boolean viewUtilsCFloattedBooleanCTRUE4 = androidx.databinding.ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);


                    if ((dirtyFlags & 37L) != 0) {
                        // safeUnbox maps a null Boolean to false, so a missing model or an unset
                        // value selects chose_off.
                        if(viewUtilsCFloattedBooleanCTRUE4) {
                                dirtyFlags |= 512L;
                        }
                        else {
                                dirtyFlags |= 256L;
                        }
                    }


                    // read safeUnbox(listViewModel.Refreshing.get()) ? @color/chose_on : @color/chose_off
                    viewUtilsCFloattedBooleanCTRUE = (viewUtilsCFloattedBooleanCTRUE4) ? (true) : (false);

                // Refreshing drives statusText's colour: true gives chose_on, while false or null
                // gives chose_off.
                if((dirtyFlags & 37L) != 0) {
                    if(viewUtilsCFloattedBooleanCTRUE) {
                            ViewUtilsCFloattedTextSecondaryColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.chose_on);
                    }
                    else {
                            ViewUtilsCFloattedTextSecondaryColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, R.color.chose_off);
                    }
                }
            }
            // 38 = 32|4|2, so Title is re-read on first bind, on a model change, or on a Title
            // change. A null model or value leaves Title1 null for mboundView2.
            if ((dirtyFlags & 38L) != 0) {

                    // read listViewModel.Title
                    if (listViewModel != null) {
                        title = listViewModel.getIntegral();
                    }
                    updateLiveDataRegistration(1, title);


                    if ((dirtyFlags & 38L) != 0) {
                        // read listViewModel.Title.get()
                        Title1 = title != null ? title.getValue() : null;
                    }
            }
            // 44 = 32|8|4. For example, if Empty changes to true, only bit 8 is set; 8&37, 8&38
            // and 8&52 are all 0, so only this branch runs and priceText alone is recoloured
            // chose_on.
            if ((dirtyFlags & 44L) != 0) {

                    // read listViewModel.Empty
                    if (listViewModel != null) {
                        refreshing = listViewModel.getEmpty();
                    }
                    // Local id 3 is registered on the Empty LiveData even though it is held in the
                    // local named refreshing.
                    updateLiveDataRegistration(3, refreshing);
                    // read safeUnbox(listViewModel.Empty.get())
                    final boolean viewUtilsCFloattedBooleanCTRUE5 = androidx.databinding.ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);


                    if ((dirtyFlags & 44L) != 0) {
                        if(viewUtilsCFloattedBooleanCTRUE5) {
                                dirtyFlags |= 2048L;
                        }
                        else {
                                dirtyFlags |= 1024L;
                        }
                    }


                    // read safeUnbox(listViewModel.Empty.get()) ? @color/chose_on : @color/chose_off
                    viewUtilsCFloattedBooleanCTRUE2 = (viewUtilsCFloattedBooleanCTRUE5) ? (true) : (false);

                if((dirtyFlags & 44L) != 0) {
                    // Empty drives priceText's colour, with chose_on only when it is true.
                    if(viewUtilsCFloattedBooleanCTRUE2) {
                            ViewUtilsCFloattedTextThirdColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.priceText, R.color.chose_on);
                    }
                    else {
                            ViewUtilsCFloattedTextThirdColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.priceText, R.color.chose_off);
                    }
                }
            }
            // 52 = 32|16|4, covering first bind, a model change, or a Loading change.
            if ((dirtyFlags & 52L) != 0) {

                    // read listViewModel.Loading
                    if (listViewModel != null) {
                        // The same local is reused again, now for Loading, which drives
                        // nameText's colour.
                        refreshing = listViewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, refreshing);
                    // read safeUnbox(listViewModel.Loading.get())
                    final boolean viewUtilsCFloattedBooleanCTRUE6 = androidx.databinding.ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);


                    if ((dirtyFlags & 52L) != 0) {
                        if(viewUtilsCFloattedBooleanCTRUE6) {
                                dirtyFlags |= 128L;
                        }
                        else {
                                dirtyFlags |= 64L;
                        }
                    }


                    // read safeUnbox(listViewModel.Loading.get()) ? @color/chose_on : @color/chose_off
                    viewUtilsCFloattedBooleanCTRUE1 = (viewUtilsCFloattedBooleanCTRUE6) ? (true) : (false);

                if((dirtyFlags & 52L) != 0) {
                    if(viewUtilsCFloattedBooleanCTRUE1) {
                            ViewUtilsCFloattedTextPrimaryColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, R.color.chose_on);
                    }
                    else {
                            ViewUtilsCFloattedTextPrimaryColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, R.color.chose_off);
                    }
                }
            }
        }
        if ((dirtyFlags & 32L) != 0) {
            // Attached only when bit 32 is set, which means the first pass and any pass after
            // invalidateAll. Later model swaps keep this listener, since onClick reads mViewModel
            // at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Each setter uses the same mask as the branch that computed its value, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title1);
        }
        if ((dirtyFlags & 52L) != 0) {
            this.nameText.setTextColor(ViewUtilsCFloattedTextPrimaryColor);
        }
        if ((dirtyFlags & 44L) != 0) {
            this.priceText.setTextColor(ViewUtilsCFloattedTextThirdColor);
        }
        if ((dirtyFlags & 37L) != 0) {
            this.statusText.setTextColor(ViewUtilsCFloattedTextSecondaryColor);
        }
    }

}
