/*
 * Binds the second service-booking layout, a RelativeLayout root with a floating promotion frame,
 * a title text, a swipe-restricted view pager and two included sub-layouts. inflate creates the
 * layout and defers to bind, which checks each ID in a fixed order and wraps the two included
 * roots in their own binding classes. The object is built only when every lookup and nested bind
 * succeeds, so all fields are non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityBookingServiceCase2Binding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the passed view to RelativeLayout without
     * checking its class first.
     */
    private final RelativeLayout rootView;

    public final FrameLayout frameFloatingPromotion;

    /**
     * Nested binding over the subtree found under the inclueIndicator ID, exposing that subtree's
     * views.
     */
    public final IncludeIndicatorBinding inclueIndicator;

    /**
     * Here the toolbar_booking subtree is wrapped by ToolBarBackBinding, so its root must contain
     * the views that class requires.
     */
    public final ToolBarBackBinding toolbarBooking;

    public final TextView tvTitleBookService;

    public final ViewPagerNoSwipe viewPagerNoSwipe;

    /**
     * Private, so instances exist only after bind has resolved all five references.
     */
    private ActivityBookingServiceCase2Binding(
            final RelativeLayout rootView,
            final FrameLayout frameFloatingPromotion,
            final IncludeIndicatorBinding inclueIndicator,
            final ToolBarBackBinding toolbarBooking,
            final TextView tvTitleBookService,
            final ViewPagerNoSwipe viewPagerNoSwipe
    ) {
        this.rootView = rootView;
        this.frameFloatingPromotion = frameFloatingPromotion;
        this.inclueIndicator = inclueIndicator;
        this.toolbarBooking = toolbarBooking;
        this.tvTitleBookService = tvTitleBookService;
        this.viewPagerNoSwipe = viewPagerNoSwipe;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityBookingServiceCase2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityBookingServiceCase2Binding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is always false; the parent only lends layout params, and attaching is done
        // by addView below, so attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_booking_service_case2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityBookingServiceCase2Binding bind(@NonNull final View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A break from any check skips to the throw with id holding the failing ID. Example: if
        // frame_floating_promotion is found but inclueIndicator is not, id is R.id.inclueIndicator
        // and the toolbar is never looked up.
        missingId:
        {
            id = R.id.frame_floating_promotion;
            final FrameLayout frameFloatingPromotion = rootView.findViewById(id);
            if (frameFloatingPromotion == null) {
                break missingId;
            }

            id = R.id.inclueIndicator;
            final View inclueIndicatorView = rootView.findViewById(id);
            if (inclueIndicatorView == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar lookup, so a view missing inside the
            // included indicator is reported ahead of any later missing view here.
            final IncludeIndicatorBinding inclueIndicator = IncludeIndicatorBinding.bind(inclueIndicatorView);

            id = R.id.toolbar_booking;
            final View toolbarBookingView = rootView.findViewById(id);
            if (toolbarBookingView == null) {
                break missingId;
            }
            // Can throw for a view missing within the toolbar subtree before tv_title_book_service
            // and viewPagerNoSwipe are checked.
            final ToolBarBackBinding toolbarBooking = ToolBarBackBinding.bind(toolbarBookingView);

            id = R.id.tv_title_book_service;
            final TextView tvTitleBookService = rootView.findViewById(id);
            if (tvTitleBookService == null) {
                break missingId;
            }

            id = R.id.viewPagerNoSwipe;
            // The cast on assignment requires the view under this ID to be a ViewPagerNoSwipe;
            // another class throws ClassCastException.
            final ViewPagerNoSwipe viewPagerNoSwipe = rootView.findViewById(id);
            if (viewPagerNoSwipe == null) {
                break missingId;
            }

            return new ActivityBookingServiceCase2Binding(
                    (RelativeLayout) rootView,
                    frameFloatingPromotion,
                    inclueIndicator,
                    toolbarBooking,
                    tvTitleBookService,
                    viewPagerNoSwipe
            );
        }
        // getResourceName expands the failed ID into its full resource name for the
        // NullPointerException text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
