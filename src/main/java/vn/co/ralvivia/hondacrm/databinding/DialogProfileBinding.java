/*
 * Wraps the views of the dialog_profile layout: a close button, a round avatar image, a QR code
 * image, a linear layout and three text views, all under a RelativeLayout root. inflate creates
 * the view tree, optionally adds it to a parent, and then hands it to bind. bind finds each child
 * by id in a set order. The first id not found stops the lookups and is named in a
 * NullPointerException. A binding is built only when all seven children are found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_profile.xml</code>
 */
public final class DialogProfileBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final RelativeLayout rootView;

    /** View Objects */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final CircleImageView ivMyAvatar;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvJoinDate;
    @NonNull
    public final TextView tvMyId;
    @NonNull
    public final TextView tvMyName;

    /**
     * Private, so instances come only from bind, and each field is set exactly once here.
     */
    private DialogProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
                                 @NonNull CircleImageView ivMyAvatar, @NonNull ImageView ivQrCode,
                                 @NonNull LinearLayout linearLayout, @NonNull TextView tvJoinDate,
                                 @NonNull TextView tvMyId, @NonNull TextView tvMyName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivMyAvatar = ivMyAvatar;
        this.ivQrCode = ivQrCode;
        this.linearLayout = linearLayout;
        this.tvJoinDate = tvJoinDate;
        this.tvMyId = tvMyId;
        this.tvMyName = tvMyName;
    }

    /**
     * Returns the RelativeLayout root given to bind. It is this view, not any field, that gets
     * shown or added to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogProfileBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogProfileBinding.
     */
    @NonNull
    public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so no LayoutParams come from a container.
        return DialogProfileBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogProfileBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogProfileBinding.
     */
    @NonNull
    public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only a source of LayoutParams here. Attachment is done below, so the
        // result is the inflated root itself.
        View view = inflater.inflate(R.layout.dialog_profile, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogProfileBinding.bind(view);
    }

    /**
     * Bind an instance of DialogProfileBinding.
     *
     * @param view the root view
     * @return an instance of DialogProfileBinding
     */
    @NonNull
    public static DialogProfileBinding bind(@NonNull View view) {
        // Assigned before each lookup, so that after a break it holds the id of the view that was
        // missing.
        int id;
        missingId:

        {
            id = R.id.btn_close;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv_my_avatar;
            // findViewById is generic, so assigning its result to CircleImageView casts it. A view
            // of another type with this id throws ClassCastException instead of reaching the null
            // check.
            CircleImageView ivMyAvatar = view.findViewById(id);
            if (ivMyAvatar == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = view.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            // Lookups go in this order. With both linearLayout and tv_my_name absent, only
            // linearLayout would be reported, since lookups stop at it.
            id = R.id.linearLayout;
            LinearLayout linearLayout = view.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_join_date;
            TextView tvJoinDate = view.findViewById(id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tv_my_id;
            TextView tvMyId = view.findViewById(id);
            if (tvMyId == null) {
                break missingId;
            }

            // tv_my_name is looked up last, so a missing view here means the other six were all
            // found.
            id = R.id.tv_my_name;
            TextView tvMyName = view.findViewById(id);
            if (tvMyName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other root type fails this cast even after
            // all the lookups succeed.
            return new DialogProfileBinding((RelativeLayout) view, btnClose, ivMyAvatar, ivQrCode, linearLayout,
                    tvJoinDate, tvMyId, tvMyName);
        }
        // Gives the full package:type/entry name of the failed id. A missing iv_qr_code would show
        // up as a name ending in id/iv_qr_code.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
