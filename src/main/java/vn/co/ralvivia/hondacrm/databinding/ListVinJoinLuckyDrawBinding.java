/*
 * Declares the data-binding contract for the lucky-draw VIN list screen. It exposes an app bar,
 * back and hidden buttons, a title, a swipe-to-refresh container and the RecyclerView, plus a
 * bindable view-model slot. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete subclass and returns it cast to this type. A
 * subclass must implement setViewModel.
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
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ListVinLuckyViewModel;

abstract public class ListVinJoinLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHidden;

  @NonNull
  public final RecyclerView listVinLuckyDraw;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model the subclass stores through setViewModel; getViewModel returns this value
   * as it stands, including null before any call.
   */
  @Bindable
  protected ListVinLuckyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes the views already resolved by ViewDataBinding.
   */
  protected ListVinJoinLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, ImageButton btnBack, ImageButton btnHidden,
      RecyclerView listVinLuckyDraw, SwipeRefreshLayout swipeContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnBack = btnBack;
    this.btnHidden = btnHidden;
    this.listVinLuckyDraw = listVinLuckyDraw;
    this.swipeContainer = swipeContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ListVinLuckyViewModel viewModel);

  @Nullable
  public ListVinLuckyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that need no custom binding
    // adapters can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list_vin_join_lucky_draw layout. It attaches the result only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ListVinJoinLuckyDrawBinding>inflateInternal(inflater, R.layout.list_vin_join_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ListVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVinJoinLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false here always yield a detached tree, whose root view comes from getRoot.
    return ViewDataBinding.<ListVinJoinLuckyDrawBinding>inflateInternal(inflater, R.layout.list_vin_join_lucky_draw, null, false, component);
  }

  public static ListVinJoinLuckyDrawBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component; the view must come
    // from list_vin_join_lucky_draw, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVinJoinLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding registered for this layout id; the result
    // is cast back to this type.
    return (ListVinJoinLuckyDrawBinding)bind(component, view, R.layout.list_vin_join_lucky_draw);
  }
}
