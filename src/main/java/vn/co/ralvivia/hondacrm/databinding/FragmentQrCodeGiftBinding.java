/*
 * Gives typed access to a layout rooted at a LinearLayout, with one ImageView and two TextViews.
 * bind checks iv_QRCode, tv_expire_time and tv_title_QR in that order and stops at the first one
 * missing with a NullPointerException naming its id. Otherwise it passes all three views, with the
 * cast root, to the private constructor, which only stores them.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentQrCodeGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds this ImageView and sets no image, so it shows whatever the layout declares
     * until the caller sets one.
     */
    @NonNull
    public final ImageView ivQRCode;

    /**
     * Neither this field nor tvTitleQR gets text from this class; any text is set by the code that
     * uses the binding.
     */
    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvTitleQR;

    private FragmentQrCodeGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQRCode,
            @NonNull TextView tvExpireTime, @NonNull TextView tvTitleQR) {
        this.rootView = rootView;
        this.ivQRCode = ivQRCode;
        this.tvExpireTime = tvExpireTime;
        this.tvTitleQR = tvTitleQR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrCodeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodeGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the LinearLayout root; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_qr_code_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrCodeGiftBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        missingId: {
            id = R.id.iv_QRCode;
            ImageView ivQRCode = rootView.findViewById(id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = rootView.findViewById(id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_title_QR;
            TextView tvTitleQR = rootView.findViewById(id);
            if (tvTitleQR == null) {
                break missingId;
            }

            // The cast runs after all three lookups, so a root of another type that holds all
            // three views fails here with ClassCastException.
            return new FragmentQrCodeGiftBinding((LinearLayout) rootView, ivQRCode, tvExpireTime,
                    tvTitleQR);
        }
        // For example, if tv_title_QR is missing, the first two lookups succeed, id holds the
        // tv_title_QR id, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
