/*
 * Shows a swipeable tutorial of twelve pages, each an image paired with a line of text. onCreate
 * sets the layout, binds the pager through ButterKnife, fills the list of tutorial items and only
 * then hands that same list to a fragment-based adapter, so the pager already holds all twelve
 * entries when it is first laid out.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.CommonTutorial;
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils;

public class CommonTutorialActivity extends BaseActivity {

    private CommonTutorialAdapter commonTutorialAdapter;
    /**
     * Starts empty and is filled once in onCreate; the adapter reads this same list object, so its
     * order is the page order.
     */
    private List<CommonTutorial> commonTutorials = new ArrayList<>();

    @BindView(R.id.vpTutorial)
    ViewPager2 vpTutorial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tutorial_screen);
        new StatusBarUtils().setColorStatusBarTransparent(this);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated; binding earlier would fail to find vpTutorial.
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.lb_tutorial_title));
        // Runs before the adapter is built, so getItemCount already returns 12 when the adapter is
        // attached to the pager.
        setDataForTutorials();
        commonTutorialAdapter = new CommonTutorialAdapter(this, commonTutorials);
        vpTutorial.setAdapter(commonTutorialAdapter);
    }

    /**
     * Entry i becomes page i: page 0 pairs text_tutorial_1 with img_tutorial_1, and page 11 pairs
     * the twelfth text with the twelfth image.
     */
    private void setDataForTutorials() {
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_1), R.drawable.img_tutorial_1));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_2), R.drawable.img_tutorial_2));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_3), R.drawable.img_tutorial_3));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_4), R.drawable.img_tutorial_4));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_5), R.drawable.img_tutorial_5));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_6), R.drawable.img_tutorial_6));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_7), R.drawable.img_tutorial_7));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_8), R.drawable.img_tutorial_8));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_9), R.drawable.img_tutorial_9));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_10), R.drawable.img_tutorial_10));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_11), R.drawable.img_tutorial_11));
        commonTutorials.add(new CommonTutorial(getString(R.string.text_tutorial_12), R.drawable.img_tutorial_12));
    }
}
