/*
 * Supplies walkthrough pages to a pager, with one fragment for each model in the list it is given.
 * Pages 0 and 4 use the intro fragment and every other page uses the step fragment. Each fragment
 * is built from the model's image and second content field.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.welcome.IntroWalkThroughFragment;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.StepWalkThroughFragment;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.WalkThroughModel;

public class CurrentUserWalkThroughAdapter extends FragmentPagerAdapter {

    private List<WalkThroughModel> walkThroughModels;

    public CurrentUserWalkThroughAdapter(FragmentManager fragmentManager, List<WalkThroughModel> walkThroughModels) {
        super(fragmentManager);
        this.walkThroughModels = walkThroughModels;
    }

    @Override
    public Fragment getItem(int position) {
        WalkThroughModel item = walkThroughModels.get(position);
        // The check is by fixed index, not by list size, so pages 0 and 4 get the intro layout
        // however many models there are.
        if (position == 0 || position == 4) {
            return IntroWalkThroughFragment.newInstance(item.getImage(), item.getContent2());
        } else {
            return StepWalkThroughFragment.newInstance(item.getImage(), item.getContent2());
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so getItem is never reached with a null list.
        return walkThroughModels == null ? 0 : walkThroughModels.size();
    }
}
