/*
 * Binds one skill chip. The text joins a ProfessBean's content skill name and degree, and a tap on
 * the icon calls the EmployVModel's selectInfo with the position, the bean id and 4. setProfess,
 * setPosition and setViewModel each store their value, set their own bit and request a rebind.
 * executeBindings rereads the text only when profess (0x2) or the initial pass (0x8) is dirty. The
 * click reads the three fields when the tap happens, so it always uses their latest values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.ProfessionalSkillsBean;
import com.fenretro.ship.vmodel.EmployVModel;

import callback.ClickHandler;

public class SkillItemBinding extends ProfessBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id: all three views are found by tag, so the array size is 3.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView skillText;
    private final android.widget.ImageView iconView;
    // listeners
    private final View.OnClickListener clickListener;

    public SkillItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SkillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; only the view model is registered, in slot 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.skillText = (android.widget.TextView) bindings[1];
        this.skillText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0xa mask and the 0x8 mask, so the first pass sets the
                // label and the listener.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // profess
            if (10 == variableId) {
                setProfess((com.fenretro.ship.model.AcceptInfo.ProfessBean) variable);
            }
            // position
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            // viewModel
            else if (BR.viewModel == variableId) {
                setViewModel((com.fenretro.ship.vmodel.EmployVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProfess(com.fenretro.ship.model.AcceptInfo.ProfessBean Profess) {
        this.profess = Profess;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask; it only keeps hasPendingBindings true until
            // the next pass. The position itself is read by onClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fenretro.ship.vmodel.EmployVModel ViewModel) {
        // The model is observed in slot 0, and its bit 0x1 is also outside the masks, because the
        // model is used only when the icon is tapped.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmployVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EmployVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenretro.ship.model.AcceptInfo.ProfessBean profess = this.profess;
        ProfessionalSkillsBean professContent = null;
        java.lang.String professContentSkillName = null;
        java.lang.String professContentDegree = null;
        java.lang.String skillLabel = null;

        // Mask 0xa is profess (0x2) or the initial pass (0x8). For example, a setPosition alone
        // leaves 0x4, and 0x4 & 0xa = 0, so the label keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {

                if (profess != null) {
                    // read profess.content
                    professContent = profess.getContent();
                }

                if (professContent != null) {
                    // read profess.content.skill_name
                    professContentSkillName = professContent.getSkill_name();
                    // read profess.content.degree
                    professContentDegree = professContent.getDegree();
                }
                // skill name and degree separated by a space
                skillLabel = professContentSkillName + " " + professContentDegree;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.skillText, skillLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is set only on the initial pass.
            this.iconView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // profess
        com.fenretro.ship.model.AcceptInfo.ProfessBean profess = this.profess;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && profess != null
        boolean viewModelJavaLangObjectNullProfessJavaLangObjectNull = false;
        // profess != null
        boolean professJavaLangObjectNull = false;
        // viewModel
        com.fenretro.ship.vmodel.EmployVModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        professJavaLangObjectNull = (profess) != (null);
        // Both checks are needed because selectInfo is called on viewModel and getId on profess;
        // if either is null, the tap is ignored.
        viewModelJavaLangObjectNullProfessJavaLangObjectNull = (viewModelJavaLangObjectNull) && (professJavaLangObjectNull);
        if (viewModelJavaLangObjectNullProfessJavaLangObjectNull) {

            viewModel.selectInfo(position, profess.getId(), 4);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): profess
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
