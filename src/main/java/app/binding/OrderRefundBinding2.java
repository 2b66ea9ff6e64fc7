/*
 * Binds a refund record card from a ConferVModel: user name and avatar, refund amount, time and
 * summary, admin name and avatar, a time value, a status text, and three views whose visibility
 * follows the refund status. The view model and three LiveData values each own an observation slot
 * and a dirty bit: user 0x1, model 0x2, order 0x4, status 0x8, plus 0x10 for a full rebind.
 * onFieldChange turns slot notifications into these bits. executeBindings takes the bits once,
 * refetches and re-registers only the LiveData groups whose masks match, builds the strings, then
 * writes only the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.model.User;
import com.fenretro.ship.vmodel.ConferVModel;

public class OrderRefundBinding2 extends ConferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the twelve bound views fill slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mRoot;
    private final TextView mRefundMoney;
    private final TextView mNickname;
    private final TextView mRefundTime;
    private final TextView mRefundSummary;
    private final TextView mStatusText;
    private final QMUIRoundLinearLayout mStatusBox;
    private final QMUIRadiusImageView mAdminAvatar;
    private final TextView mAdminName;
    private final TextView mDeliverTime;
    private final TextView mStatusIcon;
    private final TextView mRefuseReason;
    private final QMUIRadiusImageView mUserAvatar;
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1;

    public OrderRefundBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root and the twelve bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVm(ConferVModel ConferVModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrder(MutableLiveData<OrderListBean> order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(MutableLiveData<Integer> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(MutableLiveData<User> user, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The user LiveData sits in slot 0 but uses bit 0x1, which is the group bit inside
                // mask 0x13 in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ConferVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all three
            // groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setVm(ConferVModel Vm) {
        // The model uses slot 1; slots 0, 2 and 3 belong to the LiveData values that
        // executeBindings registers.
        updateRegistration(1, Vm);
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String user1Nickname = null;
        String user1Headimg = null;
        String admin1Admin_headimag = null;
        String admin1Admin_name = null;
        String order1Dk_time = null;
        int statusBooltrueVisibleGone = 0;
        String order1Refund_money = null;
        String order1Refuse_reason = null;
        String order1Refund_time = null;
        String order1Refund_reason = null;
        String refundSummaryJavaLangStringRefundMoney = null;
        String vmGetStatusText2 = null;

        ConferVModel vm = this.viewModel;
        int statusBooltrueVisibleGone1 = 0;
        int statusBooltrueVisibleGone2 = 0;
        // 0x1f is the union of all five bits. Each inner mask combines its group bit with the
        // model bit 0x2 and the full bit 0x10. Example: a status change alone sets 0x8, which
        // matches 0x1a (0x2|0x8|0x10) but not 0x13 or 0x16, so only the status views are
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<User> userGetValueUser = null;
                if (vm != null) {
                    userGetValueUser = vm.getUser();
                }

                // Keeps slot 0 observing whichever LiveData the model returns now, so later
                // changes to it come back through onChangeUser.
                updateLiveDataRegistration(0, userGetValueUser);

                User user1Nickname1Headimg = null;
                if (userGetValueUser != null) {
                    user1Nickname1Headimg = userGetValueUser.getValue();
                }

                // A null user or a null value leaves nickname and avatar null, and those nulls are
                // passed to the setters below.
                if (user1Nickname1Headimg != null) {
                    user1Nickname = user1Nickname1Headimg.nickname;
                    user1Headimg = user1Nickname1Headimg.headimg;
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<OrderListBean> orderGetValueOrder = null;
                if (vm != null) {
                    orderGetValueOrder = vm.getOrderInfo();
                }

                updateLiveDataRegistration(2, orderGetValueOrder);

                OrderListBean order1Refund_money1Admin_name1Refund_reason1Dk_time = null;
                if (orderGetValueOrder != null) {
                    order1Refund_money1Admin_name1Refund_reason1Dk_time = orderGetValueOrder.getValue();
                }

                // All seven fields are read from the same OrderListBean value.
                if (order1Refund_money1Admin_name1Refund_reason1Dk_time != null) {
                    order1Refund_money = order1Refund_money1Admin_name1Refund_reason1Dk_time.getRefund_money();
                    order1Refuse_reason = order1Refund_money1Admin_name1Refund_reason1Dk_time.getRefuse_reason();
                    order1Refund_time = order1Refund_money1Admin_name1Refund_reason1Dk_time.getRefund_time();
                    order1Refund_reason = order1Refund_money1Admin_name1Refund_reason1Dk_time.getRefund_reason();
                    admin1Admin_name = order1Refund_money1Admin_name1Refund_reason1Dk_time.getAdmin_name();
                    order1Dk_time = order1Refund_money1Admin_name1Refund_reason1Dk_time.getDk_time();
                    admin1Admin_headimag = order1Refund_money1Admin_name1Refund_reason1Dk_time.getAdmin_headimag();
                }

                // These concatenations also run when the order is null, and Java then writes each
                // missing part as the text null. The refuse reason and the amount are overwritten
                // with their display forms, so their raw values are no longer available below.
                refundSummaryJavaLangStringRefundMoney = "发起了仅退款申请。退款原因：" + order1Refund_reason + "；金额：" + order1Refund_money + "元。";
                order1Refuse_reason = "卖家拒绝了你的申请。拒绝原因：" + order1Refuse_reason;
                // Adds the currency sign in front; a null amount becomes the sign followed by the
                // text null.
                order1Refund_money = "¥" + order1Refund_money;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> statusGetValueStatus = null;
                if (vm != null) {
                    statusGetValueStatus = vm.getRefundStatus();
                }

                updateLiveDataRegistration(3, statusGetValueStatus);

                Integer statusValue = null;
                if (statusGetValueStatus != null) {
                    statusValue = statusGetValueStatus.getValue();
                }

                if (vm != null) {
                    // The model turns the possibly null status into its display text.
                    vmGetStatusText2 = vm.refundStatusText(statusValue);
                }

                // the status decides which parts of the card are shown
                int statusUnboxed = safeUnbox(statusValue);
                // statusUnboxed comes from safeUnbox, which gives 0 for a null status, so a
                // missing status matches none of 1, 2 or 3.
                boolean statusIs1 = statusUnboxed == 1;
                boolean statusIs3 = statusUnboxed == 3;
                boolean statusIs2 = statusUnboxed == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (statusIs1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (statusIs3) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (statusIs2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: status 3 shows the refuse reason and the status box and hides the icon.
                // Status 2 shows the icon and the box. Status 1 hides all three. Status 0 or null
                // shows only the box.
                statusBooltrueVisibleGone1 = statusIs3 ? View.VISIBLE : View.GONE;
                statusBooltrueVisibleGone = statusIs2 ? View.VISIBLE : View.GONE;
                statusBooltrueVisibleGone2 = statusIs1 ? View.GONE : View.VISIBLE;
            }
        }

        // The write blocks reuse the read masks, so a view is written only in a pass where its
        // group was read; otherwise its local value would still be the initial null.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mRefundMoney, order1Refund_money);
            TextViewBindingAdapter.setText(this.mRefundTime, order1Refund_time);
            TextViewBindingAdapter.setText(this.mRefundSummary, refundSummaryJavaLangStringRefundMoney);
            ImageBindingAdapter.loadImage(this.mAdminAvatar, admin1Admin_headimag, null);
            TextViewBindingAdapter.setText(this.mAdminName, admin1Admin_name);
            TextViewBindingAdapter.setText(this.mDeliverTime, order1Dk_time);
            TextViewBindingAdapter.setText(this.mRefuseReason, order1Refuse_reason);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mNickname, user1Nickname);
            ImageBindingAdapter.loadImage(this.mUserAvatar, user1Headimg, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mStatusText, vmGetStatusText2);
            // mRefuseReason gets its text from the order group and its visibility from the status
            // group, so each of those changes updates a different part of it.
            this.mStatusBox.setVisibility(statusBooltrueVisibleGone2);
            this.mStatusIcon.setVisibility(statusBooltrueVisibleGone);
            this.mRefuseReason.setVisibility(statusBooltrueVisibleGone1);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on the slot number alone, so the slots must stay as registered: 0
                // user, 1 model, 2 order, 3 status.
                return onChangeUser((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVm((ConferVModel) object, fieldId);
            case 2:
                return onChangeOrder((MutableLiveData) object, fieldId);
            case 3:
                return onChangeStatus((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private OrderRefundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observation slots that onFieldChange handles.
        super(bindingComponent, root, 4);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRefundMoney = (TextView) bindings[1];
        this.mRefundMoney.setTag(null);
        this.mNickname = (TextView) bindings[10];
        this.mNickname.setTag(null);
        this.mRefundTime = (TextView) bindings[11];
        this.mRefundTime.setTag(null);
        this.mRefundSummary = (TextView) bindings[12];
        this.mRefundSummary.setTag(null);
        this.mStatusText = (TextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mStatusBox = (QMUIRoundLinearLayout) bindings[3];
        this.mStatusBox.setTag(null);
        this.mAdminAvatar = (QMUIRadiusImageView) bindings[4];
        this.mAdminAvatar.setTag(null);
        this.mAdminName = (TextView) bindings[5];
        this.mAdminName.setTag(null);
        this.mDeliverTime = (TextView) bindings[6];
        this.mDeliverTime.setTag(null);
        this.mStatusIcon = (TextView) bindings[7];
        this.mStatusIcon.setTag(null);
        this.mRefuseReason = (TextView) bindings[8];
        this.mRefuseReason.setTag(null);
        this.mUserAvatar = (QMUIRadiusImageView) bindings[9];
        this.mUserAvatar.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first pass binds every group.
        invalidateAll();
    }
}
