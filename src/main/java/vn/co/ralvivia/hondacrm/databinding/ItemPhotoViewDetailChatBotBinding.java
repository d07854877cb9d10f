/*
 * Wraps the item_photo_view_detail_chat_bot layout, a LinearLayout holding a single PhotoView, so
 * callers get the zoomable image view through a typed field. inflate builds the layout and passes
 * it to bind, which looks the view up once by id and throws naming it if absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPhotoViewDetailChatBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoViewChatBot;

  private ItemPhotoViewDetailChatBotBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView photoViewChatBot) {
    this.rootView = rootView;
    this.photoViewChatBot = photoViewChatBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewDetailChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewDetailChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_view_detail_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewDetailChatBotBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path can turn it into a resource name; with only
    // one child, the error always names photo_view_chat_bot.
    int id;
    missingId: {
      id = R.id.photo_view_chat_bot;
      PhotoView photoViewChatBot = rootView.findViewById(id);
      if (photoViewChatBot == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemPhotoViewDetailChatBotBinding((LinearLayout) rootView, photoViewChatBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
