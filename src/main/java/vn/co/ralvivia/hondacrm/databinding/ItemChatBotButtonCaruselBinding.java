/*
 * Holds typed references to the views of the item_chat_bot_button_carusel layout, a LinearLayout
 * root with one TextView. Both inflate overloads end in bind, and a caller holding an already
 * inflated root may call bind directly. The references are resolved once in bind and never change
 * afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChatBotButtonCaruselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCaruselChatBot;

  private ItemChatBotButtonCaruselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCaruselChatBot) {
    this.rootView = rootView;
    this.btnCaruselChatBot = btnCaruselChatBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotButtonCaruselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotButtonCaruselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take layout params from the
    // parent, and adding it is a separate step, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_bot_button_carusel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotButtonCaruselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_carusel_chat_bot;
      TextView btnCaruselChatBot = rootView.findViewById(id);
      if (btnCaruselChatBot == null) {
        break missingId;
      }

      return new ItemChatBotButtonCaruselBinding((LinearLayout) rootView, btnCaruselChatBot);
    }
    // Reached only by break, so id still holds the ID whose lookup returned null and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
