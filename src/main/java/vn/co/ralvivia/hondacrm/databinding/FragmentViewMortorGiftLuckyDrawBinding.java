/*
 * Declares the data-binding type for the lucky-draw motorbike gift layout. It has thirteen public
 * view references, including an AppCompatButton and a Lottie confetti animation, plus a bindable
 * ViewGiftViewModel slot. setViewModel is left to the concrete class, and getViewModel reads the
 * protected field that class writes. Each overload without a component argument forwards to a
 * deprecated twin with DataBindingUtil's default component. Every path ends in ViewDataBinding's
 * inflateInternal or bind with fragment_view_mortor_gift_lucky_draw, which yields the concrete
 * binding for that layout with its view fields already filled.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel;

public abstract class FragmentViewMortorGiftLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until the concrete class stores a model through setViewModel; getViewModel returns
   * exactly this value.
   */
  @Bindable
  protected ViewGiftViewModel mViewModel;

  protected FragmentViewMortorGiftLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, AppCompatButton btnAction, ImageButton btnBack,
      ImageButton btnClose, LottieAnimationView confettiAnimation, ImageView ivImage,
      TextView tvCongratulation, TextView tvEmail, TextView tvHotLine, TextView tvMessage,
      TextView tvStatus, TextView tvTitle, TextView tvValue) {
    // The base class receives the root and the number of observable fields to track before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.confettiAnimation = confettiAnimation;
    this.ivImage = ivImage;
    this.tvCongratulation = tvCongratulation;
    this.tvEmail = tvEmail;
    this.tvHotLine = tvHotLine;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Abstract so the concrete binding controls whether storing the model touches the views.
   */
  public abstract void setViewModel(@Nullable ViewGiftViewModel viewModel);

  @Nullable
  public ViewGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewMortorGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewMortorGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so a true value with a non-null root places the
    // layout inside root.
    return ViewDataBinding.<FragmentViewMortorGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_view_mortor_gift_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewMortorGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewMortorGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives back the layout's root on its own.
    return ViewDataBinding.<FragmentViewMortorGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_view_mortor_gift_lucky_draw, null, false, component);
  }

  public static FragmentViewMortorGiftLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewMortorGiftLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_view_mortor_gift_lucky_draw, because the base bind selects
    // the binding class by the layout id passed here, and the cast fails otherwise.
    return (FragmentViewMortorGiftLuckyDrawBinding)bind(component, view, R.layout.fragment_view_mortor_gift_lucky_draw);
  }
}
