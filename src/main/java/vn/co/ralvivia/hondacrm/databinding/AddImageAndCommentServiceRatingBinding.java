/*
 * Binds the service rating layout used to add a note and images: an EditText for the note, a
 * nested scroll container, a RecyclerView for the image list, and an add-image row. inflate builds
 * the tree detached and passes it to bind. bind finds the four views in order, throws naming the
 * first absent one, and otherwise returns an instance whose fields all point into the tree
 * returned by getRoot.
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

public final class AddImageAndCommentServiceRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtNoteReview;

  @NonNull
  public final NestedScrollView nestScrollRatingMechanic;

  @NonNull
  public final RecyclerView rvListImg;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass. Any
   * other type fails with a ClassCastException when findViewById's result is assigned in bind.
   */
  @NonNull
  public final LinearLayout tvAddImageRating;

  /**
   * Private constructor, so every instance comes from bind after all four views were found.
   */
  private AddImageAndCommentServiceRatingBinding(@NonNull FrameLayout rootView,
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
  public static AddImageAndCommentServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddImageAndCommentServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's FrameLayout as the returned root. Attaching is done by
    // hand only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_image_and_comment_service_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddImageAndCommentServiceRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if edtNoteReview and nest_scroll_rating_mechanic are found but rv_list_img is not,
    // the message names rv_list_img.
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

      // The cast requires the layout's root to be a FrameLayout.
      return new AddImageAndCommentServiceRatingBinding((FrameLayout) rootView, edtNoteReview,
          nestScrollRatingMechanic, rvListImg, tvAddImageRating);
    }
    // Converts the failing numeric id into its resource name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
