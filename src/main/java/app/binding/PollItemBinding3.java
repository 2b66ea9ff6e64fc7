/*
 * Concrete binding for a poll list item that fills a profile card from a PollListBean. setItem
 * stores the bean, sets bit 2 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, reads the bean and its nested user and zc beans, and applies texts, the
 * avatar image and visibilities whenever bit 2 or bit 4 is set. Emptiness of the head image
 * decides whether the avatar or the badge image shows. Emptiness of the working life decides
 * whether the info layout shows. The three views mapped by id are passed to the superclass and are
 * not written here.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.widget.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PollListBean;
import com.fenretro.ship.vmodel.PoolVModel;

public class PollItemBinding3 extends PollItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final QMUIRadiusImageView avatarImage;
    private final QMUIRadiusImageView badgeImage;
    private final TextView cityText;
    private final TextView companyText;
    private long mDirtyFlags;
    private final TextView nameText;
    private final TextView schoolText;
    private final TextView sexText;
    private final QMUIRoundLinearLayout infoLayout;
    private final TextView workingLifeText;

    static {
        // tv_gz, tv_company and tv_school are located by resource id at indices 10, 11 and 12,
        // after the nine tag-bound views.
        sViewsWithIds.put(R.id.tv_gz, 10);
        sViewsWithIds.put(R.id.tv_company, 11);
        sViewsWithIds.put(R.id.tv_school, 12);
    }

    public PollItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: index 0 is the root, indices 1–9 are the views bound below, and indices 10–12
        // are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long j;
        String stringVarZcName;
        String stringVarSex;
        String stringVarWorkingLife;
        String stringVarHeadimg;
        int iVarWorkingLifeIsEmpty;
        int iVarBadgeVisibility;
        String stringVarCity;
        String stringVarNames;
        String stringVarXl;
        long j2;
        // Copying and clearing under the lock lets a setItem that arrives during this pass set bit
        // 2 again and trigger another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PollListBean pollListBean = this.item;
        int i = 0;
        // flag 2: item changed, flag 4: full rebind
        if ((j & 6) != 0) {
            PollListBean.UserBean user;
            PollListBean.ZCBean zc;
            // A null item makes every string null, so both emptiness checks are true: the info
            // layout is hidden, the badge shows, the avatar is hidden, and all texts are cleared.
            if (pollListBean != null) {
                stringVarSex = pollListBean.getSex();
                user = pollListBean.getUser();
                stringVarNames = pollListBean.getNames();
                zc = pollListBean.getZc();
                stringVarXl = pollListBean.getXl();
                stringVarCity = pollListBean.getCity();
                stringVarWorkingLife = pollListBean.getWorking_life();
            } else {
                stringVarSex = null;
                user = null;
                stringVarNames = null;
                zc = null;
                stringVarXl = null;
                stringVarCity = null;
                stringVarWorkingLife = null;
            }
            // user and zc can be null even when the item is not, which yields a null head image or
            // title name.
            stringVarHeadimg = user != null ? user.getHeadimg() : null;
            stringVarZcName = zc != null ? zc.getName() : null;
            // TextUtils.isEmpty treats null and the empty string alike, so both hide the info
            // layout.
            boolean zIsEmpty = TextUtils.isEmpty(stringVarWorkingLife);
            if ((j & 6) != 0) {
                j = zIsEmpty ? j | 256 : j | 128;
            }
            boolean zIsEmpty2 = TextUtils.isEmpty(stringVarHeadimg);
            // An empty working life hides the whole info layout.
            iVarWorkingLifeIsEmpty = zIsEmpty ? View.GONE : View.VISIBLE;
            if ((j & 6) != 0) {
                if (zIsEmpty2) {
                    j2 = 16;
                    j = j | j2 | 64;
                } else {
                    j2 = 8;
                    j = j | j2 | 32;
                }
            }
            // the placeholder image shows only when there is no head image
            iVarBadgeVisibility = zIsEmpty2 ? View.VISIBLE : View.GONE;
            // i stays 0 (View.VISIBLE) when there is a head image and becomes 8 (View.GONE) when
            // there is none, so the avatar and the badge always take opposite visibilities.
            if (zIsEmpty2) {
                i = 8;
            }
        } else {
            // This branch runs when only bit 1, from the view model, is set; the values here are
            // then not applied, because the block below also tests mask 6.
            stringVarWorkingLife = null;
            stringVarSex = null;
            stringVarZcName = null;
            stringVarNames = null;
            stringVarXl = null;
            stringVarCity = null;
            stringVarHeadimg = null;
            iVarWorkingLifeIsEmpty = 0;
            iVarBadgeVisibility = 0;
        }
        // Example: invalidateAll leaves the flags at 4, and 4 & 6 = 4, so every view is written; a
        // lone view-model change leaves the flags at 1, and 1 & 6 = 0, so nothing is written.
        if ((j & 6) != 0) {
            this.avatarImage.setVisibility(i);
            // The image load runs even when the head image is empty and the avatar has just been
            // hidden.
            ImageBindingAdapter.loadImage(this.avatarImage, stringVarHeadimg, null);
            this.badgeImage.setVisibility(iVarBadgeVisibility);
            TextViewBindingAdapter.setText(this.nameText, stringVarNames);
            TextViewBindingAdapter.setText(this.companyText, stringVarZcName);
            TextViewBindingAdapter.setText(this.cityText, stringVarCity);
            TextViewBindingAdapter.setText(this.sexText, stringVarSex);
            TextViewBindingAdapter.setText(this.schoolText, stringVarXl);
            this.infoLayout.setVisibility(iVarWorkingLifeIsEmpty);
            TextViewBindingAdapter.setText(this.workingLifeText, stringVarWorkingLife);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-rebind bit, discarding bits 1 and 2 because a
            // full pass covers them.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the single observed slot declared by passing 1 to super.
                return onChangeViewModel((PoolVModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PoolVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is not part of mask 6, so executeBindings clears it without updating
                    // any view.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 10 goes to setItem and id 36 to setViewModel; any other id returns false so the
            // caller knows it was not taken.
            case 10:
                setItem((PollListBean) variable);
                return true;
            case 36:
                setViewModel((PoolVModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItem(PollListBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 is the item bit that executeBindings tests together with bit 4.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PoolVModel ViewModel) {
        // Stores the view model only, with no dirty bit or rebind request.
        this.viewModel = ViewModel;
    }

    private PollItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the id-mapped views in the order 11, 10, 12 (tv_company, tv_gz,
        // tv_school), not in index order; the three share the TextView type, so a mix-up would
        // still compile.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12]);
        // All bits set until invalidateAll narrows the flags to 4 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tag the binding runtime used to locate each bound view, here and for each
        // view below.
        this.container.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.badgeImage = (QMUIRadiusImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.companyText = (TextView) bindings[4];
        this.companyText.setTag(null);
        this.cityText = (TextView) bindings[5];
        this.cityText.setTag(null);
        this.sexText = (TextView) bindings[6];
        this.sexText.setTag(null);
        this.schoolText = (TextView) bindings[7];
        this.schoolText.setTag(null);
        this.infoLayout = (QMUIRoundLinearLayout) bindings[8];
        this.infoLayout.setTag(null);
        this.workingLifeText = (TextView) bindings[9];
        this.workingLifeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
