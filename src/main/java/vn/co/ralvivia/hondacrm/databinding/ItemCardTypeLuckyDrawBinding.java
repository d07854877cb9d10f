/*
 * Declares the data-binding holder for item_card_type_lucky_draw: an image view, a card name text
 * view and a bindable CardType item. Its static inflate and bind methods hand the layout id to the
 * data binding library, which returns the concrete binding. Setting the item through setItem is
 * what later fills the two views.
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
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType;

public abstract class ItemCardTypeLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardName;

  /**
   * Holds the last item passed to setItem; getItem returns it, and it stays null until one is set.
   */
  @Bindable
  protected CardType mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ItemCardTypeLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvCardName = tvCardName;
  }

  public abstract void setItem(@Nullable CardType item);

  @Nullable
  public CardType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardTypeLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the deprecated overloads let a
    // caller pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardTypeLuckyDrawBinding>inflateInternal(inflater, R.layout.item_card_type_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTypeLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardTypeLuckyDrawBinding>inflateInternal(inflater, R.layout.item_card_type_lucky_draw, null, false, component);
  }

  public static ItemCardTypeLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTypeLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's own bind with the layout id; the cast assumes the view was inflated
    // from item_card_type_lucky_draw.
    return (ItemCardTypeLuckyDrawBinding)bind(component, view, R.layout.item_card_type_lucky_draw);
  }
}
