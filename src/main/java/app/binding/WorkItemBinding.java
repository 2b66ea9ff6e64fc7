/*
 * Fills four text views of a work-experience row from the content of a WorkexBean: company name,
 * position name, a start-end date range and the job description. setWorkex, or setVariable with id
 * 10, stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags, and if either bit was set it reads the nested
 * WorkExperienceBean once and writes all four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkItemBinding extends ItemWorkexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView companyNameText;
    @NonNull
    private final android.widget.TextView jobDescText;
    @NonNull
    private final android.widget.TextView dateRangeText;
    @NonNull
    private final android.widget.TextView positionNameText;
    /**
     * Every bit stays set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WorkItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Only the root goes to the parent. The four text views are kept here: company in slot 1,
        // position in 2, dates in 3 and description in 4.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.jobDescText = (android.widget.TextView) bindings[4];
        this.jobDescText.setTag(null);
        this.dateRangeText = (android.widget.TextView) bindings[3];
        this.dateRangeText.setTag(null);
        this.positionNameText = (android.widget.TextView) bindings[2];
        this.positionNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so edits inside the same bean reach the views only
        // when setWorkex is called again.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The id 10 is matched as a literal, and setWorkex reports the same value. Any other id
        // returns false.
        if (10 == variableId) {
            setWorkex((com.fenretro.ship.model.UserPooltalent.WorkexBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkex(@Nullable final com.fenretro.ship.model.UserPooltalent.WorkexBean Workex) {
        this.workex = Workex;
        // The bit is set under the lock that executeBindings uses to swap the flags out, and only
        // then is the rebind requested.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together lets a setWorkex made during a pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.model.UserPooltalent.WorkexBean workex = this.workex;
        java.lang.String workexContentGetCompany_name = null;
        java.lang.String workexContentGetOn_job_startDash = null;
        com.fenretro.ship.model.WorkExperienceBean workexContent = null;
        java.lang.String workexContentGetPosition_name = null;
        java.lang.String workexContentGetOn_job_start = null;
        java.lang.String workexContentGetOn_job_end = null;
        java.lang.String workexContentGetJob_description = null;

        // 0x3 covers a new bean (0x1) and a full rebind (0x2). Both lead to the same reads and
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the bean or its content is null, every string stays null, so the company,
            // position and description texts are cleared.
            if (workex != null) {
                // read workex.content
                workexContent = workex.getContent();
            }

            if (workexContent != null) {
                // read workex.content.company_name
                workexContentGetCompany_name = workexContent.getCompany_name();
                // read workex.content.job_description
                workexContentGetJob_description = workexContent.getJob_description();
                // read workex.content.position_name
                workexContentGetPosition_name = workexContent.getPosition_name();
                // read workex.content.on_job_start
                workexContentGetOn_job_start = workexContent.getOn_job_start();
                // read workex.content.on_job_end
                workexContentGetOn_job_end = workexContent.getOn_job_end();
            }

            // read workex.content.on_job_start + ('-')
            workexContentGetOn_job_startDash = (workexContentGetOn_job_start) + ("-");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameText, workexContentGetCompany_name);
            // The date text is start + "-" + end. A start of "A" and an end of "B" give "A-B", and
            // null dates give "null-null".
            TextViewBindingAdapter.setText(this.dateRangeText, workexContentGetOn_job_startDash + (workexContentGetOn_job_end));
            TextViewBindingAdapter.setText(this.jobDescText, workexContentGetJob_description);
            TextViewBindingAdapter.setText(this.positionNameText, workexContentGetPosition_name);
        }
    }
}
