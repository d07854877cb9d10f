/*
 * Binds the activity_delete_account layout, whose root is a RelativeLayout: inflate reads the
 * layout and bind looks up twelve children by id, three ConstraintLayouts, eight TextViews and the
 * toolbar, then passes them with the root to the private constructor. The toolBar view is wrapped
 * in a ToolBarBackBinding, the same nested type used for the toolbar_event view of the dealer
 * layout binding. Lookups run in the order listed in bind, which is alphabetical by id rather than
 * by the numbering in the description names, and stop at the first missing id, reported by name in
 * a NullPointerException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, like deactivateDeleteLayoutButton and deactivateDeleteTextContent,
   * so those three ids must be ConstraintLayout views in the layout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The five description fields are ordered here by the spelled-out word, five, four, one, three,
   * two, not by number, so constructor arguments and these fields must be matched by name, not
   * position.
   */
  @NonNull
  public final TextView deactivateDeleteDescriptionFive;

  @NonNull
  public final TextView deactivateDeleteDescriptionFour;

  @NonNull
  public final TextView deactivateDeleteDescriptionOne;

  @NonNull
  public final TextView deactivateDeleteDescriptionThree;

  @NonNull
  public final TextView deactivateDeleteDescriptionTwo;

  @NonNull
  public final ConstraintLayout deactivateDeleteLayoutButton;

  @NonNull
  public final ConstraintLayout deactivateDeleteTextContent;

  @NonNull
  public final TextView deactivateDeleteTitle;

  /**
   * Both this and deleteAccountTextCancel are plain TextViews; their ids are camel-case in the
   * layout, unlike the snake_case deactivate_delete ids, and the field names copy them unchanged.
   */
  @NonNull
  public final TextView deleteAccountBtnContinueDelete;

  @NonNull
  public final TextView deleteAccountTextCancel;

  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private; instances come only from bind, which passes only views it has found, so all fields
   * are non-null.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView deactivateDeleteDescriptionFive,
      @NonNull TextView deactivateDeleteDescriptionFour,
      @NonNull TextView deactivateDeleteDescriptionOne,
      @NonNull TextView deactivateDeleteDescriptionThree,
      @NonNull TextView deactivateDeleteDescriptionTwo,
      @NonNull ConstraintLayout deactivateDeleteLayoutButton,
      @NonNull ConstraintLayout deactivateDeleteTextContent,
      @NonNull TextView deactivateDeleteTitle, @NonNull TextView deleteAccountBtnContinueDelete,
      @NonNull TextView deleteAccountTextCancel, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.deactivateDeleteDescriptionFive = deactivateDeleteDescriptionFive;
    this.deactivateDeleteDescriptionFour = deactivateDeleteDescriptionFour;
    this.deactivateDeleteDescriptionOne = deactivateDeleteDescriptionOne;
    this.deactivateDeleteDescriptionThree = deactivateDeleteDescriptionThree;
    this.deactivateDeleteDescriptionTwo = deactivateDeleteDescriptionTwo;
    this.deactivateDeleteLayoutButton = deactivateDeleteLayoutButton;
    this.deactivateDeleteTextContent = deactivateDeleteTextContent;
    this.deactivateDeleteTitle = deactivateDeleteTitle;
    this.deleteAccountBtnContinueDelete = deleteAccountBtnContinueDelete;
    this.deleteAccountTextCancel = deleteAccountTextCancel;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is done by addView below rather than by the inflater,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With container and the five descriptions present but deactivate_delete_layout_button absent,
    // id is left at R.id.deactivate_delete_layout_button and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_description_five;
      TextView deactivateDeleteDescriptionFive = rootView.findViewById(id);
      if (deactivateDeleteDescriptionFive == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_description_four;
      TextView deactivateDeleteDescriptionFour = rootView.findViewById(id);
      if (deactivateDeleteDescriptionFour == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_description_one;
      TextView deactivateDeleteDescriptionOne = rootView.findViewById(id);
      if (deactivateDeleteDescriptionOne == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_description_three;
      TextView deactivateDeleteDescriptionThree = rootView.findViewById(id);
      if (deactivateDeleteDescriptionThree == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_description_two;
      TextView deactivateDeleteDescriptionTwo = rootView.findViewById(id);
      if (deactivateDeleteDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_layout_button;
      ConstraintLayout deactivateDeleteLayoutButton = rootView.findViewById(id);
      if (deactivateDeleteLayoutButton == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_text_content;
      ConstraintLayout deactivateDeleteTextContent = rootView.findViewById(id);
      if (deactivateDeleteTextContent == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_title;
      TextView deactivateDeleteTitle = rootView.findViewById(id);
      if (deactivateDeleteTitle == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtnContinueDelete;
      TextView deleteAccountBtnContinueDelete = rootView.findViewById(id);
      if (deleteAccountBtnContinueDelete == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextCancel;
      TextView deleteAccountTextCancel = rootView.findViewById(id);
      if (deleteAccountTextCancel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolBarBackBinding.bind always receives a found
      // view.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, container,
          deactivateDeleteDescriptionFive, deactivateDeleteDescriptionFour,
          deactivateDeleteDescriptionOne, deactivateDeleteDescriptionThree,
          deactivateDeleteDescriptionTwo, deactivateDeleteLayoutButton,
          deactivateDeleteTextContent, deactivateDeleteTitle, deleteAccountBtnContinueDelete,
          deleteAccountTextCancel, binding_toolBar);
    }
    // Reached only through a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
