/*
 * Binds one AcceptInfo.ProfessBean to a row whose single text is the content's skill_name and
 * degree, joined by a space. setProfess or setVariable(10) stores the bean, raises dirty bit 0x1
 * and requests a rebind. invalidateAll raises 0x2. executeBindings snapshots and clears the bits
 * under the lock and, for either bit, rebuilds the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;

public class ProfessSkillItemBinding extends ProfessItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView skillTextView;

    /**
     * dirty flag
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 0 is the root QMUIRoundLinearLayout, passed to the superclass as container; slot 1 is
     * the skill text view.
     */
    public ProfessSkillItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfessSkillItemBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]);
        // Tags are cleared after capture, and setRootTag links the root to this binding.
        this.container.setTag(null);
        this.skillTextView = (android.widget.TextView) bindings[1];
        this.skillTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits; 0x2 alone already falls inside mask 0x3, so the whole row is
            // rebuilt.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit means a pass is still owed. Only executeBindings zeroes the value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled, and its value must be an AcceptInfo.ProfessBean or the cast
        // throws. Other ids return false.
        if (10 == variableId) {
            setProfess((AcceptInfo.ProfessBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setProfess(AcceptInfo.ProfessBean profess) {
        this.profess = profess;
        synchronized (this) {
            // The bit is raised under the lock executeBindings uses, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so this pass works on a fixed
            // snapshot.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AcceptInfo.ProfessBean profess = this.profess;
        java.lang.String contentSkill_name = null;
        java.lang.String contentDegree = null;
        java.lang.String contentSkill_nameContentDegree = null;
        java.lang.String contentSkill_name1 = null;
        com.fenretro.ship.model.ProfessionalSkillsBean content = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null profess or a null content leaves both parts null.
            if (profess != null) {
                // read profess.content
                content = profess.getContent();
            }


            // Java concatenation writes a null part as "null". Skill "Welding" with degree
            // "Senior" gives "Welding Senior", while a missing content gives "null null".
            if (content != null) {
                // read profess.content.skill_name
                contentSkill_name1 = content.getSkill_name();
                // read profess.content.degree
                contentDegree = content.getDegree();
            }


            // read (profess.content.skill_name) + (" ")
            contentSkill_name = contentSkill_name1 + " ";
            // read ((profess.content.skill_name) + (" ")) + (profess.content.degree)
            contentSkill_nameContentDegree = contentSkill_name + contentDegree;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillTextView, contentSkill_nameContentDegree);
        }
    }
}
