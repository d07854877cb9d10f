/*
 * Binds the dialog_welcome layout, rooted in a RelativeLayout, to five typed views: a close image
 * button, a home-page text view, a profile image and two text views. inflate builds the view tree
 * and passes its root to bind. bind finds the five children by id and returns the binding, or
 * throws naming the first id that is not found. After that, callers use the public final fields
 * and getRoot instead of calling findViewById themselves.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogWelcomeBinding implements ViewBinding {
    /**
     * The layout root is returned by getRoot with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView btnGotoHomePage;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView lblWelcome;

    @NonNull
    public final TextView lblWl;

    /**
     * This private constructor only stores references. bind has already checked that each view
     * exists.
     */
    private DialogWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
            @NonNull TextView btnGotoHomePage, @NonNull ImageView ivProfile,
            @NonNull TextView lblWelcome, @NonNull TextView lblWl) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGotoHomePage = btnGotoHomePage;
        this.ivProfile = ivProfile;
        this.lblWelcome = lblWelcome;
        this.lblWl = lblWl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false in every case so that the inflater returns the layout
        // root, which bind needs in order to find the children. Attaching is done separately
        // below, and with a null parent it throws at addView.
        View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelcomeBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_goto_home_page;
            // btn_goto_home_page is bound as a TextView and not a Button. The layout must declare
            // a TextView or a subclass of it for this id, or the assignment throws
            // ClassCastException.
            TextView btnGotoHomePage = rootView.findViewById(id);
            if (btnGotoHomePage == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = rootView.findViewById(id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.lbl_welcome;
            TextView lblWelcome = rootView.findViewById(id);
            if (lblWelcome == null) {
                break missingId;
            }

            id = R.id.lbl_wl;
            TextView lblWl = rootView.findViewById(id);
            if (lblWl == null) {
                break missingId;
            }

            // The RelativeLayout cast means bind accepts only the root of this layout, or another
            // tree whose root has the same type.
            return new DialogWelcomeBinding((RelativeLayout) rootView, btnClose, btnGotoHomePage,
                    ivProfile, lblWelcome, lblWl);
        }
        // On this path id is the first missing id in lookup order. With btn_close present but
        // btn_goto_home_page and lbl_wl both missing, only btn_goto_home_page appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
