/*
 * Holds typed references to the views of the fragment_lucky_draw_welcome layout and declares no
 * model variable. The static inflate and bind overloads all go through ViewDataBinding, and the
 * plain ones supply DataBindingUtil's default component. A concrete subclass resolves the views
 * and passes them to the protected constructor, which stores each one in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.co.ralvivia.hondacrm.R;

public abstract class FragmentLuckyDrawWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ConstraintLayout btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline gdBot;

  @NonNull
  public final ImageView ivImage;

  /**
   * A ConstraintLayout inside this layout, not the root view and not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in this parameter order; the subclass casts each mapped slot to match it.
   */
  protected FragmentLuckyDrawWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, ConstraintLayout btnAction, ImageButton btnBack,
      ImageButton btnClose, Guideline gdBot, ImageView ivImage, ConstraintLayout parent,
      MaterialTextView tvAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.gdBot = gdBot;
    this.ivImage = ivImage;
    this.parent = parent;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLuckyDrawWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lucky_draw_welcome under root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentLuckyDrawWelcomeBinding>inflateInternal(inflater, R.layout.fragment_lucky_draw_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckyDrawWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentLuckyDrawWelcomeBinding>inflateInternal(inflater, R.layout.fragment_lucky_draw_welcome, null, false, component);
  }

  public static FragmentLuckyDrawWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_lucky_draw_welcome, so the cast holds only for
    // views inflated from that layout.
    return (FragmentLuckyDrawWelcomeBinding)bind(component, view, R.layout.fragment_lucky_draw_welcome);
  }
}
