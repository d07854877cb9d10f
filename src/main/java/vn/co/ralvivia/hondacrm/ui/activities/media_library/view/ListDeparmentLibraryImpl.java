/*
 * Lists the media library's departments and opens the safety driving detail when the department
 * with id 1 is tapped. Creating the activity starts a load through the presenter, which drives the
 * progress view and hands the list back through setUpListDeparment. The swipe-to-refresh gesture
 * is disabled right after the load starts and its refresh callback is empty, so the list is loaded
 * once per activity instance. Most navigation callbacks of the view interface have empty bodies.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.modle.Library;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter.IListDeparmentLibraryPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter.ListDeparmentPrisentImpl;
import vn.co.ralvivia.hondacrm.ui.adapters.library.ListDeparmentAdapter;

public class ListDeparmentLibraryImpl extends BaseActivity implements IListDeparmentLibrary,
        SwipeRefreshLayout.OnRefreshListener, ListDeparmentAdapter.IDeparmentClick {
    private ListDeparmentAdapter mListDeparmentAdapter;
    private RecyclerView mRcListDeparment;
    private ArrayList<Library> mSafetyList;
    private SwipeRefreshLayout mViewListDeparment;
    private View mViewProgressbar;
    private IListDeparmentLibraryPresenter iListDeparmentLibraryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_deparment);
        setTitleHeader(getString(R.string.title_library));
        initView();
    }

    private void initView() {
        // Created before the load starts, since setUpListDeparment appends into it.
        mSafetyList = new ArrayList<>();
        mRcListDeparment = findViewById(R.id.rv_deparment);
        mViewProgressbar = findViewById(R.id.progress_bar);
        mViewListDeparment = findViewById(R.id.id_refresh);
        mViewListDeparment.setOnRefreshListener(this);
        initData();
    }

    private void initData() {
        iListDeparmentLibraryPresenter = new ListDeparmentPrisentImpl(this, this);
        iListDeparmentLibraryPresenter.getlistDeparmentFromApi();
        // Turns off the swipe gesture, so the user never reaches onRefresh below.
        mViewListDeparment.setEnabled(false);
    }

    @Override
    public void setUpListDeparment(List<Library> list) {
        // Appends rather than replaces, so a second delivery would show the earlier items again,
        // followed by the new ones.
        mSafetyList.addAll(list);
        // A new adapter and layout manager are built on every call.
        mListDeparmentAdapter = new ListDeparmentAdapter(this, mSafetyList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRcListDeparment.setLayoutManager(layoutManager);
        mRcListDeparment.setAdapter(mListDeparmentAdapter);
        mListDeparmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void navigationSafetyDriving(Library library) {
        Intent intent = new Intent(this, SafetyLibratyDetailImpl.class);
        // Passes the whole Library under "title_media"; putExtra with an object requires Library
        // to be Parcelable or Serializable.
        intent.putExtra("title_media", library);
        startActivity(intent);
    }

    @Override
    public void showPriogressBar() {
        mViewProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriogressBar() {
        mViewProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void showLaodDataError(Throwable e) {
        showPopupRequestError(e);
    }

    @Override
    public void clickItemListLibrary() {

    }

    @Override
    public void navigationAboutHondaVN() {

    }

    @Override
    public void navigationSparePart() {

    }

    @Override
    public void navigationSale() {

    }

    @Override
    public void navigationService() {

    }

    @Override
    public void navigationCustomer() {

    }

    @Override
    public void navigationOther() {

    }

    /**
     * Empty; refresh is disabled in initData.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onClickItemDeparment(Library library) {
        // Any other department id is ignored.
        if (library.getId().intValue() == 1)
            navigationSafetyDriving(library);
    }
}
