/*
 * Presents a list of Photo objects as a full-screen dialog that the user swipes through, starting
 * at a chosen index. newInstance packs the list and start position into the arguments;
 * onViewCreated unpacks them, attaches a PhotoViewDetailPager to the ViewPager and jumps to that
 * page. The close button dismisses the dialog through onClick.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.adapter.PhotoViewDetailPager;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Photo;

/**
 * Full-screen dialog showing a swipeable list of photos
 */
public class PhotoViewDetailFragment extends DialogFragment implements View.OnClickListener {

    private static final String PHOTO_LIST = "photo_list";
    private static final String PHOTO_CURRENT_POSITION = "photo_current";

    public PhotoViewDetailFragment() {
    }

    public static PhotoViewDetailFragment newInstance(ArrayList<Photo> photo, int currentPosition) {
        PhotoViewDetailFragment fragment = new PhotoViewDetailFragment();
        // Style is fixed here, before the dialog exists, so the window opens full screen without a
        // title bar.
        fragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        Bundle _bundle = new Bundle();
        _bundle.putParcelableArrayList(PHOTO_LIST, photo);
        _bundle.putInt(PHOTO_CURRENT_POSITION, currentPosition);
        fragment.setArguments(_bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_view_detail_chat_bot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the view stays empty and even the close button gets no listener.
        if (getArguments() == null) {
            return;
        }

        view.findViewById(R.id.btn_close_photo_chat_bot).setOnClickListener(this);

        /*Set up view pager*/
        ViewPager _viewPager = view.findViewById(R.id.pager_photo_list);
        ArrayList<Photo> _photoArrayList;

        // The typed lookup exists only from API 33; earlier versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            _photoArrayList = getArguments().getParcelableArrayList(PHOTO_LIST, Photo.class);
        } else {
            _photoArrayList = getArguments().getParcelableArrayList(PHOTO_LIST);
        }

        // Defaults to 0, the first photo, when the key is missing.
        int _currentPos = getArguments().getInt(PHOTO_CURRENT_POSITION);
        // The child fragment manager ties each page fragment to this dialog, so pages are removed
        // along with it.
        _viewPager.setAdapter(new PhotoViewDetailPager(getChildFragmentManager(), _photoArrayList));
        _viewPager.setCurrentItem(_currentPos);
    }

    @Override
    public void onClick(View view) {
        int _id = view.getId();

        if (_id == R.id.btn_close_photo_chat_bot) {
            dismiss();
        }
    }
}
