/*
 * Shows a pull-to-refresh screen of video posts, held as PostSafetyDriving items and fetched
 * through a video-post presenter. initView binds the refresh layout, then calls initData itself,
 * which creates the presenter and asks for the first list before the pull listener is attached.
 * The presenter answers through setListPostLibrary, onNotifySetChange or showLoadDataError. Here a
 * pull gesture re-fetches the list, while onResume only counts calls. An Otto bus event switches
 * the pull gesture on or off.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IPostVideoPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.PostVideoPresenterImpl;

public class PostVideoFragmentImpl extends BaseFragment implements IPostVideoFragment, SwipeRefreshLayout.OnRefreshListener {
    public final static String FRAGMENT_TAG = "vn.co.ralvivia.hondacrm.FRAGMENT_TAG";
    private IPostVideoPresenter iPostVideoPresenter;
    private FragmentManager fragmentManager;
    /**
     * Static, so one value is shared by every instance, and each call to initData resets it to 0.
     */
    private static int current_tab;
    private List<PostSafetyDriving> listEventLibrarys;
    private int isRefresh;
    private int isResume;
    private int numberLoad;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayout() {
        return R.layout.fragment_post_image_safety;
    }

    @Override
    protected void initView(View view) {
        fragmentManager = getChildFragmentManager();
        swipeRefreshLayout = view.findViewById(R.id.sw_refresh_lay_out);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        // Runs the presenter setup and first fetch during view setup, before the refresh listener
        // exists.
        initData();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        listEventLibrarys = new ArrayList<>();
        current_tab = 0;
        isRefresh = 0;
        iPostVideoPresenter = new PostVideoPresenterImpl(getBaseContext(), this);
        iPostVideoPresenter.getListPostVideo();
    }


    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }


    @Override
    public void setListPostLibrary(List<PostSafetyDriving> listPostData) {
        listEventLibrarys.clear();
        listEventLibrarys.addAll(listPostData);
        numberLoad = 0;
        swipeRefreshLayout.setRefreshing(false);
        // A full load also clears the refresh flag, so a finished pull leaves isRefresh at 0.
        isRefresh = 0;
    }

    @Override
    public void onNotifySetChange(List<PostSafetyDriving> listPostData) {
        listEventLibrarys.clear();
        listEventLibrarys.addAll(listPostData);
        isRefresh = 0;
    }

    @Override
    public void showLoadDataError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        showPopupRequestError(e);
    }

    @Subscribe
    public void getMessage(Events.ScrollViewMedia scrollViewMedia) {
        // The event's isScroll flag decides whether the pull gesture can start a refresh.
        swipeRefreshLayout.setEnabled(scrollViewMedia.isScroll());
    }

    @Override
    public void onRefresh() {
        isRefresh = 1;
        iPostVideoPresenter.getListPostVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only counts resumes; no data is requested here.
        isResume++;
    }
}
