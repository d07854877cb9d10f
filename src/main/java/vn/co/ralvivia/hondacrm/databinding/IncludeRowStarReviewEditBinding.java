/*
 * Wraps the star-rating edit row layout so callers get its five star ImageViews and its root
 * LinearLayout as typed fields instead of repeated findViewById calls. Either inflate overload
 * loads R.layout.include_row_star_review_edit and hands the root to bind. bind looks up each star
 * by ID in a fixed order and builds the instance only if all five are found. The root is also
 * exposed as stepView, so getRoot() and stepView are the same LinearLayout. A missing star fails
 * at once with a NullPointerException naming the first absent ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludeRowStarReviewEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStarRatingFive;

    @NonNull
    public final ImageView imgStarRatingFour;

    @NonNull
    public final ImageView imgStarRatingOne;

    @NonNull
    public final ImageView imgStarRatingThree;

    @NonNull
    public final ImageView imgStarRatingTwo;

    /**
     * Same object as rootView, because bind passes the cast root for both, so this view is never
     * looked up and can never be reported missing.
     */
    @NonNull
    public final LinearLayout stepView;

    private IncludeRowStarReviewEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStarRatingFive, @NonNull ImageView imgStarRatingFour, @NonNull ImageView imgStarRatingOne, @NonNull ImageView imgStarRatingThree, @NonNull ImageView imgStarRatingTwo, @NonNull LinearLayout stepView) {
        this.rootView = rootView;
        this.imgStarRatingFive = imgStarRatingFive;
        this.imgStarRatingFour = imgStarRatingFour;
        this.imgStarRatingOne = imgStarRatingOne;
        this.imgStarRatingThree = imgStarRatingThree;
        this.imgStarRatingTwo = imgStarRatingTwo;
        this.stepView = stepView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IncludeRowStarReviewEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRowStarReviewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout params that match the
        // parent's type without adding the view. Attaching happens below only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_row_star_review_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRowStarReviewEditBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so the exception names whichever star was missing
        // first. The order five, four, one, three, two decides which one is reported when several
        // are absent.
        int i = R.id.img_star_rating_five;
        ImageView imgStarRatingFive = (ImageView) rootView.findViewById(R.id.img_star_rating_five);
        if (imgStarRatingFive != null) {
            i = R.id.img_star_rating_four;
            ImageView imgStarRatingFour = (ImageView) rootView.findViewById(R.id.img_star_rating_four);
            if (imgStarRatingFour != null) {
                i = R.id.img_star_rating_one;
                ImageView imgStarRatingOne = (ImageView) rootView.findViewById(R.id.img_star_rating_one);
                if (imgStarRatingOne != null) {
                    i = R.id.img_star_rating_three;
                    ImageView imgStarRatingThree = (ImageView) rootView.findViewById(R.id.img_star_rating_three);
                    if (imgStarRatingThree != null) {
                        i = R.id.img_star_rating_two;
                        ImageView imgStarRatingTwo = (ImageView) rootView.findViewById(R.id.img_star_rating_two);
                        if (imgStarRatingTwo != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView;
                            // The cast assumes the layout's top view is a LinearLayout; any other
                            // root type throws ClassCastException here rather than the
                            // missing-view exception.
                            return new IncludeRowStarReviewEditBinding((LinearLayout) rootView, imgStarRatingFive, imgStarRatingFour, imgStarRatingOne, imgStarRatingThree, imgStarRatingTwo, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
