/*
 * Lists video posts in a vertical RecyclerView and routes row actions. Like, unlike and share go
 * to the presenter, a video tap opens PlayVideoMedia with the list of links, and the expand button
 * opens DetailListPostActivityImpl. initView installs an empty StrictMode VM policy, finds the
 * views, builds the presenter with this fragment as its view and runs initData. initData reads the
 * tab id and post argument and asks the presenter for videos. setListSafetyDrivingVideo shows the
 * list from the contents field or the empty state, and a scroll listener posts on the global bus
 * whether the first row is fully in view.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.DetailListPostActivityImpl;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayVideoMedia;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListPostSafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListPostSafetyVideoAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IListSafetyDrivingLibraryPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.ListSafetyDrivingLibrarypresenterImpl;
import vn.co.ralvivia.hondacrm.utils.Constants;

public class ListSafetyDrivingLibraryVideofragmentImpl extends BaseFragment implements IListSafetyDrivingLibrary, ListPostSafetyVideoAdapter.IClickItemVideoSafety {
    private RecyclerView mRcListSafety;
    private ListPostSafetyAdapter listPostSafetyAdapter;
    private ListPostSafetyVideoAdapter listPostSafetyVideoAdapter;
    /**
     * Source for setListSafetyDrivingVideo. initData does not create it, so it is null until
     * something assigns it, and a null value shows the empty state.
     */
    private List<Content> contents;
    private PostSafetyDriving postSafetyDriving;
    private IListSafetyDrivingLibraryPresenter iListSafetyDrivingLibraryPresenter;
    private View viewCanNotLoadData;
    /**
     * Tab id from "id_tab", default 0. It goes to the adapter and decides whether the no-data view
     * shows.
     */
    private int isTab;
    @Override
    public int getLayout() {
        return R.layout.fragment_list_safety_video_driving_library;
    }

    @Override
    protected void initView(View view) {
        // A VmPolicy built with no detections replaces the process-wide VM policy, so from here on
        // no VM violations are reported anywhere in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        viewCanNotLoadData = view.findViewById(R.id.view_have_not_data);
        mRcListSafety = view.findViewById(R.id.rc_list_safety);
        iListSafetyDrivingLibraryPresenter = new ListSafetyDrivingLibrarypresenterImpl(getBaseContext(),this);
        initData();
    }



    @Override
    protected void initData() {
        if (getArguments() != null){
            // Read before the presenter call, so any callback made during that call already sees
            // the tab id.
            isTab = getArguments().getInt("id_tab", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                postSafetyDriving = getArguments().getParcelable("post_safety", PostSafetyDriving.class);
            } else {
                postSafetyDriving = getArguments().getParcelable("post_safety");
            }
        }
        // Takes no arguments; what setListSafetyDrivingVideo shows comes from the contents field.
        iListSafetyDrivingLibraryPresenter.getListSafetyDrivingVideo();
        mRcListSafety.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the LinearLayoutManager set in setListSafetyDrivingVideo, and the
                // position is -1 when no row is fully visible.
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // Posts only while a row is attached, and scroll is true only when row 0 is fully
                // visible; PostFileFragmentImpl.getMessage uses this flag to switch
                // pull-to-refresh.
                if(recyclerView.getChildAt(0) != null){
                    Events.ScrollViewMedia eventScrollView = new Events.ScrollViewMedia();
                    eventScrollView.setScroll(pos == 0);
                    GlobalBus.getBus().post(eventScrollView);
                }
            }
        });
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void listener() {

    }

    @Override
    public void setListSafetyDrivingImage() {

    }

    @Override
    public void setListSafetyDrivingVideo() {
        if (contents != null && contents.size() > 0){
            // Visibility is reset on success, so a list hidden by an earlier empty result shows
            // again.
            viewCanNotLoadData.setVisibility(View.GONE);
            mRcListSafety.setVisibility(View.VISIBLE);
            // Unlike the image adapter, this one also gets the hosting activity from
            // getActivity(), which is null while the fragment is not attached.
            listPostSafetyVideoAdapter = new ListPostSafetyVideoAdapter(getBaseContext(),getActivity(),contents,this,isTab);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRcListSafety.setLayoutManager(linearLayoutManager);
            mRcListSafety.setAdapter(listPostSafetyVideoAdapter);
            listPostSafetyVideoAdapter.notifyDataSetChanged();
        }else{
            // Null or empty contents: tab 0 shows the no-data view, and other tabs hide both
            // views.
            if (isTab == 0){
                viewCanNotLoadData.setVisibility(View.VISIBLE);
                mRcListSafety.setVisibility(View.GONE);
            }else {
                viewCanNotLoadData.setVisibility(View.GONE);
                mRcListSafety.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setListSafetyDrivingFile(List<Content> contentList) {

    }

    @Override
    public void showErrorLoadData(Throwable error) {

    }

    @Override
    public void navigationsOPenFile(String urlCatalog, String nameCatalog) {

    }

    @Override
    public void onClickIlikePost(int idPost, int statusLikes, TextView imgLikes) {
        // Constants.REQUEST_OK is the liked status here, so a match unlikes the post and any other
        // value likes it; the image list compares with 1 instead.
        if (statusLikes == Constants.REQUEST_OK){
            iListSafetyDrivingLibraryPresenter.onUnlikePost(idPost,imgLikes);
        }else {
            iListSafetyDrivingLibraryPresenter.onlikePost(idPost,imgLikes);
        }
    }

    @Override
    public void onClickImagePost(int indexClick, List<ItemPost> urlList) {
        ArrayList<String> listImage = new ArrayList<>();
        // Null items and null links are skipped, so the index drops by one for each of them
        // before indexClick.
        int index = indexClick;
        int i = 0;
        for (ItemPost url : urlList) {
            if (url != null && url.getLink() != null){
                listImage.add(url.getLink());
            } else if (i < indexClick) {
                index--;
            }
            i++;
        }
        // With [v1, null, v3] and a tap on position 2, the null before it lowers index to 1, and
        // listVideo is [v1, v3], so it still points at v3.
        Intent intent = new Intent(getBaseContext(),PlayVideoMedia.class);
        intent.putExtra("index",index);
        intent.putStringArrayListExtra("listVideo", listImage);
        getBaseContext().startActivity(intent);
    }

    @Override
    public void onClickSharePost(String link, String message) {
        iListSafetyDrivingLibraryPresenter.onSharePost(link,message);
    }

    @Override
    public void clickBtnExpand(Content postExpand) {
        // A null post is ignored. Otherwise the detail screen opens with type "vid" and the
        // Content as a Parcelable extra.
        if (postExpand != null) {
            Intent intent = new Intent(getBaseContext(),DetailListPostActivityImpl.class);
            intent.putExtra("type","vid");
            intent.putExtra("postSafetyDriving",postExpand);
            getBaseContext().startActivity(intent);
        }
    }
}
