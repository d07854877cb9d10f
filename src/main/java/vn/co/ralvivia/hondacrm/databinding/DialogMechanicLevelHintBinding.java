/*
 * Provides typed access to the dialog_mechanic_level_hint layout: a CardView root containing
 * constraint and linear layouts, a close ImageView, a close TextView and paired level and
 * description TextViews. inflate creates the tree and passes it to bind. bind resolves all
 * thirteen children by id in a fixed order and then calls the private constructor. If any lookup
 * returns null, bind stops and throws a NullPointerException naming that first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances hold only the root and the child references captured in bind; fields are final and
 * never reassigned.
 */
public final class DialogMechanicLevelHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCloseLevelDialog;

  @NonNull
  public final ConstraintLayout clSkillTop;

  @NonNull
  public final ImageView imgCloseDialogPopup;

  @NonNull
  public final ConstraintLayout layoutSkillLevelTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelOneDescription;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelThreeDescription;

  @NonNull
  public final TextView tvLevelTwo;

  @NonNull
  public final TextView tvLevelTwoDescription;

  /**
   * Typed as plain View, so any widget class under the id view is accepted by bind without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Receives the CardView root and the thirteen children in lookup order. It is only reached after
   * bind has found every one of them.
   */
  private DialogMechanicLevelHintBinding(@NonNull CardView rootView,
      @NonNull TextView btnCloseLevelDialog, @NonNull ConstraintLayout clSkillTop,
      @NonNull ImageView imgCloseDialogPopup, @NonNull ConstraintLayout layoutSkillLevelTitle,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvLevelOne, @NonNull TextView tvLevelOneDescription,
      @NonNull TextView tvLevelThree, @NonNull TextView tvLevelThreeDescription,
      @NonNull TextView tvLevelTwo, @NonNull TextView tvLevelTwoDescription, @NonNull View view) {
    this.rootView = rootView;
    this.btnCloseLevelDialog = btnCloseLevelDialog;
    this.clSkillTop = clSkillTop;
    this.imgCloseDialogPopup = imgCloseDialogPopup;
    this.layoutSkillLevelTitle = layoutSkillLevelTitle;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelOneDescription = tvLevelOneDescription;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelThreeDescription = tvLevelThreeDescription;
    this.tvLevelTwo = tvLevelTwo;
    this.tvLevelTwoDescription = tvLevelTwoDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMechanicLevelHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMechanicLevelHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the CardView root; attaching, if asked, happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_mechanic_level_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMechanicLevelHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields from btn_close_level_dialog to view. id is set before
    // each one, so a break leaves id on the first child that came back null.
    missingId: {
      id = R.id.btn_close_level_dialog;
      TextView btnCloseLevelDialog = rootView.findViewById(id);
      if (btnCloseLevelDialog == null) {
        break missingId;
      }

      id = R.id.cl_skill_top;
      // The assignment casts to ConstraintLayout, so cl_skill_top must be that class or a subclass
      // or bind throws ClassCastException here.
      ConstraintLayout clSkillTop = rootView.findViewById(id);
      if (clSkillTop == null) {
        break missingId;
      }

      id = R.id.img_close_dialog_popup;
      ImageView imgCloseDialogPopup = rootView.findViewById(id);
      if (imgCloseDialogPopup == null) {
        break missingId;
      }

      id = R.id.layout_skill_level_title;
      ConstraintLayout layoutSkillLevelTitle = rootView.findViewById(id);
      if (layoutSkillLevelTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The ids linearLayout2 and linearLayout3 are looked up exactly as named and must both be
      // LinearLayouts.
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_level_one;
      TextView tvLevelOne = rootView.findViewById(id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_level_one_description;
      TextView tvLevelOneDescription = rootView.findViewById(id);
      if (tvLevelOneDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_three;
      TextView tvLevelThree = rootView.findViewById(id);
      if (tvLevelThree == null) {
        break missingId;
      }

      id = R.id.tv_level_three_description;
      TextView tvLevelThreeDescription = rootView.findViewById(id);
      if (tvLevelThreeDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_two;
      TextView tvLevelTwo = rootView.findViewById(id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_level_two_description;
      TextView tvLevelTwoDescription = rootView.findViewById(id);
      if (tvLevelTwoDescription == null) {
        break missingId;
      }

      // The last required lookup. If only this view is missing, the twelve before it succeed and
      // the message names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root element must be a CardView; a layout rooted in another class fails this cast
      // after all lookups have passed.
      return new DialogMechanicLevelHintBinding((CardView) rootView, btnCloseLevelDialog, clSkillTop,
          imgCloseDialogPopup, layoutSkillLevelTitle, linearLayout2, linearLayout3, tvLevelOne,
          tvLevelOneDescription, tvLevelThree, tvLevelThreeDescription, tvLevelTwo,
          tvLevelTwoDescription, view);
    }
    // Resolves the failed int id to its resource name so the exception identifies which of the
    // thirteen views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
