/*
 * Holds typed references to the active_warranty_reward_dialog layout: a ConstraintLayout root with
 * a title, content, note, close TextView and a LottieAnimationView image. Callers inflate it with
 * inflate, or pass an already inflated root to bind. bind resolves the five IDs one after another
 * and builds the object only when all are present. Otherwise it throws NullPointerException naming
 * the first absent ID, checked in the order content, image, note, title, close.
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

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;

public final class ActiveWarrantyRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warrantyRewardContent;

  @NonNull
  public final LottieAnimationView warrantyRewardImg;

  @NonNull
  public final TextView warrantyRewardNote;

  @NonNull
  public final TextView warrantyRewardTitle;

  @NonNull
  public final TextView warrantyRewardTvClose;

  /**
   * Only bind calls this constructor, so every field is set to a view already found under the
   * root.
   */
  private ActiveWarrantyRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView warrantyRewardContent, @NonNull LottieAnimationView warrantyRewardImg,
      @NonNull TextView warrantyRewardNote, @NonNull TextView warrantyRewardTitle,
      @NonNull TextView warrantyRewardTvClose) {
    this.rootView = rootView;
    this.warrantyRewardContent = warrantyRewardContent;
    this.warrantyRewardImg = warrantyRewardImg;
    this.warrantyRewardNote = warrantyRewardNote;
    this.warrantyRewardTitle = warrantyRewardTitle;
    this.warrantyRewardTvClose = warrantyRewardTvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveWarrantyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveWarrantyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater so the root gets layout params that suit it, but the view is
    // added to parent only by the explicit addView below. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.active_warranty_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveWarrantyRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID to the code after
    // this block.
    missingId: {
      id = R.id.warranty_reward_content;
      TextView warrantyRewardContent = rootView.findViewById(id);
      if (warrantyRewardContent == null) {
        break missingId;
      }

      id = R.id.warranty_reward_img;
      // The lookup is generic, so a view under this ID that is not a LottieAnimationView fails
      // here with ClassCastException, not with the missing-view message.
      LottieAnimationView warrantyRewardImg = rootView.findViewById(id);
      if (warrantyRewardImg == null) {
        break missingId;
      }

      id = R.id.warranty_reward_note;
      TextView warrantyRewardNote = rootView.findViewById(id);
      if (warrantyRewardNote == null) {
        break missingId;
      }

      id = R.id.warranty_reward_title;
      TextView warrantyRewardTitle = rootView.findViewById(id);
      if (warrantyRewardTitle == null) {
        break missingId;
      }

      id = R.id.warranty_reward_tv_close;
      TextView warrantyRewardTvClose = rootView.findViewById(id);
      if (warrantyRewardTvClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new ActiveWarrantyRewardDialogBinding((ConstraintLayout) rootView,
          warrantyRewardContent, warrantyRewardImg, warrantyRewardNote, warrantyRewardTitle,
          warrantyRewardTvClose);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
