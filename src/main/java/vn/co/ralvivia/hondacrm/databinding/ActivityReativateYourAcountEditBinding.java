/*
 * Binds the views of the activity_reativate_your_acount_edit layout to typed final fields, so
 * callers reach each widget without their own lookups. Callers use one of the static inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up each required id in a fixed order and wraps the
 * toolbar_event view in a ToolBarNotBackBinding. It builds an instance only when every lookup
 * succeeded and throws otherwise. All fields are final and are set once by the private
 * constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityReativateYourAcountEditBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout only after all child lookups succeeded;
   * getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds the ToolBarNotBackBinding that bind built from the toolbar_event view, not the raw View
   * found under that id.
   */
  @NonNull
  public final ToolBarNotBackBinding toolbarEvent;

  @NonNull
  public final FrameLayout touchView;

  private ActivityReativateYourAcountEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDone, @NonNull EditText editProfileAddress,
      @NonNull EditText editProfileBirthday, @NonNull EditText editProfileIdnumber,
      @NonNull EditText editProfileJob, @NonNull EditText editProfileMail,
      @NonNull EditText editProfileUsername, @NonNull EditText idDistrictPopup,
      @NonNull EditText idGenderPopup, @NonNull EditText idProvinePopup,
      @NonNull TextView lbInvalidBirthday, @NonNull TextView lbInvalidEmail,
      @NonNull TextView lbInvalidIdNumber, @NonNull TextView lbInvalidName,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImageEdit,
      @NonNull Spinner spCity, @NonNull Spinner spDistrict, @NonNull Spinner spnCategory,
      @NonNull TextView textContructer, @NonNull TextView tfHiUser,
      @NonNull ToolBarNotBackBinding toolbarEvent, @NonNull FrameLayout touchView) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflated root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityReativateYourAcountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReativateYourAcountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which is the view bind needs. Passing parent still lets the inflater derive layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_reativate_your_acount_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order inside the labeled block. The first null lookup breaks
   * out and skips the return, and the code after the block reports that id.
   */
  @NonNull
  public static ActivityReativateYourAcountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if btn_done is found but edit_profile_address is not, the break leaves id equal
      // to R.id.edit_profile_address and the message names that view.
      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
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
      // The toolbar is looked up as a plain View because only its presence is checked here; it
      // gets its type from the nested binding built next.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Because the nested binding is built at this point, whatever ToolBarNotBackBinding.bind
      // does runs before the touchView lookup.
      ToolBarNotBackBinding binding_toolbarEvent = ToolBarNotBackBinding.bind(toolbarEvent);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups passed. A root of any other type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new ActivityReativateYourAcountEditBinding((RelativeLayout) rootView, btnDone,
          editProfileAddress, editProfileBirthday, editProfileIdnumber, editProfileJob,
          editProfileMail, editProfileUsername, idDistrictPopup, idGenderPopup, idProvinePopup,
          lbInvalidBirthday, lbInvalidEmail, lbInvalidIdNumber, lbInvalidName, profileImage,
          profileImageEdit, spCity, spDistrict, spnCategory, textContructer, tfHiUser,
          binding_toolbarEvent, touchView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the id, so a layout edit that drops
    // or renames one of these ids makes every call to bind fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
