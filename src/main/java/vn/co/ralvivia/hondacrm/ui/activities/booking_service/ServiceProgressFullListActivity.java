/*
 * Hosts the service-booking tabs for one vehicle: it reads the VIN and vehicle type from the
 * launching intent, builds one ServiceProgressFragment per booking status, and shows them in a
 * ViewPager linked to a TabLayout. The pager adapter remembers which fragment is on screen. When a
 * detail screen opened from a tab returns with success, the activity reloads just that tab and
 * passes a success result on to its own caller.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;

/**
 * Service management-> Service booking list
 */
public class ServiceProgressFullListActivity extends BaseActivity {
	private ViewPagerAdapter adapter;
	private ViewPager mViewPager;
	private TabLayout mTabLayout;
	private String vin = "";
	/**
	 * Stays -1 when the intent has no "vin" extra, because the type is only read together with the
	 * VIN, and -1 selects the non-VEHICLE_MC tab set.
	 */
	private int vehicleType = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_booking);
		setTitleHeader(getString(R.string.lb_title_service_booking));

		if (getIntent() != null && getIntent().getStringExtra("vin") != null) {
			vin = getIntent().getStringExtra("vin");
			vehicleType = getIntent().getIntExtra("vehicle_type", -1);
		}
		initViews();

	}

	private void initViews() {
		mTabLayout = findViewById(R.id.tab_layout_plus);
		mViewPager = findViewById(R.id.pager);
		// The pager must have its adapter before setupWithViewPager, which builds the tabs from
		// the adapter's page titles.
		setupViewPager(mViewPager);
		mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		// VEHICLE_MC gets six tabs, which are made scrollable; the two-tab case is laid out fixed
		// across the width.
		if (vehicleType == Constants.VEHICLE_MC) {
			mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		} else {
			mTabLayout.setTabMode(TabLayout.MODE_FIXED);
		}
		mTabLayout.setupWithViewPager(mViewPager);
		setActionFloatingButton(false, null);
	}

	private void setupViewPager(ViewPager viewPager) {
		adapter = new ViewPagerAdapter(getSupportFragmentManager());
		if (vehicleType == Constants.VEHICLE_MC) {
			// Tab order follows the order of the addFragment calls, and the status given to each
			// fragment is the filter sent with its list request.
			adapter.addFragment(new ServiceProgressFragment(vin, 1, vehicleType), getBaseContext().getString(R.string.txt_booking_no_process));
			adapter.addFragment(new ServiceProgressFragment(vin, 2, vehicleType), getBaseContext().getString(R.string.txt_reconfirm));
			adapter.addFragment(new ServiceProgressFragment(vin, 3, vehicleType), getBaseContext().getString(R.string.txt_confirmed_booking));

			adapter.addFragment(new ServiceProgressFragment(vin, 9, vehicleType), getBaseContext().getString(R.string.txt_finish));
			adapter.addFragment(new ServiceProgressFragment(vin, 11, vehicleType), getBaseContext().getString(R.string.txt_expired));
			adapter.addFragment(new ServiceProgressFragment(vin, 10, vehicleType), getBaseContext().getString(R.string.txt_cancel_service));


		} else {

			adapter.addFragment(new ServiceProgressFragment(vin, 22, vehicleType), getBaseContext().getString(R.string.txt_service_progress));
			adapter.addFragment(new ServiceProgressFragment(vin, 21, vehicleType), getBaseContext().getString(R.string.lb_title_service_booking));

		}
		viewPager.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 334 is the request code ServiceProgressFragment uses when it opens a detail screen.
		if (requestCode == 334 && resultCode == RESULT_OK) {
			// getCurrentFragment is null until the pager first sets a primary item; instanceof
			// then fails and no refresh happens.
			if (adapter.getCurrentFragment() instanceof ServiceProgressFragment) {
				ServiceProgressFragment progressFragment = (ServiceProgressFragment) adapter.getCurrentFragment();
				progressFragment.refreshData();
			}
			// Passes a success result on to whatever started this activity.
			setResult(RESULT_OK, new Intent());
		}
	}

	public static class ViewPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Parallel lists: addFragment appends to both, so a fragment and its title share an index.
		 */
		private final List<Fragment> mFragmentList = new ArrayList<>();
		private final List<String> mFragmentTitleList = new ArrayList<>();
		private Fragment mCurrentFragment;

		public ViewPagerAdapter(FragmentManager manager) {
			// With this behavior only the page on screen is moved to the resumed state; the
			// neighboring pages are held at started.
			super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragmentList.get(position);
		}

		public Fragment getCurrentFragment() {
			return mCurrentFragment;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			// setPrimaryItem runs on each pager update, so the reference is reassigned only when
			// the page on screen changes.
			if (getCurrentFragment() != object) {
				mCurrentFragment = ((Fragment) object);
			}
			super.setPrimaryItem(container, position, object);
		}

		@Override
		public int getCount() {
			return mFragmentList.size();
		}

		public void addFragment(Fragment fragment, String title) {
			mFragmentList.add(fragment);
			mFragmentTitleList.add(title);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mFragmentTitleList.get(position);
		}
	}
}
