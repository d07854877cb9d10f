/*
 * Declares the data-binding type for the lucky-draw card gift layout. It has eleven public view
 * references and a bindable ViewGiftViewModel slot, which subclasses fill through setViewModel.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal
 * or bind with this layout's id. The data-binding library picks the concrete class for that layout
 * id, so the returned object already has its view fields set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel;

public abstract class FragmentViewCardGiftLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSeri;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds whatever model the concrete class stored through setViewModel. It stays null until then,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected ViewGiftViewModel mViewModel;

  protected FragmentViewCardGiftLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, ImageButton btnBack, ImageButton btnClose,
      ImageView ivCard, ScrollView scrollView, TextView tvCardName, TextView tvCode,
      TextView tvCopy, TextView tvSeri, TextView tvTitle, TextView tvValue) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // concrete class passes its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.ivCard = ivCard;
    this.scrollView = scrollView;
    this.tvCardName = tvCardName;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvSeri = tvSeri;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Each concrete binding decides whether storing the model also refreshes the views.
   */
  public abstract void setViewModel(@Nullable ViewGiftViewModel viewModel);

  @Nullable
  public ViewGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered app-wide through DataBindingUtil, and it is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCardGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_view_card_gift_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCardGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated root on its own, not placed in any view
    // group.
    return ViewDataBinding.<FragmentViewCardGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_view_card_gift_lucky_draw, null, false, component);
  }

  public static FragmentViewCardGiftLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewCardGiftLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_view_card_gift_lucky_draw,
    // because the base bind chooses the binding class from the layout id given.
    return (FragmentViewCardGiftLuckyDrawBinding)bind(component, view, R.layout.fragment_view_card_gift_lucky_draw);
  }
}
