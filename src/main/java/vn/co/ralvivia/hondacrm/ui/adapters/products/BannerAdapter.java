package vn.co.ralvivia.hondacrm.ui.adapters.products;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.adapters.common.PagerAdapter;

/**
 * The banner of a product's detail page: the image page, then the video page when the product has
 * one.
 */
public class BannerAdapter extends PagerAdapter {

    public BannerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    public Fragment getFragment(int position) {
        return getItem(position);
    }
}
