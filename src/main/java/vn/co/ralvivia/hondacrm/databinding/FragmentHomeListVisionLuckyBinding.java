/*
 * Abstract data-binding base for the fragment_home_list_vision_lucky layout. It exposes the app
 * bar, back and hidden buttons, title, swipe container and list as final fields, and keeps a
 * bindable ListVisionLuckyViewModel. The static inflate and bind overloads delegate to
 * ViewDataBinding, which chooses the concrete subclass for the layout id; the result is returned
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, and getViewModel only
 * reads the protected field that setViewModel writes.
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
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ListVisionLuckyViewModel;

public abstract class FragmentHomeListVisionLuckyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHidden;

  @NonNull
  public final RecyclerView rcvListVisonLucky;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model given to setViewModel; it is null until one is set, which is why
   * getViewModel is marked Nullable.
   */
  @Bindable
  protected ListVisionLuckyViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the subclass
   * tracks; each view argument is stored unchanged in the public field of the same name.
   */
  protected FragmentHomeListVisionLuckyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, ImageButton btnBack, ImageButton btnHidden,
      RecyclerView rcvListVisonLucky, SwipeRefreshLayout swipeContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnBack = btnBack;
    this.btnHidden = btnHidden;
    this.rcvListVisonLucky = rcvListVisonLucky;
    this.swipeContainer = swipeContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel; getViewModel then
   * returns that same reference.
   */
  public abstract void setViewModel(@Nullable ListVisionLuckyViewModel viewModel);

  @Nullable
  public ListVisionLuckyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeListVisionLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one registered with DataBindingUtil is used; if
    // attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListVisionLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds the result in one step, so the
    // returned object already holds all six view references.
    return ViewDataBinding.<FragmentHomeListVisionLuckyBinding>inflateInternal(inflater, R.layout.fragment_home_list_vision_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeListVisionLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListVisionLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is detached and has no layout params
    // from a parent; the caller must attach it later.
    return ViewDataBinding.<FragmentHomeListVisionLuckyBinding>inflateInternal(inflater, R.layout.fragment_home_list_vision_lucky, null, false, component);
  }

  public static FragmentHomeListVisionLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeListVisionLuckyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding class from the layout id; the cast assumes the view was
    // inflated from fragment_home_list_vision_lucky.
    return (FragmentHomeListVisionLuckyBinding)bind(component, view, R.layout.fragment_home_list_vision_lucky);
  }
}
