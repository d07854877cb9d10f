/*
 * Defines the typed view holder for the fragment_detail_voucher layout under Android data binding.
 * It exposes one final field per view that has an id, plus the DetailVoucherViewModel layout
 * variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the library returns the concrete subclass, whose
 * constructor fills these fields through the protected constructor below. A caller inflates or
 * binds first and then passes the view model to setViewmoDel; until then getViewmoDel returns
 * null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.DetailVoucherViewModel;

/**
 * Abstract because the setter for the layout variable is implemented by the generated subclass.
 * This class only holds view references, each assigned once in the constructor and final
 * afterwards.
 */
public abstract class FragmentDetailVoucherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final View bgGray;

  @NonNull
  public final View bgRed;

  @NonNull
  public final ImageView bgShaDown;

  @NonNull
  public final AppCompatButton btnActionReject;

  @NonNull
  public final AppCompatButton btnActionReviewInfo;

  @NonNull
  public final AppCompatButton btnActionSelectHead;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dateVoucher;

  @NonNull
  public final Guideline gdBot;

  @NonNull
  public final Group groupAvailable;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDetailVoucher;

  @NonNull
  public final TextView nameVorcher;

  @NonNull
  public final TextView nameVoucher;

  @NonNull
  public final Group notShowGotItVoucherButton;

  @NonNull
  public final Group notShowGotItVoucherText;

  @NonNull
  public final TextView priceVoucher;

  @NonNull
  public final TextView stateVoucher;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvContentConditions;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final View viewBg;

  /**
   * Backs the layout variable and starts as null. The subclass setter overwrites it, so
   * getViewmoDel returns whatever value was set last, including null.
   */
  @Bindable
  protected DetailVoucherViewModel mViewmoDel;

  /**
   * Receives views the caller has already located, one per parameter in field order, and stores
   * each one. _localFieldCount tells the base class how many observable local fields it must track
   * for change callbacks.
   */
  protected FragmentDetailVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, View bgGray, View bgRed, ImageView bgShaDown,
      AppCompatButton btnActionReject, AppCompatButton btnActionReviewInfo,
      AppCompatButton btnActionSelectHead, ImageButton btnBack, ImageButton btnClose,
      TextView dateVoucher, Guideline gdBot, Group groupAvailable, ImageView imgCopy,
      ImageView imgDetailVoucher, TextView nameVorcher, TextView nameVoucher,
      Group notShowGotItVoucherButton, Group notShowGotItVoucherText, TextView priceVoucher,
      TextView stateVoucher, TextView tvConditions, TextView tvContentConditions, TextView tvRankDate,
      TextView tvState, TextView tvTitle, TextView tvVoucher, View viewBg) {
    // The base class must be set up before any field is stored, because it owns the root view and
    // the listener slots sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.bgGray = bgGray;
    this.bgRed = bgRed;
    this.bgShaDown = bgShaDown;
    this.btnActionReject = btnActionReject;
    this.btnActionReviewInfo = btnActionReviewInfo;
    this.btnActionSelectHead = btnActionSelectHead;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.dateVoucher = dateVoucher;
    this.gdBot = gdBot;
    this.groupAvailable = groupAvailable;
    this.imgCopy = imgCopy;
    this.imgDetailVoucher = imgDetailVoucher;
    this.nameVorcher = nameVorcher;
    this.nameVoucher = nameVoucher;
    this.notShowGotItVoucherButton = notShowGotItVoucherButton;
    this.notShowGotItVoucherText = notShowGotItVoucherText;
    this.priceVoucher = priceVoucher;
    this.stateVoucher = stateVoucher;
    this.tvConditions = tvConditions;
    this.tvContentConditions = tvContentConditions;
    this.tvRankDate = tvRankDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.viewBg = viewBg;
  }

  /**
   * Implemented by the generated subclass. Passing null is accepted and simply replaces the stored
   * view model with null.
   */
  public abstract void setViewmoDel(@Nullable DetailVoucherViewModel viewmoDel);

  @Nullable
  public DetailVoucherViewModel getViewmoDel() {
    return mViewmoDel;
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this is the overload to call. When
    // attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail_voucher and returns the binding that data binding
    // creates for it. The type argument gives the return type, so no cast is written here.
    return ViewDataBinding.<FragmentDetailVoucherBinding>inflateInternal(inflater, R.layout.fragment_detail_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so this matches the single-argument overload
    // except for the explicit component.
    return ViewDataBinding.<FragmentDetailVoucherBinding>inflateInternal(inflater, R.layout.fragment_detail_voucher, null, false, component);
  }

  /**
   * Binds a view that was already inflated elsewhere, using the default component.
   */
  public static FragmentDetailVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding that data binding associates with this view for
    // fragment_detail_voucher. The cast narrows that result to this type.
    return (FragmentDetailVoucherBinding)bind(component, view, R.layout.fragment_detail_voucher);
  }
}
