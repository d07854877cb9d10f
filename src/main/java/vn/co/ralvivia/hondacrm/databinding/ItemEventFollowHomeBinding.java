/*
 * Holds typed references to the item_event_follow_home layout, whose root is a ConstraintLayout
 * holding a RoundedImageView and a TextView. inflate creates the tree and forwards its root to
 * bind. bind finds the two children by id, throws a NullPointerException naming the first one
 * missing, and reuses the root as the third field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventFollowHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgFavoriteEvent;

  @NonNull
  public final TextView tvEventFavorite;

  @NonNull
  public final ConstraintLayout viewFavoriteEvent;

  private ItemEventFollowHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgFavoriteEvent, @NonNull TextView tvEventFavorite,
      @NonNull ConstraintLayout viewFavoriteEvent) {
    this.rootView = rootView;
    this.imgFavoriteEvent = imgFavoriteEvent;
    this.tvEventFavorite = tvEventFavorite;
    this.viewFavoriteEvent = viewFavoriteEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFollowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFollowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but returns the layout root, because
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_event_follow_home, parent, false);
    // If this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFollowHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a failed lookup leaves it naming the absent view.
    missingId: {
      id = R.id.img_favorite_event;
      RoundedImageView imgFavoriteEvent = rootView.findViewById(id);
      if (imgFavoriteEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_favorite;
      TextView tvEventFavorite = rootView.findViewById(id);
      if (tvEventFavorite == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so this field and rootView refer to the same
      // ConstraintLayout. A root of another type throws ClassCastException.
      ConstraintLayout viewFavoriteEvent = (ConstraintLayout) rootView;

      return new ItemEventFollowHomeBinding((ConstraintLayout) rootView, imgFavoriteEvent,
          tvEventFavorite, viewFavoriteEvent);
    }
    // If tv_event_favorite alone is missing, the first lookup succeeds, the second breaks out, and
    // the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
