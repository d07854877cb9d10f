/*
 * Holds typed references to views in the fragment_policy_lucky_draw layout, plus a bindable
 * PolicyViewModel slot, and offers static inflate and bind factories for that layout. The
 * factories go through the data binding library's inflateInternal and bind helpers, keyed by
 * R.layout.fragment_policy_lucky_draw. Because this class is abstract, what they return is a
 * subclass such as FragmentPolicyLuckyDrawBindingImpl. That subclass fills the view fields through
 * this constructor and supplies setViewModel.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.PolicyViewModel;

public abstract class FragmentPolicyLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final Guideline gdBot;

  @NonNull
  public final ConstraintLayout policyLayoutButtonNextStep;

  @NonNull
  public final ConstraintLayout policyLayoutCheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Null until setViewModel is called. The subclass writes it and reads it again when the confirm
   * checkbox reports a change, so this field is the one link from the views to the view model.
   */
  @Bindable
  protected PolicyViewModel mViewModel;

  /**
   * Only stores the views it is handed. The subclass resolves them from the inflated layout first,
   * so each public field is that exact view and nothing is looked up here.
   */
  protected FragmentPolicyLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, AppCompatButton btnAction, ImageButton btnBack, ImageButton btnClose,
      CheckBox cbConfirm, Guideline gdBot, ConstraintLayout policyLayoutButtonNextStep,
      ConstraintLayout policyLayoutCheckbox, ScrollView scrollView, TextView tvCheckBox,
      WebView tvContent, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.cbConfirm = cbConfirm;
    this.gdBot = gdBot;
    this.policyLayoutButtonNextStep = policyLayoutButtonNextStep;
    this.policyLayoutCheckbox = policyLayoutCheckbox;
    this.scrollView = scrollView;
    this.tvCheckBox = tvCheckBox;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Implemented by the subclass, which stores the view model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPolicyLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPolicyLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so the layout is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPolicyLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_policy_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPolicyLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentPolicyLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_policy_lucky_draw, null, false, component);
  }

  public static FragmentPolicyLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPolicyLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by matching it against the fragment_policy_lucky_draw layout
    // resource, then narrows the result to this type.
    return (FragmentPolicyLuckyDrawBinding)bind(component, view, R.layout.fragment_policy_lucky_draw);
  }
}
