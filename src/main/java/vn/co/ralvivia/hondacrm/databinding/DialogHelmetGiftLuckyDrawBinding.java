/*
 * Declares the typed view references for the helmet gift lucky draw dialog as a data-binding class
 * whose fields are filled only through its constructor by a concrete subclass. Callers get an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by wrapping
 * an already inflated view with bind. Both routes hand the layout resource to ViewDataBinding,
 * which resolves the matching binding. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Each public field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was created from; binding a new tree means creating a new instance.
 */
public abstract class DialogHelmetGiftLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton helmetDialogBtnClose;

  @NonNull
  public final AppCompatButton helmetDialogBtnNextAction;

  @NonNull
  public final LinearLayout helmetDialogLayoutCongratulation;

  @NonNull
  public final LinearLayout helmetDialogLayoutFinish;

  @NonNull
  public final EditText helmetDialogTvCode;

  @NonNull
  public final TextView helmetDialogTvCongratulation;

  @NonNull
  public final EditText helmetDialogTvHeadCode;

  @NonNull
  public final TextView helmetDialogTvHeadCodeFinish;

  @NonNull
  public final TextView helmetDialogTvThanks;

  @NonNull
  public final ImageView ivImage;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount sizes the
   * superclass's table of observed fields, and the implementation in this document passes zero.
   */
  protected DialogHelmetGiftLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView confettiAnimation, FrameLayout header,
      ImageButton helmetDialogBtnClose, AppCompatButton helmetDialogBtnNextAction,
      LinearLayout helmetDialogLayoutCongratulation, LinearLayout helmetDialogLayoutFinish,
      EditText helmetDialogTvCode, TextView helmetDialogTvCongratulation,
      EditText helmetDialogTvHeadCode, TextView helmetDialogTvHeadCodeFinish,
      TextView helmetDialogTvThanks, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confettiAnimation = confettiAnimation;
    this.header = header;
    this.helmetDialogBtnClose = helmetDialogBtnClose;
    this.helmetDialogBtnNextAction = helmetDialogBtnNextAction;
    this.helmetDialogLayoutCongratulation = helmetDialogLayoutCongratulation;
    this.helmetDialogLayoutFinish = helmetDialogLayoutFinish;
    this.helmetDialogTvCode = helmetDialogTvCode;
    this.helmetDialogTvCongratulation = helmetDialogTvCongratulation;
    this.helmetDialogTvHeadCode = helmetDialogTvHeadCode;
    this.helmetDialogTvHeadCodeFinish = helmetDialogTvHeadCodeFinish;
    this.helmetDialogTvThanks = helmetDialogTvThanks;
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogHelmetGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelmetGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
    // supplies layout parameters and the returned root view stays detached.
    return ViewDataBinding.<DialogHelmetGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_helmet_gift_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelmetGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelmetGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root has no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogHelmetGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_helmet_gift_lucky_draw, null, false, component);
  }

  public static DialogHelmetGiftLuckyDrawBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelmetGiftLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must come
    // from this layout for the lookup to yield this binding.
    return (DialogHelmetGiftLuckyDrawBinding)bind(component, view, R.layout.dialog_helmet_gift_lucky_draw);
  }
}
