/*
 * Fills four TextViews from the content of a WorkexBean: company name, a start-end date range,
 * position name and job description. setWorkex, also reached through setVariable with id 10,
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2;
 * executeBindings treats either bit alike and rewrites all four views. Nothing is observed, so
 * inside this class only setWorkex and invalidateAll mark work for a later pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkExperienceItemBinding4 extends WorkexItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all five slots come from the root and the four bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView companyNameView;
    @NonNull
    private final TextView dateRangeView;
    @NonNull
    private final TextView positionNameView;
    @NonNull
    private final TextView jobDescriptionView;

    public WorkExperienceItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkExperienceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids, so nothing is watched; the rootLayout used below is held by the
        // superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.companyNameView = (TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.dateRangeView = (TextView) bindings[2];
        this.dateRangeView.setTag(null);
        this.positionNameView = (TextView) bindings[3];
        this.positionNameView.setTag(null);
        this.jobDescriptionView = (TextView) bindings[4];
        this.jobDescriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setWorkex notifies; other ids return false.
        if (10 == variableId) {
            setWorkex((com.fenretro.ship.model.UserPooltalent.WorkexBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and, like 0x1, is covered by mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was given zero local ids.
        return false;
    }

    @Override
    public void setWorkex(@Nullable com.fenretro.ship.model.UserPooltalent.WorkexBean Workex) {
        this.mWorkex = Workex;
        // Bit 0x1 plus the rebind request makes the next pass rewrite all four views from the new
        // bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.model.UserPooltalent.WorkexBean workex = mWorkex;
        java.lang.String contentOnJobEnd = null;
        java.lang.String contentPosition_name = null;
        java.lang.String contentOnJobStart = null;
        java.lang.String contentCompany_name = null;
        java.lang.String contentJob_description = null;
        java.lang.String dateRange = null;
        com.fenretro.ship.model.WorkExperienceBean content = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null workex leaves content null, and a null content leaves all five strings
                // null; the three plain views are then emptied, while the date range becomes the
                // text null-null, since Java string concatenation writes a null part as null. With
                // start A and end B the range reads A-B.
                if (workex != null) {
                    // read workex.content
                    content = workex.getContent();
                }


                if (content != null) {
                    // read workex.content.on_job_end
                    contentOnJobEnd = content.getOn_job_end();
                    // read workex.content.position_name
                    contentPosition_name = content.getPosition_name();
                    // read workex.content.on_job_start
                    contentOnJobStart = content.getOn_job_start();
                    // read workex.content.company_name
                    contentCompany_name = content.getCompany_name();
                    // read workex.content.job_description
                    contentJob_description = content.getJob_description();
                }


                // read ((workex.content.on_job_start) + ("-")) + (workex.content.on_job_end)
                dateRange = ((contentOnJobStart) + ("-")) + (contentOnJobEnd);
        }
        // Same mask as the reads, so all four views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyNameView, contentCompany_name);
            TextViewBindingAdapter.setText(this.dateRangeView, dateRange);
            TextViewBindingAdapter.setText(this.positionNameView, contentPosition_name);
            TextViewBindingAdapter.setText(this.jobDescriptionView, contentJob_description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workex
        flag 1 (0x2L): null
    flag mapping end*/
}
