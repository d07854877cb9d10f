/*
 * Binds the views of the dialog_rating_mechanic_am layout to typed fields, so callers reach the
 * note field, the rating bar, two lists and the other parts without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. Bind resolves eight ids against
 * that tree and wraps the views and the root in a new instance. Bind can also be called directly
 * on a tree that is already inflated. A missing id stops construction with an exception, so an
 * instance exists only when every view was found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogRatingMechanicAmBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached only through getRoot. Bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNoteReview;

  @NonNull
  public final NestedScrollView nestScrollRatingMechanic;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout ratingStar;

  @NonNull
  public final RecyclerView rvListCbRatingBadMechanic;

  @NonNull
  public final RecyclerView rvListImg;

  @NonNull
  public final LinearLayout tvAddImageRating;

  @NonNull
  public final TextView tvRatingBar;

  /**
   * Only bind calls this constructor, and only after every lookup returned a non-null view, so
   * each public final field is assigned once with a present view.
   */
  private DialogRatingMechanicAmBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNoteReview,
      @NonNull NestedScrollView nestScrollRatingMechanic, @NonNull RatingBar rating,
      @NonNull LinearLayout ratingStar, @NonNull RecyclerView rvListCbRatingBadMechanic,
      @NonNull RecyclerView rvListImg, @NonNull LinearLayout tvAddImageRating,
      @NonNull TextView tvRatingBar) {
    this.rootView = rootView;
    this.edtNoteReview = edtNoteReview;
    this.nestScrollRatingMechanic = nestScrollRatingMechanic;
    this.rating = rating;
    this.ratingStar = ratingStar;
    this.rvListCbRatingBadMechanic = rvListCbRatingBadMechanic;
    this.rvListImg = rvListImg;
    this.tvAddImageRating = tvAddImageRating;
    this.tvRatingBar = tvRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingMechanicAmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingMechanicAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so the parent only supplies
    // layout parameters for the root and the add happens separately below. Passing attachToParent
    // true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_rating_mechanic_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingMechanicAmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order, and findViewById searches rootView and its
    // descendants. A failed lookup breaks out while id still holds that view's id, so only the
    // first absent view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.edt_note_review;
      EditText edtNoteReview = rootView.findViewById(id);
      if (edtNoteReview == null) {
        break missingId;
      }

      id = R.id.nest_scroll_rating_mechanic;
      NestedScrollView nestScrollRatingMechanic = rootView.findViewById(id);
      if (nestScrollRatingMechanic == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_star;
      LinearLayout ratingStar = rootView.findViewById(id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rv_list_cb_rating_bad_mechanic;
      RecyclerView rvListCbRatingBadMechanic = rootView.findViewById(id);
      if (rvListCbRatingBadMechanic == null) {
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

      id = R.id.tv_rating_bar;
      TextView tvRatingBar = rootView.findViewById(id);
      if (tvRatingBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new DialogRatingMechanicAmBinding((LinearLayout) rootView, edtNoteReview,
          nestScrollRatingMechanic, rating, ratingStar, rvListCbRatingBadMechanic, rvListImg,
          tvAddImageRating, tvRatingBar);
    }
    // Example: if every view except the rating bar exists, id is R.id.rating here, and
    // getResourceName turns it into its full name ending in id/rating, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
