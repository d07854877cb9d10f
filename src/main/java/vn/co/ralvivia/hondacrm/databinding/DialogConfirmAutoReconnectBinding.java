/*
 * Keeps typed references to the dialog_confirm_auto_reconnect layout: a ConstraintLayout root, an
 * ImageView, a LinearLayout of buttons, two TextViews and two children held only as plain View.
 * The inflate overloads create the tree and pass it to bind. bind finds each of the six children
 * once by ID, in a fixed order, and either returns a binding with every field set or throws.
 * Fields are final and public, so callers read them directly after binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogConfirmAutoReconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImgSetting;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View dialogIos;

  @NonNull
  public final LinearLayout dialogIosButtonsView;

  @NonNull
  public final TextView dialogLeftButton;

  @NonNull
  public final TextView dialogRightButton;

  @NonNull
  public final View dialogTitleDivider;

  private DialogConfirmAutoReconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImgSetting, @NonNull View dialogIos,
      @NonNull LinearLayout dialogIosButtonsView, @NonNull TextView dialogLeftButton,
      @NonNull TextView dialogRightButton, @NonNull View dialogTitleDivider) {
    this.rootView = rootView;
    this.dialogImgSetting = dialogImgSetting;
    this.dialogIos = dialogIos;
    this.dialogIosButtonsView = dialogIosButtonsView;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogRightButton = dialogRightButton;
    this.dialogTitleDivider = dialogTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAutoReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAutoReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because inflating with true returns the parent
    // rather than the new root that bind must search.
    View root = inflater.inflate(R.layout.dialog_confirm_auto_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAutoReconnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from dialog_imgSetting to dialog_titleDivider and stop at the first failure: if
    // dialog_ios_buttons_view is missing, id still holds that ID after the break and the two
    // button lookups never run.
    missingId: {
      id = R.id.dialog_imgSetting;
      ImageView dialogImgSetting = rootView.findViewById(id);
      if (dialogImgSetting == null) {
        break missingId;
      }

      id = R.id.dialog_ios;
      View dialogIos = rootView.findViewById(id);
      if (dialogIos == null) {
        break missingId;
      }

      id = R.id.dialog_ios_buttons_view;
      LinearLayout dialogIosButtonsView = rootView.findViewById(id);
      if (dialogIosButtonsView == null) {
        break missingId;
      }

      id = R.id.dialog_left_button;
      TextView dialogLeftButton = rootView.findViewById(id);
      if (dialogLeftButton == null) {
        break missingId;
      }

      id = R.id.dialog_right_button;
      TextView dialogRightButton = rootView.findViewById(id);
      if (dialogRightButton == null) {
        break missingId;
      }

      id = R.id.dialog_titleDivider;
      View dialogTitleDivider = rootView.findViewById(id);
      if (dialogTitleDivider == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new DialogConfirmAutoReconnectBinding((ConstraintLayout) rootView, dialogImgSetting,
          dialogIos, dialogIosButtonsView, dialogLeftButton, dialogRightButton, dialogTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
