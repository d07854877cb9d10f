/*
 * Wraps the views of the dialog_popup_e_voucher layout in one object. The layout is either
 * inflated, with optional attachment to a parent, or an existing root is handed to bind. bind
 * finds the close button, the detail text, the card and the voucher image under that root, stops
 * at the first one that is absent and throws naming its id, and only then builds the instance with
 * a RelativeLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_popup_e_voucher.xml</code>
 */
public final class DialogPopupEVoucherBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final RelativeLayout rootView;

    /** View Objects */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView btnViewDetail;
    @NonNull
    public final CardView cardImageEVoucher;
    @NonNull
    public final ImageView imageEVoucher;

    /**
     * Reached only from bind, after all four child views have been found.
     */
    private DialogPopupEVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
                                       @NonNull TextView btnViewDetail, @NonNull CardView cardImageEVoucher,
                                       @NonNull ImageView imageEVoucher) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnViewDetail = btnViewDetail;
        this.cardImageEVoucher = cardImageEVoucher;
        this.imageEVoucher = imageEVoucher;
    }

    /**
     * Gives back the RelativeLayout passed to bind. The public fields point to views inside this
     * tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogPopupEVoucherBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogPopupEVoucherBinding.
     */
    @NonNull
    public static DialogPopupEVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are made for the root at inflation time.
        return DialogPopupEVoucherBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogPopupEVoucherBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogPopupEVoucherBinding.
     */
    @NonNull
    public static DialogPopupEVoucherBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root and
        // not the parent.
        View view = inflater.inflate(R.layout.dialog_popup_e_voucher, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogPopupEVoucherBinding.bind(view);
    }

    /**
     * Bind an instance of DialogPopupEVoucherBinding.
     *
     * @param view the root view
     * @return an instance of DialogPopupEVoucherBinding
     */
    @NonNull
    public static DialogPopupEVoucherBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the id is still known for the message after a
        // break.
        int id;
        missingId:

        {
            id = R.id.btn_close;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_view_detail;
            TextView btnViewDetail = view.findViewById(id);
            if (btnViewDetail == null) {
                break missingId;
            }

            // The card and the image inside it are looked up separately, and both must exist for
            // binding to succeed.
            id = R.id.card_image_e_voucher;
            CardView cardImageEVoucher = view.findViewById(id);
            if (cardImageEVoucher == null) {
                break missingId;
            }

            id = R.id.image_e_voucher;
            ImageView imageEVoucher = view.findViewById(id);
            if (imageEVoucher == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
            return new DialogPopupEVoucherBinding((RelativeLayout) view, btnClose, btnViewDetail, cardImageEVoucher,
                    imageEVoucher);
        }
        // Turns the numeric id into its package:type/entry name. A missing image_e_voucher would
        // show up as a name ending in id/image_e_voucher.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
