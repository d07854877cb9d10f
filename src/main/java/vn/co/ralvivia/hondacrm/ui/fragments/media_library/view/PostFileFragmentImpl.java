/*
 * Hosts a pull-to-refresh area for the file post tab. initData resets the counters and asks a
 * presenter for the file post list, each swipe asks again, and setListPostLibrary stops the
 * spinner. Pull-to-refresh is switched on and off by the ScrollViewMedia events that the list
 * fragments post while scrolling.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IPostFilePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.PostIFilePresenterImpl;

public class PostFileFragmentImpl extends BaseFragment implements IPostFileFragment , SwipeRefreshLayout.OnRefreshListener {
    private static final int TAB_MOD_FIXED = 0x00000003;
    public static final String FRAGMENT_TAG = "vn.co.ralvivia.hondacrm.FRAGMENT_TAG";
    private FragmentManager fragmentManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private IPostFilePresenter iPostFilePresenter;
    private int current_tab;
    /**
     * 1 while a swipe-triggered reload is pending, 0 otherwise; onRefresh sets it and
     * setListPostLibrary clears it.
     */
    private int isRefresh;
    private int numberLoad;
    @Override
    public int getLayout() {
        return R.layout.fragment_post_image_safety;
    }

    @Override
    protected void initView(View view) {
        fragmentManager = getChildFragmentManager();
        swipeRefreshLayout = view.findViewById(R.id.sw_refresh_lay_out);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        isRefresh = 0;
        current_tab = 0;
        // This presenter is given only a context, not this fragment.
        iPostFilePresenter = new PostIFilePresenterImpl(getBaseContext());
        iPostFilePresenter.getListPostFile();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {

    }

    @Override
    public void setListPostLibrary(List<PostSafetyDriving> safetyDrivingList) {
        numberLoad = 0;
        swipeRefreshLayout.setRefreshing(false);
        isRefresh = 0;
    }

    @Override
    public void showLoadDataError(Throwable error) {

    }

    @Subscribe
    public void getMessage(Events.ScrollViewMedia eventScrollView) {
        // A false flag, meaning row 0 is not fully visible, disables the swipe, so a pull only
        // refreshes when the list is at its top.
        swipeRefreshLayout.setEnabled(eventScrollView.isScroll());
    }

    @Override
    public void onRefresh() {
        // Marks the refresh as pending before asking the presenter again.
        isRefresh = 1;
        iPostFilePresenter.getListPostFile();
    }
}
