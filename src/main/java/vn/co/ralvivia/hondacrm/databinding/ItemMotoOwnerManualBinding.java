/*
 * Declares the typed handle for the item_moto_owner_manual layout: it holds the category-name text
 * view and the nested vehicle list, plus three bindable variables (a MotoCategory, the App and a
 * LocaleManager) whose setters are left abstract for a concrete subclass to implement. Callers
 * obtain an instance through the static inflate or bind methods, all of which route to
 * ViewDataBinding with this layout's resource id, and then set the variables so the subclass can
 * refresh the views.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;

public abstract class ItemMotoOwnerManualBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvVehicle;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The bindable variables are protected so the subclass setters can write them directly; the
   * getters below only read back what was last stored, which is null until a setter runs.
   */
  @Bindable
  protected MotoCategory mItem;

  @Bindable
  protected App mApp;

  @Bindable
  protected LocaleManager mLanguage;

  protected ItemMotoOwnerManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvVehicle, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVehicle = rcvVehicle;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setItem(@Nullable MotoCategory item);

  @Nullable
  public MotoCategory getItem() {
    return mItem;
  }

  public abstract void setApp(@Nullable App app);

  @Nullable
  public App getApp() {
    return mApp;
  }

  public abstract void setLanguage(@Nullable LocaleManager language);

  @Nullable
  public LocaleManager getLanguage() {
    return mLanguage;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one, so only the deprecated
   * forms call inflateInternal directly.
   */
  @NonNull
  public static ItemMotoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMotoOwnerManualBinding>inflateInternal(inflater, R.layout.item_moto_owner_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMotoOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMotoOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMotoOwnerManualBinding>inflateInternal(inflater, R.layout.item_moto_owner_manual, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated, and the cast assumes that view came from
   * item_moto_owner_manual.
   */
  public static ItemMotoOwnerManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMotoOwnerManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMotoOwnerManualBinding)bind(component, view, R.layout.item_moto_owner_manual);
  }
}
