/*
 * Exposes the item_quick_ask layout as typed fields: the root LinearLayout, under both getRoot and
 * cardViewQuickAsk, plus one inner LinearLayout and one TextView found by id. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to the parent, then calls
 * bind, which builds the binding or throws naming the missing id.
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

public final class ItemQuickAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewQuickAsk;

  @NonNull
  public final LinearLayout lnQuickAccess;

  @NonNull
  public final TextView tvQuickAskMost;

  private ItemQuickAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardViewQuickAsk,
      @NonNull LinearLayout lnQuickAccess, @NonNull TextView tvQuickAskMost) {
    this.rootView = rootView;
    this.cardViewQuickAsk = cardViewQuickAsk;
    this.lnQuickAccess = lnQuickAccess;
    this.tvQuickAskMost = tvQuickAskMost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the optional addView below does that. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quick_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout cardViewQuickAsk = (LinearLayout) rootView;

      id = R.id.ln_quick_access;
      // The search covers the root and its descendants. The first failed lookup ends the block and
      // leaves id set for the error message.
      LinearLayout lnQuickAccess = rootView.findViewById(id);
      if (lnQuickAccess == null) {
        break missingId;
      }

      id = R.id.tv_quick_ask_most;
      TextView tvQuickAskMost = rootView.findViewById(id);
      if (tvQuickAskMost == null) {
        break missingId;
      }

      return new ItemQuickAskBinding((LinearLayout) rootView, cardViewQuickAsk, lnQuickAccess,
          tvQuickAskMost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only ln_quick_access and tv_quick_ask_most can cause this exception, since the root needs no
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
