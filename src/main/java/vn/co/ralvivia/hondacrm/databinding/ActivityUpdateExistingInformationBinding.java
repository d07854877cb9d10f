/*
 * Binds the views of the activity_update_existing_information layout to typed final fields, so an
 * activity can reach them without doing its own lookups. Both inflate methods build the view tree
 * and hand it to bind. bind looks up every field's view by resource id under the given root, in a
 * fixed order, and builds the object only when all of them are found. The first id that is not
 * found stops the lookups and raises a NullPointerException naming that resource, so a layout
 * missing any listed view fails at bind time rather than on later use. The root must be a
 * LinearLayout, and the toolbar_event view is wrapped in a nested ToolBarBackBinding instead of
 * being kept as a plain view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds one reference per bound view. Instances come only from bind, since the constructor is
 * private, and no field changes after construction.
 */
public final class ActivityUpdateExistingInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with this id in the layout, including a Button,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText editProfileAddress;

  @NonNull
  public final EditText editProfileBirthday;

  @NonNull
  public final EditText editProfileIdnumber;

  @NonNull
  public final EditText editProfileJob;

  @NonNull
  public final EditText editProfileMail;

  @NonNull
  public final EditText editProfileUsername;

  @NonNull
  public final EditText idDistrictPopup;

  @NonNull
  public final EditText idGenderPopup;

  @NonNull
  public final EditText idProvinePopup;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutDateOfBirth;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutIdNumber;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutJob;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidEmail;

  @NonNull
  public final TextView lbInvalidIdNumber;

  @NonNull
  public final TextView lbInvalidName;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImageEdit;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final TextView textContructer;

  @NonNull
  public final TextView tfHiUser;

  /**
   * Holds the nested binding built from the view found at toolbar_event, not that view itself, so
   * the toolbar's child views are reached through this object.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View, so the lookup for this id accepts any widget class.
   */
  @NonNull
  public final View view;

  /**
   * Only stores its arguments. All null checks happen in bind before this runs, which is what lets
   * every parameter be marked NonNull.
   */
  private ActivityUpdateExistingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDone, @NonNull EditText editProfileAddress,
      @NonNull EditText editProfileBirthday, @NonNull EditText editProfileIdnumber,
      @NonNull EditText editProfileJob, @NonNull EditText editProfileMail,
      @NonNull EditText editProfileUsername, @NonNull EditText idDistrictPopup,
      @NonNull EditText idGenderPopup, @NonNull EditText idProvinePopup,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutDateOfBirth, @NonNull LinearLayout layoutDistrict,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGender,
      @NonNull LinearLayout layoutIdNumber, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutJob, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPhone, @NonNull TextView lbInvalidBirthday,
      @NonNull TextView lbInvalidEmail, @NonNull TextView lbInvalidIdNumber,
      @NonNull TextView lbInvalidName, @NonNull CircleImageView profileImage,
      @NonNull CircleImageView profileImageEdit, @NonNull Spinner spCity,
      @NonNull Spinner spDistrict, @NonNull Spinner spnCategory,
      @NonNull TextView textContructer, @NonNull TextView tfHiUser,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull FrameLayout touchView,
      @NonNull TextView tvPhone, @NonNull View view) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.editProfileAddress = editProfileAddress;
    this.editProfileBirthday = editProfileBirthday;
    this.editProfileIdnumber = editProfileIdnumber;
    this.editProfileJob = editProfileJob;
    this.editProfileMail = editProfileMail;
    this.editProfileUsername = editProfileUsername;
    this.idDistrictPopup = idDistrictPopup;
    this.idGenderPopup = idGenderPopup;
    this.idProvinePopup = idProvinePopup;
    this.layoutAddress = layoutAddress;
    this.layoutCity = layoutCity;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutDistrict = layoutDistrict;
    this.layoutEmail = layoutEmail;
    this.layoutGender = layoutGender;
    this.layoutIdNumber = layoutIdNumber;
    this.layoutImg = layoutImg;
    this.layoutJob = layoutJob;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidEmail = lbInvalidEmail;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.lbInvalidName = lbInvalidName;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.spnCategory = spnCategory;
    this.textContructer = textContructer;
    this.tfHiUser = tfHiUser;
    this.toolbarEvent = toolbarEvent;
    this.touchView = touchView;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateExistingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_width and layout_height attributes are dropped until the view is added somewhere that
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateExistingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_update_existing_information, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here, after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateExistingInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The lookups run top to bottom inside this labeled block. A full pass returns from inside the
    // block, so falling out of it by break is the only way to reach the throw below.
    missingId: {
      // Each step stores the id before its lookup so that, after a break, id names the view that
      // failed. For example, if btn_done is found but edit_profile_address is not, id still equals
      // R.id.edit_profile_address when the block exits.
      id = R.id.btn_done;
      // findViewById searches the root and all of its descendants, and also matches the root
      // itself if the root carries this id.
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit_profile_address;
      // The generic findViewById result is cast on assignment, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-view path.
      EditText editProfileAddress = rootView.findViewById(id);
      if (editProfileAddress == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthday;
      EditText editProfileBirthday = rootView.findViewById(id);
      if (editProfileBirthday == null) {
        break missingId;
      }

      id = R.id.edit_profile_idnumber;
      EditText editProfileIdnumber = rootView.findViewById(id);
      if (editProfileIdnumber == null) {
        break missingId;
      }

      id = R.id.edit_profile_job;
      EditText editProfileJob = rootView.findViewById(id);
      if (editProfileJob == null) {
        break missingId;
      }

      id = R.id.edit_profile_mail;
      EditText editProfileMail = rootView.findViewById(id);
      if (editProfileMail == null) {
        break missingId;
      }

      id = R.id.edit_profile_username;
      EditText editProfileUsername = rootView.findViewById(id);
      if (editProfileUsername == null) {
        break missingId;
      }

      id = R.id.id_district_popup;
      EditText idDistrictPopup = rootView.findViewById(id);
      if (idDistrictPopup == null) {
        break missingId;
      }

      id = R.id.id_gender_popup;
      EditText idGenderPopup = rootView.findViewById(id);
      if (idGenderPopup == null) {
        break missingId;
      }

      id = R.id.idProvinePopup;
      EditText idProvinePopup = rootView.findViewById(id);
      if (idProvinePopup == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_date_of_birth;
      LinearLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layout_district;
      LinearLayout layoutDistrict = rootView.findViewById(id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_id_number;
      LinearLayout layoutIdNumber = rootView.findViewById(id);
      if (layoutIdNumber == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_job;
      LinearLayout layoutJob = rootView.findViewById(id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.lb_InvalidBirthday;
      TextView lbInvalidBirthday = rootView.findViewById(id);
      if (lbInvalidBirthday == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_Email;
      TextView lbInvalidEmail = rootView.findViewById(id);
      if (lbInvalidEmail == null) {
        break missingId;
      }

      id = R.id.lb_InvalidIdNumber;
      TextView lbInvalidIdNumber = rootView.findViewById(id);
      if (lbInvalidIdNumber == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_Name;
      TextView lbInvalidName = rootView.findViewById(id);
      if (lbInvalidName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_edit;
      CircleImageView profileImageEdit = rootView.findViewById(id);
      if (profileImageEdit == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spnCategory;
      Spinner spnCategory = rootView.findViewById(id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.textContructer;
      TextView textContructer = rootView.findViewById(id);
      if (textContructer == null) {
        break missingId;
      }

      id = R.id.tf_hi_user;
      TextView tfHiUser = rootView.findViewById(id);
      if (tfHiUser == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Looked up as a plain View because its type matters only to ToolBarBackBinding.bind below.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The nested bind runs before touchView, tvPhone and view are looked up, so if it throws,
      // those later ids are never checked.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casts the root without checking its class. A root that is not a LinearLayout throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityUpdateExistingInformationBinding((LinearLayout) rootView, btnDone,
          editProfileAddress, editProfileBirthday, editProfileIdnumber, editProfileJob,
          editProfileMail, editProfileUsername, idDistrictPopup, idGenderPopup, idProvinePopup,
          layoutAddress, layoutCity, layoutDateOfBirth, layoutDistrict, layoutEmail, layoutGender,
          layoutIdNumber, layoutImg, layoutJob, layoutName, layoutPhone, lbInvalidBirthday,
          lbInvalidEmail, lbInvalidIdNumber, lbInvalidName, profileImage, profileImageEdit, spCity,
          spDistrict, spnCategory, textContructer, tfHiUser, binding_toolbarEvent, touchView,
          tvPhone, view);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads like …:id/edit_profile_address rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; views later in the sequence are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
