/*
 * Fills one work-experience row with the company, position, employment period and job description
 * from a work entry's content. setWorkex, or setVariable with id 10, stores the entry, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings reads the nested content
 * once and writes the four text views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.model.WorkExperienceBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkExperienceItemBinding3 extends  WorkexItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView companyView;
    @NonNull
    private final TextView positionView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView descView;

    private long dirtyFlags = -1;
    public WorkExperienceItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root in slot 0 and the four text views in slots 1 to 4, all
        // located by tag. sViewsWithIds is therefore null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkExperienceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.layout.setTag(null);
        this.companyView = (TextView) bindings[1];
        this.companyView.setTag(null);
        this.positionView = (TextView) bindings[2];
        this.positionView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.descView = (TextView) bindings[4];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. It makes a new row pending until its first pass,
            // and mask 0x3 covers it together with the entry bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Other ids return false and leave the entry unchanged.
        if (10 == variableId) {
            setWorkex((AcceptInfo.WorkexBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setWorkex(@Nullable AcceptInfo.WorkexBean Workex) {
        this.workex = Workex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String workexContentOn_job_start = null;
        String workexContentOn_job_end = null;
        String workexContentJob_description = null;
        String workexContentPosition_name = null;
        String workexContentCompany_name = null;
        WorkExperienceBean workexContent = null;
        String workexContentOn_job_startJavaLangObjectNull = null;
        AcceptInfo.WorkexBean workex = this.workex;

        if ((dirtyFlags & 0x3L) != 0) {
            // The content is read in two steps. A null entry or a null content leaves all five
            // strings null, and those nulls clear the company, position and description views.
            if (workex != null) {
                // read workex.content
                workexContent = workex.getContent();
            }
            if (workexContent != null) {
                // read workex.content.job_description
                workexContentJob_description = workexContent.getJob_description();
                // read workex.content.position_name
                workexContentPosition_name = workexContent.getPosition_name();
                // read workex.content.on_job_start
                workexContentOn_job_start = workexContent.getOn_job_start();
                // read workex.content.on_job_end
                workexContentOn_job_end = workexContent.getOn_job_end();
                // read workex.content.company_name
                workexContentCompany_name = workexContent.getCompany_name();
            }

            // read (workex.content.on_job_start) + ("-")
            String workexContentOn_job_startDash = (workexContentOn_job_start) + ("-");
            // read ((workex.content.on_job_start) + ("-")) + (workex.content.on_job_end)
            workexContentOn_job_startJavaLangObjectNull = (workexContentOn_job_startDash) + (workexContentOn_job_end);
        }
        // All four views are written together under mask 0x3. A new entry therefore never leaves
        // some views showing the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyView, workexContentCompany_name);
            TextViewBindingAdapter.setText(this.positionView, workexContentPosition_name);
            TextViewBindingAdapter.setText(this.dateView, workexContentOn_job_startJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.descView, workexContentJob_description);
        }
    }
}
