/*
 * Binds one AmountList record onto a row of an icon, a container and five text views. Setting the
 * record through setAmountList or setVariable, or calling invalidateAll, sets bits in pendingFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the object's lock and,
 * when either low bit is set, reads the record and writes every view in one pass. The set value
 * picks the icon, sign and color of the money text, and the presence of order or info data picks
 * the number shown and whether the container is visible.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenretro.ship.R;
import com.fenretro.ship.model.AmountList;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AmountItemBinding extends AmountListBinding {

    // Views To Include
    private static final IncludedLayouts includes = null;

    //Static Values
    private static final SparseIntArray viewIdMap = null;

    /**
     * Dirty bits: 0x1 means a new record was set and 0x2 means a full refresh was asked for;
     * executeBindings acts when either is present. It starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x2.
     */
    private long pendingFlags = -1L;
    // Views
    private final LinearLayout rootLayout;

    public AmountItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 8 views into an array whose slots the private
        // constructor reads; no included layouts or id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private AmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to the parent as its icon, container and five text views, and slot 0 is
        // the root kept here; the 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        // The tags used to find the views are cleared once the views are held in fields.
        iconView.setTag(null);
        container.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        totalText.setTag(null);
        taxText.setTag(null);
        discountText.setTag(null);
        payableText.setTag(null);
        noteText.setTag(null);
        setRootTag(root);
        // Queues a first full binding, so the views are filled even before any record is set; with
        // no record, the null branches run.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted and it is cast to AmountList, so an object of another
        // type throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setAmountList((AmountList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmountList(AmountList amountList) {
        this.amountList = amountList;
        // Flags change only under this object's lock, the same lock executeBindings uses to take
        // and clear them, so a bit set here is either seen by the running pass or kept for the
        // next.
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit, which loses nothing because
            // 0x2 alone already makes executeBindings rewrite every view.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step; a change arriving afterwards
            // lands in pendingFlags and leads to another pass.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        AmountList amountListM = amountList;
        int snVisibility = View.VISIBLE;
        AmountList.InfoInfoBean infoInfoM = null;
        AmountList.InfoInfoBean orderInfoM = null;
        boolean setInt1 = false;
        boolean hasInfoInfo = false;
        boolean hasOrderInfo = false;
        String totalString = null;
        int moneyColor = 0;
        Drawable iconViewAndroidDrawableInput = null;
        String data = null;
        String createTime = null;
        // Both entry bits lead to the same full read of the record; a null record leaves set at 0,
        // so the row shows as outgoing with null texts.
        if ((flags & 0x3L) != 0) {
            int set = 0;
            String totalM = null;
            if (amountListM != null) {
                set = amountListM.getSet();
                totalM = amountListM.getTotal();
                data = amountListM.getData();
                infoInfoM = amountListM.getInfo_info();
                createTime = amountListM.getCreate_time();
                orderInfoM = amountListM.getOrder_info();
            }

            // a set value of 1 marks incoming money
            setInt1 = (set == 1);
            totalString = totalText.getResources().getString(R.string.yu) + totalM;
            hasInfoInfo = infoInfoM != null;
            hasOrderInfo = orderInfoM != null;
            if ((flags & 0x3L) != 0) {
                if (setInt1) {
                    // These higher bits exist only within this pass and record which branch was
                    // taken: 0x2000 or 0x1000 chooses the plus or minus money text below, and
                    // 0x200 or 0x100 whether the order or the info number is read.
                    flags = flags | 0x8L | 0x20L | 0x2000L;
                } else {
                    flags = flags | 0x4L | 0x10L | 0x1000L;
                }
            }
            if ((flags & 0x3L) != 0) {
                flags |= hasInfoInfo ? 0x800L : 0x400L;
            }
            if ((flags & 0x3L) != 0) {
                flags |= hasOrderInfo ? 0x200L : 0x100L;
            }
            // Example: set 1 gives color pay_on, the enter icon and the plus text, so money 5
            // shows as the plus string followed by 5. Any other set, including 0 from a null
            // record, gives pay_off, the out icon and the reduce string.
            moneyColor = getColorFromResource(taxText, setInt1 ? R.color.pay_on : R.color.pay_off);
            iconViewAndroidDrawableInput = setInt1
                    ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_account_enter)
                    : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_account_out);
        }
        String infoSn = null;
        // The info number is fetched only when there is no order info, since only then is it
        // shown.
        if ((flags & 0x100L) != 0 && infoInfoM != null) {
            infoSn = infoInfoM.getInfo_sn();
        }
        String minusString = null;
        String plusString = null;
        // The money is read once and prefixed with whichever sign resource the branch bits chose
        // above.
        if ((flags & 0x3000L) != 0) {
            String money = null;
            if (amountListM != null) {
                money = amountListM.getMoney();
            }
            if ((flags & 0x1000L) != 0) {
                minusString = taxText.getResources().getString(R.string.reduce) + money;
            }
            if ((flags & 0x2000L) != 0) {
                plusString = taxText.getResources().getString(R.string.plus) + money;
            }
        }
        if ((flags & 0x3L) != 0) {
            boolean hasSn = hasInfoInfo || hasOrderInfo;
            if ((flags & 0x3L) != 0) {
                flags |= hasSn ? 0x80L : 0x40L;
            }
            // With neither order nor info data the container is hidden; noteText is still written,
            // with null.
            if (!hasSn) {
                snVisibility = View.GONE;
            }
        }
        String orderSn = null;
        if ((flags & 0x200L) != 0 && orderInfoM != null) {
            orderSn = orderInfoM.getOrder_sn();
        }
        String snString = null;
        String moneyString = null;
        if ((flags & 0x3L) != 0) {
            // the order number wins over the info number
            snString = hasOrderInfo ? orderSn : infoSn;
            moneyString = setInt1 ? plusString : minusString;
        }
        // All views are written together, so a pass never leaves the row half updated;
        // discountText receives the create time, payableText the data string and noteText the
        // chosen number.
        if ((flags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconViewAndroidDrawableInput);
            container.setVisibility(snVisibility);
            TextViewBindingAdapter.setText(totalText, totalString);
            TextViewBindingAdapter.setText(taxText, moneyString);
            taxText.setTextColor(moneyColor);
            TextViewBindingAdapter.setText(discountText, createTime);
            TextViewBindingAdapter.setText(payableText, data);
            TextViewBindingAdapter.setText(noteText, snString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial all-set value.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
