/*
 * Declares the data-binding type for the item_comment layout. It holds an avatar image, three text
 * views and a bindable Comment item. The static inflate and bind methods return instances through
 * ViewDataBinding's inflateInternal and bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Setting the item
 * is abstract and is left to the concrete subclass, which turns the Comment's fields into view
 * content.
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

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtTime;

  /**
   * Holds the Comment last passed to setItem. It is null until one is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected Comment mItem;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgUserAvatar, TextView txtContent, TextView txtNameUser,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserAvatar = imgUserAvatar;
    this.txtContent = txtContent;
    this.txtNameUser = txtNameUser;
    this.txtTime = txtTime;
  }

  /**
   * The concrete implementation also marks the binding dirty, so the views are refreshed from the
   * new item on the next rebind.
   */
  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned binding's root is detached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind is cast to this type, using item_comment as the layout to
    // bind against.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
