/*
 * Binds the fragment_confirm_information layout. The inflate overloads build the view tree and
 * pass its root to bind, which fetches the twenty-one required child views by id, in field order,
 * and hands them with the root to the private constructor. The first id that findViewById cannot
 * resolve ends the lookups and raises a NullPointerException carrying that id's resource name.
 * Unlike the vehicle-detail binding, no included layout is wrapped here. Every field is a plain
 * view, so the binding is a fixed set of final references with no further state.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentConfirmInformationBinding implements ViewBinding {
  /**
   * Root container; bind casts the view it receives to ConstraintLayout, so this layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetSupport;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final ImageView dwrImgEditUser;

  @NonNull
  public final TextView dwrTextEnterUsername;

  @NonNull
  public final TextView dwrTextVinInvalid;

  /**
   * The binding keeps only references to the EditText views; it stores no text and does no
   * checking of what is typed into them.
   */
  @NonNull
  public final EditText edtFrameNumber;

  @NonNull
  public final EditText edtInvoiceDate;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView imgActiveWarranty;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final ConstraintLayout layoutMethod;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFrameNumber;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTypeFileMethod;

  @NonNull
  public final NestedScrollView viewInformation;

  /**
   * The argument order must match the call at the end of bind exactly. Most parameters share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  private FragmentConfirmInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetSupport, @NonNull TextView btnSubmit, @NonNull TextView btnTryAgain,
      @NonNull CardView cardViewSubmit, @NonNull ImageView dwrImgEditUser,
      @NonNull TextView dwrTextEnterUsername, @NonNull TextView dwrTextVinInvalid,
      @NonNull EditText edtFrameNumber, @NonNull EditText edtInvoiceDate,
      @NonNull EditText edtUserName, @NonNull ImageView imgActiveWarranty,
      @NonNull ImageView imgFile, @NonNull ConstraintLayout layoutFile,
      @NonNull ConstraintLayout layoutMethod, @NonNull TextView txtFileName,
      @NonNull TextView txtFileSize, @NonNull TextView txtFrameNumber,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtName,
      @NonNull TextView txtTypeFileMethod, @NonNull NestedScrollView viewInformation) {
    this.rootView = rootView;
    this.btnGetSupport = btnGetSupport;
    this.btnSubmit = btnSubmit;
    this.btnTryAgain = btnTryAgain;
    this.cardViewSubmit = cardViewSubmit;
    this.dwrImgEditUser = dwrImgEditUser;
    this.dwrTextEnterUsername = dwrTextEnterUsername;
    this.dwrTextVinInvalid = dwrTextVinInvalid;
    this.edtFrameNumber = edtFrameNumber;
    this.edtInvoiceDate = edtInvoiceDate;
    this.edtUserName = edtUserName;
    this.imgActiveWarranty = imgActiveWarranty;
    this.imgFile = imgFile;
    this.layoutFile = layoutFile;
    this.layoutMethod = layoutMethod;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
    this.txtFrameNumber = txtFrameNumber;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtName = txtName;
    this.txtTypeFileMethod = txtTypeFileMethod;
    this.viewInformation = viewInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, so callers can use layout-specific methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no parent to derive
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated layout's root, which
    // bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_confirm_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this block is the only way to reach the exception; the success path returns
    // from inside it.
    missingId: {
      id = R.id.btn_get_support;
      // findViewById is generic, so the cast happens at this assignment. A view that has this id
      // but a different class fails here with ClassCastException, not through the missing-view
      // path.
      TextView btnGetSupport = rootView.findViewById(id);
      if (btnGetSupport == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.card_view_submit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.dwr_img_edit_user;
      ImageView dwrImgEditUser = rootView.findViewById(id);
      if (dwrImgEditUser == null) {
        break missingId;
      }

      id = R.id.dwr_text_enter_username;
      TextView dwrTextEnterUsername = rootView.findViewById(id);
      if (dwrTextEnterUsername == null) {
        break missingId;
      }

      id = R.id.dwr_text_vin_invalid;
      TextView dwrTextVinInvalid = rootView.findViewById(id);
      if (dwrTextVinInvalid == null) {
        break missingId;
      }

      id = R.id.edt_frame_number;
      EditText edtFrameNumber = rootView.findViewById(id);
      if (edtFrameNumber == null) {
        break missingId;
      }

      id = R.id.edt_invoice_date;
      EditText edtInvoiceDate = rootView.findViewById(id);
      if (edtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.img_active_warranty;
      ImageView imgActiveWarranty = rootView.findViewById(id);
      if (imgActiveWarranty == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.layout_file;
      ConstraintLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_method;
      ConstraintLayout layoutMethod = rootView.findViewById(id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = rootView.findViewById(id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_frame_number;
      TextView txtFrameNumber = rootView.findViewById(id);
      if (txtFrameNumber == null) {
        break missingId;
      }

      id = R.id.txt_invoice_date;
      TextView txtInvoiceDate = rootView.findViewById(id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_type_file_method;
      TextView txtTypeFileMethod = rootView.findViewById(id);
      if (txtTypeFileMethod == null) {
        break missingId;
      }

      id = R.id.view_information;
      NestedScrollView viewInformation = rootView.findViewById(id);
      if (viewInformation == null) {
        break missingId;
      }

      // If the layout's root element changes type, casting rootView to ConstraintLayout fails with
      // ClassCastException before any field is set.
      return new FragmentConfirmInformationBinding((ConstraintLayout) rootView, btnGetSupport,
          btnSubmit, btnTryAgain, cardViewSubmit, dwrImgEditUser, dwrTextEnterUsername,
          dwrTextVinInvalid, edtFrameNumber, edtInvoiceDate, edtUserName, imgActiveWarranty,
          imgFile, layoutFile, layoutMethod, txtFileName, txtFileSize, txtFrameNumber,
          txtInvoiceDate, txtName, txtTypeFileMethod, viewInformation);
    }
    // Reached only after a break. For example, if edt_invoice_date is missing, id still equals
    // R.id.edt_invoice_date, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
