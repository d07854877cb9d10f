/*
 * Binds the item_events_home layout to typed fields: an image with a shimmer placeholder inside a
 * frame, plus a title text view, under a RelativeLayout root. The inflate methods build the tree
 * and pass its root to bind. bind resolves the children in a fixed order and throws on the first
 * missing one. The root is exposed both through getRoot and as lineEventHome.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEventHome;

  @NonNull
  public final ShimmerFrameLayout imageEventHomePlaceHolder;

  @NonNull
  public final FrameLayout layoutImageEventHome;

  /**
   * Refers to the same view as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final RelativeLayout lineEventHome;

  @NonNull
  public final TextView txtTitleEventList;

  private ItemEventsHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEventHome,
      @NonNull ShimmerFrameLayout imageEventHomePlaceHolder,
      @NonNull FrameLayout layoutImageEventHome, @NonNull RelativeLayout lineEventHome,
      @NonNull TextView txtTitleEventList) {
    this.rootView = rootView;
    this.imageEventHome = imageEventHome;
    this.imageEventHomePlaceHolder = imageEventHomePlaceHolder;
    this.layoutImageEventHome = layoutImageEventHome;
    this.lineEventHome = lineEventHome;
    this.txtTitleEventList = txtTitleEventList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because inflate would then return parent instead of this
    // layout's root. parent is used only for LayoutParams, and addView attaches when asked.
    View root = inflater.inflate(R.layout.item_events_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsHomeBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_event_home;
      ImageView imageEventHome = rootView.findViewById(id);
      if (imageEventHome == null) {
        break missingId;
      }

      id = R.id.image_event_home_place_holder;
      ShimmerFrameLayout imageEventHomePlaceHolder = rootView.findViewById(id);
      if (imageEventHomePlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_image_event_home;
      FrameLayout layoutImageEventHome = rootView.findViewById(id);
      if (layoutImageEventHome == null) {
        break missingId;
      }

      // This is the root itself, so it is never null. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout lineEventHome = (RelativeLayout) rootView;

      id = R.id.txtTitleEventList;
      TextView txtTitleEventList = rootView.findViewById(id);
      if (txtTitleEventList == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, which is therefore the same object as
      // lineEventHome.
      return new ItemEventsHomeBinding((RelativeLayout) rootView, imageEventHome,
          imageEventHomePlaceHolder, layoutImageEventHome, lineEventHome, txtTitleEventList);
    }
    // Reached only by a break, so id is the first id that was not found. For example, if
    // layout_image_event_home is missing, the message names it and txtTitleEventList is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
