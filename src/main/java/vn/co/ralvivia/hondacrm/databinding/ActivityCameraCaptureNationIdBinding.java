/*
 * Binds the layout of a camera screen for capturing an ID document: a RelativeLayout root with a
 * top bar, a bottom area, capture, gallery, recapture, close and back buttons, a confirm text,
 * preview containers and an overlay view. inflate builds the layout and delegates to bind, which
 * checks thirteen IDs in a fixed order and throws for the first one absent. Only a fully resolved
 * set of views reaches the private constructor, so every public field is non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.vehicles.vehicles_infomation.views.OverlayNationID;

public final class ActivityCameraCaptureNationIdBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the given view to RelativeLayout, so a
     * different root class throws ClassCastException.
     */
    private final RelativeLayout rootView;
    /**
     * Resolved from the app_bar ID, not an ID matching the field's name.
     */
    public final FrameLayout appBarView;
    public final FrameLayout bottom;
    public final ImageButton btnBack;
    public final ImageButton btnCapture;
    public final ImageButton btnClose;
    /**
     * Declared as a TextView, unlike the other buttons, which are ImageButtons; the view under
     * btn_confirm_photo must be a TextView or subclass.
     */
    public final TextView btnConfirmPhoto;
    public final ImageButton btnGallery;
    public final ImageButton btnRecapture;
    public final FrameLayout cPreview1;
    public final ImageView imgPreview;
    public final FrameLayout layoutPreviewImg;
    public final TextView lbTitle;
    /**
     * Typed as the app's OverlayNationID view, so the cast on assignment fails unless the view
     * under view_overlay is that class.
     */
    public final OverlayNationID viewOverlay;

    /**
     * Private, so instances are only made by bind after all thirteen lookups succeed.
     */
    private ActivityCameraCaptureNationIdBinding(
            final RelativeLayout rootView,
            final FrameLayout appBarView,
            final FrameLayout bottom,
            final ImageButton btnBack,
            final ImageButton btnCapture,
            final ImageButton btnClose,
            final TextView btnConfirmPhoto,
            final ImageButton btnGallery,
            final ImageButton btnRecapture,
            final FrameLayout cPreview1,
            final ImageView imgPreview,
            final FrameLayout layoutPreviewImg,
            final TextView lbTitle,
            final OverlayNationID viewOverlay
    ) {
        this.rootView = rootView;
        this.appBarView = appBarView;
        this.bottom = bottom;
        this.btnBack = btnBack;
        this.btnCapture = btnCapture;
        this.btnClose = btnClose;
        this.btnConfirmPhoto = btnConfirmPhoto;
        this.btnGallery = btnGallery;
        this.btnRecapture = btnRecapture;
        this.cPreview1 = cPreview1;
        this.imgPreview = imgPreview;
        this.layoutPreviewImg = layoutPreviewImg;
        this.lbTitle = lbTitle;
        this.viewOverlay = viewOverlay;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityCameraCaptureNationIdBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityCameraCaptureNationIdBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is always false; the parent supplies layout params only, and attaching is
        // done by addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_camera_capture_nation_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout resource missing any required view fails at
        // inflation time.
        return bind(root);
    }

    public static @NonNull
    ActivityCameraCaptureNationIdBinding bind(@NonNull final View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Any break jumps past the return to the throw, leaving id at the failed ID. Example: with
        // app_bar, bottom and btn_back found but btn_capture missing, the message names
        // btn_capture and the remaining nine views are never looked up.
        missingId:
        {
            id = R.id.app_bar;
            // findViewById searches this view and its descendants and returns null on no match;
            // the generic result is cast on assignment, so a view of another class throws
            // ClassCastException instead of breaking.
            final FrameLayout appBarView = rootView.findViewById(id);
            if (appBarView == null) {
                break missingId;
            }

            id = R.id.bottom;
            final FrameLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_back;
            final ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_capture;
            final ImageButton btnCapture = rootView.findViewById(id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btn_close;
            final ImageButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm_photo;
            final TextView btnConfirmPhoto = rootView.findViewById(id);
            if (btnConfirmPhoto == null) {
                break missingId;
            }

            id = R.id.btn_gallery;
            final ImageButton btnGallery = rootView.findViewById(id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btn_recapture;
            final ImageButton btnRecapture = rootView.findViewById(id);
            if (btnRecapture == null) {
                break missingId;
            }

            id = R.id.cPreview1;
            final FrameLayout cPreview1 = rootView.findViewById(id);
            if (cPreview1 == null) {
                break missingId;
            }

            id = R.id.img_preview;
            final ImageView imgPreview = rootView.findViewById(id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.layout_preview_img;
            final FrameLayout layoutPreviewImg = rootView.findViewById(id);
            if (layoutPreviewImg == null) {
                break missingId;
            }

            id = R.id.lb_title;
            final TextView lbTitle = rootView.findViewById(id);
            if (lbTitle == null) {
                break missingId;
            }

            id = R.id.view_overlay;
            final OverlayNationID viewOverlay = rootView.findViewById(id);
            if (viewOverlay == null) {
                break missingId;
            }

            return new ActivityCameraCaptureNationIdBinding(
                    (RelativeLayout) rootView,
                    appBarView,
                    bottom,
                    btnBack,
                    btnCapture,
                    btnClose,
                    btnConfirmPhoto,
                    btnGallery,
                    btnRecapture,
                    cPreview1,
                    imgPreview,
                    layoutPreviewImg,
                    lbTitle,
                    viewOverlay
            );
        }
        // Reached only after a break; getResourceName turns the failed ID into its full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
