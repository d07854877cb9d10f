/*
 * Binds the views of the activity_comment_faq layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the layout and calls bind, which finds each required view by id in
 * order and throws with the resource name of the first one missing. The included toolbar is
 * wrapped in a nested ToolBarFaqBackBinding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCommentFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelFaq;

  @NonNull
  public final TextView btnSendFaq;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view, so the toolbar's own widgets are reached through it.
   */
  @NonNull
  public final ToolBarFaqBackBinding toolBar;

  @NonNull
  public final TextView txtInstructionFaq;

  @NonNull
  public final TextView txtTitleFaq;

  private ActivityCommentFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelFaq, @NonNull TextView btnSendFaq, @NonNull EditText edtComment,
      @NonNull ProgressBar progressBar, @NonNull ToolBarFaqBackBinding toolBar,
      @NonNull TextView txtInstructionFaq, @NonNull TextView txtTitleFaq) {
    this.rootView = rootView;
    this.btnCancelFaq = btnCancelFaq;
    this.btnSendFaq = btnSendFaq;
    this.edtComment = edtComment;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.txtInstructionFaq = txtInstructionFaq;
    this.txtTitleFaq = txtTitleFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent; attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentFaqBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_faq;
      TextView btnCancelFaq = rootView.findViewById(id);
      if (btnCancelFaq == null) {
        break missingId;
      }

      id = R.id.btn_send_faq;
      TextView btnSendFaq = rootView.findViewById(id);
      if (btnSendFaq == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to ToolBarFaqBackBinding.bind, which can throw
      // for views missing inside the include.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarFaqBackBinding binding_toolBar = ToolBarFaqBackBinding.bind(toolBar);

      id = R.id.txt_instruction_faq;
      TextView txtInstructionFaq = rootView.findViewById(id);
      if (txtInstructionFaq == null) {
        break missingId;
      }

      id = R.id.txt_title_faq;
      TextView txtTitleFaq = rootView.findViewById(id);
      if (txtTitleFaq == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityCommentFaqBinding((RelativeLayout) rootView, btnCancelFaq, btnSendFaq,
          edtComment, progressBar, binding_toolBar, txtInstructionFaq, txtTitleFaq);
    }
    // id still holds the id that failed, so the message names the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
