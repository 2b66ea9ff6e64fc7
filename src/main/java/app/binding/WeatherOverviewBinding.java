/*
 * Binds a weather screen to a WeatherViewModel. setViewModel registers the model, marks it dirty
 * and schedules a rebind. executeBindings then reads five LiveData values from the model (current
 * weather, daily forecast, daily indices, current air and a summary string), formats them and sets
 * them on text views. Each LiveData is registered in its own observable slot, so a later value
 * change reaches onFieldChange and sets one dirty bit, and the next pass recomputes only the view
 * groups whose mask holds that bit. A click on the more button goes through ClickHandler to
 * onClick, which calls finish4 on the current model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fenretro.ship.BR;

public class WeatherOverviewBinding extends WeatherBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views listed here have ids and go to slots 17 to 21 of the 22-slot array from
        // mapBindings; slots 1 to 16 are views found by their binding tags, which the constructor
        // clears.
        viewsWithIds.put(com.fenretro.ship.R.id.img_one, 17);
        viewsWithIds.put(com.fenretro.ship.R.id.img_two, 18);
        viewsWithIds.put(com.fenretro.ship.R.id.horizontalScrollView, 19);
        viewsWithIds.put(com.fenretro.ship.R.id.hourly, 20);
        viewsWithIds.put(com.fenretro.ship.R.id.rv_forecast, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView moreButton;
    @NonNull
    private final android.widget.TextView tempRangeToday;
    @NonNull
    private final android.widget.TextView indexFifth;
    @NonNull
    private final android.widget.TextView indexFirst;
    @NonNull
    private final android.widget.TextView indexFourth;
    @NonNull
    private final android.widget.TextView indexSecond;
    @NonNull
    private final android.widget.TextView indexSixth;
    @NonNull
    private final android.widget.TextView indexThird;
    @NonNull
    private final android.widget.TextView temperatureText;
    @NonNull
    private final android.widget.TextView nowTemp;
    @NonNull
    private final android.widget.TextView nowDetail;
    @NonNull
    private final android.widget.TextView airQuality;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.TextView dayTempRange;
    @NonNull
    private final android.widget.TextView nightText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;

    public WeatherOverviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private WeatherOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, matching the cases in onFieldChange; the views
        // passed here become fields of WeatherBinding.
        super(bindingComponent, root, 6
            , (com.fenretro.ship.view.horizonview.IndexHorizontalScrollView) bindings[19]
            , (com.fenretro.ship.view.horizonview.HourlyForecastView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag after the cast removes the marker mapBindings used to find that view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[1];
        this.moreButton.setTag(null);
        this.tempRangeToday = (android.widget.TextView) bindings[10];
        this.tempRangeToday.setTag(null);
        this.indexFifth = (android.widget.TextView) bindings[15];
        this.indexFifth.setTag(null);
        this.indexFirst = (android.widget.TextView) bindings[11];
        this.indexFirst.setTag(null);
        this.indexFourth = (android.widget.TextView) bindings[14];
        this.indexFourth.setTag(null);
        this.indexSecond = (android.widget.TextView) bindings[12];
        this.indexSecond.setTag(null);
        this.indexSixth = (android.widget.TextView) bindings[16];
        this.indexSixth.setTag(null);
        this.indexThird = (android.widget.TextView) bindings[13];
        this.indexThird.setTag(null);
        this.temperatureText = (android.widget.TextView) bindings[3];
        this.temperatureText.setTag(null);
        this.nowTemp = (android.widget.TextView) bindings[4];
        this.nowTemp.setTag(null);
        this.nowDetail = (android.widget.TextView) bindings[5];
        this.nowDetail.setTag(null);
        this.airQuality = (android.widget.TextView) bindings[6];
        this.airQuality.setTag(null);
        this.dayText = (android.widget.TextView) bindings[7];
        this.dayText.setTag(null);
        this.dayTempRange = (android.widget.TextView) bindings[8];
        this.dayTempRange.setTag(null);
        this.nightText = (android.widget.TextView) bindings[9];
        this.nightText.setTag(null);
        super.temperatureText.setTag(null);
        setRootTag(root);
        // listeners
        moreClickListener = new ClickHandler(this, 1);
        // Sets only the 0x40 flag, which every mask in executeBindings includes, so the first pass
        // computes and writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests, so this forces every group,
                // including the click listener, to rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    
    @SuppressWarnings("deprecation")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // localFieldId is the slot the object was registered in by updateRegistration or
        // updateLiveDataRegistration. Each case turns a change into one dirty bit, and returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAirNow((androidx.lifecycle.MutableLiveData<AirNowBean.NowBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenretro.ship.vmodel.WeatherViewModel) object, fieldId);
            case 2 :
                return onChangeSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDailyIndices((androidx.lifecycle.MutableLiveData<java.util.List<IndicesBean.DailyBean>>) object, fieldId);
            case 4 :
                return onChangeDailyForecast((androidx.lifecycle.MutableLiveData<java.util.List<WeatherDailyBean.DailyBean>>) object, fieldId);
            case 5 :
                return onChangeNowWeather((androidx.lifecycle.MutableLiveData<WeatherNowBean.NowBaseBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.WeatherViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole object, sets a bit; any other field id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirNow(androidx.lifecycle.MutableLiveData<AirNowBean.NowBean> AirNow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 belongs only to mask 0x43, so a new air value recomputes just
                        // the air quality text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSummary(androidx.lifecycle.MutableLiveData<java.lang.String> Summary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDailyForecast(androidx.lifecycle.MutableLiveData<java.util.List<WeatherDailyBean.DailyBean>> DailyForecast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDailyIndices(androidx.lifecycle.MutableLiveData<java.util.List<IndicesBean.DailyBean>> DailyIndices, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNowWeather(androidx.lifecycle.MutableLiveData<WeatherNowBean.NowBaseBean> NowWeather, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 falls only in mask 0x62, so a new current-weather value
                        // refreshes nowTemp and nowDetail and nothing else.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.WeatherViewModel ViewModel) {
        // Registers the model in slot 1 so its own change notifications reach onChangeViewModel;
        // passing null drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every data mask, so a new model makes executeBindings reread all five
            // LiveData from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the work; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.WeatherViewModel viewModel = mViewModel;
        LiveData<WeatherNowBean.NowBaseBean> nowWeather = null;
        WeatherNowBean.NowBaseBean nowWeatherGet = null;
        java.lang.String nowWeatherTemp = null;
        java.lang.String nowWeatherText = null;
        java.lang.String nowWeatherWindDir = null;
        java.lang.String nowWeatherWindScale = null;
        java.lang.String nowWeatherHumidity = null;
        java.lang.String nowWeatherTempC = null;
        java.lang.String nowWeatherDetail = null;
        LiveData<List<WeatherDailyBean.DailyBean>> dailyForecast = null;
        List<WeatherDailyBean.DailyBean> dailyForecastGet = null;
        WeatherDailyBean.DailyBean dailyForecastObjToday = null;
        WeatherDailyBean.DailyBean dailyForecastObjTomorrow = null;
        java.lang.String dailyForecastObjtodayTmin = null;
        java.lang.String dailyForecastObjtodayTmax = null;
        java.lang.String dailyForecastObjtomorrowTmin = null;
        java.lang.String dailyForecastObjtomorrowTmax = null;
        java.lang.String dailyForecastObjectTodayTtextDay = null;
        java.lang.String dailyForecastObjectTomorrowTtextDay = null;
        java.lang.String todayTempRange = null;
        java.lang.String tomorrowTempRange = null;
        LiveData<List<IndicesBean.DailyBean>> dailyIndices = null;
        List<IndicesBean.DailyBean> dailyIndicesGet = null;
        IndicesBean.DailyBean dailyIndicesObjectfirst = null;
        IndicesBean.DailyBean dailyIndicesObjectsecond = null;
        IndicesBean.DailyBean dailyIndicesObjectthird = null;
        IndicesBean.DailyBean dailyIndicesObjectfourth = null;
        IndicesBean.DailyBean dailyIndicesObjectfifth = null;
        IndicesBean.DailyBean dailyIndicesObjectsixth = null;
        java.lang.String indexFirstCategory = null;
        java.lang.String indexSecondCategory = null;
        java.lang.String indexThirdCategory = null;
        java.lang.String indexFourthCategory = null;
        java.lang.String indexFifthCategory = null;
        java.lang.String indexSixthCategory = null;
        LiveData<AirNowBean.NowBean> airNow = null;
        AirNowBean.NowBean aiRNowGet = null;
        java.lang.String aiRNowAqi = null;
        java.lang.String aiRNowCategory = null;
        java.lang.String airQualityString = null;
        LiveData<java.lang.String> summary = null;
        java.lang.String stringSummaryGet = null;

        // 0x7f covers all seven flags. Each group below tests a mask made of its own data bit, 0x2
        // for the model and 0x40 for a full rebind. For example, a change of only the summary
        // LiveData leaves 0x4, so only the 0x46 group runs.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x62 is 0x40, 0x20 and 0x2: a full rebind, a new current-weather value or a
                // new model.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNowWeather()
                        nowWeather = viewModel.getWeatherNow();
                    }
                    // Registering again on each read moves the observer to whichever LiveData the
                    // model returns now; with no model this passes null and slot 5 is dropped.
                    updateLiveDataRegistration(5, nowWeather);

                    if (nowWeather != null) {
                        nowWeatherGet = nowWeather.getValue();
                    }
                    if (nowWeatherGet != null) {
                        nowWeatherTemp = nowWeatherGet.getTemp();
                        nowWeatherWindScale = nowWeatherGet.getWindScale();
                        nowWeatherHumidity = nowWeatherGet.getHumidity();
                        nowWeatherText = nowWeatherGet.getText();
                        nowWeatherWindDir = nowWeatherGet.getWindDir();
                    }

                    // Java concatenation turns a null temperature into the text null, so before
                    // data arrives the view shows null°C.
                    nowWeatherTempC = (nowWeatherTemp) + ("°C");
                    // text/windDir windScale级/湿度humidity%; a null wind scale leaves out the scale and its unit
                    nowWeatherDetail = (nowWeatherText) + ("/") + (nowWeatherWindDir) + (nowWeatherWindScale == null ? "" : (nowWeatherWindScale)
                            + ("级")) + ("/") + ("湿度") + (nowWeatherHumidity) + ("%");
                }

                if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDailyForecast()
                        dailyForecast = viewModel.getDailyForecast();
                    }
                    updateLiveDataRegistration(4, dailyForecast);

                    if (dailyForecast != null) {
                        dailyForecastGet = dailyForecast.getValue();
                    }
                    if (dailyForecastGet != null) {
                        // getFromList returns null when the list is shorter than the index, so a
                        // one-day list leaves the values read from element 1 null.
                        dailyForecastObjToday = ViewDataBinding.getFromList(dailyForecastGet, 0);
                        dailyForecastObjTomorrow = ViewDataBinding.getFromList(dailyForecastGet, 1);
                    }

                    if (dailyForecastObjToday != null) {
                        dailyForecastObjectTodayTtextDay = dailyForecastObjToday.getTextDay();
                        dailyForecastObjtodayTmin = dailyForecastObjToday.getTempMin();
                        dailyForecastObjtodayTmax = dailyForecastObjToday.getTempMax();
                    }
                    if (dailyForecastObjTomorrow != null) {
                        dailyForecastObjtomorrowTmin = dailyForecastObjTomorrow.getTempMin();
                        dailyForecastObjtomorrowTmax = dailyForecastObjTomorrow.getTempMax();
                        dailyForecastObjectTomorrowTtextDay = dailyForecastObjTomorrow.getTextDay();
                    }

                    // max°/min°
                    todayTempRange = (dailyForecastObjtodayTmax) + ("°/") + (dailyForecastObjtodayTmin) + ("°");
                    // Built the same way from element 1; for a max of 30 and a min of 21 the
                    // result is 30°/21°.
                    tomorrowTempRange = (dailyForecastObjtomorrowTmax) + ("°/") + (dailyForecastObjtomorrowTmin) + ("°");
                }

                if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDailyIndices()
                        dailyIndices = viewModel.getIndices();
                    }
                    updateLiveDataRegistration(3, dailyIndices);

                    if (dailyIndices != null) {
                        dailyIndicesGet = dailyIndices.getValue();
                    }
                    if (dailyIndicesGet != null) {
                        // Indices are read by position: elements 0 to 5 fill indexFirst to
                        // indexSixth, and a missing element leaves its text null.
                        dailyIndicesObjectthird = ViewDataBinding.getFromList(dailyIndicesGet, 2);
                        dailyIndicesObjectsixth = ViewDataBinding.getFromList(dailyIndicesGet, 5);
                        dailyIndicesObjectsecond = ViewDataBinding.getFromList(dailyIndicesGet, 1);
                        dailyIndicesObjectfifth = ViewDataBinding.getFromList(dailyIndicesGet, 4);
                        dailyIndicesObjectfirst = ViewDataBinding.getFromList(dailyIndicesGet, 0);
                        dailyIndicesObjectfourth = ViewDataBinding.getFromList(dailyIndicesGet, 3);
                    }

                    if (dailyIndicesObjectthird != null) {
                        indexThirdCategory = dailyIndicesObjectthird.getCategory();
                    }
                    if (dailyIndicesObjectsixth != null) {
                        indexSixthCategory = dailyIndicesObjectsixth.getCategory();
                    }
                    if (dailyIndicesObjectsecond != null) {
                        indexSecondCategory = dailyIndicesObjectsecond.getCategory();
                    }
                    if (dailyIndicesObjectfifth != null) {
                        indexFifthCategory = dailyIndicesObjectfifth.getCategory();
                    }
                    if (dailyIndicesObjectfirst != null) {
                        indexFirstCategory = dailyIndicesObjectfirst.getCategory();
                    }
                    if (dailyIndicesObjectfourth != null) {
                        indexFourthCategory = dailyIndicesObjectfourth.getCategory();
                    }
                }

                // Mask 0x43 joins the air bit 0x1 with 0x2 and 0x40.
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAirNow()
                        airNow = viewModel.getAirNow();
                    }
                    updateLiveDataRegistration(0, airNow);

                    if (airNow != null) {
                        aiRNowGet = airNow.getValue();
                    }
                    if (aiRNowGet != null) {
                        aiRNowAqi = aiRNowGet.getAqi();
                        aiRNowCategory = aiRNowGet.getCategory();
                    }

                    // Both parts are joined as they are: for an AQI of 42 the text starts with 42,
                    // then the literal, then the category, and a missing value appears as null.
                    airQualityString = (aiRNowAqi) + (" 空气") + (aiRNowCategory);
                }

                if ((dirtyFlags & 0x46L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSummary()
                        summary = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, summary);

                    if (summary != null) {
                        stringSummaryGet = summary.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so it is attached only on a full rebind and not on data
            // changes.
            this.moreButton.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Both range strings come from the same 0x52 group; this view takes the string built
            // from element 1.
            TextViewBindingAdapter.setText(this.tempRangeToday, tomorrowTempRange);
            TextViewBindingAdapter.setText(this.dayText, dailyForecastObjectTodayTtextDay);
            TextViewBindingAdapter.setText(this.dayTempRange, todayTempRange);
            TextViewBindingAdapter.setText(this.nightText, dailyForecastObjectTomorrowTtextDay);
        }
        // All six are written even when null, so indices missing from a shorter list clear their
        // views.
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.indexFirst, indexFirstCategory);
            TextViewBindingAdapter.setText(this.indexSecond, indexSecondCategory);
            TextViewBindingAdapter.setText(this.indexThird, indexThirdCategory);
            TextViewBindingAdapter.setText(this.indexFourth, indexFourthCategory);
            TextViewBindingAdapter.setText(this.indexFifth, indexFifthCategory);
            TextViewBindingAdapter.setText(this.indexSixth, indexSixthCategory);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The same summary text goes both to this class's temperatureText and to the one held
            // by WeatherBinding, so the two stay in step.
            TextViewBindingAdapter.setText(this.temperatureText, stringSummaryGet);
            TextViewBindingAdapter.setText(super.temperatureText, stringSummaryGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.nowTemp, nowWeatherTempC);
            TextViewBindingAdapter.setText(this.nowDetail, nowWeatherDetail);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.airQuality, airQualityString);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so a click with no model set does nothing.
        com.fenretro.ship.vmodel.WeatherViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish4();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): airNow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): summary
        flag 3 (0x8L): dailyIndices
        flag 4 (0x10L): dailyForecast
        flag 5 (0x20L): nowWeather
        flag 6 (0x40L): null
    flag mapping end*/
}
