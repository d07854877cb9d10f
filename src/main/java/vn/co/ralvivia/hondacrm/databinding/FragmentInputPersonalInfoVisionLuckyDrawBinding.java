/*
 * Gives typed access to the views of the vision variant of the lucky-draw personal-info form:
 * seventeen public final view fields and a bindable InputPersonalInfoViewModel slot. It has the
 * same form fields and model type as the other lucky-draw binding but no guideline and no
 * background view. Instances come from the static inflate and bind factories. All of them hand
 * R.layout.fragment_input_personal_info_vision_lucky_draw to the data-binding library, with the
 * short overloads supplying the default component. A subclass provides the views and the
 * setViewModel behavior.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel;

public abstract class FragmentInputPersonalInfoVisionLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CheckBox cbAcceptPolicy;

  @NonNull
  public final EditText edtBirthday;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDetailAddress;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtGender;

  @NonNull
  public final EditText edtNationId;

  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidIdNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAcceptPolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected InputPersonalInfoViewModel mViewModel;

  /**
   * Arguments are stored one to one into the fields of the same name, so the subclass must pass
   * its casted slots in exactly this order.
   */
  protected FragmentInputPersonalInfoVisionLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, AppCompatButton btnAction,
      ImageButton btnBack, ImageButton btnClose, CheckBox cbAcceptPolicy, EditText edtBirthday,
      EditText edtCity, EditText edtDetailAddress, EditText edtDistrict, EditText edtFullName,
      EditText edtGender, EditText edtNationId, TextView lbInvalidBirthday,
      TextView lbInvalidIdNumber, ScrollView scrollView, TextView tvAcceptPolicy,
      TextView tvTitle) {
    // _localFieldCount is forwarded to the base class; the shown subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.cbAcceptPolicy = cbAcceptPolicy;
    this.edtBirthday = edtBirthday;
    this.edtCity = edtCity;
    this.edtDetailAddress = edtDetailAddress;
    this.edtDistrict = edtDistrict;
    this.edtFullName = edtFullName;
    this.edtGender = edtGender;
    this.edtNationId = edtNationId;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.scrollView = scrollView;
    this.tvAcceptPolicy = tvAcceptPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable InputPersonalInfoViewModel viewModel);

  @Nullable
  public InputPersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and forwards to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is unattached and has no container layout
    // params.
    return ViewDataBinding.<FragmentInputPersonalInfoVisionLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_vision_lucky_draw, null, false, component);
  }

  @NonNull
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentInputPersonalInfoVisionLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_vision_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoVisionLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the vision layout; a different binding class
    // would raise ClassCastException here.
    return (FragmentInputPersonalInfoVisionLuckyDrawBinding)bind(component, view, R.layout.fragment_input_personal_info_vision_lucky_draw);
  }
}
