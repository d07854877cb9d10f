/*
 * Declares the view fields and view-model slot for the gift voucher dialog, built on the data
 * binding library rather than plain view binding. Every inflate and bind overload ends in a
 * ViewDataBinding static helper for R.layout.dialog_gift_voucher, which returns the concrete
 * subclass that fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model is read through getViewModel and written
 * only through the abstract setViewModel, leaving the subclass to decide what a new model
 * triggers.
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

public abstract class DialogGiftVoucherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setViewModel and null until a model is set, so getViewModel may
   * return null.
   */
  @Bindable
  protected ViewGiftViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected DialogGiftVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ImageButton btnClose, LottieAnimationView confettiAnimation,
      FrameLayout header, ImageView ivImage, TextView tvCongratulation, TextView tvNote,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.confettiAnimation = confettiAnimation;
    this.header = header;
    this.ivImage = ivImage;
    this.tvCongratulation = tvCongratulation;
    this.tvNote = tvNote;
    this.tvValue = tvValue;
  }

  public abstract void setViewModel(@Nullable ViewGiftViewModel viewModel);

  @Nullable
  public ViewGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftVoucherBinding>inflateInternal(inflater, R.layout.dialog_gift_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftVoucherBinding>inflateInternal(inflater, R.layout.dialog_gift_voucher, null, false, component);
  }

  @NonNull
  public static DialogGiftVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding subclass, so view must come
    // from R.layout.dialog_gift_voucher.
    return (DialogGiftVoucherBinding)bind(component, view, R.layout.dialog_gift_voucher);
  }
}
