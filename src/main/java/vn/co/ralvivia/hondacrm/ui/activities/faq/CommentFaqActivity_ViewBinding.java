package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/**
 * Connects CommentFaqActivity's send button, comment field and progress bar to views found under a
 * root view, and routes cancel-button clicks to the activity's clickCancel. unbind clears those
 * fields and the click listener, and can be called only once per binding.
 */
public final class CommentFaqActivity_ViewBinding implements Unbinder {
  private CommentFaqActivity target;

  private View btnCancel;

  public CommentFaqActivity_ViewBinding(CommentFaqActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentFaqActivity_ViewBinding(final CommentFaqActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error names the field.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send_faq, "field 'btnSend'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_faq, "method 'clickCancel'");
    btnCancel = view;
    // The debouncing listener ignores rapid repeat clicks before calling clickCancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    CommentFaqActivity target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSend = null;
    target.edtComment = null;
    target.progressBar = null;

    // The listener is removed so the retained button no longer points back to the activity.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
