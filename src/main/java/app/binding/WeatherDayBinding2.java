/*
 * Shows one day's forecast from a DailyBean: daytime and night weather text, daytime wind
 * direction, and daytime wind scale with a unit suffix. setDay, or setVariable with id 10, stores
 * the bean, sets dirty bit 0x1, announces id 10 and requests a rebind. executeBindings then reads
 * four getters and writes four text views. Bit 0x2 marks a full invalidation. The week and date
 * texts, the two icons and the temperature chart are found by id and handed to the superclass, and
 * this class does not write to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qweather.sdk.bean.weather.WeatherDailyBean.DailyBean;
import com.fenretro.ship.R;
import com.fenretro.ship.view.titanic.TempChart;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WeatherDayBinding2 extends WeatherDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by resource id into slots 5 to 9; slots 0 to 4 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.ivDay, 7);
        sViewsWithIds.put(R.id.tempChart, 8);
        sViewsWithIds.put(R.id.iv_night, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dayText;
    @NonNull
    private final TextView nightText;
    @NonNull
    private final TextView windDirectionText;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public WeatherDayBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: tagged views 0 to 4, id-mapped views 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WeatherDayBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Zero observable slots. The arguments follow the superclass order: day icon 7, night icon
        // 9, chart 8, date 6, week 5, then the tagged text at slot 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TempChart) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Root, day text, night text and wind direction come from tagged slots 0 to 3.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.nightText = (TextView) bindings[2];
        this.nightText.setTag(null);
        this.windDirectionText = (TextView) bindings[3];
        this.windDirectionText.setTag(null);
        // lowText, an inherited view, is also tagged, so its tag is cleared as well.
        this.lowText.setTag(null);

        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is cast to DailyBean.
        if (10 == variableId) {
            setDay((DailyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        // With no observable slots nothing is routed here.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidation bit; together with the day bit 0x1 it forms the 0x3 mask.
            dirtyFlags = 2;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setDay that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DailyBean day = this.day;
        String dayTextDay = null;
        String dayNight = null;
        String dayWindDirDay = null;
        String dayWindScaleDay = null;
        String dayWindScaleDayConcatUnit = null;

        // 0x3 covers a new day (0x1) and full invalidation (0x2), so any pending bit refreshes all
        // four texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null day leaves all four values null, and each text view is set to null.
            if (day != null) {
                // read day.windDirDay
                dayWindDirDay = day.getWindDirDay();
                // read day.windScaleDay
                dayWindScaleDay = day.getWindScaleDay();
                // read day.textDay
                dayTextDay = day.getTextDay();
                // read day.textNight
                dayNight = day.getTextNight();
            }


            // read (day.windScaleDay) + "级"
            dayWindScaleDayConcatUnit = dayWindScaleDay == null ? null : (dayWindScaleDay) + ("级");
        }
        // lowText shows the wind scale with the suffix appended: "3" becomes "3" followed by the
        // suffix, while a null scale stays null instead of showing the suffix alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayTextDay);
            TextViewBindingAdapter.setText(this.nightText, dayNight);
            TextViewBindingAdapter.setText(this.windDirectionText, dayWindDirDay);
            TextViewBindingAdapter.setText(this.lowText, dayWindScaleDayConcatUnit);
        }
    }

    @Override
    public void setDay(@Nullable DailyBean Day) {
        // The bit is set before requestRebind so the scheduled pass reads the new day;
        // notifyPropertyChanged(10) tells this binding's listeners that variable 10 changed.
        this.day = Day;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
