/*
 * Binds the comment dialog layout to typed fields: cancel and send TextViews, the EditText for the
 * comment, and instruction and title TextViews, all under a LinearLayout root. inflate builds the
 * layout and passes its root to bind; bind can also be used on a view that is already inflated.
 * bind looks up the five ids in order and throws a NullPointerException naming the first one that
 * is missing. Because of that, callers can read edtComment and attach listeners to the two buttons
 * without null checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelFaq;

  @NonNull
  public final TextView btnSendFaq;

  /**
   * The comment text is read from this EditText. This binding does no validation or trimming, so
   * an empty field still reaches the caller as an empty string.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextView txtInstructionFaq;

  @NonNull
  public final TextView txtTitleFaq;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelFaq,
      @NonNull TextView btnSendFaq, @NonNull EditText edtComment,
      @NonNull TextView txtInstructionFaq, @NonNull TextView txtTitleFaq) {
    this.rootView = rootView;
    this.btnCancelFaq = btnCancelFaq;
    this.btnSendFaq = btnSendFaq;
    this.edtComment = edtComment;
    this.txtInstructionFaq = txtInstructionFaq;
    this.txtTitleFaq = txtTitleFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is built without being attached, ready to be used
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, which bind casts to
    // LinearLayout. Adding the view to the parent happens separately below.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCommentBinding((LinearLayout) rootView, btnCancelFaq, btnSendFaq, edtComment,
          txtInstructionFaq, txtTitleFaq);
    }
    // getResourceName gives the full resource name of the failing id, so the exception names which
    // of the five views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
