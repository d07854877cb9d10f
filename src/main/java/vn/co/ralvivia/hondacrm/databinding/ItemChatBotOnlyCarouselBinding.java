/*
 * Holds typed references to the item_chat_bot_only_carousel layout: a ConstraintLayout root
 * containing an ImageView, a LinearLayout and two TextViews. Inflating builds the tree and hands
 * it to bind. bind resolves the four children by ID in a fixed order and builds an instance only
 * when all of them are found. The wrapper field is not looked up at all, because it is the root
 * itself.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChatBotOnlyCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout itemChatBotCarouselWrapper;

  @NonNull
  public final ImageView itemChatBotImage;

  @NonNull
  public final LinearLayout itemChatBotLnView;

  @NonNull
  public final TextView itemChatBotSubTitle;

  @NonNull
  public final TextView itemChatBotTitle;

  private ItemChatBotOnlyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChatBotCarouselWrapper, @NonNull ImageView itemChatBotImage,
      @NonNull LinearLayout itemChatBotLnView, @NonNull TextView itemChatBotSubTitle,
      @NonNull TextView itemChatBotTitle) {
    this.rootView = rootView;
    this.itemChatBotCarouselWrapper = itemChatBotCarouselWrapper;
    this.itemChatBotImage = itemChatBotImage;
    this.itemChatBotLnView = itemChatBotLnView;
    this.itemChatBotSubTitle = itemChatBotSubTitle;
    this.itemChatBotTitle = itemChatBotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotOnlyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotOnlyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached. Adding the root happens only
    // on a true flag, which then requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_chat_bot_only_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotOnlyCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the wrapper, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout itemChatBotCarouselWrapper = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if both the image and
      // the title are missing, only the image's ID appears in the exception.
      id = R.id.item_chat_bot_image;
      ImageView itemChatBotImage = rootView.findViewById(id);
      if (itemChatBotImage == null) {
        break missingId;
      }

      id = R.id.item_chat_bot_ln_view;
      LinearLayout itemChatBotLnView = rootView.findViewById(id);
      if (itemChatBotLnView == null) {
        break missingId;
      }

      id = R.id.item_chat_bot_sub_title;
      TextView itemChatBotSubTitle = rootView.findViewById(id);
      if (itemChatBotSubTitle == null) {
        break missingId;
      }

      id = R.id.item_chat_bot_title;
      TextView itemChatBotTitle = rootView.findViewById(id);
      if (itemChatBotTitle == null) {
        break missingId;
      }

      return new ItemChatBotOnlyCarouselBinding((ConstraintLayout) rootView,
          itemChatBotCarouselWrapper, itemChatBotImage, itemChatBotLnView, itemChatBotSubTitle,
          itemChatBotTitle);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
