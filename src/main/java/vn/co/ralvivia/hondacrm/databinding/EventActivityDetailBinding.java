/*
 * Wraps the event_activity_detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree that already exists. bind resolves all
 * seventeen required ids beneath that root and hands the results to the private constructor. The
 * tool bar view is wrapped in its own ToolBarBackBinding during bind. Once built, the object holds
 * only these references, and getRoot returns the same root view that bind received.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventActivityDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activityDetailBtnCheck;

    @NonNull
    public final LinearLayout activityDetailCheck;

    @NonNull
    public final ImageView activityDetailImgStatusSuccess;

    @NonNull
    public final TextView activityDetailTvStatusSuccess;

    @NonNull
    public final ConstraintLayout activityViewStatusSuccess;

    @NonNull
    public final ConstraintLayout eventActivity;

    @NonNull
    public final TextView eventActivityAddress;

    @NonNull
    public final TextView eventActivityAddressDescription;

    @NonNull
    public final TextView eventActivityDescription;

    @NonNull
    public final ConstraintLayout eventActivityGiftLayoutQrCode;

    @NonNull
    public final ConstraintLayout eventActivityQr;

    @NonNull
    public final ConstraintLayout eventActivityQrContainer;

    @NonNull
    public final ScrollView eventActivityScroll;

    @NonNull
    public final TextView eventActivityTitle;

    @NonNull
    public final TextView eventActivityTvMyQr;

    @NonNull
    public final ImageView registerSuccessQrCode;

    /**
     * Callers reach the tool bar's inner views through this nested binding's own fields rather
     * than through a plain View reference.
     */
    @NonNull
    public final ToolBarBackBinding toolBar;

    /**
     * Private, so an instance can only come from bind, which passes only views it has found.
     * Several parameters share a type, so the argument order in bind's call must match this list;
     * a swap would still compile and put views in the wrong fields.
     */
    private EventActivityDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activityDetailBtnCheck, @NonNull LinearLayout activityDetailCheck,
            @NonNull ImageView activityDetailImgStatusSuccess,
            @NonNull TextView activityDetailTvStatusSuccess,
            @NonNull ConstraintLayout activityViewStatusSuccess,
            @NonNull ConstraintLayout eventActivity, @NonNull TextView eventActivityAddress,
            @NonNull TextView eventActivityAddressDescription,
            @NonNull TextView eventActivityDescription,
            @NonNull ConstraintLayout eventActivityGiftLayoutQrCode,
            @NonNull ConstraintLayout eventActivityQr,
            @NonNull ConstraintLayout eventActivityQrContainer,
            @NonNull ScrollView eventActivityScroll, @NonNull TextView eventActivityTitle,
            @NonNull TextView eventActivityTvMyQr, @NonNull ImageView registerSuccessQrCode,
            @NonNull ToolBarBackBinding toolBar) {
        this.rootView = rootView;
        this.activityDetailBtnCheck = activityDetailBtnCheck;
        this.activityDetailCheck = activityDetailCheck;
        this.activityDetailImgStatusSuccess = activityDetailImgStatusSuccess;
        this.activityDetailTvStatusSuccess = activityDetailTvStatusSuccess;
        this.activityViewStatusSuccess = activityViewStatusSuccess;
        this.eventActivity = eventActivity;
        this.eventActivityAddress = eventActivityAddress;
        this.eventActivityAddressDescription = eventActivityAddressDescription;
        this.eventActivityDescription = eventActivityDescription;
        this.eventActivityGiftLayoutQrCode = eventActivityGiftLayoutQrCode;
        this.eventActivityQr = eventActivityQr;
        this.eventActivityQrContainer = eventActivityQrContainer;
        this.eventActivityScroll = eventActivityScroll;
        this.eventActivityTitle = eventActivityTitle;
        this.eventActivityTvMyQr = eventActivityTvMyQr;
        this.registerSuccessQrCode = registerSuccessQrCode;
        this.toolBar = toolBar;
    }

    /**
     * Returns the exact view that was passed to bind and stored here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so layout params from a parent are not applied and the root stays detached
     * until the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static EventActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater so that it returns the layout's own root, which bind
     * needs, rather than parent; parent then only supplies layout params. The root is added by
     * hand when requested, so parent must be non-null whenever attachToParent is true, because
     * addView is called on it directly.
     */
    @NonNull
    public static EventActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws while the root is already attached
        // to parent.
        return bind(root);
    }

    /**
     * The ids are searched in the given root and its descendants, and the first one not found
     * aborts the whole bind.
     */
    @NonNull
    public static EventActivityDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below while id still
        // holds the failing id. Success leaves through the return inside the block, so the code
        // after it runs only on failure.
        missingId: {
            id = R.id.activity_detail_btn_check;
            TextView activityDetailBtnCheck = rootView.findViewById(id);
            if (activityDetailBtnCheck == null) {
                break missingId;
            }

            id = R.id.activity_detail_check;
            LinearLayout activityDetailCheck = rootView.findViewById(id);
            if (activityDetailCheck == null) {
                break missingId;
            }

            id = R.id.activity_detail_img_status_success;
            ImageView activityDetailImgStatusSuccess = rootView.findViewById(id);
            if (activityDetailImgStatusSuccess == null) {
                break missingId;
            }

            id = R.id.activity_detail_tv_status_success;
            TextView activityDetailTvStatusSuccess = rootView.findViewById(id);
            if (activityDetailTvStatusSuccess == null) {
                break missingId;
            }

            id = R.id.activity_view_status_success;
            ConstraintLayout activityViewStatusSuccess = rootView.findViewById(id);
            if (activityViewStatusSuccess == null) {
                break missingId;
            }

            id = R.id.event_activity;
            ConstraintLayout eventActivity = rootView.findViewById(id);
            if (eventActivity == null) {
                break missingId;
            }

            id = R.id.event_activity_address;
            TextView eventActivityAddress = rootView.findViewById(id);
            if (eventActivityAddress == null) {
                break missingId;
            }

            id = R.id.event_activity_address_description;
            TextView eventActivityAddressDescription = rootView.findViewById(id);
            if (eventActivityAddressDescription == null) {
                break missingId;
            }

            id = R.id.event_activity_description;
            TextView eventActivityDescription = rootView.findViewById(id);
            if (eventActivityDescription == null) {
                break missingId;
            }

            id = R.id.event_activity_gift_layout_qr_code;
            ConstraintLayout eventActivityGiftLayoutQrCode = rootView.findViewById(id);
            if (eventActivityGiftLayoutQrCode == null) {
                break missingId;
            }

            id = R.id.event_activity_qr;
            ConstraintLayout eventActivityQr = rootView.findViewById(id);
            if (eventActivityQr == null) {
                break missingId;
            }

            id = R.id.event_activity_qr_container;
            ConstraintLayout eventActivityQrContainer = rootView.findViewById(id);
            if (eventActivityQrContainer == null) {
                break missingId;
            }

            id = R.id.event_activity_scroll;
            ScrollView eventActivityScroll = rootView.findViewById(id);
            if (eventActivityScroll == null) {
                break missingId;
            }

            id = R.id.event_activity_title;
            TextView eventActivityTitle = rootView.findViewById(id);
            if (eventActivityTitle == null) {
                break missingId;
            }

            id = R.id.event_activity_tv_my_qr;
            TextView eventActivityTvMyQr = rootView.findViewById(id);
            if (eventActivityTvMyQr == null) {
                break missingId;
            }

            id = R.id.register_success_qr_code;
            ImageView registerSuccessQrCode = rootView.findViewById(id);
            if (registerSuccessQrCode == null) {
                break missingId;
            }

            // Looked up as a plain View because it is handed on to build a nested binding rather
            // than stored directly.
            id = R.id.tool_bar;
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            // The nested binding is built only after every outer lookup has succeeded, so a
            // missing outer view is reported before this step is reached.
            ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

            // The root is cast to ConstraintLayout only here, after all lookups have passed, so a
            // root of another type throws ClassCastException rather than the missing-view
            // exception.
            return new EventActivityDetailBinding((ConstraintLayout) rootView, activityDetailBtnCheck, activityDetailCheck, activityDetailImgStatusSuccess, activityDetailTvStatusSuccess, activityViewStatusSuccess, eventActivity, eventActivityAddress, eventActivityAddressDescription, eventActivityDescription, eventActivityGiftLayoutQrCode, eventActivityQr, eventActivityQrContainer, eventActivityScroll, eventActivityTitle, eventActivityTvMyQr, registerSuccessQrCode, binding_toolBar);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // event_activity is absent, the five lookups before it succeed, id still holds
        // R.id.event_activity at the break, and the message names that resource. The order of the
        // lookups decides which id is reported when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
