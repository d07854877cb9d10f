package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.FragmentProfileMyFollowPromotion;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.FragmentProfileMyMessage;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.FragmentProfileSurveys;

/**
 * The profile's tab screen (TabProfile over its pages), opened on the message tab. The tabs with a
 * page are the followed promotions (FragmentProfileMyFollowPromotion), the surveys
 * (FragmentProfileSurveys) and the messages (FragmentProfileMyMessage); the strip's other tabs have
 * none and are hidden. The edit button switches the shown list to selecting items for removal: the
 * bus message names the tab by its TabProfile index and its type turns edit mode on (1) or off (0).
 */
public class ProfileActivity extends BaseActivity implements FragmentProfileMyMessage.ChangeCountItemMessage,
        FragmentProfileMyFollowPromotion.changeCountItemFollowPromotion, FragmentProfileSurveys.IChangeCountItemSurveys {
    private static final int PAGE_MESSAGE = 0;
    private static final int PAGE_PROMOTION = 1;
    private static final int PAGE_SURVEYS = 2;
    /** Per page: its tab and that tab's index in TabProfile, which the page's bus messages carry. */
    private static final int[] TABS = {R.id.tvTabMessage, R.id.tvTabPromotion, R.id.tvTabSurveys};
    private static final String[] TAB_INDEXES = {"4", "1", "2"};
    private static final int[] LABELS = {R.string.tab_profile_message, R.string.tab_profile_promotion, R.string.tab_profile_surveys};
    private static final int[] TABS_WITHOUT_PAGE = {R.id.containerTabInfo, R.id.containerTabEVoucher, R.id.tvTabFollow, R.id.containerTabCourse, R.id.containerTabEvent};

    private boolean mEditing;
    private ViewPager mPager;
    private TextView mEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        for (int tab : TABS_WITHOUT_PAGE) {
            findViewById(tab).setVisibility(View.GONE);
        }
        mPager = findViewById(R.id.viewpager);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case PAGE_PROMOTION:
                        return new FragmentProfileMyFollowPromotion();
                    case PAGE_SURVEYS:
                        return new FragmentProfileSurveys();
                    default:
                        return new FragmentProfileMyMessage();
                }
            }

            @Override
            public int getCount() {
                return TABS.length;
            }
        });
        for (int page = 0; page < TABS.length; page++) {
            int shown = page;
            findViewById(TABS[page]).setOnClickListener(view -> showPage(shown));
        }
        mEdit = findViewById(R.id.btn_edit);
        mEdit.setOnClickListener(view -> setEditing(!mEditing));
        showPage(PAGE_MESSAGE);
    }

    /** Shows page's list (leaving edit mode on the one shown before) and marks its tab. */
    private void showPage(int page) {
        setEditing(false);
        mPager.setCurrentItem(page, false);
        for (int tab = 0; tab < TABS.length; tab++) {
            findViewById(TABS[tab]).setSelected(tab == page);
        }
    }

    private void setEditing(boolean editing) {
        mEditing = editing;
        mEdit.setText(editing ? R.string.tv_complete : R.string.btn_edit);
        GlobalBus.getBus().post(new Events.ActivityFragmentMessage(TAB_INDEXES[mPager.getCurrentItem()], editing ? 1 : 0));
    }

    private void showCount(int page, int count) {
        ((TextView) findViewById(TABS[page])).setText(getString(LABELS[page]) + " (" + count + ")");
    }

    /** The message tab shows how many messages the user has. */
    @Override
    public void sendCountMessage(int count) {
        showCount(PAGE_MESSAGE, count);
    }

    @Override
    public void sendCountFollowPromotion(int countItemFollow) {
        showCount(PAGE_PROMOTION, countItemFollow);
    }

    @Override
    public void sendCountSurveys(int count) {
        showCount(PAGE_SURVEYS, count);
    }
}
