/*
 * Binds the fragment_image_banner layout: a FrameLayout root that holds a banner ImageView and a
 * ShimmerFrameLayout placeholder. bind looks up the two children in order and throws a
 * NullPointerException naming the first one missing. It then passes the root twice, once as the
 * root and once as the banner container. As a result, getRoot() and layoutImgBannerAutomobile
 * refer to the same FrameLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentImageBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgBannerAutomobile;

    @NonNull
    public final ShimmerFrameLayout imgBannerAutomobilePlaceHolder;

    /**
     * Same object as rootView, so a change made through either field, such as visibility or
     * padding, applies to both.
     */
    @NonNull
    public final FrameLayout layoutImgBannerAutomobile;

    private FragmentImageBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBannerAutomobile,
            @NonNull ShimmerFrameLayout imgBannerAutomobilePlaceHolder,
            @NonNull FrameLayout layoutImgBannerAutomobile) {
        this.rootView = rootView;
        this.imgBannerAutomobile = imgBannerAutomobile;
        this.imgBannerAutomobilePlaceHolder = imgBannerAutomobilePlaceHolder;
        this.layoutImgBannerAutomobile = layoutImgBannerAutomobile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand so bind receives the layout root rather than the
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageBannerBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so if both children are missing, the message names
        // img_banner_automobile.
        int id = R.id.img_banner_automobile;
        ImageView imgBannerAutomobile = rootView.findViewById(id);
        if (imgBannerAutomobile == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // id is reused so the error path after each lookup names the view that was just searched
        // for.
        id = R.id.img_banner_automobile_place_holder;
        ShimmerFrameLayout imgBannerAutomobilePlaceHolder = rootView.findViewById(id);
        if (imgBannerAutomobilePlaceHolder == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view is itself the banner container
        FrameLayout layoutImgBannerAutomobile = (FrameLayout) rootView;

        // Both casts apply to the same view; a root that is not a FrameLayout throws
        // ClassCastException before the instance is built.
        return new FragmentImageBannerBinding((FrameLayout) rootView, imgBannerAutomobile,
                imgBannerAutomobilePlaceHolder, layoutImgBannerAutomobile);
    }
}
