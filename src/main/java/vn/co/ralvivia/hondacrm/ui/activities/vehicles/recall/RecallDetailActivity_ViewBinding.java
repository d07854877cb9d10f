/*
 * Connects the btn_book_a_service view in a RecallDetailActivity to onClickBookService through a
 * debouncing click listener, and clears the listener and its references on unbind; a second unbind
 * call throws IllegalStateException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class RecallDetailActivity_ViewBinding implements Unbinder {
    private RecallDetailActivity target;

    private View view7f0a0167;

    public RecallDetailActivity_ViewBinding(RecallDetailActivity target) {
        // This form searches the activity's whole decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public RecallDetailActivity_ViewBinding(final RecallDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_book_a_service, "method 'onClickBookService'");
        view7f0a0167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBookService();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops its reference to the activity, so the view no longer calls
        // into it.
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
    }
}
