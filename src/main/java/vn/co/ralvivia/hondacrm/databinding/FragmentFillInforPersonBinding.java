/*
 * Binds the fragment_fill_infor_person layout to eighteen required views under a RelativeLayout
 * root: text inputs, validation labels, containers and an image list. inflate builds the tree and
 * hands its root to bind. bind looks up every id in a fixed order and throws, naming the first one
 * it cannot find; otherwise it fills the private constructor. The declared type of each field, not
 * its name, sets what the layout must hold under that id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentFillInforPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBirthday;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDistrict;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtNationalId;

  @NonNull
  public final EditText edtPhone;

  /**
   * Typed EditText, so the view with id id_gender_popup must be an EditText or a subclass. A
   * different type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditText idGenderPopup;

  @NonNull
  public final ImageView imgGuidCapture;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidIdNumber;

  @NonNull
  public final TextView lbValidatePhone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final FrameLayout mFrameInfor;

  @NonNull
  public final RecyclerView recycleImage;

  /**
   * Typed LinearLayout despite its name, so the view with id tv_add_image must be a LinearLayout.
   * A TextView there would throw ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout tvAddImage;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentFillInforPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull EditText edtAddress,
      @NonNull EditText edtBirthday, @NonNull EditText edtCity, @NonNull EditText edtDistrict,
      @NonNull EditText edtFullName, @NonNull EditText edtNationalId, @NonNull EditText edtPhone,
      @NonNull EditText idGenderPopup, @NonNull ImageView imgGuidCapture,
      @NonNull LinearLayout layoutButtonNext, @NonNull TextView lbInvalidBirthday,
      @NonNull TextView lbInvalidIdNumber, @NonNull TextView lbValidatePhone,
      @NonNull LinearLayout llEdit, @NonNull FrameLayout mFrameInfor,
      @NonNull RecyclerView recycleImage, @NonNull LinearLayout tvAddImage) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.edtAddress = edtAddress;
    this.edtBirthday = edtBirthday;
    this.edtCity = edtCity;
    this.edtDistrict = edtDistrict;
    this.edtFullName = edtFullName;
    this.edtNationalId = edtNationalId;
    this.edtPhone = edtPhone;
    this.idGenderPopup = idGenderPopup;
    this.imgGuidCapture = imgGuidCapture;
    this.layoutButtonNext = layoutButtonNext;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidIdNumber = lbInvalidIdNumber;
    this.lbValidatePhone = lbValidatePhone;
    this.llEdit = llEdit;
    this.mFrameInfor = mFrameInfor;
    this.recycleImage = recycleImage;
    this.tvAddImage = tvAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillInforPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInforPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root reaches bind. When attachToParent is true,
    // parent must be non-null, since it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.fragment_fill_infor_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays in it.
    return bind(root);
  }

  @NonNull
  public static FragmentFillInforPersonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if contentView through edt_phone are all found but id_gender_popup is missing,
    // the break leaves id at R.id.id_gender_popup, and the twelve ids after it are never checked.
    missingId: {
      // Ids are matched exactly as written: contentView, lbInvalidBirthday, lbInvalidIdNumber,
      // llEdit and mFrameInfor are camel-case, while the rest are snake_case. The layout must use
      // the same spellings.
      id = R.id.contentView;
      NestedScrollView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_birthday;
      EditText edtBirthday = rootView.findViewById(id);
      if (edtBirthday == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = rootView.findViewById(id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_district;
      EditText edtDistrict = rootView.findViewById(id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = rootView.findViewById(id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_national_id;
      EditText edtNationalId = rootView.findViewById(id);
      if (edtNationalId == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.id_gender_popup;
      EditText idGenderPopup = rootView.findViewById(id);
      if (idGenderPopup == null) {
        break missingId;
      }

      id = R.id.img_guid_capture;
      ImageView imgGuidCapture = rootView.findViewById(id);
      if (imgGuidCapture == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.lbInvalidBirthday;
      TextView lbInvalidBirthday = rootView.findViewById(id);
      if (lbInvalidBirthday == null) {
        break missingId;
      }

      id = R.id.lbInvalidIdNumber;
      TextView lbInvalidIdNumber = rootView.findViewById(id);
      if (lbInvalidIdNumber == null) {
        break missingId;
      }

      id = R.id.lb_validate_phone;
      TextView lbValidatePhone = rootView.findViewById(id);
      if (lbValidatePhone == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.mFrameInfor;
      FrameLayout mFrameInfor = rootView.findViewById(id);
      if (mFrameInfor == null) {
        break missingId;
      }

      id = R.id.recycle_image;
      RecyclerView recycleImage = rootView.findViewById(id);
      if (recycleImage == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      LinearLayout tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all eighteen lookups succeed. A root of
      // another type throws ClassCastException, not the missing-view exception.
      return new FragmentFillInforPersonBinding((RelativeLayout) rootView, contentView, edtAddress,
          edtBirthday, edtCity, edtDistrict, edtFullName, edtNationalId, edtPhone, idGenderPopup,
          imgGuidCapture, layoutButtonNext, lbInvalidBirthday, lbInvalidIdNumber, lbValidatePhone,
          llEdit, mFrameInfor, recycleImage, tvAddImage);
    }
    // Only a break reaches this line. getResourceName converts the last id tried into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
