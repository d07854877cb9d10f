package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.customview.tabs.TabProfile;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.FragmentProfileMyMessage;

/**
 * The profile's tab screen (TabProfile over its pages) on the message tab, whose page is the
 * tree's FragmentProfileMyMessage. The edit button switches the list to selecting messages for
 * removal: the bus message names the tab ("4") and its type turns edit mode on (1) or off (0).
 */
public class ProfileActivity extends BaseActivity implements FragmentProfileMyMessage.ChangeCountItemMessage {
    private static final String TAB_MESSAGE = "4";

    private boolean mEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        TabProfile tabs = findViewById(R.id.tabProfile);
        tabs.findViewById(R.id.tvTabMessage).performClick();
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new FragmentProfileMyMessage();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        TextView edit = findViewById(R.id.btn_edit);
        edit.setOnClickListener(view -> {
            mEditing = !mEditing;
            edit.setText(mEditing ? R.string.tv_complete : R.string.btn_edit);
            GlobalBus.getBus().post(new Events.ActivityFragmentMessage(TAB_MESSAGE, mEditing ? 1 : 0));
        });
    }

    /** The message tab shows how many messages the user has. */
    @Override
    public void sendCountMessage(int count) {
        ((TextView) findViewById(R.id.tvTabMessage)).setText(getString(R.string.tab_profile_message) + " (" + count + ")");
    }
}
