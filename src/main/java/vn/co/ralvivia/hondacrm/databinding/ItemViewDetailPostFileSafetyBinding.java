/*
 * Binds the item_view_detail_post_file_safety layout into a holder with a ConstraintLayout root
 * and five public views. Four of the five are found by ID; layoutItemFilePost is not looked up at
 * all but is the root itself, so it and getRoot return the same object. Inflation goes through
 * R.layout.item_view_detail_post_file_safety and then bind, which checks btn_show_file,
 * cardViewImageFile, txt_file_name and upper_line in that order and throws at the first one that
 * is absent.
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

public final class ItemViewDetailPostFileSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShowFile;

  /**
   * Typed as TextView, so the view under R.id.cardViewImageFile must be a TextView for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final TextView cardViewImageFile;

  /**
   * Always refers to the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItemFilePost;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final View upperLine;

  private ItemViewDetailPostFileSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShowFile, @NonNull TextView cardViewImageFile,
      @NonNull ConstraintLayout layoutItemFilePost, @NonNull TextView txtFileName,
      @NonNull View upperLine) {
    this.rootView = rootView;
    this.btnShowFile = btnShowFile;
    this.cardViewImageFile = cardViewImageFile;
    this.layoutItemFilePost = layoutItemFilePost;
    this.txtFileName = txtFileName;
    this.upperLine = upperLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDetailPostFileSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDetailPostFileSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_view_detail_post_file_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDetailPostFileSafetyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_show_file;
      ImageView btnShowFile = rootView.findViewById(R.id.btn_show_file);
      if (btnShowFile == null) {
        break missingId;
      }

      id = R.id.cardViewImageFile;
      TextView cardViewImageFile = rootView.findViewById(R.id.cardViewImageFile);
      if (cardViewImageFile == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never cause a break; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutItemFilePost = (ConstraintLayout) rootView;

      id = R.id.txt_file_name;
      TextView txtFileName = rootView.findViewById(R.id.txt_file_name);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.upper_line;
      // Bound as a plain View, so any view type under R.id.upper_line is accepted.
      View upperLine = rootView.findViewById(R.id.upper_line);
      if (upperLine == null) {
        break missingId;
      }

      return new ItemViewDetailPostFileSafetyBinding((ConstraintLayout) rootView, btnShowFile,
          cardViewImageFile, layoutItemFilePost, txtFileName, upperLine);
    }
    // Example: when txt_file_name is missing, id still holds R.id.txt_file_name, upper_line is
    // never looked up, and the message names txt_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
