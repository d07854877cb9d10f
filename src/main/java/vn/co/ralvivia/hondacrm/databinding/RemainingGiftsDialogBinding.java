/*
 * Holds the close button, gift list and text view of the remaining_gifts_dialog layout. The
 * binding is built either by inflating that layout through inflate, which ends in bind, or by
 * passing an already inflated view straight to bind. bind finds the three children by id in order
 * and throws NullPointerException naming the first one missing; otherwise it stores them in the
 * final fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for a {@link ViewBinding} class RemainingGiftsDialogBinding.
 */
public final class RemainingGiftsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final RecyclerView remainingGiftsRvContent;

  @NonNull
  public final TextView warrantyRewardContent;

  private RemainingGiftsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseButton, @NonNull RecyclerView remainingGiftsRvContent,
      @NonNull TextView warrantyRewardContent) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.remainingGiftsRvContent = remainingGiftsRvContent;
    this.warrantyRewardContent = warrantyRewardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainingGiftsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainingGiftsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself. When
    // attachToParent is true the root is added by hand, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.remaining_gifts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainingGiftsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the first missing
    // view. For example, with warranty_reward_content absent, the first two lookups succeed and
    // the message names id/warranty_reward_content.
    missingId: {
      id = R.id.dialog_close_button;
      ImageView dialogCloseButton = rootView.findViewById(id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.remaining_gifts_rv_content;
      RecyclerView remainingGiftsRvContent = rootView.findViewById(id);
      if (remainingGiftsRvContent == null) {
        break missingId;
      }

      id = R.id.warranty_reward_content;
      TextView warrantyRewardContent = rootView.findViewById(id);
      if (warrantyRewardContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new RemainingGiftsDialogBinding((ConstraintLayout) rootView, dialogCloseButton,
          remainingGiftsRvContent, warrantyRewardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
