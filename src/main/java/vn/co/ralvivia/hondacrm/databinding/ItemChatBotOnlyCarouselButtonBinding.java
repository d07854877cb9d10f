/*
 * Holds a typed reference to the single AppCompatButton of the item_chat_bot_only_carousel_button
 * layout under a ConstraintLayout root. The inflate overloads build the tree and pass it to bind,
 * which finds the button by ID and fails fast if it is absent. An already inflated root can be
 * passed to bind directly.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChatBotOnlyCarouselButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton itemChatBotButton;

  private ItemChatBotOnlyCarouselButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton itemChatBotButton) {
    this.rootView = rootView;
    this.itemChatBotButton = itemChatBotButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotOnlyCarouselButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotOnlyCarouselButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is left to the flag; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_bot_only_carousel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotOnlyCarouselButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_chat_bot_button;
      AppCompatButton itemChatBotButton = rootView.findViewById(id);
      if (itemChatBotButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatBotOnlyCarouselButtonBinding((ConstraintLayout) rootView, itemChatBotButton
          );
    }
    // Only the button lookup can fail, so the message always names item_chat_bot_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
