/*
 * Binds the service-booking layout: a RelativeLayout root holding text views, step header and road
 * images, a frame, a swipe-restricted view pager and two included sub-layouts. inflate creates the
 * layout and passes its root to bind. bind finds each view in a fixed order and, for the two
 * includes, finds the included root and hands it to that layout's own binding class, nesting the
 * result as a field. An instance is only built after all lookups and both nested binds succeed, so
 * every public field is non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityBookingServiceBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the passed view to RelativeLayout, so another
     * root class throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TextView cancelBtn;

    public final FrameLayout frameFloatingPromotion;

    /**
     * A nested binding, not a view: it wraps the subtree found under the includeIndicator ID and
     * exposes that subtree's own views.
     */
    public final IncludeIndicatorBinding includeIndicator;

    public final LinearLayout indicatorLayout;

    public final ImageView step1HeaderAM;

    public final ImageView step1HeaderMC;

    public final ImageView step1road;

    public final ImageView step2HeaderAM;

    public final ImageView step2HeaderMC;

    public final ImageView step2road;

    public final ImageView step3Header;

    public final ImageView step3road;

    /**
     * Nested binding for the subtree under the toolbar_booking ID, built by
     * ToolBarServiceBookingBinding.bind.
     */
    public final ToolBarServiceBookingBinding toolbarBooking;

    public final TextView txt1header;

    public final TextView txt2header;

    public final TextView txt3header;

    /**
     * Typed as the app's ViewPagerNoSwipe, so the view under the viewPagerNoSwipe ID must be that
     * class or a subclass for the cast on assignment to succeed.
     */
    public final ViewPagerNoSwipe viewPagerNoSwipe;

    /**
     * Private, so instances only come from bind once all seventeen child references, nested
     * bindings included, are resolved.
     */
    private ActivityBookingServiceBinding(
            final RelativeLayout rootView,
            final TextView cancelBtn,
            final FrameLayout frameFloatingPromotion,
            final IncludeIndicatorBinding includeIndicator,
            final LinearLayout indicatorLayout,
            final ImageView step1HeaderAM,
            final ImageView step1HeaderMC,
            final ImageView step1road,
            final ImageView step2HeaderAM,
            final ImageView step2HeaderMC,
            final ImageView step2road,
            final ImageView step3Header,
            final ImageView step3road,
            final ToolBarServiceBookingBinding toolbarBooking,
            final TextView txt1header,
            final TextView txt2header,
            final TextView txt3header,
            final ViewPagerNoSwipe viewPagerNoSwipe
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.frameFloatingPromotion = frameFloatingPromotion;
        this.includeIndicator = includeIndicator;
        this.indicatorLayout = indicatorLayout;
        this.step1HeaderAM = step1HeaderAM;
        this.step1HeaderMC = step1HeaderMC;
        this.step1road = step1road;
        this.step2HeaderAM = step2HeaderAM;
        this.step2HeaderMC = step2HeaderMC;
        this.step2road = step2road;
        this.step3Header = step3Header;
        this.step3road = step3road;
        this.toolbarBooking = toolbarBooking;
        this.txt1header = txt1header;
        this.txt2header = txt2header;
        this.txt3header = txt3header;
        this.viewPagerNoSwipe = viewPagerNoSwipe;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityBookingServiceBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityBookingServiceBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflates with attachToRoot always false; the parent only supplies layout params, and
        // attaching is done by addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_booking_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityBookingServiceBinding bind(@NonNull final View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Any break jumps past the return to the throw, carrying the last ID assigned to id.
        // Example: if cancelBtn and frame_floating_promotion resolve but includeIndicator does
        // not, the message names includeIndicator and no later view is looked up.
        missingId:
        {
            id = R.id.cancelBtn;
            // findViewById searches this view and its descendants and returns null on no match;
            // the generic result is cast on assignment, so a view of the wrong class throws
            // ClassCastException rather than breaking.
            final TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.frame_floating_promotion;
            final FrameLayout frameFloatingPromotion = rootView.findViewById(id);
            if (frameFloatingPromotion == null) {
                break missingId;
            }

            id = R.id.includeIndicator;
            // Fetched as a plain View because only its presence is checked here; its typed
            // children are resolved by the nested binding.
            final View includeIndicatorView = rootView.findViewById(id);
            if (includeIndicatorView == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining lookups, so if the included
            // layout lacks one of its own views its exception is thrown first, even when views of
            // this layout later in the order are also missing.
            final IncludeIndicatorBinding includeIndicator = IncludeIndicatorBinding.bind(includeIndicatorView);

            id = R.id.indicator_layout;
            final LinearLayout indicatorLayout = rootView.findViewById(id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.step1HeaderAM;
            final ImageView step1HeaderAM = rootView.findViewById(id);
            if (step1HeaderAM == null) {
                break missingId;
            }

            id = R.id.step1HeaderMC;
            final ImageView step1HeaderMC = rootView.findViewById(id);
            if (step1HeaderMC == null) {
                break missingId;
            }

            id = R.id.step1road;
            final ImageView step1road = rootView.findViewById(id);
            if (step1road == null) {
                break missingId;
            }

            id = R.id.step2HeaderAM;
            final ImageView step2HeaderAM = rootView.findViewById(id);
            if (step2HeaderAM == null) {
                break missingId;
            }

            id = R.id.step2HeaderMC;
            final ImageView step2HeaderMC = rootView.findViewById(id);
            if (step2HeaderMC == null) {
                break missingId;
            }

            id = R.id.step2road;
            final ImageView step2road = rootView.findViewById(id);
            if (step2road == null) {
                break missingId;
            }

            id = R.id.step3Header;
            final ImageView step3Header = rootView.findViewById(id);
            if (step3Header == null) {
                break missingId;
            }

            id = R.id.step3road;
            final ImageView step3road = rootView.findViewById(id);
            if (step3road == null) {
                break missingId;
            }

            id = R.id.toolbar_booking;
            // Same pattern as the indicator: check the included root exists, then let its own
            // binding class resolve its children.
            final View toolbarBookingView = rootView.findViewById(id);
            if (toolbarBookingView == null) {
                break missingId;
            }
            // Like the indicator's nested bind, this can throw for a view missing inside the
            // toolbar subtree before txt1header and the later views are checked.
            final ToolBarServiceBookingBinding toolbarBooking = ToolBarServiceBookingBinding.bind(toolbarBookingView);

            id = R.id.txt1header;
            final TextView txt1header = rootView.findViewById(id);
            if (txt1header == null) {
                break missingId;
            }

            id = R.id.txt2header;
            final TextView txt2header = rootView.findViewById(id);
            if (txt2header == null) {
                break missingId;
            }

            id = R.id.txt3header;
            final TextView txt3header = rootView.findViewById(id);
            if (txt3header == null) {
                break missingId;
            }

            id = R.id.viewPagerNoSwipe;
            final ViewPagerNoSwipe viewPagerNoSwipe = rootView.findViewById(id);
            if (viewPagerNoSwipe == null) {
                break missingId;
            }

            return new ActivityBookingServiceBinding(
                    (RelativeLayout) rootView,
                    cancelBtn,
                    frameFloatingPromotion,
                    includeIndicator,
                    indicatorLayout,
                    step1HeaderAM,
                    step1HeaderMC,
                    step1road,
                    step2HeaderAM,
                    step2HeaderMC,
                    step2road,
                    step3Header,
                    step3road,
                    toolbarBooking,
                    txt1header,
                    txt2header,
                    txt3header,
                    viewPagerNoSwipe
            );
        }
        // Reached only through a break; getResourceName gives the full resource name of the failed
        // ID for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
