/*
 * Binds the views of the dialog_about_recommended_dealer layout to typed final fields, so callers
 * can reach them without their own lookups. Both inflate overloads funnel into bind. bind finds
 * each required child in a fixed order and either builds the binding or throws, naming the first
 * absent ID. The root must be a ConstraintLayout, and it is held both as the private root and as
 * layoutDialogAboutRecommend.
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

public final class DialogAboutRecommendedDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final ImageView btnCloseDialogRecommend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Not a separate child: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutDialogAboutRecommend;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private DialogAboutRecommendedDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull ImageView btnCloseDialogRecommend,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout layoutDialogAboutRecommend,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCloseDialogRecommend = btnCloseDialogRecommend;
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.layoutDialogAboutRecommend = layoutDialogAboutRecommend;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutRecommendedDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutRecommendedDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater take layout params from
    // parent while returning the layout's own root, which bind needs. Attaching is done below
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_about_recommended_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutRecommendedDealerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Obtained by cast rather than by lookup, so id is not updated here. A root that is not a
      // ConstraintLayout fails at this point with ClassCastException rather than with the
      // missing-view error.
      ConstraintLayout layoutDialogAboutRecommend = (ConstraintLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      return new DialogAboutRecommendedDealerBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnCloseDialogRecommend, constraintLayout, imageView3, imageView4,
          layoutDialogAboutRecommend, textView8, textView9);
    }
    // id still holds the ID whose lookup failed, because each step sets id before searching. For
    // example, if textView8 is absent, the break leaves R.id.textView8 and the message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
