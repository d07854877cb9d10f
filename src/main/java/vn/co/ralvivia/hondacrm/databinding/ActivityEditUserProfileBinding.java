/*
 * Gives typed access to the views of the activity_edit_user_profile layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and passes them
 * all to the private constructor. An instance is built only after every lookup has succeeded,
 * which is why every field is final and non-null. If a view is absent, bind throws a
 * NullPointerException naming the first id it could not find. The included toolbar is wrapped in
 * its own ToolBarEditUserProfileScreenBinding, and getRoot returns the LinearLayout at the top of
 * the tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds one final reference per required view. Instances come only from bind, reached directly or
 * through inflate, because the constructor is private.
 */
public final class ActivityEditUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as ViewBinding requires. Its type is LinearLayout
   * because bind casts the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton btnEdit;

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
  public final LinearLayout layoutSave;

  /**
   * These label TextViews are looked up separately from the input fields. The binding only exposes
   * them and never changes their text or visibility itself.
   */
  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidEmail;

  @NonNull
  public final TextView lbInvalidIdNumber;

  @NonNull
  public final TextView lbInvalidName;

  @NonNull
  public final LinearLayout llEditPhoneProfile;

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

  /**
   * Holds the nested binding built from the included toolbar rather than a raw View, so the
   * toolbar's children are reached through this object's own fields.
   */
  @NonNull
  public final ToolBarEditUserProfileScreenBinding toolbarEvent;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as plain View because bind fetches it without a narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View view;

  /**
   * Private so that no instance can exist with a null field. The only caller is bind, which passes
   * each argument only after its null check.
   */
  private ActivityEditUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDone, @NonNull ImageButton btnEdit,
      @NonNull EditText editProfileAddress, @NonNull EditText editProfileBirthday,
      @NonNull EditText editProfileIdnumber, @NonNull EditText editProfileJob,
      @NonNull EditText editProfileMail, @NonNull EditText editProfileUsername,
      @NonNull EditText idDistrictPopup, @NonNull EditText idGenderPopup,
      @NonNull EditText idProvinePopup, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutDateOfBirth,
      @NonNull LinearLayout layoutDistrict, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutIdNumber,
      @NonNull LinearLayout layoutImg, @NonNull LinearLayout layoutJob,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutSave, @NonNull TextView lbInvalidBirthday,
      @NonNull TextView lbInvalidEmail, @NonNull TextView lbInvalidIdNumber,
      @NonNull TextView lbInvalidName, @NonNull LinearLayout llEditPhoneProfile,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImageEdit,
      @NonNull Spinner spCity, @NonNull Spinner spDistrict, @NonNull Spinner spnCategory,
      @NonNull ToolBarEditUserProfileScreenBinding toolbarEvent, @NonNull FrameLayout touchView,
      @NonNull TextView tvEdit, @NonNull TextView tvPhone, @NonNull View view) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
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
    this.layoutSave = layoutSave;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidEmail = lbInvalidEmail;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.lbInvalidName = lbInvalidName;
    this.llEditPhoneProfile = llEditPhoneProfile;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.spnCategory = spnCategory;
    this.toolbarEvent = toolbarEvent;
    this.touchView = touchView;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers need no cast. It
   * returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because passing true would
    // make inflate return the parent instead of the layout root that bind needs. Passing parent
    // still lets the root get layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Its root must be this layout's LinearLayout,
   * because the final cast throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block is the single error exit: each null check breaks out of it, skipping the
    // return and landing on the throw below with id still holding the lookup that failed. For
    // example, if btn_done is found but btnEdit is not, id equals R.id.btnEdit when the block
    // ends.
    missingId: {
      id = R.id.btn_done;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view with this id but an incompatible class throws ClassCastException instead
      // of being reported as missing.
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edit_profile_address;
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

      id = R.id.idDistrictPopup;
      EditText idDistrictPopup = rootView.findViewById(id);
      if (idDistrictPopup == null) {
        break missingId;
      }

      id = R.id.idGenderPopup;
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

      id = R.id.layout_save;
      LinearLayout layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_Birthday;
      TextView lbInvalidBirthday = rootView.findViewById(id);
      if (lbInvalidBirthday == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_Email;
      TextView lbInvalidEmail = rootView.findViewById(id);
      if (lbInvalidEmail == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_IdNumber;
      TextView lbInvalidIdNumber = rootView.findViewById(id);
      if (lbInvalidIdNumber == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_Name;
      TextView lbInvalidName = rootView.findViewById(id);
      if (lbInvalidName == null) {
        break missingId;
      }

      id = R.id.llEditPhoneProfile;
      LinearLayout llEditPhoneProfile = rootView.findViewById(id);
      if (llEditPhoneProfile == null) {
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

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so the nested bind never receives null.
      // Lookups then continue with the next id.
      ToolBarEditUserProfileScreenBinding binding_toolbarEvent = ToolBarEditUserProfileScreenBinding.bind(toolbarEvent);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order, because many neighbours share a type, so a swap would
      // compile and wire the wrong view.
      return new ActivityEditUserProfileBinding((LinearLayout) rootView, btnDone, btnEdit,
          editProfileAddress, editProfileBirthday, editProfileIdnumber, editProfileJob,
          editProfileMail, editProfileUsername, idDistrictPopup, idGenderPopup, idProvinePopup,
          layoutAddress, layoutCity, layoutDateOfBirth, layoutDistrict, layoutEmail, layoutGender,
          layoutIdNumber, layoutImg, layoutJob, layoutName, layoutPhone, layoutSave,
          lbInvalidBirthday, lbInvalidEmail, lbInvalidIdNumber, lbInvalidName, llEditPhoneProfile,
          profileImage, profileImageEdit, spCity, spDistrict, spnCategory, binding_toolbarEvent,
          touchView, tvEdit, tvPhone, view);
    }
    // getResourceName gives the full "package:type/entry" name, for example R.id.btn_done reports
    // as "vn.co.ralvivia.hondacrm:id/btn_done". Lookups run in field order, so when several views are
    // missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so the @NonNull return of bind and of both
    // inflate methods holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
