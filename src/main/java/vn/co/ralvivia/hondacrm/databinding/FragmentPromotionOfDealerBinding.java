/*
 * Gives typed access to a layout rooted at a RelativeLayout that holds a ProgressBar and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds progressBar and
 * then recycle_promotion_list and builds the binding, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentPromotionOfDealerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * No adapter or layout manager is set here, so the caller must supply them before any rows
     * appear.
     */
    @NonNull
    public final RecyclerView recyclePromotionList;

    private FragmentPromotionOfDealerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclePromotionList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclePromotionList = recyclePromotionList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionOfDealerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionOfDealerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag returns this layout's own root for bind; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_promotion_of_dealer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionOfDealerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycle_promotion_list;
            RecyclerView recyclePromotionList = rootView.findViewById(id);
            if (recyclePromotionList == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // RelativeLayout but contains both views throws ClassCastException here.
            return new FragmentPromotionOfDealerBinding((RelativeLayout) rootView, progressBar,
                    recyclePromotionList);
        }
        // For example, if recycle_promotion_list is absent, progressBar is found first, id then
        // holds the list's id, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
