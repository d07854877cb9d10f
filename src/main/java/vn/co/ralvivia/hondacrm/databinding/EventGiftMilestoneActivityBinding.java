/*
 * Holds direct references to the views of the event_gift_milestone_activity layout, so callers
 * need no lookups of their own. A screen either calls inflate, which builds the layout and passes
 * its root to bind, or calls bind on a root it already has. bind resolves each child by id once,
 * stops at the first absent one, and hands the results to the private constructor. After that the
 * object does not change, and getRoot returns the top view to show on screen. The toolBar field is
 * itself a binding, built from the view with id tool_bar.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventGiftMilestoneActivityBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Its type is fixed by the cast in bind, so a layout whose top
   * element is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eventActivity;

  @NonNull
  public final TextView eventActivityDescription;

  @NonNull
  public final ConstraintLayout eventActivityGiftLayoutQrCode;

  @NonNull
  public final ConstraintLayout eventActivityQr;

  @NonNull
  public final ConstraintLayout eventActivityQrContainer;

  @NonNull
  public final ScrollView eventActivityScroll;

  @NonNull
  public final TextView eventActivityTitle;

  @NonNull
  public final TextView eventActivityTvMyQr;

  @NonNull
  public final TextView eventGiftQrTvNote;

  @NonNull
  public final ImageView registerSuccessQrCode;

  /**
   * Not a view but a nested binding made from the view with id tool_bar, so that view's parts are
   * reached through toolBar.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  private EventGiftMilestoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eventActivity, @NonNull TextView eventActivityDescription,
      @NonNull ConstraintLayout eventActivityGiftLayoutQrCode,
      @NonNull ConstraintLayout eventActivityQr, @NonNull ConstraintLayout eventActivityQrContainer,
      @NonNull ScrollView eventActivityScroll, @NonNull TextView eventActivityTitle,
      @NonNull TextView eventActivityTvMyQr, @NonNull TextView eventGiftQrTvNote,
      @NonNull ImageView registerSuccessQrCode, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.eventActivity = eventActivity;
    this.eventActivityDescription = eventActivityDescription;
    this.eventActivityGiftLayoutQrCode = eventActivityGiftLayoutQrCode;
    this.eventActivityQr = eventActivityQr;
    this.eventActivityQrContainer = eventActivityQrContainer;
    this.eventActivityScroll = eventActivityScroll;
    this.eventActivityTitle = eventActivityTitle;
    this.eventActivityTvMyQr = eventActivityTvMyQr;
    this.eventGiftQrTvNote = eventGiftQrTvNote;
    this.registerSuccessQrCode = registerSuccessQrCode;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGiftMilestoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGiftMilestoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attachment is done by
    // hand below, so when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.event_gift_milestone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sharing bind means a root inflated elsewhere is bound by exactly the same lookups.
    return bind(root);
  }

  @NonNull
  public static EventGiftMilestoneActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups below run in field order. The first null records its id and breaks out of the
    // block, skipping the later lookups, so only one missing view is ever reported. For example,
    // if the layout lacks event_activity_title, the first six lookups succeed, id becomes
    // R.id.event_activity_title, and control jumps past the return.
    missingId: {
      ConstraintLayout eventActivity = rootView.findViewById(R.id.event_activity);
      if (eventActivity == null) {
        id = R.id.event_activity;
        break missingId;
      }

      TextView eventActivityDescription = rootView.findViewById(R.id.event_activity_description);
      if (eventActivityDescription == null) {
        id = R.id.event_activity_description;
        break missingId;
      }

      ConstraintLayout eventActivityGiftLayoutQrCode = rootView.findViewById(R.id.event_activity_gift_layout_qr_code);
      if (eventActivityGiftLayoutQrCode == null) {
        id = R.id.event_activity_gift_layout_qr_code;
        break missingId;
      }

      ConstraintLayout eventActivityQr = rootView.findViewById(R.id.event_activity_qr);
      if (eventActivityQr == null) {
        id = R.id.event_activity_qr;
        break missingId;
      }

      ConstraintLayout eventActivityQrContainer = rootView.findViewById(R.id.event_activity_qr_container);
      if (eventActivityQrContainer == null) {
        id = R.id.event_activity_qr_container;
        break missingId;
      }

      ScrollView eventActivityScroll = rootView.findViewById(R.id.event_activity_scroll);
      if (eventActivityScroll == null) {
        id = R.id.event_activity_scroll;
        break missingId;
      }

      TextView eventActivityTitle = rootView.findViewById(R.id.event_activity_title);
      if (eventActivityTitle == null) {
        id = R.id.event_activity_title;
        break missingId;
      }

      TextView eventActivityTvMyQr = rootView.findViewById(R.id.event_activity_tv_my_qr);
      if (eventActivityTvMyQr == null) {
        id = R.id.event_activity_tv_my_qr;
        break missingId;
      }

      TextView eventGiftQrTvNote = rootView.findViewById(R.id.event_gift_qr_tv_note);
      if (eventGiftQrTvNote == null) {
        id = R.id.event_gift_qr_tv_note;
        break missingId;
      }

      ImageView registerSuccessQrCode = rootView.findViewById(R.id.register_success_qr_code);
      if (registerSuccessQrCode == null) {
        id = R.id.register_success_qr_code;
        break missingId;
      }

      // Found as a plain View and passed to ToolBarBackBinding.bind only after the null check, so
      // that call never receives null.
      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // Reached only when every lookup succeeded, so no field of the new object is null.
      return new EventGiftMilestoneActivityBinding((ConstraintLayout) rootView, eventActivity,
          eventActivityDescription, eventActivityGiftLayoutQrCode, eventActivityQr,
          eventActivityQrContainer, eventActivityScroll, eventActivityTitle, eventActivityTvMyQr,
          eventGiftQrTvNote, registerSuccessQrCode, binding_toolBar);
    }
    // Reached only after a break. getResourceName turns the int id into a readable name of the
    // form package:type/entry, so the message ends in id/event_activity_title rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
