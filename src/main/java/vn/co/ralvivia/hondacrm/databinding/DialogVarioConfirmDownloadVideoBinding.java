/*
 * Binds the dialog_vario_confirm_download_video layout, whose LinearLayout root holds seven
 * children. Five are TextViews, one is a CheckBox and one is a nested LinearLayout. The inflate
 * overloads share one path: inflate without attaching, optionally add to the parent, then call
 * bind. Bind resolves the seven children in a fixed order and builds the instance only if all are
 * present. Otherwise it throws with the resource name of the first missing one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogVarioConfirmDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlayVideo;

  @NonNull
  public final TextView btnWaitWifi;

  @NonNull
  public final CheckBox cbDownLoad;

  /**
   * A LinearLayout found by id inside the root, distinct from rootView even though both share the
   * same type.
   */
  @NonNull
  public final LinearLayout containerPolicy;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * The arguments follow the lookup order in bind, and the root comes first.
   */
  private DialogVarioConfirmDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPlayVideo, @NonNull TextView btnWaitWifi, @NonNull CheckBox cbDownLoad,
      @NonNull LinearLayout containerPolicy, @NonNull TextView tvAccess,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.btnWaitWifi = btnWaitWifi;
    this.cbDownLoad = cbDownLoad;
    this.containerPolicy = containerPolicy;
    this.tvAccess = tvAccess;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVarioConfirmDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVarioConfirmDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to derive layout params. The explicit addView below does the
    // attaching, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vario_confirm_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVarioConfirmDownloadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step overwrites id before searching, which keeps the first missing view's id for the
    // message. A layout lacking containerPolicy breaks at the fourth check, and the remaining
    // three views go unsearched.
    missingId: {
      id = R.id.btn_play_video;
      TextView btnPlayVideo = rootView.findViewById(id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btn_wait_wifi;
      TextView btnWaitWifi = rootView.findViewById(id);
      if (btnWaitWifi == null) {
        break missingId;
      }

      // If the view under cbDownLoad is not a CheckBox, this assignment throws ClassCastException,
      // which differs from the missing-view exception thrown below.
      id = R.id.cbDownLoad;
      CheckBox cbDownLoad = rootView.findViewById(id);
      if (cbDownLoad == null) {
        break missingId;
      }

      id = R.id.containerPolicy;
      LinearLayout containerPolicy = rootView.findViewById(id);
      if (containerPolicy == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = rootView.findViewById(id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogVarioConfirmDownloadVideoBinding((LinearLayout) rootView, btnPlayVideo,
          btnWaitWifi, cbDownLoad, containerPolicy, tvAccess, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
