/*
 * Fills a job-listing row from a JobListBean. setJob stores the bean and marks bit 0x1, and
 * executeBindings reads the title, salary, company, publisher, avatar and address fields and
 * pushes them to six views. The avatar is loaded through ImageBindingAdapter. The publisher and
 * address lines each join two values with "·". The company view is hidden when the company name is
 * empty. Bits 0x4 and 0x8 are never set from outside: executeBindings adds them to its local copy
 * of the flags to record which visibility branch applies.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.JobListBean;
import com.fenretro.ship.view.ConditionFiveLabelView;

import java.util.List;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class JobItemBinding2 extends JobItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 7 is found by id and handed to the superclass as a ConditionFiveLabelView; nothing
        // here binds to it.
        sViewsWithIds.put(R.id.cl, 7);
    }
    private long dirtyFlags = -1L;
    private final TextView tvAddress;
    private final QMUIRadiusImageView ivAvatar;
    private final TextView tvComName;
    private final TextView tvJobName;
    private final TextView tvPublisher;
    private final TextView tvSalary;

    public JobItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 container, 1 job name, 2 salary, 3 company, 4 avatar, 5
        // publisher, 6 address and 7 the label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private JobItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConditionFiveLabelView) bindings[7], (LinearLayout) bindings[0]);
        container.setTag(null);
        tvAddress = (TextView) bindings[6];
        tvAddress.setTag(null);
        ivAvatar = (QMUIRadiusImageView) bindings[4];
        ivAvatar.setTag(null);
        tvComName = (TextView) bindings[3];
        tvComName.setTag(null);
        tvJobName = (TextView) bindings[1];
        tvJobName.setTag(null);
        tvPublisher = (TextView) bindings[5];
        tvPublisher.setTag(null);
        tvSalary = (TextView) bindings[2];
        tvSalary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            setJob((JobListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJob(JobListBean job) {
        this.job = job;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobListBean job = this.job;
        java.lang.String jobPublisherText = null;
        java.lang.String jobAddressText = null;
        java.lang.String jobPubUserStringStringConcatPubUserJob = null;
        java.lang.String jobPubUser = null;
        java.lang.String jobCom_name = null;
        java.lang.String jobSalary = null;
        java.lang.String jobJobAddr0 = null;
        java.lang.String jobJobAddr1 = null;
        // Defaults to 0, which is View.VISIBLE, so the company view stays visible unless the 0x8
        // branch below runs.
        int jobCom_nameJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        List<java.lang.String> jobJobAddr = null;
        java.lang.String jobPubUserAvatar = null;
        boolean jobCom_nameJavaLangStringIsEmpty = false;
        java.lang.String jobPubUserJob = null;
        java.lang.String jobJob_name = null;

        // Publisher example: pub_user_job "Manager" and pub_user "Li" give "Manager·Li". Null
        // parts become "", so a bean with neither field set gives just "·".
        if ((dirtyFlags & 0x3L) != 0) {

                if (job != null) {
                    // read job.salary
                    jobSalary = job.getSalary();
                    // read job.com_name
                    jobCom_name = job.getCom_name();
                    // read job.job_addr
                    jobJobAddr = job.getJob_addr();
                    // read job.job_name
                    jobJob_name = job.getJob_name();
                    // read job.pub_user
                    jobPubUser = job.getPub_user();
                    // read job.pub_user_avatar
                    jobPubUserAvatar = job.getPub_user_avatar();
                    // read job.pub_user_job
                    jobPubUserJob = job.getPub_user_job();
            }


                // read TextUtils.isEmpty(job.com_name)
                jobCom_nameJavaLangStringIsEmpty = TextUtils.isEmpty(jobCom_name);
                // read (job.pub_user_job) + ("·")
                jobPubUserStringStringConcatPubUserJob = (jobPubUserJob == null ? "" : jobPubUserJob) + ("·");
            // Records the branch in the local flags: an empty or null company name sets 0x8, and
            // anything else sets 0x4. Only 0x8 is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCom_nameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Address example: ["Pudong", "Shanghai"] becomes "Pudong·Shanghai". getFromList
                // returns null for an index past the end of the list. Unlike the publisher text,
                // the address join does not replace nulls with "", so Java concatenation prints
                // them as "null". A one-item list gives "Pudong·null", and a null list gives
                // "null·null".
                if (jobJobAddr != null) {
                    // read job.job_addr[0]
                    jobJobAddr0 = ViewDataBinding.getFromList(jobJobAddr, 0);
                    // read job.job_addr[1]
                    jobJobAddr1 = ViewDataBinding.getFromList(jobJobAddr, 1);
                }


                // read ((job.pub_user_job) + ("·")) + (job.pub_user)
                jobPublisherText = (jobPubUserStringStringConcatPubUserJob) + (jobPubUser == null ? "" : jobPubUser);
                // read ((job.job_addr[0]) + ("·")) + (job.job_addr[1])
                jobAddressText = ((jobJobAddr0) + ("·")) + (jobJobAddr1);
        }

        // With the company "ACME", 0x4 was set, so this block is skipped and the value stays
        // VISIBLE. With "" or null, 0x8 was set and the value becomes GONE.
        if ((dirtyFlags & 0x8L) != 0) {

                jobCom_nameJavaLangStringIsEmptyViewGONEViewVISIBLE = jobCom_nameJavaLangStringIsEmpty ?View.GONE:View.VISIBLE;
        }

        // Mask 0x3 again, so all six views refresh together whenever the job bit or the
        // invalidation bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.tvJobName, jobJob_name);
                TextViewBindingAdapter.setText(this.tvSalary, jobSalary);
                // Visibility is applied before the text, and the company text is still written
                // while the view is hidden.
                this.tvComName.setVisibility(jobCom_nameJavaLangStringIsEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.tvComName, jobCom_name);
                ImageBindingAdapter.loadImage(this.ivAvatar, jobPubUserAvatar, null);
                TextViewBindingAdapter.setText(this.tvPublisher, jobPublisherText);
                TextViewBindingAdapter.setText(this.tvAddress, jobAddressText);
        }
    }

}
