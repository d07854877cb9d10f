/*
 * Wraps the event_fake_dealer layout, whose LinearLayout root holds one required RecyclerView;
 * inflate builds the tree and bind finds that list and stores it with the root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventFakeDealerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recThreeDealer;

    private EventFakeDealerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recThreeDealer) {
        this.rootView = rootView;
        this.recThreeDealer = recThreeDealer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventFakeDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the layout's own root comes back, then adds it to parent
     * only when asked; parent must be non-null in that case.
     */
    @NonNull
    public static EventFakeDealerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_fake_dealer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventFakeDealerBinding bind(@NonNull View rootView) {
        // Looks up the required view; if missing, breaks out with its id.
        int id;
        // With a single lookup, the only failure is a missing rec_three_dealer, so the exception
        // always names that id.
        missingId: {
            id = R.id.rec_three_dealer;
            RecyclerView recThreeDealer = rootView.findViewById(id);
            if (recThreeDealer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds, so a root of
            // another type throws ClassCastException here.
            return new EventFakeDealerBinding((LinearLayout) rootView, recThreeDealer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
