/*
 * Binds the delete-account-info layout, which has a RelativeLayout root, to typed references for
 * its thirteen required children. These are three ConstraintLayouts, four TextViews, four
 * CheckBoxes, one EditText and a nested ToolBarBackBinding for the included toolbar. inflate
 * builds the view tree from the layout resource and hands it to bind. bind resolves the children
 * in a fixed order and calls the private constructor only when none is missing. The first absent
 * child ends the lookup at once with a NullPointerException that names its ID. All references are
 * final and assigned once.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDeleteAccountInfoBinding implements ViewBinding {
  /**
   * The root of the bound tree, narrowed to RelativeLayout, which bind casts and getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deactivateDeleteContent;

  @NonNull
  public final ConstraintLayout deactivateDeleteLayoutButton;

  @NonNull
  public final ConstraintLayout deactivateDeleteTextContent;

  @NonNull
  public final TextView deactivateDeleteTitle;

  @NonNull
  public final TextView deleteAccountInfoBtnContinue;

  @NonNull
  public final TextView deleteAccountInfoTextCancel;

  /**
   * The four CheckBox fields are independent references; nothing in this class links their checked
   * states to one another or to the EditText below.
   */
  @NonNull
  public final CheckBox deletingAccountInfoCheckboxFour;

  /**
   * Typed EditText, not CheckBox, whatever the name says; bind looks it up by its own ID, and its
   * absence fails bind like any other child.
   */
  @NonNull
  public final EditText deletingAccountInfoCheckboxFourOther;

  @NonNull
  public final CheckBox deletingAccountInfoCheckboxOne;

  @NonNull
  public final CheckBox deletingAccountInfoCheckboxThree;

  @NonNull
  public final CheckBox deletingAccountInfoCheckboxTwo;

  /**
   * Holds the nested binding for the included toolbar, not a raw view, so the toolbar's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityDeleteAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView deactivateDeleteContent,
      @NonNull ConstraintLayout deactivateDeleteLayoutButton,
      @NonNull ConstraintLayout deactivateDeleteTextContent, @NonNull TextView deactivateDeleteTitle,
      @NonNull TextView deleteAccountInfoBtnContinue, @NonNull TextView deleteAccountInfoTextCancel,
      @NonNull CheckBox deletingAccountInfoCheckboxFour,
      @NonNull EditText deletingAccountInfoCheckboxFourOther,
      @NonNull CheckBox deletingAccountInfoCheckboxOne,
      @NonNull CheckBox deletingAccountInfoCheckboxThree,
      @NonNull CheckBox deletingAccountInfoCheckboxTwo, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.deactivateDeleteContent = deactivateDeleteContent;
    this.deactivateDeleteLayoutButton = deactivateDeleteLayoutButton;
    this.deactivateDeleteTextContent = deactivateDeleteTextContent;
    this.deactivateDeleteTitle = deactivateDeleteTitle;
    this.deleteAccountInfoBtnContinue = deleteAccountInfoBtnContinue;
    this.deleteAccountInfoTextCancel = deleteAccountInfoTextCancel;
    this.deletingAccountInfoCheckboxFour = deletingAccountInfoCheckboxFour;
    this.deletingAccountInfoCheckboxFourOther = deletingAccountInfoCheckboxFourOther;
    this.deletingAccountInfoCheckboxOne = deletingAccountInfoCheckboxOne;
    this.deletingAccountInfoCheckboxThree = deletingAccountInfoCheckboxThree;
    this.deletingAccountInfoCheckboxTwo = deletingAccountInfoCheckboxTwo;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand when attachToParent is true. A
   * null parent with attachToParent true therefore fails at addView.
   */
  @NonNull
  public static ActivityDeleteAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written, so when several views are missing the earliest one is
    // reported. For example, with both deleting_account_info_checkbox_one and tool_bar absent, the
    // message names deleting_account_info_checkbox_one.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_content;
      TextView deactivateDeleteContent = rootView.findViewById(id);
      if (deactivateDeleteContent == null) {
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

      id = R.id.delete_account_info_btn_continue;
      TextView deleteAccountInfoBtnContinue = rootView.findViewById(id);
      if (deleteAccountInfoBtnContinue == null) {
        break missingId;
      }

      id = R.id.delete_account_info_text_cancel;
      TextView deleteAccountInfoTextCancel = rootView.findViewById(id);
      if (deleteAccountInfoTextCancel == null) {
        break missingId;
      }

      id = R.id.deleting_account_info_checkbox_four;
      CheckBox deletingAccountInfoCheckboxFour = rootView.findViewById(id);
      if (deletingAccountInfoCheckboxFour == null) {
        break missingId;
      }

      id = R.id.deleting_account_info_checkbox_four_other;
      EditText deletingAccountInfoCheckboxFourOther = rootView.findViewById(id);
      if (deletingAccountInfoCheckboxFourOther == null) {
        break missingId;
      }

      id = R.id.deleting_account_info_checkbox_one;
      CheckBox deletingAccountInfoCheckboxOne = rootView.findViewById(id);
      if (deletingAccountInfoCheckboxOne == null) {
        break missingId;
      }

      id = R.id.deleting_account_info_checkbox_three;
      CheckBox deletingAccountInfoCheckboxThree = rootView.findViewById(id);
      if (deletingAccountInfoCheckboxThree == null) {
        break missingId;
      }

      id = R.id.deleting_account_info_checkbox_two;
      CheckBox deletingAccountInfoCheckboxTwo = rootView.findViewById(id);
      if (deletingAccountInfoCheckboxTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only the included toolbar's root is needed here. A null is
      // reported under this layout's tool_bar ID, before ToolBarBackBinding.bind is called.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after every other child has been found, because tool_bar comes last. Anything
      // ToolBarBackBinding.bind throws propagates out of this method unchanged, without the
      // missing-ID message below.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDeleteAccountInfoBinding((RelativeLayout) rootView, container,
          deactivateDeleteContent, deactivateDeleteLayoutButton, deactivateDeleteTextContent,
          deactivateDeleteTitle, deleteAccountInfoBtnContinue, deleteAccountInfoTextCancel,
          deletingAccountInfoCheckboxFour, deletingAccountInfoCheckboxFourOther,
          deletingAccountInfoCheckboxOne, deletingAccountInfoCheckboxThree,
          deletingAccountInfoCheckboxTwo, binding_toolBar);
    }
    // getResourceName turns the failing id into its full resource name, e.g. a missing container
    // gives a message ending in ":id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
