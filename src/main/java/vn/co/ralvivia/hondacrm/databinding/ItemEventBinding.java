/*
 * Holds typed references to the views of the item_event layout, whose root is a RelativeLayout. It
 * includes a RoundedImageView, a ShimmerFrameLayout, a FrameLayout and two TextViews. inflate
 * builds the layout and passes its root to bind. bind looks up five children by id in order, takes
 * lineEventList straight from the root, and throws a NullPointerException naming the first id not
 * found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageEventHome;

  @NonNull
  public final ShimmerFrameLayout imageEventHomePlaceHolder;

  @NonNull
  public final FrameLayout layoutImageEvents;

  @NonNull
  public final RelativeLayout lineEventList;

  @NonNull
  public final TextView txtContentEventList;

  @NonNull
  public final TextView txtTitleEventList;

  private ItemEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageEventHome,
      @NonNull ShimmerFrameLayout imageEventHomePlaceHolder,
      @NonNull FrameLayout layoutImageEvents, @NonNull RelativeLayout lineEventList,
      @NonNull TextView txtContentEventList, @NonNull TextView txtTitleEventList) {
    this.rootView = rootView;
    this.imageEventHome = imageEventHome;
    this.imageEventHomePlaceHolder = imageEventHomePlaceHolder;
    this.layoutImageEvents = layoutImageEvents;
    this.lineEventList = lineEventList;
    this.txtContentEventList = txtContentEventList;
    this.txtTitleEventList = txtTitleEventList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so the returned view is the
    // RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    // Setting attachToParent to true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out on a null result leaves the missing view's
    // id for the message below.
    missingId: {
      id = R.id.image_event_home;
      RoundedImageView imageEventHome = rootView.findViewById(id);
      if (imageEventHome == null) {
        break missingId;
      }

      id = R.id.image_event_home_place_holder;
      ShimmerFrameLayout imageEventHomePlaceHolder = rootView.findViewById(id);
      if (imageEventHomePlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_image_events;
      FrameLayout layoutImageEvents = rootView.findViewById(id);
      if (layoutImageEvents == null) {
        break missingId;
      }

      // This field is the root view itself, not a looked-up child, so it needs no null check. It
      // throws ClassCastException if the root is not a RelativeLayout. rootView and lineEventList
      // then refer to the same object.
      RelativeLayout lineEventList = (RelativeLayout) rootView;

      id = R.id.txtContentEventList;
      TextView txtContentEventList = rootView.findViewById(id);
      if (txtContentEventList == null) {
        break missingId;
      }

      id = R.id.txtTitleEventList;
      TextView txtTitleEventList = rootView.findViewById(id);
      if (txtTitleEventList == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeed.
      return new ItemEventBinding((RelativeLayout) rootView, imageEventHome,
          imageEventHomePlaceHolder, layoutImageEvents, lineEventList, txtContentEventList,
          txtTitleEventList);
    }
    // For example, if image_event_home_place_holder is absent, the block exits at the second step
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
