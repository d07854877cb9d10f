/*
 * Maps the item_event_new layout, whose root is a LinearLayout, onto typed final fields: an image,
 * a shimmer placeholder, a frame and a text view. Both inflate methods end in bind, and bind can
 * also be given a root that is already inflated. bind resolves each child by id and builds the
 * binding only when every lookup succeeds, so a returned instance holds no null view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventNewBinding implements ViewBinding {
  /**
   * Holds the same object as lineNews, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventNew;

  @NonNull
  public final ShimmerFrameLayout imgPlaceHolder;

  @NonNull
  public final FrameLayout layoutNews;

  @NonNull
  public final LinearLayout lineNews;

  @NonNull
  public final TextView tvContentEvent;

  private ItemEventNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventNew,
      @NonNull ShimmerFrameLayout imgPlaceHolder, @NonNull FrameLayout layoutNews,
      @NonNull LinearLayout lineNews, @NonNull TextView tvContentEvent) {
    this.rootView = rootView;
    this.imgEventNew = imgEventNew;
    this.imgPlaceHolder = imgPlaceHolder;
    this.layoutNews = layoutNews;
    this.lineNews = lineNews;
    this.tvContentEvent = tvContentEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and uses parent only to build the root's LayoutParams. Attaching
    // here would make inflate return the parent, so the view is added by hand and bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_event_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNewBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_event_new;
      ImageView imgEventNew = rootView.findViewById(id);
      if (imgEventNew == null) {
        break missingId;
      }

      id = R.id.img_place_holder;
      ShimmerFrameLayout imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_news;
      FrameLayout layoutNews = rootView.findViewById(id);
      if (layoutNews == null) {
        break missingId;
      }

      // This is the root itself rather than a child, so it needs no lookup or null check. The cast
      // throws ClassCastException, not the missing-view message, if the root is not a
      // LinearLayout.
      LinearLayout lineNews = (LinearLayout) rootView;

      id = R.id.tv_content_event;
      TextView tvContentEvent = rootView.findViewById(id);
      if (tvContentEvent == null) {
        break missingId;
      }

      return new ItemEventNewBinding((LinearLayout) rootView, imgEventNew, imgPlaceHolder,
          layoutNews, lineNews, tvContentEvent);
    }
    // Reached only by a break, with id still holding the first id that was not found. For example,
    // if img_place_holder is absent, the message ends with a name like
    // <package>:id/img_place_holder, and tv_content_event is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
