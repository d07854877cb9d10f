/*
 * Abstract data-binding base for the personal-info form of the motor-gift lucky draw. It exposes
 * the form's edit fields, invalid-input labels, buttons, RecyclerView, scroll view and overlay as
 * final fields, and keeps a bindable InputPersonalInfoForMotorGiftViewModel. The static inflate
 * and bind factories delegate to ViewDataBinding, which picks the concrete subclass for the layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The model
 * is written only through the abstract setViewModel and read back by getViewModel.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoForMotorGiftViewModel;

public abstract class FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final LinearLayout btnAddImage;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnGuileCapture;

  @NonNull
  public final EditText edtBirthday;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtGender;

  @NonNull
  public final EditText edtNationId;

  /**
   * A TextView separate from edtBirthday, so the subclass and fragment can handle the field and
   * its label independently.
   */
  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidIdNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class in the layout fits, and callers get only the methods
   * View offers.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * Holds the model passed to setViewModel; null until one is set, so getViewModel can return
   * null.
   */
  @Bindable
  protected InputPersonalInfoForMotorGiftViewModel mViewModel;

  /**
   * Parameters after _localFieldCount follow the field names in alphabetical order, not the
   * layout's order. A subclass must pass its views in exactly this sequence, and two views of the
   * same type placed in the wrong order would still compile.
   */
  protected FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout appBarView, AppCompatButton btnAction,
      LinearLayout btnAddImage, ImageButton btnBack, ImageButton btnClose,
      ImageView btnGuileCapture, EditText edtBirthday, EditText edtCity, EditText edtFullName,
      EditText edtGender, EditText edtNationId, TextView lbInvalidBirthday,
      TextView lbInvalidIdNumber, RecyclerView recyclerView, ScrollView scrollView, TextView tvTitle,
      View viewOverlay) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnGuileCapture = btnGuileCapture;
    this.edtBirthday = edtBirthday;
    this.edtCity = edtCity;
    this.edtFullName = edtFullName;
    this.edtGender = edtGender;
    this.edtNationId = edtNationId;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel for getViewModel to
   * return.
   */
  public abstract void setViewModel(@Nullable InputPersonalInfoForMotorGiftViewModel viewModel);

  @Nullable
  public InputPersonalInfoForMotorGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds it in one step; the component
    // argument is passed through unchanged.
    return ViewDataBinding.<FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params; the caller is
    // responsible for attaching it.
    return ViewDataBinding.<FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw, null, false, component);
  }

  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding from the layout id; the cast assumes the view came from
    // fragment_input_personal_info_for_motor_gift_lucky_draw.
    return (FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding)bind(component, view, R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw);
  }
}
