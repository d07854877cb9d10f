/*
 * Declares the data-binding contract for the review-all-info screen: a field for each view with an
 * id, plus a viewModel variable whose storage lives here while setViewModel is left to the
 * concrete subclass. The static inflate and bind overloads all funnel into the ViewDataBinding
 * helpers with the fragment_review_all_info layout id, which pick the concrete binding for that
 * layout and construct it. The overloads without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones let a caller supply one explicitly.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ReviewAllInfoViewModel;

public abstract class FragmentReviewAllInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnActionReview;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final EditText edtBirthdayReview;

  @NonNull
  public final EditText edtCityReview;

  @NonNull
  public final EditText edtDetailAddressReview;

  @NonNull
  public final EditText edtDistrictReview;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtGenderReview;

  @NonNull
  public final EditText edtNationIdReview;

  @NonNull
  public final Guideline gdBot;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final TextView lbInvalidBirthdayReview;

  @NonNull
  public final TextView lbInvalidIdNumberReview;

  @NonNull
  public final LinearLayout lnHead;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mTimeDate;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final RecyclerView rccVersionAndColor;

  @NonNull
  public final TextView tvTextPersonal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final View viewBg;

  @Bindable
  protected ReviewAllInfoViewModel mViewModel;

  /**
   * The view arguments arrive already resolved; _localFieldCount tells the base class how many
   * observable fields this binding tracks for change notification.
   */
  protected FragmentReviewAllInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, AppCompatButton btnActionReview, ImageButton btnBack,
      ImageButton btnClose, ImageView btnEye, EditText edtBirthdayReview, EditText edtCityReview,
      EditText edtDetailAddressReview, EditText edtDistrictReview, EditText edtFullName,
      EditText edtGenderReview, EditText edtNationIdReview, Guideline gdBot, ImageView imgDealer,
      TextView lbInvalidBirthdayReview, TextView lbInvalidIdNumberReview, LinearLayout lnHead,
      LinearLayout lnInfo, TextView mLocation, TextView mPhone, TextView mTimeDate,
      RatingBar rbDealer, RecyclerView rccVersionAndColor, TextView tvTextPersonal,
      TextView tvTitle, TextView txtDealerName, TextView txtPolicy, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnActionReview = btnActionReview;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEye = btnEye;
    this.edtBirthdayReview = edtBirthdayReview;
    this.edtCityReview = edtCityReview;
    this.edtDetailAddressReview = edtDetailAddressReview;
    this.edtDistrictReview = edtDistrictReview;
    this.edtFullName = edtFullName;
    this.edtGenderReview = edtGenderReview;
    this.edtNationIdReview = edtNationIdReview;
    this.gdBot = gdBot;
    this.imgDealer = imgDealer;
    this.lbInvalidBirthdayReview = lbInvalidBirthdayReview;
    this.lbInvalidIdNumberReview = lbInvalidIdNumberReview;
    this.lnHead = lnHead;
    this.lnInfo = lnInfo;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mTimeDate = mTimeDate;
    this.rbDealer = rbDealer;
    this.rccVersionAndColor = rccVersionAndColor;
    this.tvTextPersonal = tvTextPersonal;
    this.tvTitle = tvTitle;
    this.txtDealerName = txtDealerName;
    this.txtPolicy = txtPolicy;
    this.viewBg = viewBg;
  }

  /**
   * Abstract, so the subclass decides whether assigning the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReviewAllInfoViewModel viewModel);

  @Nullable
  public ReviewAllInfoViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToRoot is true the
    // inflated view is attached to root.
    return ViewDataBinding.<FragmentReviewAllInfoBinding>inflateInternal(inflater, R.layout.fragment_review_all_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentReviewAllInfoBinding>inflateInternal(inflater, R.layout.fragment_review_all_info, null, false, component);
  }

  public static FragmentReviewAllInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_review_all_info, and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAllInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id and view; the cast assumes it
    // yields this class or a subclass.
    return (FragmentReviewAllInfoBinding)bind(component, view, R.layout.fragment_review_all_info);
  }
}
