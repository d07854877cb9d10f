/*
 * Binds layout_rating_service_am to typed fields for a note field, a nested scroll container, an
 * image list and an add-image container, under a FrameLayout root. inflate builds the tree and
 * passes its top view to bind, which finds the four children in order and builds a holder that
 * never changes. A missing child ends binding with a NullPointerException naming that child's
 * resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutRatingServiceAmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The remaining fields are set only after bind has found every child, so callers can use them
   * without null checks.
   */
  @NonNull
  public final EditText edtNoteReview;

  @NonNull
  public final NestedScrollView nestScrollRatingMechanic;

  @NonNull
  public final RecyclerView rvListImg;

  /**
   * Holds a LinearLayout, and bind's lookup casts to that type, so the view with this id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout tvAddImageRating;

  private LayoutRatingServiceAmBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtNoteReview, @NonNull NestedScrollView nestScrollRatingMechanic,
      @NonNull RecyclerView rvListImg, @NonNull LinearLayout tvAddImageRating) {
    this.rootView = rootView;
    this.edtNoteReview = edtNoteReview;
    this.nestScrollRatingMechanic = nestScrollRatingMechanic;
    this.rvListImg = rvListImg;
    this.tvAddImageRating = tvAddImageRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingServiceAmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no layout params source and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingServiceAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachToRoot false keeps the inflated root as
    // the return value, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_rating_service_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingServiceAmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view and leave its id in id for the error message.
    missingId: {
      id = R.id.edtNoteReview;
      EditText edtNoteReview = rootView.findViewById(id);
      if (edtNoteReview == null) {
        break missingId;
      }

      id = R.id.nest_scroll_rating_mechanic;
      NestedScrollView nestScrollRatingMechanic = rootView.findViewById(id);
      if (nestScrollRatingMechanic == null) {
        break missingId;
      }

      id = R.id.rv_list_img;
      RecyclerView rvListImg = rootView.findViewById(id);
      if (rvListImg == null) {
        break missingId;
      }

      id = R.id.tv_add_image_rating;
      LinearLayout tvAddImageRating = rootView.findViewById(id);
      if (tvAddImageRating == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a FrameLayout fails with
      // ClassCastException only after all four children are found.
      return new LayoutRatingServiceAmBinding((FrameLayout) rootView, edtNoteReview,
          nestScrollRatingMechanic, rvListImg, tvAddImageRating);
    }
    // getResourceName gives the package-qualified name, e.g. one ending in id/rv_list_img when
    // that list is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
