/*
 * Binds the item_video_spare_part_hazard layout, whose root must be a CardView, into a holder that
 * exposes two ImageViews and a RelativeLayout. Both inflate overloads inflate
 * R.layout.item_video_spare_part_hazard and then call bind, and bind may also be used on a root
 * inflated elsewhere. The lookups run in the order playVideo_hazard_spare_part,
 * video_hazard_spare_part, video_spare_part_layout. The first miss ends the search and throws a
 * NullPointerException carrying that ID's resource name, so a returned holder always has all three
 * children.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVideoSparePartHazardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the CardView type rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playVideoHazardSparePart;

  @NonNull
  public final ImageView videoHazardSparePart;

  @NonNull
  public final RelativeLayout videoSparePartLayout;

  private ItemVideoSparePartHazardBinding(@NonNull CardView rootView,
      @NonNull ImageView playVideoHazardSparePart, @NonNull ImageView videoHazardSparePart,
      @NonNull RelativeLayout videoSparePartLayout) {
    this.rootView = rootView;
    this.playVideoHazardSparePart = playVideoHazardSparePart;
    this.videoHazardSparePart = videoHazardSparePart;
    this.videoSparePartLayout = videoSparePartLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSparePartHazardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSparePartHazardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards means a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_video_spare_part_hazard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSparePartHazardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.playVideo_hazard_spare_part;
      // Mixed case in the ID name is used exactly as declared: playVideo_hazard_spare_part.
      ImageView playVideoHazardSparePart = rootView.findViewById(R.id.playVideo_hazard_spare_part);
      if (playVideoHazardSparePart == null) {
        break missingId;
      }

      id = R.id.video_hazard_spare_part;
      ImageView videoHazardSparePart = rootView.findViewById(R.id.video_hazard_spare_part);
      if (videoHazardSparePart == null) {
        break missingId;
      }

      id = R.id.video_spare_part_layout;
      RelativeLayout videoSparePartLayout = rootView.findViewById(R.id.video_spare_part_layout);
      if (videoSparePartLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any view other than a CardView.
      return new ItemVideoSparePartHazardBinding((CardView) rootView, playVideoHazardSparePart,
          videoHazardSparePart, videoSparePartLayout);
    }
    // Example: with both ImageViews present and video_spare_part_layout missing, the message names
    // video_spare_part_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
