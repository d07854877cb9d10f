/*
 * Binds the fragment_vario_leader_club_info layout to one object holding its CircleImageView
 * avatar, an ImageView, four LinearLayouts, seven TextViews and two FrameLayouts. inflate builds
 * the tree and passes its root to bind. bind looks up fourteen children by id, in field order, and
 * throws at the first missing one. parentLayout is the exception: it is not looked up but is the
 * root itself, so parentLayout and getRoot return the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVarioLeaderClubInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library. The view under
     * iv_avatar must be that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llFb;

    /**
     * Same object as rootView, because bind fills it by casting the root instead of searching by
     * id.
     */
    @NonNull
    public final FrameLayout parentLayout;

    /**
     * Typed as FrameLayout, so the view under progress_bar must be a FrameLayout or a subclass of
     * it.
     */
    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFb;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so only bind creates instances, after it has checked every looked-up view for null.
     */
    private FragmentVarioLeaderClubInfoBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llFb,
            @NonNull FrameLayout parentLayout, @NonNull FrameLayout progressBar,
            @NonNull TextView tvAddress, @NonNull TextView tvFb, @NonNull TextView tvHeader,
            @NonNull TextView tvJoinDate, @NonNull TextView tvMail, @NonNull TextView tvName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.linearLayout = linearLayout;
        this.llAddress = llAddress;
        this.llEmail = llEmail;
        this.llFb = llFb;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.tvAddress = tvAddress;
        this.tvFb = tvFb;
        this.tvHeader = tvHeader;
        this.tvJoinDate = tvJoinDate;
        this.tvMail = tvMail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVarioLeaderClubInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVarioLeaderClubInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself; the parent only supplies layout params.
        // Attaching below requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vario_leader_club_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVarioLeaderClubInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Before each lookup, the id being sought is stored in id, so a break leaves it naming the
        // first absent view. For example, if iv_avatar, iv_close, linearLayout and ll_address are
        // found but ll_email is not, the message names ll_email.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = rootView.findViewById(id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_fb;
            LinearLayout llFb = rootView.findViewById(id);
            if (llFb == null) {
                break missingId;
            }

            // No lookup and no change to id here. A root that is not a FrameLayout throws
            // ClassCastException at this cast, before progress_bar and the text views are
            // searched, so that failure is never reported as a missing id.
            FrameLayout parentLayout = (FrameLayout) rootView;

            id = R.id.progress_bar;
            FrameLayout progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_fb;
            TextView tvFb = rootView.findViewById(id);
            if (tvFb == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_join_date;
            TextView tvJoinDate = rootView.findViewById(id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tv_mail;
            TextView tvMail = rootView.findViewById(id);
            if (tvMail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root is cast again for rootView; both casts give the same object as
            // parentLayout.
            return new FragmentVarioLeaderClubInfoBinding((FrameLayout) rootView, ivAvatar, ivClose,
                    linearLayout, llAddress, llEmail, llFb, parentLayout, progressBar, tvAddress,
                    tvFb, tvHeader, tvJoinDate, tvMail, tvName, tvPhone);
        }
        // getResourceName yields the package:type/entry name of the missing view for the message.
        // The thrown NullPointerException keeps the @NonNull result of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
