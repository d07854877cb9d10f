/*
 * Declares the data-binding holder for the lucky-draw national-ID capture dialog. It exposes nine
 * child views as final fields and has one bindable ViewGiftViewModel variable. Subclasses supply
 * setViewModel and the work that binds data to views. The static inflate and bind methods pass
 * through ViewDataBinding with a binding component; the overloads that take no component use
 * DataBindingUtil's default component. Views are resolved by the data-binding library and passed
 * into the constructor, so this class does no per-ID checks of its own.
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

public abstract class DialogRequestCaptureNationIdLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnCancel;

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
   * Stored here but written only by a subclass's setViewModel, so getViewModel returns null until
   * a view model is set.
   */
  @Bindable
  protected ViewGiftViewModel mViewModel;

  /**
   * The view arguments arrive already resolved by the subclass. _localFieldCount tells
   * ViewDataBinding how many observed fields this binding tracks.
   */
  protected DialogRequestCaptureNationIdLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatButton btnCancel,
      ImageButton btnClose, LottieAnimationView confettiAnimation, FrameLayout header,
      ImageView ivImage, TextView tvCongratulation, TextView tvNote, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.confettiAnimation = confettiAnimation;
    this.header = header;
    this.ivImage = ivImage;
    this.tvCongratulation = tvCongratulation;
    this.tvNote = tvNote;
    this.tvValue = tvValue;
  }

  /**
   * Abstract because storing the variable and scheduling any rebind belong to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ViewGiftViewModel viewModel);

  @Nullable
  public ViewGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRequestCaptureNationIdLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both overloads
    // give the same result when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestCaptureNationIdLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogRequestCaptureNationIdLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_request_capture_nation_id_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestCaptureNationIdLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestCaptureNationIdLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null and false, so the dialog's root stays detached from any parent.
    return ViewDataBinding.<DialogRequestCaptureNationIdLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_request_capture_nation_id_lucky_draw, null, false, component);
  }

  public static DialogRequestCaptureNationIdLuckyDrawBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestCaptureNationIdLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for the view. The result
    // comes back as a ViewDataBinding and is cast to this type.
    return (DialogRequestCaptureNationIdLuckyDrawBinding)bind(component, view, R.layout.dialog_request_capture_nation_id_lucky_draw);
  }
}
