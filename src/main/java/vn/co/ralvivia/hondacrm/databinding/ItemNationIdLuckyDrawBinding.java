/*
 * Declares the data-binding contract for an ID-image item: two typed image views plus one bindable
 * NationId variable. Subclasses store the variable and update the views. Inflate overloads without
 * a component pass the default component from DataBindingUtil to the deprecated forms. Those forms
 * load this layout through ViewDataBinding.inflateInternal, and bind delegates to the library and
 * casts the result.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId;

public abstract class ItemNationIdLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected NationId mItem;

  /**
   * Takes the views the subclass has already mapped from the layout. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemNationIdLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivImage = ivImage;
  }

  /**
   * Abstract because storing the value and scheduling the view update belong to the subclass. A
   * null item is accepted.
   */
  public abstract void setItem(@Nullable NationId item);

  @Nullable
  public NationId getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNationIdLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The attach decision is passed
    // straight on to the library inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationIdLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and creates its binding in one library call. The type argument fixes
    // the result type without a cast.
    return ViewDataBinding.<ItemNationIdLuckyDrawBinding>inflateInternal(inflater, R.layout.item_nation_id_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNationIdLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationIdLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, using the given component.
    return ViewDataBinding.<ItemNationIdLuckyDrawBinding>inflateInternal(inflater, R.layout.item_nation_id_lucky_draw, null, false, component);
  }

  @NonNull
  public static ItemNationIdLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNationIdLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast holds because the library creates
    // the binding that belongs to the given layout.
    return (ItemNationIdLuckyDrawBinding)bind(component, view, R.layout.item_nation_id_lucky_draw);
  }
}
