/*
 * Binds the dialog_winner_league layout, a ConstraintLayout, to two buttons and one text view.
 * inflate creates the tree from the layout and passes its root to bind. bind resolves each view by
 * id and returns the binding only when all three exist, and otherwise it throws with the first
 * missing id's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogWinnerLeagueBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which getRoot returns as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final TextView textView;

    /**
     * Private, and called only from bind after all three lookups succeed, so the public fields
     * never hold null.
     */
    private DialogWinnerLeagueBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRegister, @NonNull Button btnSkip, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.btnSkip = btnSkip;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller supplies the root wherever
        // the dialog content goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root that bind needs. Attaching
        // happens next only on request, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_winner_league, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWinnerLeagueBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_register;
            // Both buttons are typed as Button. A view of a different class with one of these ids
            // throws ClassCastException at the assignment.
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }

            // This id is named textView, and its generated field and R.id constant carry that
            // exact name.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new DialogWinnerLeagueBinding((ConstraintLayout) rootView, btnRegister, btnSkip,
                    textView);
        }
        // id holds the first id that was not found. With btn_skip and textView both absent, the
        // message names btn_skip, because the lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
