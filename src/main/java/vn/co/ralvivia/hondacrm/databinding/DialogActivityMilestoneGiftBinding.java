/*
 * Binds the nine required child views of the dialog_activity_milestone_gift layout to typed final
 * fields. inflate creates the view tree and hands its root to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one absent, throwing with its name; only when all are
 * found does it build the binding around the root. The root must be a ConstraintLayout, and that
 * cast happens only after every lookup succeeds.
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

public final class DialogActivityMilestoneGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmActiveVinTitle;

  /**
   * Declared as plain View, so any view class carrying dialog_ios satisfies the lookup; the same
   * holds for dialogIosTitleDivider.
   */
  @NonNull
  public final View dialogIos;

  @NonNull
  public final LinearLayout dialogIosButtonsView;

  @NonNull
  public final View dialogIosTitleDivider;

  @NonNull
  public final TextView dialogLeftButton;

  @NonNull
  public final TextView dialogRightButton;

  @NonNull
  public final ImageView eventActivityImgGift;

  @NonNull
  public final LinearLayout eventActivityTvHeader;

  @NonNull
  public final TextView eventActivityTvTitle;

  private DialogActivityMilestoneGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmActiveVinTitle, @NonNull View dialogIos,
      @NonNull LinearLayout dialogIosButtonsView, @NonNull View dialogIosTitleDivider,
      @NonNull TextView dialogLeftButton, @NonNull TextView dialogRightButton,
      @NonNull ImageView eventActivityImgGift, @NonNull LinearLayout eventActivityTvHeader,
      @NonNull TextView eventActivityTvTitle) {
    this.rootView = rootView;
    this.confirmActiveVinTitle = confirmActiveVinTitle;
    this.dialogIos = dialogIos;
    this.dialogIosButtonsView = dialogIosButtonsView;
    this.dialogIosTitleDivider = dialogIosTitleDivider;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogRightButton = dialogRightButton;
    this.eventActivityImgGift = eventActivityImgGift;
    this.eventActivityTvHeader = eventActivityTvHeader;
    this.eventActivityTvTitle = eventActivityTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityMilestoneGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere;
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityMilestoneGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attach is false, so the inflater returns the layout
    // root rather than parent, and addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_activity_milestone_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityMilestoneGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirm_active_vin_title;
      // findViewById takes its type from the assignment, so a view with this ID but of an
      // unrelated class throws ClassCastException instead of counting as missing.
      TextView confirmActiveVinTitle = rootView.findViewById(id);
      if (confirmActiveVinTitle == null) {
        break missingId;
      }

      id = R.id.dialog_ios;
      View dialogIos = rootView.findViewById(id);
      if (dialogIos == null) {
        break missingId;
      }

      id = R.id.dialog_ios_buttons_view;
      LinearLayout dialogIosButtonsView = rootView.findViewById(id);
      if (dialogIosButtonsView == null) {
        break missingId;
      }

      id = R.id.dialog_ios_titleDivider;
      View dialogIosTitleDivider = rootView.findViewById(id);
      if (dialogIosTitleDivider == null) {
        break missingId;
      }

      id = R.id.dialog_left_button;
      TextView dialogLeftButton = rootView.findViewById(id);
      if (dialogLeftButton == null) {
        break missingId;
      }

      id = R.id.dialog_right_button;
      TextView dialogRightButton = rootView.findViewById(id);
      if (dialogRightButton == null) {
        break missingId;
      }

      id = R.id.event_activity_img_gift;
      ImageView eventActivityImgGift = rootView.findViewById(id);
      if (eventActivityImgGift == null) {
        break missingId;
      }

      id = R.id.event_activity_tv_header;
      LinearLayout eventActivityTvHeader = rootView.findViewById(id);
      if (eventActivityTvHeader == null) {
        break missingId;
      }

      id = R.id.event_activity_tv_title;
      TextView eventActivityTvTitle = rootView.findViewById(id);
      if (eventActivityTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass. A root of the wrong type with all
      // children present therefore fails with ClassCastException, not with the missing-view error.
      return new DialogActivityMilestoneGiftBinding((ConstraintLayout) rootView,
          confirmActiveVinTitle, dialogIos, dialogIosButtonsView, dialogIosTitleDivider,
          dialogLeftButton, dialogRightButton, eventActivityImgGift, eventActivityTvHeader,
          eventActivityTvTitle);
    }
    // id is set before each lookup, so it names the failed one. For example, if
    // event_activity_img_gift is absent, the header and title lookups after it never run, and the
    // message reports event_activity_img_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
