/*
 * Gives typed access to the dialog_confirm_download_video layout: a LinearLayout root with two
 * button texts, a CheckBox, a nested LinearLayout and three other texts. The inflate overloads
 * create the tree and finish in bind, which looks up the seven children in a fixed order. bind
 * builds the binding only if all seven are found. Every field is final, so a binding refers to the
 * one tree it was built from.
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

public final class DialogConfirmDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlayVideo;

  @NonNull
  public final TextView btnWaitWifi;

  /**
   * This binding stores no checked state of its own; reading or changing it goes through this
   * view.
   */
  @NonNull
  public final CheckBox cbDownLoad;

  @NonNull
  public final LinearLayout containerPolicy;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogConfirmDownloadVideoBinding(@NonNull LinearLayout rootView,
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
  public static DialogConfirmDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout is inflated unattached and
   * then added with addView, so the returned binding wraps the new root rather than the parent.
   */
  @NonNull
  public static DialogConfirmDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDownloadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_play_video, btn_wait_wifi, cbDownLoad, containerPolicy, tvAccess,
    // txtContent, txt_title; with cbDownLoad missing, the block breaks with id set to
    // R.id.cbDownLoad and the last four IDs are never searched.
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

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogConfirmDownloadVideoBinding((LinearLayout) rootView, btnPlayVideo,
          btnWaitWifi, cbDownLoad, containerPolicy, tvAccess, txtContent, txtTitle);
    }
    // Resolves the failed ID to its full resource name so the exception says which child was not
    // found, for example one ending in id/cbDownLoad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
