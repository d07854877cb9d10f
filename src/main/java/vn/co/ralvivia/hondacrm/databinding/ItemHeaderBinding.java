/*
 * Binds a header row under a RelativeLayout root. The row holds a LinearLayout container, a
 * circular avatar image, a ProgressBar and a name TextView. Both inflate overloads inflate the
 * layout and call bind. bind looks up the four children in a fixed order and stops at the first
 * missing one, throwing with that id's resource name. On success every public field refers to a
 * non-null child, and all fields are final.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerHeaderChatBot;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvNameBot;

  private ItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerHeaderChatBot, @NonNull CircleImageView imgUserAvatar,
      @NonNull ProgressBar progressLoading, @NonNull TextView tvNameBot) {
    this.rootView = rootView;
    this.containerHeaderChatBot = containerHeaderChatBot;
    this.imgUserAvatar = imgUserAvatar;
    this.progressLoading = progressLoading;
    this.tvNameBot = tvNameBot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching is done manually below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it pointing at the failed one. For
    // example, if container_header_chat_bot and progress_loading were both absent, the walk stops
    // at the first, so only container_header_chat_bot is reported.
    missingId: {
      id = R.id.container_header_chat_bot;
      LinearLayout containerHeaderChatBot = rootView.findViewById(id);
      if (containerHeaderChatBot == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      CircleImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_name_bot;
      TextView tvNameBot = rootView.findViewById(id);
      if (tvNameBot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemHeaderBinding((RelativeLayout) rootView, containerHeaderChatBot,
          imgUserAvatar, progressLoading, tvNameBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
