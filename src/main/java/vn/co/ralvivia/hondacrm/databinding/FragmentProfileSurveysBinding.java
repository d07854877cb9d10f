/*
 * Gives typed access to the views of a layout rooted at a SwipeRefreshLayout: a RecyclerView, two
 * LinearLayout containers, a ProgressBar, an error TextView and an included container. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up fragment_error_text,
 * llEditFollow, ln_data_view, ln_no_view, progress_bar and rv_surveys in that order, wraps the
 * llEditFollow view in a ContentProfileEditFollowBinding and passes everything to the private
 * constructor. The first id not found stops binding with a NullPointerException naming it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentProfileSurveysBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView fragmentErrorText;

    @NonNull
    public final ContentProfileEditFollowBinding llEditFollow;

    @NonNull
    public final LinearLayout lnDataView;

    @NonNull
    public final LinearLayout lnNoView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The same object as rootView; bind uses the root itself rather than looking it up.
     */
    @NonNull
    public final SwipeRefreshLayout refreshContainer;

    /**
     * Has no adapter or layout manager set here, so the caller must supply both.
     */
    @NonNull
    public final RecyclerView rvSurveys;

    private FragmentProfileSurveysBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView fragmentErrorText, @NonNull ContentProfileEditFollowBinding llEditFollow,
            @NonNull LinearLayout lnDataView, @NonNull LinearLayout lnNoView,
            @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshContainer,
            @NonNull RecyclerView rvSurveys) {
        this.rootView = rootView;
        this.fragmentErrorText = fragmentErrorText;
        this.llEditFollow = llEditFollow;
        this.lnDataView = lnDataView;
        this.lnNoView = lnNoView;
        this.progressBar = progressBar;
        this.refreshContainer = refreshContainer;
        this.rvSurveys = rvSurveys;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileSurveysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSurveysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's own root;
        // attaching is done by hand, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_profile_surveys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSurveysBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        missingId: {
            id = R.id.fragment_error_text;
            TextView fragmentErrorText = rootView.findViewById(id);
            if (fragmentErrorText == null) {
                break missingId;
            }

            id = R.id.llEditFollow;
            View llEditFollow = rootView.findViewById(id);
            if (llEditFollow == null) {
                break missingId;
            }
            // Runs only after the container's null check, so the nested bind always gets a real
            // view.
            ContentProfileEditFollowBinding binding_llEditFollow = ContentProfileEditFollowBinding.bind(llEditFollow);

            id = R.id.ln_data_view;
            LinearLayout lnDataView = rootView.findViewById(id);
            if (lnDataView == null) {
                break missingId;
            }

            id = R.id.ln_no_view;
            LinearLayout lnNoView = rootView.findViewById(id);
            if (lnNoView == null) {
                break missingId;
            }

            // This layout's progress view uses the id progress_bar, not the progressBar id used by
            // other bindings in this package, so code that uses one binding cannot assume the
            // other's id.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException, not the missing-view exception, if
            // the root is some other type, and only once the five lookups above have succeeded.
            SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

            id = R.id.rv_surveys;
            RecyclerView rvSurveys = rootView.findViewById(id);
            if (rvSurveys == null) {
                break missingId;
            }

            return new FragmentProfileSurveysBinding((SwipeRefreshLayout) rootView,
                    fragmentErrorText, binding_llEditFollow, lnDataView, lnNoView, progressBar,
                    refreshContainer, rvSurveys);
        }
        // For example, if rv_surveys is absent, the five earlier lookups succeed, id holds the
        // rv_surveys id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
