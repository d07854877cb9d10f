/*
 * Lists file posts handed in through the fragment arguments and opens a chosen file in the
 * OpenFile activity. initView finds the views, builds the presenter with this fragment as its
 * view, and runs initData, which passes the list to the presenter and reads the tab id.
 * setListSafetyDrivingFile attaches an adapter or shows the empty state, and adapter taps go to
 * the presenter's onOpenViewFileDoc. A scroll listener posts on the global bus whether the first
 * row is fully in view.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.OpenFile;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListPostFileAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.IListSafetyDrivingLibraryPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.ListSafetyDrivingLibrarypresenterImpl;

public class ListSafetyDrivingLibraryFilefragmentImpl extends BaseFragment implements IListSafetyDrivingLibrary , ListPostFileAdapter.IClickFileItemSafety {
    private RecyclerView mRcListSafety;
    private ListPostFileAdapter listPostFileAdapter;
    private List<Content> contents;
    private IListSafetyDrivingLibraryPresenter iListSafetyDrivingLibraryPresenter;
    private View viewCanNotLoadData;
    /**
     * Tab id from the "id_tab" argument, default 0. When there is nothing to list, only tab 0
     * shows the empty-state view.
     */
    private int isTab;
    private List<ItemPost> itemPosts;
    @Override
    public int getLayout() {
        return R.layout.fragment_list_safety_file_driving_library_file;
    }

    @Override
    protected void initView(View view) {
        viewCanNotLoadData = view.findViewById(R.id.view_have_not_data);
        mRcListSafety = view.findViewById(R.id.rc_list_safety);
        // Created before initData runs, because initData calls into it.
        iListSafetyDrivingLibraryPresenter = new ListSafetyDrivingLibrarypresenterImpl(getBaseContext(),this);
        initData();
    }

    @Override
    protected void initData() {
        itemPosts = new ArrayList<>();
        if (getArguments() != null){
            // TIRAMISU and later use the typed getParcelableArrayList overload; older releases
            // only have the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contents = getArguments().getParcelableArrayList("post_safety", Content.class);
            } else {
                contents = getArguments().getParcelableArrayList("post_safety");
            }
            // With no "post_safety" list the presenter is not called, so no adapter or layout
            // manager is set up here.
            if (contents != null){
                iListSafetyDrivingLibraryPresenter.getListSafetyDrivingFile(contents);
            }
            // isTab is read after the presenter call, so a callback into setListSafetyDrivingFile
            // made during that call still sees the default 0.
            isTab = getArguments().getInt("id_tab", 0);
        }
        mRcListSafety.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the LinearLayoutManager set in setListSafetyDrivingFile. With no
                // row fully visible the position is RecyclerView.NO_POSITION (-1).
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

    }

    @Override
    public void setListSafetyDrivingFile(List<Content> contentList) {
        // A non-empty list replaces any earlier adapter with a new one over contentList and a
        // fresh vertical layout manager; visibility of the two views is left as it was.
        if (contentList != null && contentList.size() > 0){
            listPostFileAdapter = new ListPostFileAdapter(getBaseContext(),contentList,this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRcListSafety.setLayoutManager(linearLayoutManager);
            mRcListSafety.setAdapter(listPostFileAdapter);
            listPostFileAdapter.notifyDataSetChanged();
        }else{
            // Null and empty lists both land here: tab 0 shows the no-data view, and any other tab
            // hides it as well as the list.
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
    public void showErrorLoadData(Throwable error) {

    }

    @Override
    public void navigationsOPenFile(String urlCatalog, String nameCatalog) {

        // Starts OpenFile from the base context, passing the file's name and URL as the
        // "nameCatalog" and "urlCatalog" extras.
        Intent intent = new Intent(getBaseContext(), OpenFile.class);
        intent.putExtra("nameCatalog",nameCatalog);
        intent.putExtra("urlCatalog",urlCatalog);
        getBaseContext().startActivity(intent);
    }

    @Override
    public void onClickFilePost(String urlFile, String name) {
        // An adapter tap on a file row; the URL and name go straight to the presenter.
        iListSafetyDrivingLibraryPresenter.onOpenViewFileDoc(urlFile,name);
    }
}
