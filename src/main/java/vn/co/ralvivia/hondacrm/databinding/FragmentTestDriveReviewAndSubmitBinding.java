/*
 * Wraps the views of the fragment_test_drive_review_and_submit layout in one object with typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up the
 * twenty-four child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it casts the root to RelativeLayout and builds
 * the instance. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTestDriveReviewAndSubmitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind accepts only a root that can be cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor after bind has found it non-null, so
   * callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout bookingStep;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout frameButtonSubmit;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView txtAddressUser;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDistrictUser;

  @NonNull
  public final TextView txtGenderUser;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtNameVehicle;

  @NonNull
  public final TextView txtPhoneNumberDealer;

  @NonNull
  public final TextView txtPhoneNumberUser;

  @NonNull
  public final TextView txtProvinceUser;

  @NonNull
  public final TextView txtTimeWorking;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTestDriveReviewAndSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bookingStep, @NonNull ImageButton btnEdit,
      @NonNull TextView btnSubmit, @NonNull LinearLayout frameButtonSubmit,
      @NonNull Guideline guideline2, @NonNull ImageView imgStep3, @NonNull ImageView imgVehicle,
      @NonNull LinearLayout llEditProfile, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView tvEdit,
      @NonNull TextView txtAddressUser, @NonNull TextView txtDateOfBirth,
      @NonNull TextView txtDealerName, @NonNull TextView txtDistrictUser,
      @NonNull TextView txtGenderUser, @NonNull TextView txtLocation, @NonNull TextView txtNameUser,
      @NonNull TextView txtNameVehicle, @NonNull TextView txtPhoneNumberDealer,
      @NonNull TextView txtPhoneNumberUser, @NonNull TextView txtProvinceUser,
      @NonNull TextView txtTimeWorking) {
    this.rootView = rootView;
    this.bookingStep = bookingStep;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.frameButtonSubmit = frameButtonSubmit;
    this.guideline2 = guideline2;
    this.imgStep3 = imgStep3;
    this.imgVehicle = imgVehicle;
    this.llEditProfile = llEditProfile;
    this.nestedScrollView = nestedScrollView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvEdit = tvEdit;
    this.txtAddressUser = txtAddressUser;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtDealerName = txtDealerName;
    this.txtDistrictUser = txtDistrictUser;
    this.txtGenderUser = txtGenderUser;
    this.txtLocation = txtLocation;
    this.txtNameUser = txtNameUser;
    this.txtNameVehicle = txtNameVehicle;
    this.txtPhoneNumberDealer = txtPhoneNumberDealer;
    this.txtPhoneNumberUser = txtPhoneNumberUser;
    this.txtProvinceUser = txtProvinceUser;
    this.txtTimeWorking = txtTimeWorking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveReviewAndSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's XML layout parameters for,
    // and the root is returned detached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveReviewAndSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container type, while
    // attach is always false so the call returns the layout root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_test_drive_review_and_submit, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent set to true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveReviewAndSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the id
    // that failed, and reaching the return inside means every view was found.
    missingId: {
      // For example, if the tree has no booking_step view, control leaves the block here, id keeps
      // R.id.booking_step, the message names that resource, and the later views are never looked
      // up.
      id = R.id.booking_step;
      ConstraintLayout bookingStep = rootView.findViewById(id);
      if (bookingStep == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frame_button_submit;
      LinearLayout frameButtonSubmit = rootView.findViewById(id);
      if (frameButtonSubmit == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_step3;
      ImageView imgStep3 = rootView.findViewById(id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = rootView.findViewById(id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.txt_address_user;
      TextView txtAddressUser = rootView.findViewById(id);
      if (txtAddressUser == null) {
        break missingId;
      }

      id = R.id.txt_date_of_birth;
      TextView txtDateOfBirth = rootView.findViewById(id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtDealerName;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txt_district_user;
      TextView txtDistrictUser = rootView.findViewById(id);
      if (txtDistrictUser == null) {
        break missingId;
      }

      id = R.id.txt_gender_user;
      TextView txtGenderUser = rootView.findViewById(id);
      if (txtGenderUser == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      TextView txtNameUser = rootView.findViewById(id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txt_name_vehicle;
      TextView txtNameVehicle = rootView.findViewById(id);
      if (txtNameVehicle == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_dealer;
      TextView txtPhoneNumberDealer = rootView.findViewById(id);
      if (txtPhoneNumberDealer == null) {
        break missingId;
      }

      id = R.id.txt_phone_number_user;
      TextView txtPhoneNumberUser = rootView.findViewById(id);
      if (txtPhoneNumberUser == null) {
        break missingId;
      }

      id = R.id.txt_province_user;
      TextView txtProvinceUser = rootView.findViewById(id);
      if (txtProvinceUser == null) {
        break missingId;
      }

      id = R.id.txt_time_working;
      TextView txtTimeWorking = rootView.findViewById(id);
      if (txtTimeWorking == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentTestDriveReviewAndSubmitBinding((RelativeLayout) rootView, bookingStep,
          btnEdit, btnSubmit, frameButtonSubmit, guideline2, imgStep3, imgVehicle, llEditProfile,
          nestedScrollView, textView13, textView14, tvEdit, txtAddressUser, txtDateOfBirth,
          txtDealerName, txtDistrictUser, txtGenderUser, txtLocation, txtNameUser, txtNameVehicle,
          txtPhoneNumberDealer, txtPhoneNumberUser, txtProvinceUser, txtTimeWorking);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
