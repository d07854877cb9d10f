/*
 * Declares the data-binding contract for the item_ig layout: a public tvStatus view, an IGDetail
 * variable held in mItem, and static entry points that inflate or bind the layout. Every entry
 * point ends in ViewDataBinding.inflateInternal or the static bind with R.layout.item_ig. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component.
 * Subclasses implement setItem, while getItem just reads mItem back.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail;

public abstract class ItemIgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected IGDetail mItem;

  protected ItemIgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    // _localFieldCount is the number of observable fields the subclass tracks; ItemIgBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable IGDetail item);

  @Nullable
  public IGDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ItemIgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight into the library call instead of being applied through a
    // separate addView as in the view-binding classes here.
    return ViewDataBinding.<ItemIgBinding>inflateInternal(inflater, R.layout.item_ig, parent, attachToParent, component);
  }

  @NonNull
  public static ItemIgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ItemIgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIgBinding>inflateInternal(inflater, R.layout.item_ig, null, false, component);
  }

  @NonNull
  public static ItemIgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ItemIgBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the item_ig layout id, then narrows the
    // result to this type.
    return (ItemIgBinding)bind(component, view, R.layout.item_ig);
  }
}
