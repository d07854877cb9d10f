/*
 * Binds the five required child views of the dialog_add_group_success layout, whose root must be a
 * ConstraintLayout, to typed final fields. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID in order and throws on the first one absent, naming
 * its resource.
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

public final class DialogAddGroupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Looked up by ID, unlike the root, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtMessage;

  private DialogAddGroupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgSuccess,
      @NonNull ConstraintLayout mainContentView, @NonNull TextView txtCongratulation,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.mainContentView = mainContentView;
    this.txtCongratulation = txtCongratulation;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGroupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated layout root is returned rather than parent. Parent only
    // supplies layout params here, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_group_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGroupSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = rootView.findViewById(id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.txtCongratulation;
      TextView txtCongratulation = rootView.findViewById(id);
      if (txtCongratulation == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast assumes the layout's
      // top element is a ConstraintLayout and otherwise throws ClassCastException.
      return new DialogAddGroupSuccessBinding((ConstraintLayout) rootView, imgClose, imgSuccess,
          mainContentView, txtCongratulation, txtMessage);
    }
    // Holds the last ID assigned before the break: for example, R.id.txtCongratulation when that
    // view is absent, even though the two views looked up before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
