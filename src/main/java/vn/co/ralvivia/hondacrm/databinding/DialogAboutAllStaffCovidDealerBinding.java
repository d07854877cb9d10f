/*
 * Turns the all-staff dealer dialog layout, rooted in a ConstraintLayout, into a typed object.
 * inflate builds the tree and passes it to bind. bind looks up eight required children by id, and
 * also exposes the root itself under a second field. The private constructor runs only after every
 * lookup succeeds, so each final field is non-null. The first missing id produces a
 * NullPointerException with its resource name.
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

public final class DialogAboutAllStaffCovidDealerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  /**
   * An ImageView, unlike btnCloseDialog, which is a TextView; each field is typed to match the
   * view class bind expects for its id.
   */
  @NonNull
  public final ImageView btnCloseDialogRecommend;

  @NonNull
  public final ImageView imageView4;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutDialogGreenDead;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private DialogAboutAllStaffCovidDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull ImageView btnCloseDialogRecommend,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout layoutDialogGreenDead,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCloseDialogRecommend = btnCloseDialogRecommend;
    this.imageView4 = imageView4;
    this.layoutDialogGreenDead = layoutDialogGreenDead;
    this.linearLayout1 = linearLayout1;
    this.linearLayout3 = linearLayout3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutAllStaffCovidDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutAllStaffCovidDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach on the next lines requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about_all_staff_covid_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutAllStaffCovidDealerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still on it, so the message names the first missing
    // view in this order. Example: with imageView4 and textView8 both missing, only imageView4 is
    // reported.
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog_recommend;
      ImageView btnCloseDialogRecommend = rootView.findViewById(id);
      if (btnCloseDialogRecommend == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // No lookup is done here: the root itself fills this field. id is not updated, so a root
      // that is not a ConstraintLayout throws ClassCastException here rather than reporting a
      // missing view.
      ConstraintLayout layoutDialogGreenDead = (ConstraintLayout) rootView;

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutDialogGreenDead.
      return new DialogAboutAllStaffCovidDealerBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnCloseDialogRecommend, imageView4, layoutDialogGreenDead, linearLayout1, linearLayout3,
          textView6, textView7, textView8);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
