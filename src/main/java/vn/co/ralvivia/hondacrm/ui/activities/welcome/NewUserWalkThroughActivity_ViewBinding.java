/*
 * Connects the walkthrough activity's fields to its layout views and routes clicks on Next and
 * Skip to onNextClick and onSkipClick. The one-argument constructor looks the views up under the
 * activity's window decor view. unbind reverses this by clearing the fields and the click
 * listeners, and may run only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class NewUserWalkThroughActivity_ViewBinding implements Unbinder {
    private NewUserWalkThroughActivity target;

    private View btnNextView;
    private View tvSkipView;

    public NewUserWalkThroughActivity_ViewBinding(NewUserWalkThroughActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public NewUserWalkThroughActivity_ViewBinding(final NewUserWalkThroughActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookup uses the description string in its error if btnNext is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // Clicks are delivered through DebouncingOnClickListener, which passes only the first of a
        // rapid series to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSkip, "field 'tvSkip' and method 'onSkipClick'");
        target.tvSkip = Utils.castView(view, R.id.txtSkip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkipClick();
            }
        });
        // Start gets no click listener here; the activity sets its own in onCreate.
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'tvStart'", TextView.class);
    }

    @Override
    public void unbind() {
        NewUserWalkThroughActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails rather than clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnNext = null;
        target.tvSkip = null;
        target.tvStart = null;

        // Listeners are removed from the stored views so they no longer refer to the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
