/*
 * Binds the dialog_alert_using_4g layout, whose CardView root contains a CheckBox and two
 * TextViews. Callers inflate the layout or pass an existing view to bind. bind looks the three
 * children up in a fixed order and throws a NullPointerException naming the first one not found.
 * Otherwise it builds the binding through the private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAlertUsing4gBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type, and the cast in bind fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbDownloadVideo;

  @NonNull
  public final TextView watchLaterSparePart;

  @NonNull
  public final TextView watchVideoSparePart;

  /**
   * Private; bind is the only caller, after it has null-checked all three children.
   */
  private DialogAlertUsing4gBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbDownloadVideo, @NonNull TextView watchLaterSparePart,
      @NonNull TextView watchVideoSparePart) {
    this.rootView = rootView;
    this.cbDownloadVideo = cbDownloadVideo;
    this.watchLaterSparePart = watchLaterSparePart;
    this.watchVideoSparePart = watchVideoSparePart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertUsing4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertUsing4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root even when a parent supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_alert_using_4g, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Check order is cb_download_video, watch_later_spare_part, watch_video_spare_part. Example: if
   * only the last is missing, the first two are found and the exception message names
   * watch_video_spare_part.
   */
  @NonNull
  public static DialogAlertUsing4gBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_download_video;
      CheckBox cbDownloadVideo = rootView.findViewById(id);
      if (cbDownloadVideo == null) {
        break missingId;
      }

      id = R.id.watch_later_spare_part;
      TextView watchLaterSparePart = rootView.findViewById(id);
      if (watchLaterSparePart == null) {
        break missingId;
      }

      id = R.id.watch_video_spare_part;
      TextView watchVideoSparePart = rootView.findViewById(id);
      if (watchVideoSparePart == null) {
        break missingId;
      }

      return new DialogAlertUsing4gBinding((CardView) rootView, cbDownloadVideo,
          watchLaterSparePart, watchVideoSparePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
