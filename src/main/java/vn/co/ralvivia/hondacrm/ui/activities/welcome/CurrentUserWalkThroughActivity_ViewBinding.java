/*
 * Binds the Next, Skip and Start views of CurrentUserWalkThroughActivity by id and sends Next and
 * Skip clicks to onNextClick and onSkipClick through debouncing listeners; unbind clears the
 * fields and listeners again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class CurrentUserWalkThroughActivity_ViewBinding implements Unbinder {
  private CurrentUserWalkThroughActivity target;

  private View btnNextView;

  private View txtSkipView;

  public CurrentUserWalkThroughActivity_ViewBinding(CurrentUserWalkThroughActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CurrentUserWalkThroughActivity_ViewBinding(final CurrentUserWalkThroughActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap on Next moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkip, "field 'tvSkip' and method 'onSkipClick'");
    target.tvSkip = Utils.castView(view, R.id.txtSkip, "field 'tvSkip'", TextView.class);
    txtSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    // Start is only assigned here; the activity sets its click listener itself.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'tvStart'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentUserWalkThroughActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.tvSkip = null;
    target.tvStart = null;

    // Removing the listeners drops their references to the activity along with the views.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
  }
}
