/*
 * Maps the item_remaining_gift layout, a ConstraintLayout root holding one TextView. inflate
 * builds the tree, optionally attaches it, then binds it. bind either returns a binding with both
 * views or throws naming remaining_gift_name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRemainingGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remainingGiftName;

  private ItemRemainingGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView remainingGiftName) {
    this.rootView = rootView;
    this.remainingGiftName = remainingGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_remaining_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainingGiftBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // remaining_gift_name is the only lookup, so it is the only id the exception can name.
    missingId: {
      id = R.id.remaining_gift_name;
      TextView remainingGiftName = rootView.findViewById(id);
      if (remainingGiftName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemRemainingGiftBinding((ConstraintLayout) rootView, remainingGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
