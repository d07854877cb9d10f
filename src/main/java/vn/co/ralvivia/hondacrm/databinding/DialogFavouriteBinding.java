/*
 * Binds the dialog_favourite layout: a ConstraintLayout root with message, okay and cancel
 * TextViews, and two views under the horizontalBarrier and verticalBarrier IDs. inflate creates
 * the layout and passes its root to bind, which resolves all five IDs in order and throws a
 * NullPointerException naming the first missing one. Otherwise the private constructor stores
 * them, and getRoot returns the bound root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than a more specific class, so bind accepts any view type under
   * horizontalBarrier. The same holds for verticalBarrier.
   */
  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final View verticalBarrier;

  private DialogFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalBarrier, @NonNull TextView txtCancel, @NonNull TextView txtMessage,
      @NonNull TextView txtOkay, @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.horizontalBarrier = horizontalBarrier;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtOkay = txtOkay;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static DialogFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavouriteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.horizontalBarrier;
      View horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = rootView.findViewById(id);
      if (txtOkay == null) {
        break missingId;
      }

      // Last of five lookups, so a null here means the other four were found.
      id = R.id.verticalBarrier;
      View verticalBarrier = rootView.findViewById(id);
      if (verticalBarrier == null) {
        break missingId;
      }

      return new DialogFavouriteBinding((ConstraintLayout) rootView, horizontalBarrier, txtCancel,
          txtMessage, txtOkay, verticalBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
