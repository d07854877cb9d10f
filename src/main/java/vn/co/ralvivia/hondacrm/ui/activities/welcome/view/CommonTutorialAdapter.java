/*
 * Feeds the tutorial pager one fragment per list entry, passing that entry's image id and text
 * into a new CommonTutorialFragment.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.CommonTutorial;

public class CommonTutorialAdapter extends FragmentStateAdapter {

    private List<CommonTutorial> tutorials;

    public CommonTutorialAdapter(@NonNull FragmentActivity fragmentActivity, List<CommonTutorial> tutorials) {
        super(fragmentActivity);
        this.tutorials = tutorials;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        CommonTutorial item = tutorials.get(position);
        return CommonTutorialFragment.newInstance(item.getImageResourceId(), item.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so the pager shows nothing; createFragment, by contrast,
        // expects the list to be set.
        return tutorials == null ? 0 : tutorials.size();
    }
}
