/*
 * Supplies walkthrough pages to a pager, building an intro fragment for every position from the
 * image and second content field of the model at that index.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.welcome.IntroWalkThroughFragment;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.WalkThroughModel;

public class NewUserWalkThroughAdapter extends FragmentPagerAdapter {

    private List<WalkThroughModel> walkThroughModels;

    public NewUserWalkThroughAdapter(FragmentManager fragmentManager, List<WalkThroughModel> walkThroughModels) {
        super(fragmentManager);
        this.walkThroughModels = walkThroughModels;
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and stays below getCount, so get does not go out of
        // range.
        WalkThroughModel item = walkThroughModels.get(position);
        return IntroWalkThroughFragment.newInstance(item.getImage(), item.getContent2());
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so no page is requested and the list is not read.
        return walkThroughModels == null ? 0 : walkThroughModels.size();
    }
}
