/*
 * Shows a pull-to-refresh screen of image posts, held as PostSafetyDriving items and fetched
 * through an image-post presenter. initView binds the refresh layout and recycler view, and
 * initData creates the presenter and asks it for the first list. The presenter reports back
 * through setListPostLibrary with a full list, onNotifySetChange with an updated list, or
 * showLoadDataError on failure. A pull gesture re-fetches the list, and each resume after the
 * first asks the presenter to refresh it. An Otto bus event switches the pull gesture on or off.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.CategorySafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IPostImagePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.PostImagePresenterImpl;

public class PostImagefragmentImpl extends BaseFragment implements IPostImageFragment, SwipeRefreshLayout.OnRefreshListener, CategorySafetyAdapter.IOnclickItemSafetyImage {
    public final static String FRAGMENT_TAG = "vn.co.ralvivia.hondacrm.FRAGMENT_TAG";
    private IPostImagePresenter iPostImagePresenter;
    private RecyclerView rcvSafetyDrivingImageLibrary;
    private FragmentManager fragmentManager;
    private int current_tab;
    private CategorySafetyAdapter adapter;
    private List<PostSafetyDriving> listEventLibrarys;
    /**
     * Set to 1 when a pull or a later resume asks for fresh data, and reset to 0 in
     * onNotifySetChange.
     */
    private int isRefresh;
    /**
     * Counts onResume calls on this instance; starting from 0, the first resume makes it 1, which
     * lets onResume tell the first showing apart from a return.
     */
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
        rcvSafetyDrivingImageLibrary = view.findViewById(R.id.rcv_item_safety_driving_image_library);
        // The listener is attached last, after the layout and list view are found, so a refresh
        // can only start on a fully bound view.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        listEventLibrarys = new ArrayList<>();
        current_tab = 0;
        isRefresh = 0;
        // The presenter receives this fragment as its view, so its results come back through this
        // class's callback methods.
        iPostImagePresenter = new PostImagePresenterImpl(getBaseContext(), this);
        iPostImagePresenter.getListPostImage();
    }


    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }


    @Override
    public void setListPostLibrary(List<PostSafetyDriving> listPostData) {
        // Clearing and refilling keeps the same list object, so any holder of this reference sees
        // the new items.
        listEventLibrarys.clear();
        listEventLibrarys.addAll(listPostData);
        numberLoad = 0;
        // Stops the spinner that a pull gesture may have started.
        swipeRefreshLayout.setRefreshing(false);

        // The layout manager and adapter are set again on each full load.
        rcvSafetyDrivingImageLibrary.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvSafetyDrivingImageLibrary.setAdapter(adapter);
    }

    @Override
    public void onNotifySetChange(List<PostSafetyDriving> listPostData) {
        listEventLibrarys.clear();
        listEventLibrarys.addAll(listPostData);
        isRefresh = 0;
    }

    @Subscribe
    public void getMessage(Events.ScrollViewMedia scrollViewMedia) {
        // The event's isScroll flag decides whether the pull gesture can start a refresh.
        swipeRefreshLayout.setEnabled(scrollViewMedia.isScroll());
    }

    @Override
    public void onClickItem(int position) {

    }

    @Override
    public void showLoadDataError(Throwable e) {
        // The spinner is stopped first so it does not keep running behind the error popup.
        swipeRefreshLayout.setRefreshing(false);
        showPopupRequestError(e);
    }


    @Override
    public void onRefresh() {
        isRefresh = 1;
        iPostImagePresenter.getListPostImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume++;

        // On the first resume isResume is 1 and nothing is requested; on the second it is 2, so
        // the flag is set and the presenter refreshes the list.
        if (isResume > 1) {
            isRefresh = 1;
            iPostImagePresenter.onNotifyListPostImage();
        }
    }
}
