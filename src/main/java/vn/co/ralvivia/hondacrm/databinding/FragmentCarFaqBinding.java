/*
 * Holds typed references to the car FAQ layout's views, where the top-level view is itself a
 * SwipeRefreshLayout. The inflate overloads inflate the layout detached, add it to a parent only
 * on request, and hand the root to bind. bind looks up four child views by ID and throws, naming
 * the first one that is absent; otherwise it builds the binding with the root doubling as the
 * swipe container.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentCarFaqBinding implements ViewBinding {
    /**
     * rootView and swipeContainer always refer to the same object, because bind passes the cast
     * root for both.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout layoutFragmentFaq;

    @NonNull
    public final LinearLayout notThingFaq;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvCarFaq;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentCarFaqBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull FrameLayout layoutFragmentFaq, @NonNull LinearLayout notThingFaq,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCarFaq,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.layoutFragmentFaq = layoutFragmentFaq;
        this.notThingFaq = notThingFaq;
        this.progressBar = progressBar;
        this.rvCarFaq = rvCarFaq;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true this calls parent.addView, so parent must then be non-null. The
     * view is never attached during inflation itself.
     */
    @NonNull
    public static FragmentCarFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_car_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_fragment_faq;
            FrameLayout layoutFragmentFaq = rootView.findViewById(id);
            if (layoutFragmentFaq == null) {
                break missingId;
            }

            id = R.id.not_thing_faq;
            LinearLayout notThingFaq = rootView.findViewById(id);
            if (notThingFaq == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvCarFaq;
            RecyclerView rvCarFaq = rootView.findViewById(id);
            if (rvCarFaq == null) {
                break missingId;
            }

            // No lookup is needed because the swipe container is the root. The cast replaces a
            // null check, and a root of any other type throws ClassCastException instead.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            return new FragmentCarFaqBinding((SwipeRefreshLayout) rootView, layoutFragmentFaq,
                    notThingFaq, progressBar, rvCarFaq, swipeContainer);
        }
        // id still holds the ID of the lookup that failed when the block was left, so the message
        // names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
