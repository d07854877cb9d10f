/*
 * Declares the data-binding class for the fragment_open_source_license_dedail layout, with one
 * variable, viewModel, of type OpenSourceLicense. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout ID, and the overloads with no
 * component argument pass DataBindingUtil's default component. This class only stores the value in
 * mViewModel for getViewModel to read back; setting it is left to subclasses such as
 * FragmentOpenSourceLicenseDedailBindingImpl.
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

public abstract class FragmentOpenSourceLicenseDedailBinding extends ViewDataBinding {
  @Bindable
  protected OpenSourceLicense mViewModel;

  protected FragmentOpenSourceLicenseDedailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or getViewModel and
   * the views fall out of step.
   */
  public abstract void setViewModel(@Nullable OpenSourceLicense viewModel);

  @Nullable
  public OpenSourceLicense getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenSourceLicenseDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike plain view-binding classes, attachment is handed to the library here together with
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSourceLicenseDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type directly, with no cast at
    // the call site.
    return ViewDataBinding.<FragmentOpenSourceLicenseDedailBinding>inflateInternal(inflater, R.layout.fragment_open_source_license_dedail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenSourceLicenseDedailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSourceLicenseDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSourceLicenseDedailBinding>inflateInternal(inflater, R.layout.fragment_open_source_license_dedail, null, false, component);
  }

  @NonNull
  public static FragmentOpenSourceLicenseDedailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSourceLicenseDedailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind building a binding for this layout ID from the
    // given view.
    return (FragmentOpenSourceLicenseDedailBinding)bind(component, view, R.layout.fragment_open_source_license_dedail);
  }
}
