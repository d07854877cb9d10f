/*
 * Binds the views of the dialog_rating_service layout, whose root is a FrameLayout, to typed final
 * fields. Inflate produces the view tree and forwards it to bind. Bind checks nine ids in turn,
 * including tv_question_dialog and the note field's edtNoteReview id. It returns an instance only
 * when all nine are present, and otherwise throws with the name of the first absent id, so callers
 * never receive a binding with an unresolved view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogRatingServiceBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot. Bind casts it to FrameLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtNoteReview;

  @NonNull
  public final NestedScrollView nestScrollRatingMechanic;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout ratingStar;

  @NonNull
  public final RecyclerView rvListCbRatingBadService;

  @NonNull
  public final RecyclerView rvListImg;

  @NonNull
  public final LinearLayout tvAddImageRating;

  @NonNull
  public final TextView tvQuestionDialog;

  @NonNull
  public final TextView tvRatingBar;

  /**
   * Bind is the only caller. It passes nine views that already passed their null checks, so each
   * public final field is set once to a found view.
   */
  private DialogRatingServiceBinding(@NonNull FrameLayout rootView, @NonNull EditText edtNoteReview,
      @NonNull NestedScrollView nestScrollRatingMechanic, @NonNull RatingBar rating,
      @NonNull LinearLayout ratingStar, @NonNull RecyclerView rvListCbRatingBadService,
      @NonNull RecyclerView rvListImg, @NonNull LinearLayout tvAddImageRating,
      @NonNull TextView tvQuestionDialog, @NonNull TextView tvRatingBar) {
    this.rootView = rootView;
    this.edtNoteReview = edtNoteReview;
    this.nestScrollRatingMechanic = nestScrollRatingMechanic;
    this.rating = rating;
    this.ratingStar = ratingStar;
    this.rvListCbRatingBadService = rvListCbRatingBadService;
    this.rvListImg = rvListImg;
    this.tvAddImageRating = tvAddImageRating;
    this.tvQuestionDialog = tvQuestionDialog;
    this.tvRatingBar = tvRatingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching. Whoever shows the dialog places getRoot
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Parent, when non-null, only supplies layout
    // parameters for the root, and attachToParent alone decides whether addView runs. A true flag
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_rating_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching rootView and its descendants. A null result
    // breaks out immediately, so id identifies the first missing view, and views after it are not
    // checked.
    missingId: {
      // The note field's id here is edtNoteReview, not edt_note_review, so the layout must declare
      // that exact id.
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

      id = R.id.rv_list_cb_rating_bad_service;
      RecyclerView rvListCbRatingBadService = rootView.findViewById(id);
      if (rvListCbRatingBadService == null) {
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

      // This id is the one looked up here and not in the dialog_rating_service_am binding. A
      // layout without it stops at this step.
      id = R.id.tv_question_dialog;
      TextView tvQuestionDialog = rootView.findViewById(id);
      if (tvQuestionDialog == null) {
        break missingId;
      }

      id = R.id.tv_rating_bar;
      TextView tvRatingBar = rootView.findViewById(id);
      if (tvRatingBar == null) {
        break missingId;
      }

      // All nine views were found. The cast throws a ClassCastException if the root is not a
      // FrameLayout.
      return new DialogRatingServiceBinding((FrameLayout) rootView, edtNoteReview,
          nestScrollRatingMechanic, rating, ratingStar, rvListCbRatingBadService, rvListImg,
          tvAddImageRating, tvQuestionDialog, tvRatingBar);
    }
    // Example: if only tv_rating_bar is absent, the first eight lookups pass, id is
    // R.id.tv_rating_bar, and the message ends with its full resource name, ending in
    // id/tv_rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
