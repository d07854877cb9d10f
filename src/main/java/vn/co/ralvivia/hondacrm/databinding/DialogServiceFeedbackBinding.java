/*
 * Gives typed access to the fourteen child views of the dialog_service_feedback layout, rooted at
 * a RelativeLayout: text and image views, an EditText for a comment, a RadioGroup plus one
 * separately bound RadioButton, an AppCompatRatingBar and a LinearLayout. inflate creates the tree
 * and passes its root to bind. bind checks every child in a fixed order and then either constructs
 * the binding or throws, so an instance never exists with a missing view. Callers reach the views
 * through the public final fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogServiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmitFeedback;

  @NonNull
  public final EditText edtRatingComment;

  @NonNull
  public final ImageView imgIconAgent;

  @NonNull
  public final ImageView imgIconChatBot;

  @NonNull
  public final ImageView imgRatingCancel;

  @NonNull
  public final TextView lbAgent;

  @NonNull
  public final TextView lbChatBot;

  @NonNull
  public final TextView ratingAgentContent;

  @NonNull
  public final RadioGroup ratingAgentFeedback;

  @NonNull
  public final AppCompatRatingBar ratingBarFeedback;

  @NonNull
  public final TextView ratingChatbotContent;

  @NonNull
  public final RadioButton rbEmoPain;

  @NonNull
  public final TextView tvTitleFeedback;

  @NonNull
  public final LinearLayout viewReview;

  /**
   * Argument order must match the order in which bind passes the views. Several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private DialogServiceFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmitFeedback, @NonNull EditText edtRatingComment,
      @NonNull ImageView imgIconAgent, @NonNull ImageView imgIconChatBot,
      @NonNull ImageView imgRatingCancel, @NonNull TextView lbAgent, @NonNull TextView lbChatBot,
      @NonNull TextView ratingAgentContent, @NonNull RadioGroup ratingAgentFeedback,
      @NonNull AppCompatRatingBar ratingBarFeedback, @NonNull TextView ratingChatbotContent,
      @NonNull RadioButton rbEmoPain, @NonNull TextView tvTitleFeedback,
      @NonNull LinearLayout viewReview) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edtRatingComment = edtRatingComment;
    this.imgIconAgent = imgIconAgent;
    this.imgIconChatBot = imgIconChatBot;
    this.imgRatingCancel = imgRatingCancel;
    this.lbAgent = lbAgent;
    this.lbChatBot = lbChatBot;
    this.ratingAgentContent = ratingAgentContent;
    this.ratingAgentFeedback = ratingAgentFeedback;
    this.ratingBarFeedback = ratingBarFeedback;
    this.ratingChatbotContent = ratingChatbotContent;
    this.rbEmoPain = rbEmoPain;
    this.tvTitleFeedback = tvTitleFeedback;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the RelativeLayout root rather than the parent;
    // attaching, if asked, follows through addView.
    View root = inflater.inflate(R.layout.dialog_service_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. For example, if img_icon_chat_bot is
    // absent, the first three views are found, id is left at R.id.img_icon_chat_bot, and the ten
    // lookups after it never run.
    missingId: {
      id = R.id.btn_submit_feedback;
      TextView btnSubmitFeedback = rootView.findViewById(id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.edt_rating_comment;
      // The found view is cast to the declared type on assignment. A view with this id that is not
      // an EditText throws ClassCastException instead of returning null.
      EditText edtRatingComment = rootView.findViewById(id);
      if (edtRatingComment == null) {
        break missingId;
      }

      id = R.id.img_icon_agent;
      ImageView imgIconAgent = rootView.findViewById(id);
      if (imgIconAgent == null) {
        break missingId;
      }

      id = R.id.img_icon_chat_bot;
      ImageView imgIconChatBot = rootView.findViewById(id);
      if (imgIconChatBot == null) {
        break missingId;
      }

      id = R.id.img_rating_cancel;
      ImageView imgRatingCancel = rootView.findViewById(id);
      if (imgRatingCancel == null) {
        break missingId;
      }

      id = R.id.lb_agent;
      TextView lbAgent = rootView.findViewById(id);
      if (lbAgent == null) {
        break missingId;
      }

      id = R.id.lb_chat_bot;
      TextView lbChatBot = rootView.findViewById(id);
      if (lbChatBot == null) {
        break missingId;
      }

      id = R.id.rating_agent_content;
      TextView ratingAgentContent = rootView.findViewById(id);
      if (ratingAgentContent == null) {
        break missingId;
      }

      id = R.id.rating_agent_feedback;
      // The RadioGroup and the RadioButton below are separate lookups by separate ids, and both
      // must be present.
      RadioGroup ratingAgentFeedback = rootView.findViewById(id);
      if (ratingAgentFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar_feedback;
      // The rating bar must be an AppCompatRatingBar or a subclass for the same assignment cast to
      // succeed.
      AppCompatRatingBar ratingBarFeedback = rootView.findViewById(id);
      if (ratingBarFeedback == null) {
        break missingId;
      }

      id = R.id.rating_chatbot_content;
      TextView ratingChatbotContent = rootView.findViewById(id);
      if (ratingChatbotContent == null) {
        break missingId;
      }

      id = R.id.rb_emo_pain;
      RadioButton rbEmoPain = rootView.findViewById(id);
      if (rbEmoPain == null) {
        break missingId;
      }

      id = R.id.tv_title_feedback;
      TextView tvTitleFeedback = rootView.findViewById(id);
      if (tvTitleFeedback == null) {
        break missingId;
      }

      id = R.id.view_review;
      // view_review is the last required lookup; reaching the return below means all fourteen
      // children were found.
      LinearLayout viewReview = rootView.findViewById(id);
      if (viewReview == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogServiceFeedbackBinding((RelativeLayout) rootView, btnSubmitFeedback,
          edtRatingComment, imgIconAgent, imgIconChatBot, imgRatingCancel, lbAgent, lbChatBot,
          ratingAgentContent, ratingAgentFeedback, ratingBarFeedback, ratingChatbotContent,
          rbEmoPain, tvTitleFeedback, viewReview);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
