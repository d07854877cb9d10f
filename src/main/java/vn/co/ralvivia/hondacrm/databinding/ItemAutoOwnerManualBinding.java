/*
 * Declares the data-binding contract for an owner-manual product item: two views exposed as fields
 * and one bindable Product variable. ItemAutoOwnerManualBindingImpl implements the abstract
 * setItem by storing the product and scheduling a view update, while getItem only returns the
 * stored field. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_auto_owner_manual layout. bind wraps an existing view through the library's layout lookup.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product;

public abstract class ItemAutoOwnerManualBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAuto;

  @NonNull
  public final TextView tvProductName;

  /**
   * Written by the subclass's setItem. A null value is allowed, and the next rebind then passes
   * null text and a null icon URL to the views.
   */
  @Bindable
  protected Product mItem;

  protected ItemAutoOwnerManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuto, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuto = imgAuto;
    this.tvProductName = tvProductName;
  }

  /**
   * In the implementation this only records the item and requests a rebind. The views change
   * later, when pending bindings execute, not during this call.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAutoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the library, which handles attachment here instead
    // of an explicit addView.
    return ViewDataBinding.<ItemAutoOwnerManualBinding>inflateInternal(inflater, R.layout.item_auto_owner_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemAutoOwnerManualBinding>inflateInternal(inflater, R.layout.item_auto_owner_manual, null, false, component);
  }

  @NonNull
  public static ItemAutoOwnerManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoOwnerManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout ID, and the cast narrows the
    // result to this type.
    return (ItemAutoOwnerManualBinding)bind(component, view, R.layout.item_auto_owner_manual);
  }
}
