/*
 * Declares the data-binding contract for a row with two views, a bindable String item and static
 * factories. Every factory passes this row's layout id to ViewDataBinding's inflateInternal or
 * bind. They use the default component from DataBindingUtil unless a deprecated overload supplies
 * one. The subclass ItemBtuLogcatBindingImpl implements setItem and writes item into tvTitle.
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

@SuppressWarnings("checkstyle:all")
public abstract class ItemBtuLogcatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLogcatLayoutEvent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for item: getItem reads it directly and the subclass's setItem writes it, so it
   * stays null until set.
   */
  @Bindable
  protected String mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ItemBtuLogcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLogcatLayoutEvent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogcatLayoutEvent = itemLogcatLayoutEvent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBtuLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBtuLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter only fixes the return type; the binding that comes back is the one the
    // data binding runtime creates for item_btu_logcat.
    return ViewDataBinding.<ItemBtuLogcatBinding>inflateInternal(inflater, R.layout.item_btu_logcat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBtuLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBtuLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, since the parent is null.
    return ViewDataBinding.<ItemBtuLogcatBinding>inflateInternal(inflater, R.layout.item_btu_logcat, null, false, component);
  }

  public static ItemBtuLogcatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBtuLogcatBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime bind picks the binding by layout id; the cast assumes the view was inflated from
    // item_btu_logcat.
    return (ItemBtuLogcatBinding)bind(component, view, R.layout.item_btu_logcat);
  }
}
