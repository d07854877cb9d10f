/*
 * Declares the data-binding contract for item_intellectual_property: five view fields for the
 * image, video and text sections, plus a bindable item. Every inflate and bind overload funnels
 * into ViewDataBinding, passing DataBindingUtil's default component when the caller supplies none.
 * The object returned is the concrete subclass, which implements setItem and the rebinding work.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData;

public abstract class ItemIntellectualPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIp;

  @NonNull
  public final ImageView imgViewVideo;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * Written by setItem in the subclass and returned unchanged by getItem, so it stays null until
   * an item has been set.
   */
  @Bindable
  protected ItemIntellectualPropertyData mItem;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the subclass
   * passes zero.
   */
  protected ItemIntellectualPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIp, ImageView imgViewVideo, ConstraintLayout layoutImage,
      ConstraintLayout layoutText, ConstraintLayout layoutVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIp = imgIp;
    this.imgViewVideo = imgViewVideo;
    this.layoutImage = layoutImage;
    this.layoutText = layoutText;
    this.layoutVideo = layoutVideo;
  }

  public abstract void setItem(@Nullable ItemIntellectualPropertyData item);

  @Nullable
  public ItemIntellectualPropertyData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers of the
    // non-deprecated overloads never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_intellectual_property and returns the binding mapped
    // to that layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIntellectualPropertyBinding>inflateInternal(inflater, R.layout.item_intellectual_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectualPropertyBinding>inflateInternal(inflater, R.layout.item_intellectual_property, null, false, component);
  }

  @NonNull
  public static ItemIntellectualPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntellectualPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for the given layout id and returns it as
    // the base type, hence the cast.
    return (ItemIntellectualPropertyBinding)bind(component, view, R.layout.item_intellectual_property);
  }
}
