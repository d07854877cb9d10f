/*
 * Binds the dialog_waring_register_vario layout to the same five typed views that
 * DialogWaringRegisterBinding uses, under the same id names. The inflate methods create the tree
 * from this layout and forward its root to bind. bind resolves each child by id and throws with
 * the first missing id's resource name if any lookup fails. Because findViewById only searches the
 * given root and its descendants, the two bindings don't read each other's views when both layouts
 * are inflated.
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

public final class DialogWaringRegisterVarioBinding implements ViewBinding {
    /**
     * Root view of the inflated layout, returned by getRoot with its concrete ConstraintLayout
     * type.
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

    /**
     * The constructor is private and called only by bind after every lookup returned non-null, so
     * each public field is set exactly once with a real view.
     */
    private DialogWaringRegisterVarioBinding(@NonNull ConstraintLayout rootView,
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
    public static DialogWaringRegisterVarioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root with no parent-based layout params, and the
        // caller decides where it is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaringRegisterVarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and not
        // the parent. The manual addView below then attaches it when requested. Asking to attach
        // with a null parent throws at that call.
        View root = inflater.inflate(R.layout.dialog_waring_register_vario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaringRegisterVarioBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            // These ids match the other register binding's ids. The layout passed in decides which
            // views they resolve to.
            id = R.id.btn_close;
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

            // tv_club_name is the fifth and last lookup, so it is reported as missing only when
            // the four views before it were all found.
            id = R.id.tv_club_name;
            TextView tvClubName = rootView.findViewById(id);
            if (tvClubName == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the top of the layout. bind called with a
            // different root type throws ClassCastException here.
            return new DialogWaringRegisterVarioBinding((ConstraintLayout) rootView, btnClose,
                    ivProfile, lblWelcome, lblWl, tvClubName);
        }
        // The label block is left only by break or by the return above, so reaching this point
        // means id names a view that was not found. getResourceName gives its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
