/*
 * Binds the dialog_waring_register layout to five typed fields: a close image button, a profile
 * image and three text views. inflate creates the tree and forwards its root to bind, which looks
 * up every child by id. bind returns a finished binding only when all five are present and
 * otherwise throws with the name of the first missing id. The fields are final and public and are
 * assigned once, so callers read them directly after the binding exists.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogWaringRegisterBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot as a ConstraintLayout, which is the
     * type the ViewBinding contract hands to setContentView or a dialog builder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final TextView lblWelcome;

    @NonNull
    public final TextView lblWl;

    @NonNull
    public final TextView tvClubName;

    private DialogWaringRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnClose, @NonNull ImageView ivProfile,
            @NonNull TextView lblWelcome, @NonNull TextView lblWl, @NonNull TextView tvClubName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivProfile = ivProfile;
        this.lblWelcome = lblWelcome;
        this.lblWl = lblWl;
        this.tvClubName = tvClubName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaringRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload suits cases where the caller attaches the root later, for example as
        // dialog content. The root gets no layout params from a parent here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaringRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater read layout_width and
        // layout_height against that parent, while still returning the layout root for bind.
        // Attaching only happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_waring_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaringRegisterBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            // Assigning a generic findViewById result to ImageButton adds a cast. A view with this
            // id of another type therefore throws ClassCastException instead of reaching the null
            // check.
            ImageButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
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

            id = R.id.tv_club_name;
            TextView tvClubName = rootView.findViewById(id);
            if (tvClubName == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout. Any other
            // root type throws ClassCastException.
            return new DialogWaringRegisterBinding((ConstraintLayout) rootView, btnClose, ivProfile,
                    lblWelcome, lblWl, tvClubName);
        }
        // id is the id at which the block broke. If iv_profile is missing, btn_close was already
        // found and the message names iv_profile. The later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
