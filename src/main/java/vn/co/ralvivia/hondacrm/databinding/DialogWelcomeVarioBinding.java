/*
 * Binds the dialog_welcome_vario layout to the same five views, under the same ids and types, that
 * DialogWelcomeBinding exposes. Either inflate overload creates the tree and calls bind. bind
 * looks up each child in a fixed order and creates the binding only when all are found, and
 * otherwise throws with the missing id's name. Because every lookup is scoped to the given root,
 * the shared id names are resolved within this layout's own tree.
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

public final class DialogWelcomeVarioBinding implements ViewBinding {
    /**
     * Private root view, given out through getRoot as a RelativeLayout.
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
     * The constructor is called only from bind, so every stored reference has passed its null
     * check.
     */
    private DialogWelcomeVarioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnClose, @NonNull TextView btnGotoHomePage,
            @NonNull ImageView ivProfile, @NonNull TextView lblWelcome, @NonNull TextView lblWl) {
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
    public static DialogWelcomeVarioBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is shorthand for inflating with no parent and no attach, and the caller
        // owns where the root ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeVarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the layout root for bind.
        // The parent, if given, only supplies layout params, and a requested attach with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_welcome_vario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelcomeVarioBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // A view with this id in the layout that is not a TextView or a subclass of it makes
            // this assignment throw ClassCastException, not break to the missing-id path.
            id = R.id.btn_goto_home_page;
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

            // Only a RelativeLayout root passes this cast. A tree with any other root type throws
            // ClassCastException after all five lookups have succeeded.
            return new DialogWelcomeVarioBinding((RelativeLayout) rootView, btnClose,
                    btnGotoHomePage, ivProfile, lblWelcome, lblWl);
        }
        // id still holds the lookup that broke out of the block. If only lbl_wl is absent, the
        // first four lookups passed and the message names lbl_wl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
