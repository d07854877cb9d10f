/*
 * Declares the data-binding contract for fragment_history_lucky_draw: six view references, a
 * HistoryLuckyViewModel variable and static factories. Unlike the plain view bindings, it extends
 * ViewDataBinding and is abstract. The factories inflate or bind through ViewDataBinding, which
 * hands back the concrete subclass for this layout. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which takes an
 * explicit component.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.HistoryLuckyViewModel;

public abstract class FragmentHistoryLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHidden;

  @NonNull
  public final RecyclerView historyRcvHistoryLuckyDraw;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getViewModel. Only the subclass's setViewModel assigns it, so it stays null until that
   * is called.
   */
  @Bindable
  protected HistoryLuckyViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected FragmentHistoryLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, ImageButton btnBack, ImageButton btnHidden,
      RecyclerView historyRcvHistoryLuckyDraw, SwipeRefreshLayout swipeContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnBack = btnBack;
    this.btnHidden = btnHidden;
    this.historyRcvHistoryLuckyDraw = historyRcvHistoryLuckyDraw;
    this.swipeContainer = swipeContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * The abstract setter leaves it to the subclass what assigning the variable triggers;
   * getViewModel just reads mViewModel.
   */
  public abstract void setViewModel(@Nullable HistoryLuckyViewModel viewModel);

  @Nullable
  public HistoryLuckyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding object created for
    // that layout.
    return ViewDataBinding.<FragmentHistoryLuckyDrawBinding>inflateInternal(inflater, vn.co.ralvivia.hondacrm.R.layout.fragment_history_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHistoryLuckyDrawBinding>inflateInternal(inflater, vn.co.ralvivia.hondacrm.R.layout.fragment_history_lucky_draw, null, false, component);
  }

  @NonNull
  public static FragmentHistoryLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history_lucky_draw, since the layout ID
    // is what picks the binding class.
    return (FragmentHistoryLuckyDrawBinding)bind(component, view, vn.co.ralvivia.hondacrm.R.layout.fragment_history_lucky_draw);
  }
}
