package vn.co.ralvivia.hondacrm.ui.adapters.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The tabs of a product's detail page (general, specification, price and colour, gallery); the
 * screens draw the tab titles themselves.
 */
public class ViewPagerAdapterProduct extends PagerAdapter {

    public ViewPagerAdapterProduct(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
