/*
 * Binds the views of the activity_reativate_your_acount layout, whose root is a LinearLayout, into
 * public final fields of one holder. Callers get a holder from either inflate overload, which ends
 * in bind, or by handing an inflated root to bind directly. bind checks each id in a fixed order
 * and wraps the toolbar_event include in its own ToolBarBackUserInformationBinding. It builds the
 * holder through the private constructor only after every view has been found, and otherwise
 * throws with the first missing id. The fields mix platform widgets, CircleImageView from the
 * hdodenhof library and the app's own VisibleTooltipSlider.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VisibleTooltipSlider;

public final class ActivityReativateYourAcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextEditInfor;

  @NonNull
  public final LinearLayout layoutDateOfBirth;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhonenumber;

  @NonNull
  public final LinearLayout layoutProfileCompleteness;

  /**
   * profileImage and profileImageEdit are CircleImageView instances, which extend ImageView, so
   * image-setting calls made on an ImageView work on them as well.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImageEdit;

  @NonNull
  public final ScrollView scroll;

  /**
   * The app's own slider class from the login UI package; whatever the layout declares under the
   * slider id must be this class for bind to succeed.
   */
  @NonNull
  public final VisibleTooltipSlider slider;

  @NonNull
  public final TextView tfHiUser;

  @NonNull
  public final TextView tfPhoneNumber;

  @NonNull
  public final TextView tfProfileUsername;

  /**
   * Binding for the toolbar_event include, created in bind from the include's root view rather
   * than a raw View.
   */
  @NonNull
  public final ToolBarBackUserInformationBinding toolbarEvent;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtEmailUser;

  @NonNull
  public final TextView txtLoyalti;

  @NonNull
  public final TextView txtLoyaltiShow;

  @NonNull
  public final TextView txtfillGender;

  @NonNull
  public final TextView txtfillUpdate;

  /**
   * Bound as a bare View, so callers get only View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only instances are the ones bind creates once every reference has passed its
   * null check; each argument is stored as given.
   */
  private ActivityReativateYourAcountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextEditInfor, @NonNull LinearLayout layoutDateOfBirth,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhonenumber,
      @NonNull LinearLayout layoutProfileCompleteness, @NonNull CircleImageView profileImage,
      @NonNull CircleImageView profileImageEdit, @NonNull ScrollView scroll,
      @NonNull VisibleTooltipSlider slider, @NonNull TextView tfHiUser,
      @NonNull TextView tfPhoneNumber, @NonNull TextView tfProfileUsername,
      @NonNull ToolBarBackUserInformationBinding toolbarEvent, @NonNull FrameLayout touchView,
      @NonNull TextView txtAddress, @NonNull TextView txtBirthdate, @NonNull TextView txtCity,
      @NonNull TextView txtDistrict, @NonNull TextView txtEmailUser, @NonNull TextView txtLoyalti,
      @NonNull TextView txtLoyaltiShow, @NonNull TextView txtfillGender,
      @NonNull TextView txtfillUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.btnNextEditInfor = btnNextEditInfor;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutGender = layoutGender;
    this.layoutImg = layoutImg;
    this.layoutName = layoutName;
    this.layoutPhonenumber = layoutPhonenumber;
    this.layoutProfileCompleteness = layoutProfileCompleteness;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.scroll = scroll;
    this.slider = slider;
    this.tfHiUser = tfHiUser;
    this.tfPhoneNumber = tfPhoneNumber;
    this.tfProfileUsername = tfProfileUsername;
    this.toolbarEvent = toolbarEvent;
    this.touchView = touchView;
    this.txtAddress = txtAddress;
    this.txtBirthdate = txtBirthdate;
    this.txtCity = txtCity;
    this.txtDistrict = txtDistrict;
    this.txtEmailUser = txtEmailUser;
    this.txtLoyalti = txtLoyalti;
    this.txtLoyaltiShow = txtLoyaltiShow;
    this.txtfillGender = txtfillGender;
    this.txtfillUpdate = txtfillUpdate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, keeping its LinearLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityReativateYourAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReativateYourAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToRoot false, the inflater
    // returns the layout's own root, which bind then searches and casts; returning the parent
    // instead would break that cast.
    View root = inflater.inflate(R.layout.activity_reativate_your_acount, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReativateYourAcountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: a null lookup breaks to the throw with id naming that view, so the
    // constructor call at the end runs only if every lookup above it succeeded.
    missingId: {
      id = R.id.btn_next_edit_infor;
      TextView btnNextEditInfor = rootView.findViewById(id);
      if (btnNextEditInfor == null) {
        break missingId;
      }

      id = R.id.layout_date_of_birth;
      LinearLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phonenumber;
      LinearLayout layoutPhonenumber = rootView.findViewById(id);
      if (layoutPhonenumber == null) {
        break missingId;
      }

      id = R.id.layout_profile_completeness;
      LinearLayout layoutProfileCompleteness = rootView.findViewById(id);
      if (layoutProfileCompleteness == null) {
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

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.slider;
      // findViewById casts its result to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the null path.
      VisibleTooltipSlider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tf_hi_user;
      TextView tfHiUser = rootView.findViewById(id);
      if (tfHiUser == null) {
        break missingId;
      }

      id = R.id.tf_phone_number;
      TextView tfPhoneNumber = rootView.findViewById(id);
      if (tfPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tf_profile_username;
      TextView tfProfileUsername = rootView.findViewById(id);
      if (tfProfileUsername == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // The include's root is fetched as a plain View and checked for null before being bound, so
      // a missing include is reported under toolbar_event.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The nested bind receives the include's root as its own root view, and the resulting
      // binding is what the holder stores.
      ToolBarBackUserInformationBinding binding_toolbarEvent = ToolBarBackUserInformationBinding.bind(toolbarEvent);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBirthdate;
      TextView txtBirthdate = rootView.findViewById(id);
      if (txtBirthdate == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TextView txtDistrict = rootView.findViewById(id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtEmailUser;
      TextView txtEmailUser = rootView.findViewById(id);
      if (txtEmailUser == null) {
        break missingId;
      }

      id = R.id.txtLoyalti;
      TextView txtLoyalti = rootView.findViewById(id);
      if (txtLoyalti == null) {
        break missingId;
      }

      // Example: if every lookup up to txtLoyalti succeeds but txtLoyalti_show returns null, id is
      // R.id.txtLoyalti_show at the break, and the message names that entry.
      id = R.id.txtLoyalti_show;
      TextView txtLoyaltiShow = rootView.findViewById(id);
      if (txtLoyaltiShow == null) {
        break missingId;
      }

      id = R.id.txtfill_Gender;
      TextView txtfillGender = rootView.findViewById(id);
      if (txtfillGender == null) {
        break missingId;
      }

      id = R.id.txtfill_Update;
      TextView txtfillUpdate = rootView.findViewById(id);
      if (txtfillUpdate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityReativateYourAcountBinding((LinearLayout) rootView, btnNextEditInfor,
          layoutDateOfBirth, layoutGender, layoutImg, layoutName, layoutPhonenumber,
          layoutProfileCompleteness, profileImage, profileImageEdit, scroll, slider, tfHiUser,
          tfPhoneNumber, tfProfileUsername, binding_toolbarEvent, touchView, txtAddress,
          txtBirthdate, txtCity, txtDistrict, txtEmailUser, txtLoyalti, txtLoyaltiShow, txtfillGender,
          txtfillUpdate, view);
    }
    // getResourceName turns the id recorded at the failing lookup into its full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
