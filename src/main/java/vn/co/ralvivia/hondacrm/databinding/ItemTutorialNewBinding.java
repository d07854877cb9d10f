/*
 * Gives typed access to the item_tutorial_new layout, a RelativeLayout root holding one required
 * ImageView. inflate builds the tree and bind looks up the image by id, returning the binding or
 * throwing with the missing resource's name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTutorialNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTutorial;

  private ItemTutorialNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTutorial) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches here, so the item root is returned; addView attaches it
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemTutorialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tutorial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast runs only after the image lookup succeeds, so a wrong root type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemTutorialNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.img_tutorial;
      ImageView imgTutorial = rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      return new ItemTutorialNewBinding((RelativeLayout) rootView, imgTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
