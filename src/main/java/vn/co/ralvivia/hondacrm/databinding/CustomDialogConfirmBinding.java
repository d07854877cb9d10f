/*
 * Binds the custom_dialog_confirm layout, rooted in a RelativeLayout, to fourteen typed references
 * covering its title area, message text and image, left and right buttons, close button and spacer
 * views. inflate builds the tree and calls bind, which resolves every ID in a fixed order and
 * constructs the binding only when all are found. The first absent ID is named in a
 * NullPointerException. The constructor and the final return must list the views in the same order
 * as the parameters. Several share a type, so a swap would not be caught by the compiler.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CustomDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final ImageView dialogImageMessage;

  /**
   * Typed as plain View, like the divider and the two space views, so bind accepts any widget
   * class under these IDs and only checks that they are present.
   */
  @NonNull
  public final View dialogIos;

  @NonNull
  public final LinearLayout dialogIosButtonsView;

  @NonNull
  public final RelativeLayout dialogIosContainer;

  @NonNull
  public final View dialogIosTitleDivider;

  @NonNull
  public final LinearLayout dialogIosTitleView;

  @NonNull
  public final TextView dialogLeftButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogRightButton;

  @NonNull
  public final View dialogSpaceCloseButton;

  @NonNull
  public final View dialogSpaceTopHeader;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogViewCloseButton;

  private CustomDialogConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseButton, @NonNull ImageView dialogImageMessage,
      @NonNull View dialogIos, @NonNull LinearLayout dialogIosButtonsView,
      @NonNull RelativeLayout dialogIosContainer, @NonNull View dialogIosTitleDivider,
      @NonNull LinearLayout dialogIosTitleView, @NonNull TextView dialogLeftButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogRightButton,
      @NonNull View dialogSpaceCloseButton, @NonNull View dialogSpaceTopHeader,
      @NonNull TextView dialogTitle, @NonNull LinearLayout dialogViewCloseButton) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogImageMessage = dialogImageMessage;
    this.dialogIos = dialogIos;
    this.dialogIosButtonsView = dialogIosButtonsView;
    this.dialogIosContainer = dialogIosContainer;
    this.dialogIosTitleDivider = dialogIosTitleDivider;
    this.dialogIosTitleView = dialogIosTitleView;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogMessage = dialogMessage;
    this.dialogRightButton = dialogRightButton;
    this.dialogSpaceCloseButton = dialogSpaceCloseButton;
    this.dialogSpaceTopHeader = dialogSpaceTopHeader;
    this.dialogTitle = dialogTitle;
    this.dialogViewCloseButton = dialogViewCloseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached and the caller adds it
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below does, so attachToParent true needs
    // a non-null parent. The result is still the RelativeLayout root.
    View root = inflater.inflate(R.layout.custom_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID just
    // searched, so the shared code after the block reports exactly that view.
    missingId: {
      id = R.id.dialog_close_button;
      ImageView dialogCloseButton = rootView.findViewById(id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_image_message;
      // For typed fields such as this ImageView, a view with the right ID but another class throws
      // ClassCastException at the assignment rather than the missing-ID error.
      ImageView dialogImageMessage = rootView.findViewById(id);
      if (dialogImageMessage == null) {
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

      id = R.id.dialog_ios_container;
      RelativeLayout dialogIosContainer = rootView.findViewById(id);
      if (dialogIosContainer == null) {
        break missingId;
      }

      id = R.id.dialog_ios_titleDivider;
      View dialogIosTitleDivider = rootView.findViewById(id);
      if (dialogIosTitleDivider == null) {
        break missingId;
      }

      // Example: with dialog_ios_titleView absent, the six earlier checks pass, this one breaks
      // out, and the message names dialog_ios_titleView even if later IDs are missing as well.
      id = R.id.dialog_ios_titleView;
      LinearLayout dialogIosTitleView = rootView.findViewById(id);
      if (dialogIosTitleView == null) {
        break missingId;
      }

      id = R.id.dialog_left_button;
      TextView dialogLeftButton = rootView.findViewById(id);
      if (dialogLeftButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_right_button;
      TextView dialogRightButton = rootView.findViewById(id);
      if (dialogRightButton == null) {
        break missingId;
      }

      id = R.id.dialog_space_close_button;
      View dialogSpaceCloseButton = rootView.findViewById(id);
      if (dialogSpaceCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_space_top_header;
      View dialogSpaceTopHeader = rootView.findViewById(id);
      if (dialogSpaceTopHeader == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_view_close_button;
      LinearLayout dialogViewCloseButton = rootView.findViewById(id);
      if (dialogViewCloseButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast then throws
      // ClassCastException if the top element is not a RelativeLayout.
      return new CustomDialogConfirmBinding((RelativeLayout) rootView, dialogCloseButton,
          dialogImageMessage, dialogIos, dialogIosButtonsView, dialogIosContainer,
          dialogIosTitleDivider, dialogIosTitleView, dialogLeftButton, dialogMessage,
          dialogRightButton, dialogSpaceCloseButton, dialogSpaceTopHeader, dialogTitle,
          dialogViewCloseButton);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
