/*
 * Inflates activity_search_key. It exposes a ConditionLabelView, a DelEditText for the keyword, a
 * TagFlowLayout, a clear icon, a history container, and a result list with a SwipeRefreshLayout.
 * All seven views are fixed at construction. The SearchKeyVModel is supplied through the abstract
 * setter and read back through getViewModel. inflate delegates to inflateFor with the default
 * component, which inflates with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionLabelView;
import com.fenretro.ship.vmodel.SearchKeyVModel;

public abstract class SearchKeyBinding extends ViewDataBinding {
  public final ConditionLabelView conditionLabel;

  public final DelEditText keywordInput;

  public final TagFlowLayout tagLayout;

  public final ImageView clearIcon;

  public final LinearLayout historyLayout;

  public final RecyclerView resultList;

  public final SwipeRefreshLayout refreshLayout;

  protected SearchKeyVModel viewModel;

  protected SearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConditionLabelView conditionLabel, DelEditText keywordInput, TagFlowLayout tagLayout,
      ImageView clearIcon, LinearLayout historyLayout, RecyclerView resultList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionLabel = conditionLabel;
    this.keywordInput = keywordInput;
    this.tagLayout = tagLayout;
    this.clearIcon = clearIcon;
    this.historyLayout = historyLayout;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
  }

  public static SearchKeyBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchKeyBinding inflateFor(LayoutInflater inflater, Object component) {
    // The explicit type argument makes inflateInternal return a SearchKeyBinding directly, so no
    // cast is needed at the call site.
    return ViewDataBinding.<SearchKeyBinding>inflateInternal(inflater, R.layout.activity_search_key, null, false, component);
  }

  public SearchKeyVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SearchKeyVModel viewModel);
}
