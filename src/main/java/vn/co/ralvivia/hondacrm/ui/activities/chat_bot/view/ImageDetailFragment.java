/*
 * Shows a single Photo full size in a zoomable PhotoView. The photo travels as a Parcelable in the
 * fragment arguments, set by newInstance and read back in onViewCreated, so it survives recreation
 * of the fragment. Glide loads the image by URL when one is present, otherwise by Uri.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Photo;

/**
 * Display image fragment
 */
public class ImageDetailFragment extends Fragment {

    private static final String EXTRA_IMAGE = "photo_item";

    /**
     * Use this instead of the constructor so the arguments bundle is always present.
     */
    public static ImageDetailFragment newInstance(Photo photo) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle _bundle = new Bundle();
        _bundle.putParcelable(EXTRA_IMAGE, photo);
        fragment.setArguments(_bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_photo_view_detail_chat_bot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips loading when the fragment is detached or was created without arguments, leaving
        // the PhotoView empty.
        if (getActivity() != null && getArguments() != null) {
            Photo _photo;

            // API 33 added the typed getParcelable overload; older releases need the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                _photo = getArguments().getParcelable(EXTRA_IMAGE, Photo.class);
            } else {
                _photo = getArguments().getParcelable(EXTRA_IMAGE);
            }

            PhotoView _photoView = view.findViewById(R.id.photo_view_chat_bot);

            if (_photo != null) {
                // The URL is preferred; the Uri is loaded only when getImageURL returns null.
                Glide.with(getActivity()).load(_photo.getImageURL() != null ? _photo.getImageURL() : _photo.getImageUri()).into(_photoView);
            }
        }
    }
}
