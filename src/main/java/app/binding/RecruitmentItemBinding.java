/*
 * Turns the recruitment record inside a DemandCollectList into a card of texts and a contact head
 * image. setItem stores the collect entry and raises bit 0x1. executeBindings consumes the flags
 * and walks from item to recruitment to shipyard, checking for null at each step. It builds two
 * joined strings, the salary range and the contact line, then writes them with title, shipyard
 * name, city, schooling, experience and head image. No fields are observed, so changes inside the
 * item show up only after setItem or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.DemandCollectList;
import com.fenretro.ship.model.DemandList;

/**
 * Binds the recruitment entry of a DemandCollectList into one card. invalidateAll sets only 0x2, but
 * every check masks 0x3, so either bit refreshes all eight bound views.
 */
public class RecruitmentItemBinding extends DemandCollectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the time text view is found by id, at slot 9; it goes to the base class and is not
     * written here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    private final TextView titleView;
    private final TextView salaryView;
    private final TextView shipyardView;
    private final TextView cityView;
    private final TextView schoolingView;
    private final TextView experienceView;
    private final QMUIRadiusImageView headImageView;
    private final TextView contactView;
    /**
     * 0x1 means the item changed and 0x2 means a full refresh; the flags are read and written
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public RecruitmentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the card at 0, the eight bound views at 1 to 8, and the time text at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecruitmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[9]);
        this.cardLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.salaryView = (TextView) bindings[2];
        this.salaryView.setTag(null);
        this.shipyardView = (TextView) bindings[3];
        this.shipyardView.setTag(null);
        this.cityView = (TextView) bindings[4];
        this.cityView.setTag(null);
        this.schoolingView = (TextView) bindings[5];
        this.schoolingView.setTag(null);
        this.experienceView = (TextView) bindings[6];
        this.experienceView.setTag(null);
        this.headImageView = (QMUIRadiusImageView) bindings[7];
        this.headImageView.setTag(null);
        this.contactView = (TextView) bindings[8];
        this.contactView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Matches against BR.item. Any other id returns false, and a value that is not a
        // DemandCollectList throws ClassCastException.
        if (BR.item == variableId) {
            setItem((DemandCollectList) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * 设置 item 变量并请求重新绑定
     *
     * @param item 招聘收藏数据
     */
    @Override
    public void setItem(DemandCollectList item) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // listeners are notified before the rebind is requested.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setItem that arrives during
        // the pass raises 0x1 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandCollectList item = this.item;
        String itemRecruitmentContactPositionContactPerson = null;
        String itemRecruitmentSalaryEndItemRecruitmentSalaryStart = null;
        String itemRecruitmentTitle = null;
        String itemRecruitmentExperience = null;
        String itemRecruitmentShipyardName = null;
        DemandList itemRecruitment = null;
        String itemRecruitmentContactPosition = null;
        String itemRecruitmentContactPerson = null;
        String itemRecruitmentSalaryEnd = null;
        String itemRecruitmentSalaryStart = null;
        String itemRecruitmentCity = null;
        DemandList.ShipyardBean itemRecruitmentShipyard = null;
        String itemRecruitmentSchooling = null;
        String itemRecruitmentContactHeadimg = null;

        // 0x1: item 变化, 0x2: 全部刷新
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null recruitment leaves every field null, so every text view
            // receives null text except salary and contact, which fall back to "-" and "·".
            if (item != null) {
                // read item.recruitment
                itemRecruitment = item.getRecruitment();
            }

            if (itemRecruitment != null) {
                itemRecruitmentContactPosition = itemRecruitment.getContact_position();
                itemRecruitmentContactPerson = itemRecruitment.getContact_person();
                itemRecruitmentSalaryEnd = itemRecruitment.getSalary_end();
                itemRecruitmentTitle = itemRecruitment.getTitle();
                itemRecruitmentExperience = itemRecruitment.getExperience();
                itemRecruitmentShipyard = itemRecruitment.getShipyard();
                itemRecruitmentSalaryStart = itemRecruitment.getSalary_start();
                itemRecruitmentSchooling = itemRecruitment.getSchooling();
                itemRecruitmentContactHeadimg = itemRecruitment.getContact_headimg();
                itemRecruitmentCity = itemRecruitment.getCity();
            }

            // A null part is written as empty text, so with no recruitment the salary reads
            // "-". Example: salary_start "5000" and salary_end "8000" give
            // "5000-8000", and position "A" with person "B" gives "A·B".
            String contactPositionPrefix = (itemRecruitmentContactPosition == null ? "" : itemRecruitmentContactPosition) + "·";
            String salaryStartPrefix = (itemRecruitmentSalaryStart == null ? "" : itemRecruitmentSalaryStart) + "-";

            // The shipyard name is read only when a shipyard exists; otherwise shipyardView
            // receives null text.
            if (itemRecruitmentShipyard != null) {
                // read item.recruitment.shipyard.name
                itemRecruitmentShipyardName = itemRecruitmentShipyard.getName();
            }
            // Example: with only contact_person "B" the position prefix is "·", giving "·B"; with
            // both parts null the contact line is "·" alone.
            itemRecruitmentContactPositionContactPerson = contactPositionPrefix + (itemRecruitmentContactPerson == null ? "" : itemRecruitmentContactPerson);
            // Example: salary_start "5000" with no salary_end gives "5000-"; with only salary_end
            // "8000" the result is "-8000".
            itemRecruitmentSalaryEndItemRecruitmentSalaryStart = salaryStartPrefix + (itemRecruitmentSalaryEnd == null ? "" : itemRecruitmentSalaryEnd);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemRecruitmentTitle);
            TextViewBindingAdapter.setText(this.salaryView, itemRecruitmentSalaryEndItemRecruitmentSalaryStart);
            TextViewBindingAdapter.setText(this.shipyardView, itemRecruitmentShipyardName);
            TextViewBindingAdapter.setText(this.cityView, itemRecruitmentCity);
            TextViewBindingAdapter.setText(this.schoolingView, itemRecruitmentSchooling);
            TextViewBindingAdapter.setText(this.experienceView, itemRecruitmentExperience);
            // The head image address is passed even when it is null; what appears then depends on
            // ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.headImageView, itemRecruitmentContactHeadimg, null);
            TextViewBindingAdapter.setText(this.contactView, itemRecruitmentContactPositionContactPerson);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, which covers the time between a setter or invalidateAll
        // and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
