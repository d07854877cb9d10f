/*
 * Side drawer built on BaseFragment's hooks: getLayout supplies the layout, initView binds it and
 * fills rvProfile with the fixed MENUS through MenuAdapter, listener wires the profile header, and
 * onResume refreshes the user name. Row and header taps go to the host activity, which onAttach
 * casts to IDrawerListener. The four fixed layouts for car, motorcycle, safety driving and
 * training are bound with ButterKnife @OnClick and start their activities directly. initView must
 * run after onAttach, because the adapter receives mDrawerListener.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.drawer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import butterknife.OnClick;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.FragmentNaviDrawerBinding;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.DigitalOwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllCourseFavoriteActivity;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ListDeparmentLibraryImpl;
import vn.co.ralvivia.hondacrm.ui.adapters.drawer.Menu;
import vn.co.ralvivia.hondacrm.ui.adapters.drawer.MenuAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.drawer.interfaces.IDrawerListener;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The main screen's side menu: the signed-in user (opens the profile), the digital owner manual's
 * car and motorcycle rows, the safety driving categories, then the user's messages, the FAQ, the account settings, the legal pages, the app's tutorial and log out. Its host activity
 * is the IDrawerListener that starts the rows' screens.
 */
public class SlidingMenuFragment extends BaseFragment {
    /**
     * Fixed row order of the drawer list; each Menu pairs an id constant with a label and an icon,
     * several of them from android.R.
     */
    private static final List<Menu> MENUS = Arrays.asList(
            new Menu(Menu.MY_MESSAGES, R.string.tab_profile_message, android.R.drawable.ic_dialog_email),
            new Menu(Menu.FAQ, R.string.lb_faq_title, android.R.drawable.ic_menu_help),
            new Menu(Menu.CHANGE_LANGUAGE, R.string.lb_change_language, android.R.drawable.ic_menu_sort_alphabetically),
            new Menu(Menu.TWO_FACTOR_AUTHENTICATION, R.string.txt_label_two_factor_authentication, R.drawable.icon_material_security),
            new Menu(Menu.CHANGE_PASSWORD, R.string.lb_change_pass, android.R.drawable.ic_lock_lock),
            new Menu(Menu.DELETE_ACCOUNT, R.string.menu_delete_account, android.R.drawable.ic_menu_delete),
            new Menu(Menu.E_COMMERCE_POLICY, R.string.e_commerce_screen_header, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.OPEN_SOURCE_LICENSE, R.string.open_source_license_screen_header, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.INTELLECTUAL_PROPERTY, R.string.list_intellectual_property_header, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.POLICY, R.string.lb_policy_title, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.TERMS, R.string.lb_terms_title, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.TUTORIAL, R.string.lb_tutorial_title, android.R.drawable.ic_menu_info_details),
            new Menu(Menu.LOG_OUT, R.string.menu_log_out, android.R.drawable.ic_lock_power_off));

    private IDrawerListener mDrawerListener;
    private FragmentNaviDrawerBinding mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement IDrawerListener.
        mDrawerListener = (IDrawerListener) context;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_navi_drawer;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentNaviDrawerBinding.bind(view);
        // The listener goes into the adapter, so menu row taps reach the host activity.
        mBinding.rvProfile.setAdapter(new MenuAdapter(MENUS, mDrawerListener));
        // Adds a horizontal divider between rows.
        mBinding.rvProfile.addItemDecoration(new DividerItemDecorator(
                ContextCompat.getDrawable(getBaseContext(), android.R.drawable.divider_horizontal_bright)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void listener() {
        // Relies on initView having bound mBinding first.
        mBinding.layoutProfile.setOnClickListener(v -> mDrawerListener.onHeaderClick());
    }

    /**
     * The name is read again each time, so an edit on the profile screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserProfile profile = Utils.getSavedUserProfile();
        // With no saved profile, the name is cleared instead of left stale.
        mBinding.tvUserName.setText(profile != null ? profile.getName() : null);
    }

    @OnClick(R.id.layout_auto)
    void onClickAuto() {
        // Opens the car owner manual with type VEHICLE_AM; the motorcycle handler below passes
        // VEHICLE_MC to the same activity.
        startActivity(new Intent(getBaseContext(), DigitalOwnerManualActivity.class).putExtra("type", Constants.VEHICLE_AM));
    }

    @OnClick(R.id.layout_moto)
    void onClickMoto() {
        startActivity(new Intent(getBaseContext(), DigitalOwnerManualActivity.class).putExtra("type", Constants.VEHICLE_MC));
    }

    @OnClick(R.id.layout_safety_driving)
    void onClickSafetyDriving() {
        // Uses BaseFragment's own startActivity helper, not the Fragment method that takes an
        // Intent.
        startActivity(getBaseContext(), ListDeparmentLibraryImpl.class, false);
    }

    @OnClick(R.id.layout_training_license)
    void onClickTraining() {
        startActivity(getBaseContext(), ViewAllCourseFavoriteActivity.class, false);
    }
}
