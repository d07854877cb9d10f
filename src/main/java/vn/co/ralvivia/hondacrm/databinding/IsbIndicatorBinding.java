/*
 * Gives typed access to the indicator layout's arrow, inner container and progress text, held
 * under a LinearLayout root. inflate loads R.layout.isb_indicator, attaches it if asked, and
 * delegates to bind. bind resolves the three children in the order arrow, container, progress, and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.ArrowView;

import vn.co.ralvivia.hondacrm.R;

public final class IsbIndicatorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ArrowView indicatorArrow;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final TextView isbProgress;

    private IsbIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ArrowView indicatorArrow, @NonNull LinearLayout indicatorContainer, @NonNull TextView isbProgress) {
        this.rootView = rootView;
        this.indicatorArrow = indicatorArrow;
        this.indicatorContainer = indicatorContainer;
        this.isbProgress = isbProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attach false, the inflater gives the root layout params suited to
        // the parent without adding it; addView below then attaches it, and only when requested.
        View root = inflater.inflate(R.layout.isb_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsbIndicatorBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in i. For example, if the arrow exists but the container
        // does not, i holds indicator_container when the throw is reached.
        int i = R.id.indicator_arrow;
        ArrowView indicatorArrow = (ArrowView) rootView.findViewById(R.id.indicator_arrow);
        if (indicatorArrow != null) {
            i = R.id.indicator_container;
            LinearLayout indicatorContainer = (LinearLayout) rootView.findViewById(R.id.indicator_container);
            if (indicatorContainer != null) {
                i = R.id.isb_progress;
                TextView isbProgress = (TextView) rootView.findViewById(R.id.isb_progress);
                if (isbProgress != null) {
                    // The root cast assumes the layout's top view is a LinearLayout; another type
                    // gives ClassCastException.
                    return new IsbIndicatorBinding((LinearLayout) rootView, indicatorArrow, indicatorContainer, isbProgress);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
