/*
 * Feeds a ViewPager one ImageDetailFragment per Photo, building each page's fragment on demand
 * from the photo at that index of the held list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Photo;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ImageDetailFragment;

/**
 * Pager adapter showing one image fragment per photo
 */
public class PhotoViewDetailPager extends FragmentStatePagerAdapter {

    private List<Photo> mPhotoList;

    public PhotoViewDetailPager(FragmentManager fm, List<Photo> listPhoto) {
        super(fm);
        // Held by reference, so getCount and getItem always read the caller's current list
        // contents.
        mPhotoList = listPhoto;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageDetailFragment.newInstance(mPhotoList.get(position));
    }

    @Override
    public int getCount() {
        return mPhotoList.size();
    }
}
