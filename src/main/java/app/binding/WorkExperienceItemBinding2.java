/*
 * Shows one work experience entry from an AcceptInfo.WorkexBean, whose nested content supplies the
 * company name, position name, job description, and start and end of employment. setWorkex or
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, reads the content once and writes four texts. Nothing is observed, so edits
 * inside the bean appear only after setWorkex or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkExperienceItemBinding2 extends WorkExperienceItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView companyNameText;
    private final TextView timeRangeText;
    private final TextView positionText;
    private final TextView jobDescText;

    public WorkExperienceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps five slots: the root layout at 0 and the four texts at 1 to 4; no view is located
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private WorkExperienceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[0]
        );
        this.layoutRoot.setTag(null);
        this.companyNameText = (TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.timeRangeText = (TextView) bindings[2];
        this.timeRangeText.setTag(null);
        this.positionText = (TextView) bindings[3];
        this.positionText.setTag(null);
        this.jobDescText = (TextView) bindings[4];
        this.jobDescText.setTag(null);

        // setRootTag records this binding on the root, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // The first full pass is only requested here; the views are filled when the rebind runs.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 10; any other id returns false and changes nothing.
        if (10 == variableId) {
            setWorkex((com.fenretro.ship.model.AcceptInfo.WorkexBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkex(com.fenretro.ship.model.AcceptInfo.WorkexBean workex) {
        // The new bean is stored before the bit is set, so the queued pass already sees it.
        this.workex = workex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is enough because the bind mask 0x3
                // covers it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setWorkex that runs during binding leaves a fresh
            // bit and triggers another pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        java.lang.String workexContentJob_description = null;
        com.fenretro.ship.model.WorkExperienceBean workexContent = null;
        java.lang.String workexContentCompany_name = null;
        java.lang.String workexContentOn_job_end = null;
        java.lang.String workexContentOn_job_start = null;
        java.lang.String StringFormatWorkexContentOn_job_startWorkexContentOn_job_end = null;
        java.lang.String workexContentPosition_name = null;
        com.fenretro.ship.model.AcceptInfo.WorkexBean workex = this.workex;

        // Both a new bean (0x1) and full invalidation (0x2) redo all four texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean or null content leaves every field null, which clears three of the
                // texts.
                if (workex != null) {
                    // read workex.content
                    workexContent = workex.getContent();
                }


                if (workexContent != null) {
                    // read workex.content.job_description
                    workexContentJob_description = workexContent.getJob_description();
                    // read workex.content.company_name
                    workexContentCompany_name = workexContent.getCompany_name();
                    // read workex.content.on_job_end
                    workexContentOn_job_end = workexContent.getOn_job_end();
                    // read workex.content.on_job_start
                    workexContentOn_job_start = workexContent.getOn_job_start();
                    // read workex.content.position_name
                    workexContentPosition_name = workexContent.getPosition_name();
                }


                // read ((workex.content.on_job_start) + ("-")) + (workex.content.on_job_end)
                StringFormatWorkexContentOn_job_startWorkexContentOn_job_end = ((workexContentOn_job_start) + ("-")) + (workexContentOn_job_end);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids a needless relayout.
            TextViewBindingAdapter.setText(this.companyNameText, workexContentCompany_name);
            // The range text is the start, a hyphen and the end: for start X and end Y it reads
            // X-Y, and when content is missing both parts print as null, giving null-null.
            TextViewBindingAdapter.setText(this.timeRangeText, StringFormatWorkexContentOn_job_startWorkexContentOn_job_end);
            TextViewBindingAdapter.setText(this.positionText, workexContentPosition_name);
            TextViewBindingAdapter.setText(this.jobDescText, workexContentJob_description);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
