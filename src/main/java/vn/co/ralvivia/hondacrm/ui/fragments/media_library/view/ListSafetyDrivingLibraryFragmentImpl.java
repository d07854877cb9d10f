/*
 * Lists image posts in a vertical RecyclerView and routes row actions. Like, unlike and share go
 * to the presenter, while image taps and the expand button start ShowImageMedia and
 * DetailListPostActivityImpl. initView installs an empty StrictMode VM policy, finds the views,
 * builds the presenter with this fragment as its view and runs initData. initData reads the tab id
 * and post argument, then asks the presenter for images. setListSafetyDrivingImage builds the
 * adapter from the contents field or shows the empty state, and a scroll listener posts whether
 * the first row is fully in view.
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
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListPostSafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IListSafetyDrivingLibraryPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.ListSafetyDrivingLibrarypresenterImpl;

public class ListSafetyDrivingLibraryFragmentImpl extends BaseFragment implements IListSafetyDrivingLibrary, ListPostSafetyAdapter.IClickItemSafety {

    private RecyclerView mRcListSafety;
    private ListPostSafetyAdapter listPostSafetyAdapter;
    private List<Content> contents;
    private PostSafetyDriving postSafetyDriving;
    private IListSafetyDrivingLibraryPresenter iListSafetyDrivingLibraryPresenter;
    private View viewCanNotLoadData;
    /**
     * Tab id from "id_tab", default 0. It is passed to the adapter and decides whether the
     * empty-state view shows.
     */
    private int isTab;

    @Override
    public int getLayout() {
        return R.layout.fragment_list_safety_driving_library;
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
        // Reset to a new empty list each time initData runs; setListSafetyDrivingImage reads it.
        contents = new ArrayList<>();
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
        // Takes no arguments, and setListSafetyDrivingImage takes no list either, so what is shown
        // comes from the contents field.
        iListSafetyDrivingLibraryPresenter.getListSafetyDrivingImage();
        mRcListSafety.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // Posts only while a row is attached, and scroll is true only when row 0 is fully
                // visible; the position is -1 when no row is.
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
        // Each call builds a new adapter and vertical layout manager over contents, replacing any
        // earlier ones.
        if (contents != null && contents.size() > 0){
            listPostSafetyAdapter = new ListPostSafetyAdapter(getBaseContext(),contents,this,isTab);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRcListSafety.setLayoutManager(linearLayoutManager);
            mRcListSafety.setAdapter(listPostSafetyAdapter);
            listPostSafetyAdapter.notifyDataSetChanged();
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
    public void setListSafetyDrivingVideo() {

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
        // A statusLikes of 1 means the post is liked now, so the tap unlikes it; any other value
        // likes it. The TextView is handed to the presenter unchanged.
        if (statusLikes == 1){
            iListSafetyDrivingLibraryPresenter.onUnlikePost(idPost,imgLikes);
        }else {
            iListSafetyDrivingLibraryPresenter.onlikePost(idPost,imgLikes);
        }
    }

    @Override
    public void onClickImagePost(int indexClick, List<ItemPost> itemPostList, Content contentView) {
        ArrayList<String> listImage = new ArrayList<>();
        // Links come from contentView, not itemPostList. Null items and null links are dropped, so
        // the index drops by one for each of them before indexClick. For example, [a, null, c]
        // becomes [a, c], and a tap on c sends 1.
        int index = indexClick;
        int i = 0;
        for (ItemPost url : contentView.getImages()) {
            if (url != null && url.getLink() != null){
                listImage.add(url.getLink());
            } else if (i < indexClick) {
                index--;
            }
            i++;
        }
        // A tap on a null item keeps its own index, which then points at the next usable link.
        // With [a, null, c], a tap on position 1 sends 1, which opens c.
        Intent intent = new Intent(getBaseContext(),ShowImageMedia.class);
        intent.putStringArrayListExtra("listPicture",listImage);
        intent.putExtra("index",index);
        getBaseContext().startActivity(intent);
    }

    @Override
    public void onClickSharePost(String link, String message) {
        iListSafetyDrivingLibraryPresenter.onSharePost(link,message);
    }

    @Override
    public void clickBtnExpand(Content postExpand) {
        // A null post is ignored. Otherwise the Content goes in as a Parcelable extra, with type
        // "img".
        if (postExpand != null) {
            Intent intent = new Intent(getBaseContext(),DetailListPostActivityImpl.class);
            intent.putExtra("type","img");
            intent.putExtra("postSafetyDriving",postExpand);
            getBaseContext().startActivity(intent);
        }
    }
}
