/*
 * Declares the typed views of the logcat detail screen, such as the close, search and send-mail
 * buttons, the search field and result row, and the scrolling content text, as an abstract
 * data-binding class. Every inflate and bind overload passes R.layout.fragment_logcat_dedail to
 * ViewDataBinding's own inflate or bind routine. The overloads that take no component pass
 * DataBindingUtil's default component. A subclass such as FragmentLogcatDedailBindingImpl calls
 * the protected constructor to store the found views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Extends ViewDataBinding instead of implementing ViewBinding, so rebinding, dirty tracking and
 * the root tag come from the library base class.
 */
public abstract class FragmentLogcatDedailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ImageView btnSearchResultDown;

  @NonNull
  public final ImageView btnSearchResultUp;

  @NonNull
  public final AppCompatImageView btnSendMail;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TableRow layoutSearchResult;

  @NonNull
  public final RelativeLayout logcatDetailToolbar;

  @NonNull
  public final ScrollView scrollWarpperContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Fields are final and set only here, so a binding's views never change after it is built.
   */
  protected FragmentLogcatDedailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatImageView btnSearch, ImageView btnSearchResultDown,
      ImageView btnSearchResultUp, AppCompatImageView btnSendMail, EditText edtSearch,
      TableRow layoutSearchResult, RelativeLayout logcatDetailToolbar,
      ScrollView scrollWarpperContent, AppCompatTextView tvContent, TextView tvSearchResult) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnSearchResultDown = btnSearchResultDown;
    this.btnSearchResultUp = btnSearchResultUp;
    this.btnSendMail = btnSendMail;
    this.edtSearch = edtSearch;
    this.layoutSearchResult = layoutSearchResult;
    this.logcatDetailToolbar = logcatDetailToolbar;
    this.scrollWarpperContent = scrollWarpperContent;
    this.tvContent = tvContent;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static FragmentLogcatDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers don't need one; the call routes through the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentLogcatDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this screen's layout.
    return ViewDataBinding.<FragmentLogcatDedailBinding>inflateInternal(inflater, R.layout.fragment_logcat_dedail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogcatDedailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentLogcatDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the caller must add the view to a container.
    return ViewDataBinding.<FragmentLogcatDedailBinding>inflateInternal(inflater, R.layout.fragment_logcat_dedail, null, false, component);
  }

  @NonNull
  public static FragmentLogcatDedailBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static FragmentLogcatDedailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind routine receives the layout id, and its result is cast to this type, so the
    // view must come from fragment_logcat_dedail.
    return (FragmentLogcatDedailBinding)bind(component, view, R.layout.fragment_logcat_dedail);
  }
}
