/*
 * Binds the views of the change-phone-number dialog to typed fields: two TextView buttons, a close
 * ImageView, the LinearLayout that holds the buttons, a content TextView, a RelativeLayout and a
 * title TextView. inflate builds the layout and passes its root to bind; bind can also be called
 * on a view that is already inflated. bind looks up the seven ids in the order they are declared
 * and stops at the first one that is missing, throwing a NullPointerException that names it. Once
 * construction succeeds, all seven fields and the ConstraintLayout root are non-null, so callers
 * can attach listeners and set text without null checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhoneBtnLeft;

  @NonNull
  public final TextView changePhoneBtnRight;

  @NonNull
  public final ImageView dialogCloseButton;

  /**
   * A LinearLayout that, judging by its id, holds the left and right button TextViews, so hiding
   * it hides both buttons at once.
   */
  @NonNull
  public final LinearLayout fragmentHomeChangePhoneBtn;

  @NonNull
  public final TextView fragmentHomeChangePhoneContent;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout.
   * Another view type with the same id fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentHomeChangePhoneNumber;

  @NonNull
  public final TextView fragmentHomeChangePhoneTitle;

  private DialogChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhoneBtnLeft, @NonNull TextView changePhoneBtnRight,
      @NonNull ImageView dialogCloseButton, @NonNull LinearLayout fragmentHomeChangePhoneBtn,
      @NonNull TextView fragmentHomeChangePhoneContent,
      @NonNull RelativeLayout fragmentHomeChangePhoneNumber,
      @NonNull TextView fragmentHomeChangePhoneTitle) {
    this.rootView = rootView;
    this.changePhoneBtnLeft = changePhoneBtnLeft;
    this.changePhoneBtnRight = changePhoneBtnRight;
    this.dialogCloseButton = dialogCloseButton;
    this.fragmentHomeChangePhoneBtn = fragmentHomeChangePhoneBtn;
    this.fragmentHomeChangePhoneContent = fragmentHomeChangePhoneContent;
    this.fragmentHomeChangePhoneNumber = fragmentHomeChangePhoneNumber;
    this.fragmentHomeChangePhoneTitle = fragmentHomeChangePhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_phone_number, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, otherwise
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes its id into the shared variable before the null test. When a lookup
    // fails, that variable therefore holds the failing id. For example, if only
    // dialog_close_button is absent, the two button lookups succeed and the block exits with id
    // set to dialog_close_button.
    missingId: {
      id = R.id.change_phone_btn_left;
      TextView changePhoneBtnLeft = rootView.findViewById(id);
      if (changePhoneBtnLeft == null) {
        break missingId;
      }

      id = R.id.change_phone_btn_right;
      TextView changePhoneBtnRight = rootView.findViewById(id);
      if (changePhoneBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_close_button;
      ImageView dialogCloseButton = rootView.findViewById(id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_btn;
      LinearLayout fragmentHomeChangePhoneBtn = rootView.findViewById(id);
      if (fragmentHomeChangePhoneBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_content;
      TextView fragmentHomeChangePhoneContent = rootView.findViewById(id);
      if (fragmentHomeChangePhoneContent == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_number;
      RelativeLayout fragmentHomeChangePhoneNumber = rootView.findViewById(id);
      if (fragmentHomeChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_title;
      TextView fragmentHomeChangePhoneTitle = rootView.findViewById(id);
      if (fragmentHomeChangePhoneTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException on any other
      // root type.
      return new DialogChangePhoneNumberBinding((ConstraintLayout) rootView, changePhoneBtnLeft,
          changePhoneBtnRight, dialogCloseButton, fragmentHomeChangePhoneBtn,
          fragmentHomeChangePhoneContent, fragmentHomeChangePhoneNumber,
          fragmentHomeChangePhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
