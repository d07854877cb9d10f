/*
 * Binds an image item made of a FrameLayout root holding a vehicle image and a remove image.
 * inflate loads R.layout.item_add_image and calls bind. bind requires both images, checking the
 * remove image first, and throws a NullPointerException naming the first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemAddImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgRemoveVerifyVehicle;

    @NonNull
    public final ImageView imgVerifyVehicle;

    private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRemoveVerifyVehicle, @NonNull ImageView imgVerifyVehicle) {
        this.rootView = rootView;
        this.imgRemoveVerifyVehicle = imgRemoveVerifyVehicle;
        this.imgVerifyVehicle = imgVerifyVehicle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; attaching is left to the addView
        // below, which runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View rootView) {
        // If both images are missing, only imgRemoveVerifyVehicle is reported, because the chain
        // stops at the first failed check.
        int i = R.id.imgRemoveVerifyVehicle;
        ImageView imgRemoveVerifyVehicle = (ImageView) rootView.findViewById(R.id.imgRemoveVerifyVehicle);
        if (imgRemoveVerifyVehicle != null) {
            i = R.id.imgVerifyVehicle;
            ImageView imgVerifyVehicle = (ImageView) rootView.findViewById(R.id.imgVerifyVehicle);
            if (imgVerifyVehicle != null) {
                // The root must be a FrameLayout for this cast to succeed; otherwise a
                // ClassCastException is thrown instead of the missing-view exception.
                return new ItemAddImageBinding((FrameLayout) rootView, imgRemoveVerifyVehicle, imgVerifyVehicle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
