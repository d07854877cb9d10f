/*
 * Declares the data-binding type for the item_logcat layout. It holds the row's three views and a
 * nullable LogInfo item. A concrete subclass implements setItem, which is meant to store the item
 * and schedule a rebind that copies its values into the views. Each inflate and bind overload
 * without a component argument delegates to its counterpart, passing DataBindingUtil's default
 * component.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.debug.LogInfo;

public abstract class ItemLogcatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLogcatLayoutEvent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the concrete setItem. getItem returns the last value set, which is null until
   * an item is assigned.
   */
  @Bindable
  protected LogInfo mItem;

  /**
   * The three view references come from the subclass, which maps them from the inflated layout.
   */
  protected ItemLogcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLogcatLayoutEvent, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogcatLayoutEvent = itemLogcatLayoutEvent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable LogInfo item);

  @Nullable
  public LogInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_logcat and returns the binding for it. root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemLogcatBinding>inflateInternal(inflater, R.layout.item_logcat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLogcatBinding>inflateInternal(inflater, R.layout.item_logcat, null, false, component);
  }

  @NonNull
  public static ItemLogcatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogcatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind returns the general ViewDataBinding type for the given
    // layout id.
    return (ItemLogcatBinding)bind(component, view, R.layout.item_logcat);
  }
}
