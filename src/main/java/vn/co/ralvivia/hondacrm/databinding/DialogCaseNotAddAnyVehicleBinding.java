/*
 * Binds the dialog_case_not_add_any_vehicle layout: a ConstraintLayout root with a close ImageView
 * and three TextViews for the title, a close label and a description. The inflate overloads create
 * the tree and delegate to bind. bind finds each child by ID and either returns a full binding or
 * throws a NullPointerException naming the first missing ID. The class adds no behaviour beyond
 * holding these references.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogCaseNotAddAnyVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  private DialogCaseNotAddAnyVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView titleDialog, @NonNull TextView tvClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.titleDialog = titleDialog;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseNotAddAnyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params
    // until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseNotAddAnyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params. addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_case_not_add_any_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseNotAddAnyVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as img_close, title_dialog, tv_close, tv_description. The labeled break keeps id
    // on the first view not found and skips checking the rest.
    missingId: {
      id = R.id.img_close;
      // An ImageView is expected under img_close. Any other widget type under that ID causes a
      // ClassCastException at this assignment, not a break.
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // All four views exist at this point. The cast needs the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new DialogCaseNotAddAnyVehicleBinding((ConstraintLayout) rootView, imgClose,
          titleDialog, tvClose, tvDescription);
    }
    // Converts the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
