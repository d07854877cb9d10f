/*
 * Exposes the album gallery item's views under a ConstraintLayout root: a rounded cover image,
 * title, date and image-count texts, a content RelativeLayout, an icon and a background
 * FrameLayout. The inflate overloads load R.layout.item_album_gallery and pass its root to bind.
 * bind resolves seven children by ID in a fixed order and builds the binding only once each is
 * found. The field itemAlbumGallery is not looked up but is the root itself. A missing child stops
 * the chain and throws a NullPointerException naming that ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemAlbumGalleryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgContent;

    @NonNull
    public final RoundedImageView imgAlbumGallery;

    /**
     * Same object as rootView and getRoot(); bind supplies the cast root here, not a child lookup.
     */
    @NonNull
    public final ConstraintLayout itemAlbumGallery;

    @NonNull
    public final TextView titleAlbum;

    @NonNull
    public final TextView tvDateAlbum;

    @NonNull
    public final TextView tvNumOfImage;

    @NonNull
    public final RelativeLayout viewContentAlbum;

    @NonNull
    public final ImageView viewIconImage;

    private ItemAlbumGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgContent, @NonNull RoundedImageView imgAlbumGallery, @NonNull ConstraintLayout itemAlbumGallery, @NonNull TextView titleAlbum, @NonNull TextView tvDateAlbum, @NonNull TextView tvNumOfImage, @NonNull RelativeLayout viewContentAlbum, @NonNull ImageView viewIconImage) {
        this.rootView = rootView;
        this.bgContent = bgContent;
        this.imgAlbumGallery = imgAlbumGallery;
        this.itemAlbumGallery = itemAlbumGallery;
        this.titleAlbum = titleAlbum;
        this.tvDateAlbum = tvDateAlbum;
        this.tvNumOfImage = tvNumOfImage;
        this.viewContentAlbum = viewContentAlbum;
        this.viewIconImage = viewIconImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only supplies layout params; addView runs only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_album_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumGalleryBinding bind(@NonNull View rootView) {
        // The checks run bg_content, img_album_gallery, title_album, tv_date_album,
        // tv_num_of_image, view_content_album, view_icon_image. i names the one being checked when
        // a lookup returns null.
        int i = R.id.bg_content;
        FrameLayout bgContent = (FrameLayout) rootView.findViewById(R.id.bg_content);
        if (bgContent != null) {
            i = R.id.img_album_gallery;
            RoundedImageView imgAlbumGallery = (RoundedImageView) rootView.findViewById(R.id.img_album_gallery);
            if (imgAlbumGallery != null) {
                // The root cast happens between lookups and has no ID to report, so i still holds
                // img_album_gallery here. A wrong root type gives ClassCastException, not the
                // missing-view message.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = R.id.title_album;
                TextView titleAlbum = (TextView) rootView.findViewById(R.id.title_album);
                if (titleAlbum != null) {
                    i = R.id.tv_date_album;
                    TextView tvDateAlbum = (TextView) rootView.findViewById(R.id.tv_date_album);
                    if (tvDateAlbum != null) {
                        i = R.id.tv_num_of_image;
                        TextView tvNumOfImage = (TextView) rootView.findViewById(R.id.tv_num_of_image);
                        if (tvNumOfImage != null) {
                            i = R.id.view_content_album;
                            RelativeLayout viewContentAlbum = (RelativeLayout) rootView.findViewById(R.id.view_content_album);
                            if (viewContentAlbum != null) {
                                i = R.id.view_icon_image;
                                ImageView viewIconImage = (ImageView) rootView.findViewById(R.id.view_icon_image);
                                if (viewIconImage != null) {
                                    // Arguments follow the constructor's parameter order. The
                                    // first argument and constraintLayout are the same root
                                    // object.
                                    return new ItemAlbumGalleryBinding((ConstraintLayout) rootView, bgContent, imgAlbumGallery, constraintLayout, titleAlbum, tvDateAlbum, tvNumOfImage, viewContentAlbum, viewIconImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
