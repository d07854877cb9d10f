package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vn.co.ralvivia.hondacrm.ui.fragments.products.community.HondaCommunityFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.PromotionOfDealerFragment;

/**
 * The two pages of the community screen: the Honda community (0) and the dealers' promotions (1),
 * switched by the screen's two tab buttons.
 */
class FragmentAdapter extends FragmentPagerAdapter {

    FragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? HondaCommunityFragment.getInstance() : PromotionOfDealerFragment.getInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
