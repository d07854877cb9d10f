/*
 * Binds the event_map_detail_activity layout: a close-button image and a PhotoView, under a
 * ConstraintLayout root. Instances come from inflate, which builds the layout and then calls bind,
 * or from bind on an existing root. bind checks the close button first and the PhotoView second.
 * It returns an object with both fields set or throws for the first absent id. Both fields are
 * final and fixed at construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class EventMapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventActivityBtnClose;

  /**
   * A PhotoView from the chrisbanes photoview library, which is an ImageView subclass that adds
   * pinch zoom and panning.
   */
  @NonNull
  public final PhotoView eventActivityImgMap;

  private EventMapDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventActivityBtnClose, @NonNull PhotoView eventActivityImgMap) {
    this.rootView = rootView;
    this.eventActivityBtnClose = eventActivityBtnClose;
    this.eventActivityImgMap = eventActivityImgMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the view is added below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.event_map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMapDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView eventActivityBtnClose = rootView.findViewById(R.id.event_activity_btn_close);
      if (eventActivityBtnClose == null) {
        id = R.id.event_activity_btn_close;
        break missingId;
      }

      PhotoView eventActivityImgMap = rootView.findViewById(R.id.event_activity_img_map);
      if (eventActivityImgMap == null) {
        id = R.id.event_activity_img_map;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element fails with
      // ClassCastException.
      return new EventMapDetailActivityBinding((ConstraintLayout) rootView, eventActivityBtnClose,
          eventActivityImgMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
