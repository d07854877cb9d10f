/*
 * Binds the item_most_search layout, a LinearLayout root and one required TextView, to fields. The
 * cardViewSpecificQuickAsk field holds the root itself rather than a child, so it and getRoot
 * return the same object. Both inflate overloads end in bind. bind casts the root, then looks up
 * the TextView and throws a NullPointerException naming its id if it is missing.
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

public final class ItemMostSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout cardViewSpecificQuickAsk;

  @NonNull
  public final TextView tvSpecificQuickAskMost;

  private ItemMostSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewSpecificQuickAsk,
      @NonNull TextView tvSpecificQuickAskMost) {
    this.rootView = rootView;
    this.cardViewSpecificQuickAsk = cardViewSpecificQuickAsk;
    this.tvSpecificQuickAskMost = tvSpecificQuickAskMost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_most_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostSearchBinding bind(@NonNull View rootView) {
    // The root layout itself is the cardViewSpecificQuickAsk view.
    LinearLayout cardViewSpecificQuickAsk = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-view check can run.
    int id;
    missingId: {
      // The only child that can be missing. Its absence leads straight to the throw below.
      id = R.id.tv_specific_quick_ask_most;
      TextView tvSpecificQuickAskMost = rootView.findViewById(id);
      if (tvSpecificQuickAskMost == null) {
        break missingId;
      }

      // rootView and cardViewSpecificQuickAsk here are the same view, passed twice so both fields
      // refer to the root.
      return new ItemMostSearchBinding((LinearLayout) rootView, cardViewSpecificQuickAsk,
          tvSpecificQuickAskMost);
    }
    // Converts R.id.tv_specific_quick_ask_most into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
