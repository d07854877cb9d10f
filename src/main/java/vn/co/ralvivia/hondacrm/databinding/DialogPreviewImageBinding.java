/*
 * Wraps the views of the dialog_preview_image layout, which has a CardView as its root. The layout
 * holds a close image, confirm and recapture text views, and two preview images. inflate builds
 * the layout and hands the root to bind, and bind checks the five ids in turn. The first id not
 * found ends the lookups and becomes the error message. Only when all five are found does bind
 * cast the root and call the private constructor, so a returned binding never has a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_preview_image.xml</code>
 */
public final class DialogPreviewImageBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final CardView rootView;

    /** View Objects */
    @NonNull
    public final ImageView btnCloseImgConfirmDialog;
    @NonNull
    public final TextView btnConfirmPreviewDialog;
    @NonNull
    public final TextView btnRecapturePreviewDialog;
    @NonNull
    public final ImageView imgPreviewDialog;
    @NonNull
    public final ImageView imgPreviewDialogInvoice;

    /**
     * Private and called only by bind. The views reach it already checked for null, and each field
     * is assigned once here.
     */
    private DialogPreviewImageBinding(@NonNull CardView rootView, @NonNull ImageView btnCloseImgConfirmDialog,
                                      @NonNull TextView btnConfirmPreviewDialog,
                                      @NonNull TextView btnRecapturePreviewDialog, @NonNull ImageView imgPreviewDialog,
                                      @NonNull ImageView imgPreviewDialogInvoice) {
        this.rootView = rootView;
        this.btnCloseImgConfirmDialog = btnCloseImgConfirmDialog;
        this.btnConfirmPreviewDialog = btnConfirmPreviewDialog;
        this.btnRecapturePreviewDialog = btnRecapturePreviewDialog;
        this.imgPreviewDialog = imgPreviewDialog;
        this.imgPreviewDialogInvoice = imgPreviewDialogInvoice;
    }

    /**
     * Returns the CardView that bind received, which is the top of the tree the fields point into.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogPreviewImageBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogPreviewImageBinding.
     */
    @NonNull
    public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root gets no LayoutParams
        // from a container.
        return DialogPreviewImageBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogPreviewImageBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogPreviewImageBinding.
     */
    @NonNull
    public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes become LayoutParams of the parent's
        // type, while attachToRoot false keeps the return value as the layout root.
        View view = inflater.inflate(R.layout.dialog_preview_image, parent, false);
        // Attaching is done after inflation. A true flag requires a parent, because a null one
        // makes addView throw.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogPreviewImageBinding.bind(view);
    }

    /**
     * Bind an instance of DialogPreviewImageBinding.
     *
     * @param view the root view
     * @return an instance of DialogPreviewImageBinding
     */
    @NonNull
    public static DialogPreviewImageBinding bind(@NonNull View view) {
        // Updated before every lookup, so after a break it names the view that failed.
        int id;
        missingId:

        {
            // Close is looked up as an ImageView, so whatever view carries this id must be an
            // ImageView or a subclass.
            id = R.id.btn_close_img_confirm_dialog;
            ImageView btnCloseImgConfirmDialog = view.findViewById(id);
            if (btnCloseImgConfirmDialog == null) {
                break missingId;
            }

            id = R.id.btn_confirm_preview_dialog;
            TextView btnConfirmPreviewDialog = view.findViewById(id);
            if (btnConfirmPreviewDialog == null) {
                break missingId;
            }

            id = R.id.btn_recapture_preview_dialog;
            TextView btnRecapturePreviewDialog = view.findViewById(id);
            if (btnRecapturePreviewDialog == null) {
                break missingId;
            }

            id = R.id.img_preview_dialog;
            ImageView imgPreviewDialog = view.findViewById(id);
            if (imgPreviewDialog == null) {
                break missingId;
            }

            // Both preview images are required. A layout that had only imgPreviewDialog would
            // still fail here on img_preview_dialog_invoice.
            id = R.id.img_preview_dialog_invoice;
            ImageView imgPreviewDialogInvoice = view.findViewById(id);
            if (imgPreviewDialogInvoice == null) {
                break missingId;
            }

            // The cast expects the root to be a CardView, which matches the return type of
            // getRoot.
            return new DialogPreviewImageBinding((CardView) view, btnCloseImgConfirmDialog, btnConfirmPreviewDialog,
                    btnRecapturePreviewDialog, imgPreviewDialog, imgPreviewDialogInvoice);
        }
        // If btn_recapture_preview_dialog were missing, lookups would stop after
        // btn_confirm_preview_dialog, and this name would end in id/btn_recapture_preview_dialog.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
