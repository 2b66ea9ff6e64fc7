/*
 * Binds one list entry from a GZBean's content into four texts: position, period, company and job
 * description. The root layout goes to the base class and the four texts stay private. setGzBean
 * stores the bean, sets bit 0x1 and schedules a rebind, and invalidateAll, called last in the
 * constructor, sets 0x2. executeBindings snapshots and clears the bits under the lock. It then
 * walks gzBean and its content with a null check at each step, builds the period and description
 * strings, and sets all four texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PollItemBinding extends PollGzItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView positionText;
    private final TextView periodText;
    private final TextView companyText;
    private final TextView jobDescriptionText;

    public PollItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root layout at 0 and the four text views at 1 to 4. No view is found by
        // id alone, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's marker tag, as each text view's tag is cleared below.
        this.layoutRoot.setTag(null);
        this.positionText = (TextView) bindings[1];
        this.positionText.setTag(null);
        this.periodText = (TextView) bindings[2];
        this.periodText.setTag(null);
        this.companyText = (TextView) bindings[3];
        this.companyText.setTag(null);
        this.jobDescriptionText = (TextView) bindings[4];
        this.jobDescriptionText.setTag(null);
        setRootTag(root);
        // Called only after all four text fields are set, since the rebind it schedules reads
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is enough to make the first executeBindings() pass bind all four texts.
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
        // Nothing is observed, so changes inside a GZBean or its content reach the views only
        // through another setGzBean or invalidateAll.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variant) {
        boolean variableSet = true;
        // Only id 10 is taken, and its value must be a GZBean or the cast throws. Other ids return
        // false.
        if (10 == variableId) {
            setGzBean((com.fenretro.ship.model.PollListBean.GZBean) variant);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGzBean(com.fenretro.ship.model.PollListBean.GZBean GzBean) {
        this.gzBean = GzBean;
        synchronized(this) {
            // Bit 0x1 marks a new bean; the views change on the next executeBindings() pass.
            dirtyFlags |= 0x1L;
        }
        // Signals property 10, then requests the rebind that applies the bean.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared together under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            this.dirtyFlags = 0;
        }
        // A local copy, so every read in this pass sees the same bean.
        com.fenretro.ship.model.PollListBean.GZBean gzBean = this.gzBean;
        com.fenretro.ship.model.PollListBean.ContentBean gzBeanContent = null;
        java.lang.String gzBeanContentJobDescription = null;
        java.lang.String gzBeanContentCompanyName = null;
        java.lang.String gzBeanContentPositionName = null;
        java.lang.String gzBeanContentOnJobEnd = null;
        java.lang.String gzBeanContentOnJobStart = null;
        java.lang.String jobDescriptionString = null;
        java.lang.String periodString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The content is reached in two steps. If gzBean is null, gzBeanContent stays null
                // and the next check skips all field reads.
                if (gzBean != null) {
                    // read gzBean.content
                    gzBeanContent = gzBean.getContent();
                }


                // A null bean or null content leaves all five content strings null.
                if (gzBeanContent != null) {
                    // read gzBean.content.job_description
                    gzBeanContentJobDescription = gzBeanContent.getJob_description();
                    // read gzBean.content.company_name
                    gzBeanContentCompanyName = gzBeanContent.getCompany_name();
                    // read gzBean.content.on_job_end
                    gzBeanContentOnJobEnd = gzBeanContent.getOn_job_end();
                    // read gzBean.content.position_name
                    gzBeanContentPositionName = gzBeanContent.getPosition_name();
                    // read gzBean.content.on_job_start
                    gzBeanContentOnJobStart = gzBeanContent.getOn_job_start();
                }


                // "工作内容：" followed by the job description
                jobDescriptionString = "\u5de5\u4f5c\u5185\u5bb9\uff1a" + gzBeanContentJobDescription;
                // start and end of the job, joined by a hyphen
                periodString = (gzBeanContentOnJobStart + "-") + gzBeanContentOnJobEnd;
        }
        // Example: a start of S and an end of E give the period S-E. With null content the period
        // reads null-null and the description ends in null, since Java concatenation writes null
        // as text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, gzBeanContentPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, periodString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, gzBeanContentCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDescriptionText, jobDescriptionString);
        }
    }
    /**
     * All bits set until invalidateAll overwrites them in the constructor.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
