/*
 * Wraps the chat_bot_placeholder_layout layout, a LinearLayout root with one required child view.
 * inflate builds and optionally attaches the tree, then calls bind. bind finds that child by id or
 * throws with its resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ChatBotPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget class with id imgUserAvatar satisfies bind.
   */
  @NonNull
  public final View imgUserAvatar;

  /**
   * Private, so instances are built only by bind once the child lookup returned non-null.
   */
  private ChatBotPlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View imgUserAvatar) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating detached. attachToParent true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_bot_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgUserAvatar;
      View imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found, so a wrong root type surfaces as
      // ClassCastException after a successful lookup.
      return new ChatBotPlaceholderLayoutBinding((LinearLayout) rootView, imgUserAvatar);
    }
    // With a single lookup, a break always leaves id as R.id.imgUserAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
