/*
 * Defines the data-binding base for the lucky-draw gift dialog. It holds typed references to the
 * action button, close button, header, RecyclerView and two TextViews, plus a bindable
 * ViewGiftViewModel slot. The concrete subclass supplies setViewModel and the binding logic. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, keyed by
 * the dialog_choose_card_gift_lucky_draw layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel;

public abstract class DialogChooseCardGiftLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected ViewGiftViewModel mViewModel;

  protected DialogChooseCardGiftLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, ImageButton btnClose, FrameLayout header,
      RecyclerView recyclerView, TextView tvCongratulation, TextView tvValue) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvCongratulation = tvCongratulation;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(@Nullable ViewGiftViewModel viewModel);

  @Nullable
  public ViewGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChooseCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default binding component. Callers who don't
    // supply a component get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it. With attachToRoot
    // true, the layout is added to root.
    return ViewDataBinding.<DialogChooseCardGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_choose_card_gift_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<DialogChooseCardGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_choose_card_gift_lucky_draw, null, false, component);
  }

  @NonNull
  public static DialogChooseCardGiftLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCardGiftLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for the view, checked against the given layout id,
    // and the result is cast to this type. The view must come from
    // dialog_choose_card_gift_lucky_draw for the cast to hold.
    return (DialogChooseCardGiftLuckyDrawBinding)bind(component, view, R.layout.dialog_choose_card_gift_lucky_draw);
  }
}
