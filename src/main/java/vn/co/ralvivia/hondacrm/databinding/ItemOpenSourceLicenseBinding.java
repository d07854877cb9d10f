/*
 * Declares the data-binding contract for the item_open_source_license layout: one bindable
 * OpenSourceLicense variable, item, whose setter a concrete subclass implements. Each static
 * inflate or bind overload ends in ViewDataBinding's internal inflate or bind for that layout,
 * using the default component when the caller gives none.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense;

public abstract class ItemOpenSourceLicenseBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; it may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected OpenSourceLicense mItem;

  protected ItemOpenSourceLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemOpenSourceLicenseBindingImpl implements this by storing the value and scheduling a rebind.
   */
  public abstract void setItem(@Nullable OpenSourceLicense item);

  @Nullable
  public OpenSourceLicense getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenSourceLicenseBinding>inflateInternal(inflater, R.layout.item_open_source_license, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no container layout params.
    return ViewDataBinding.<ItemOpenSourceLicenseBinding>inflateInternal(inflater, R.layout.item_open_source_license, null, false, component);
  }

  @NonNull
  public static ItemOpenSourceLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenSourceLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (ItemOpenSourceLicenseBinding)bind(component, view, R.layout.item_open_source_license);
  }
}
