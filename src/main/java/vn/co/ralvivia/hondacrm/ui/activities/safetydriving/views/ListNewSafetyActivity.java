/*
 * Shows two course lists in a ViewPager linked to tabs: the study list on page 0 and the skill
 * list on page 1, both built as fragments. The tab labels come from the same titles array that
 * getCount returns the length of, so adding a page needs both a new title and a new getItem case.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views.SafetyStudyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views.SafetyStudyTwoActivity;

/**
 * The safe-driving courses (layout activity_list_new_safety) on two tabs: the study courses
 * (SafetyStudyActivity, type 1) and the skill courses (SafetyStudyTwoActivity, type 2). A course
 * opens SafetyDetailNewActivity.
 */
public class ListNewSafetyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_new_safety);
        setTitleHeader(getString(R.string.lb_category_register_course));
        String[] titles = {getString(R.string.lb_study_safety), getString(R.string.lb_skill_safety)};
        ViewPager pager = findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state, and the other page stops at started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the skill list, so a third title would show
                // that list a second time.
                return position == 0 ? new SafetyStudyActivity() : new SafetyStudyTwoActivity();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
