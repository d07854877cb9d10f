/*
 * Gives typed access to the views of the lucky-draw personal-info form layout: nineteen public
 * final view fields set once by the constructor, plus a bindable slot for an
 * InputPersonalInfoViewModel. Callers get an instance from the static inflate or bind factories.
 * All of them route to the data-binding library with
 * R.layout.fragment_input_personal_info_lucky_draw. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component. A subclass such as the Impl in this package supplies the view references and
 * implements setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel;

public abstract class FragmentInputPersonalInfoLuckyDrawBinding extends ViewDataBinding {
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
  public final Guideline gdBot;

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

  @NonNull
  public final View viewBg;

  /**
   * Protected so the subclass's setViewModel can write it directly; stays null until a model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected InputPersonalInfoViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass casts its mapped view array,
   * because each argument is stored into the field of the same name with no type or id check.
   */
  protected FragmentInputPersonalInfoLuckyDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBarView, AppCompatButton btnAction,
      ImageButton btnBack, ImageButton btnClose, CheckBox cbAcceptPolicy, EditText edtBirthday,
      EditText edtCity, EditText edtDetailAddress, EditText edtDistrict, EditText edtFullName,
      EditText edtGender, EditText edtNationId, Guideline gdBot, TextView lbInvalidBirthday,
      TextView lbInvalidIdNumber, ScrollView scrollView, TextView tvAcceptPolicy, TextView tvTitle,
      View viewBg) {
    // The base class must be built first; _localFieldCount tells it how many observable fields the
    // binding listens to, and the shown subclass passes 0.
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
    this.gdBot = gdBot;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.scrollView = scrollView;
    this.tvAcceptPolicy = tvAcceptPolicy;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new model triggers.
   */
  public abstract void setViewModel(@Nullable InputPersonalInfoViewModel viewModel);

  @Nullable
  public InputPersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPersonalInfoLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and no
    // layout params from a container, so the caller must attach it.
    return ViewDataBinding.<FragmentInputPersonalInfoLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_lucky_draw, null, false, component);
  }

  @NonNull
  public static FragmentInputPersonalInfoLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInputPersonalInfoLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPersonalInfoLuckyDrawBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another class coming
    // back from the library would fail here with ClassCastException.
    return (FragmentInputPersonalInfoLuckyDrawBinding)bind(component, view, R.layout.fragment_input_personal_info_lucky_draw);
  }
}
