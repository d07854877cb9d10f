/*
 * Declares the typed view fields of the activity_logcat layout as an abstract data-binding class;
 * ActivityLogcatBindingImpl supplies the concrete views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_logcat. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public abstract class ActivityLogcatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout logCatToolbar;

  @NonNull
  public final AppCompatTextView tvLogApi;

  @NonNull
  public final AppCompatTextView tvLogBtu;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * are stored in the order the subclass passes them.
   */
  protected ActivityLogcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, FrameLayout containerView, RelativeLayout content,
      RelativeLayout logCatToolbar, AppCompatTextView tvLogApi, AppCompatTextView tvLogBtu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerView = containerView;
    this.content = content;
    this.logCatToolbar = logCatToolbar;
    this.tvLogApi = tvLogApi;
    this.tvLogBtu = tvLogBtu;
  }

  @NonNull
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the work happens in the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogcatBinding>inflateInternal(inflater, R.layout.activity_logcat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root comes back detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityLogcatBinding>inflateInternal(inflater, R.layout.activity_logcat, null, false, component);
  }

  @NonNull
  public static ActivityLogcatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogcatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast back to this abstract type.
    return (ActivityLogcatBinding)bind(component, view, R.layout.activity_logcat);
  }
}
