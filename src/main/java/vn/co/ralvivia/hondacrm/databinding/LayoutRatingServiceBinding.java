/*
 * Wraps the rating-service layout, whose root is a FrameLayout, and exposes nine of its child
 * views as final fields. Callers then need no lookups of their own. Both inflate overloads go
 * through bind, which looks up every child by id in a fixed order. The object is built only when
 * every child is found; otherwise bind throws a NullPointerException naming the first id it could
 * not find. getRoot hands back the FrameLayout at the top of the tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.emojiratingbar.EmojiRatingBar;

public final class LayoutRatingServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiRatingBar emojiRatingBarOption1;

  @NonNull
  public final EmojiRatingBar emojiRatingBarOption2;

  @NonNull
  public final EmojiRatingBar emojiRatingBarOption3;

  @NonNull
  public final NestedScrollView nestScrollRatingMechanic;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvOtion1;

  @NonNull
  public final TextView tvOtion2;

  @NonNull
  public final TextView tvOtion3;

  @NonNull
  public final TextView tvRating;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the object's whole life.
   */
  private LayoutRatingServiceBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiRatingBar emojiRatingBarOption1,
      @NonNull EmojiRatingBar emojiRatingBarOption2, @NonNull EmojiRatingBar emojiRatingBarOption3,
      @NonNull NestedScrollView nestScrollRatingMechanic, @NonNull RatingBar rating,
      @NonNull TextView tvOtion1, @NonNull TextView tvOtion2, @NonNull TextView tvOtion3,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.emojiRatingBarOption1 = emojiRatingBarOption1;
    this.emojiRatingBarOption2 = emojiRatingBarOption2;
    this.emojiRatingBarOption3 = emojiRatingBarOption3;
    this.nestScrollRatingMechanic = nestScrollRatingMechanic;
    this.rating = rating;
    this.tvOtion1 = tvOtion1;
    this.tvOtion2 = tvOtion2;
    this.tvOtion3 = tvOtion3;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, so that path never attaches
   * the tree anywhere.
   */
  @NonNull
  public static LayoutRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root.
    // Attaching is done by hand below, so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_rating_service, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one inflated by this class;
   * findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static LayoutRatingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, the labelled block lets the code jump past the constructor call straight
    // to the error path, with id still holding the id that failed. Lookups after the first failure
    // are never tried.
    missingId: {
      id = R.id.emoji_rating_bar_option1;
      EmojiRatingBar emojiRatingBarOption1 = rootView.findViewById(id);
      if (emojiRatingBarOption1 == null) {
        break missingId;
      }

      id = R.id.emoji_rating_bar_option2;
      EmojiRatingBar emojiRatingBarOption2 = rootView.findViewById(id);
      if (emojiRatingBarOption2 == null) {
        break missingId;
      }

      id = R.id.emoji_rating_bar_option3;
      EmojiRatingBar emojiRatingBarOption3 = rootView.findViewById(id);
      if (emojiRatingBarOption3 == null) {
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

      id = R.id.tv_otion_1;
      TextView tvOtion1 = rootView.findViewById(id);
      if (tvOtion1 == null) {
        break missingId;
      }

      id = R.id.tv_otion_2;
      TextView tvOtion2 = rootView.findViewById(id);
      if (tvOtion2 == null) {
        break missingId;
      }

      id = R.id.tv_otion_3;
      TextView tvOtion3 = rootView.findViewById(id);
      if (tvOtion3 == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException here, once all nine ids have been found.
      return new LayoutRatingServiceBinding((FrameLayout) rootView, emojiRatingBarOption1,
          emojiRatingBarOption2, emojiRatingBarOption3, nestScrollRatingMechanic, rating, tvOtion1,
          tvOtion2, tvOtion3, tvRating);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
