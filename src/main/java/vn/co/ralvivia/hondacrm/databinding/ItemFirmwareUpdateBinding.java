/*
 * Declares the data-binding class for the item_firmware_update layout: a CardView and three
 * TextView fields, plus static factories that produce instances. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(), so they act like the deprecated ones
 * called with the default component. The concrete subclass fills the four fields from the inflated
 * views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public abstract class ItemFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvFirmwareDescription;

  @NonNull
  public final TextView tvInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass
   * passes zero.
   */
  protected ItemFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, CardView cardView, TextView tvFirmwareDescription, TextView tvInfo) {
    // The base constructor runs first and ties the binding to its root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.tvFirmwareDescription = tvFirmwareDescription;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. Here the inflater itself honors
    // attachToRoot, rather than a manual addView.
    return ViewDataBinding.<ItemFirmwareUpdateBinding>inflateInternal(inflater, R.layout.item_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached.
    return ViewDataBinding.<ItemFirmwareUpdateBinding>inflateInternal(inflater, R.layout.item_firmware_update, null, false, component);
  }

  @NonNull
  public static ItemFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view, and the result
    // is cast to this type.
    return (ItemFirmwareUpdateBinding)bind(component, view, R.layout.item_firmware_update);
  }
}
