/*
 * Pages over a caller-supplied list of fragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only
 * the visible page reaches the resumed state, while the others stop at started.
 * setNavigateDealerToReview stores the navigation handler and pushes it into each moto or AM
 * dealer-tab fragment in that list; other fragment types are skipped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.NavigateDealerToReview;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabAMFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabMotoFragment;

public class ViewPagerAdapterEvent extends FragmentPagerAdapter {
    private NavigateDealerToReview navigateDealerToReview;
    /**
     * Held by reference, not copied. It may be null, in which case the pager shows no pages.
     */
    private List<Fragment> fragments;

    public ViewPagerAdapterEvent(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so a null list, with a count of 0, never
        // reaches this line.
        return fragments.get(position);
    }

    public void setNavigateDealerToReview(NavigateDealerToReview navigateDealerToReview) {
        this.navigateDealerToReview = navigateDealerToReview;
        // Only fragments in the list at the time of this call receive the handler.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof DealerTabMotoFragment) {
                    ((DealerTabMotoFragment) fragments.get(i)).setNavigateDealerToReview(navigateDealerToReview);
                } else if (fragments.get(i) instanceof DealerTabAMFragment) {
                    ((DealerTabAMFragment) fragments.get(i)).setNavigateDealerToReview(navigateDealerToReview);
                }
            }
        }

    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
