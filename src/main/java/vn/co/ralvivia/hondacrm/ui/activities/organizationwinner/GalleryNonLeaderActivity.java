/*
 * Shows one club's gallery in a list that can be pulled to refresh. onCreate reads the club id
 * from the intent, builds the API service, reads the stored access token and sets up the adapter,
 * in that order, because requestData needs all of them. requestData makes the network call on an
 * IO thread and handles the result on the main thread. On success it passes a non-empty item list
 * to the adapter. Each request joins compositeSubscription, which onDestroy clears.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.adapter.GalleryAdapterMember;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.response.GalleryResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class GalleryNonLeaderActivity extends BaseActivity {
    /**
     * Collects every request subscription so that onDestroy can unsubscribe them all at once.
     * After that, no callback touches srl or the adapter.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ApiService apiService;
    private GalleryAdapterMember adapter;

    @BindView(R.id.rv_gallery) RecyclerView rv;
    @BindView(R.id.srl) SwipeRefreshLayout srl;
    @BindView(R.id.title) TextView title;
    /**
     * Null means no usable club id. Only onGetDataActivity assigns it, and both the first load and
     * pull-to-refresh check it.
     */
    private Integer clubId;

    public static final String ARG_CLUB_ID = "club_id";
    private String mTypeFullAccessToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_non_leader);
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.title_club_library));
        // Must run before the requestData call below, which reads clubId.
        onGetDataActivity();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        adapter = new GalleryAdapterMember();
        rv.setAdapter(adapter);

        // A missing or -1 id leaves the list empty on open. Pull-to-refresh then only stops its
        // spinner.
        if (clubId != null) {
            requestData();
        }

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (clubId == null) {
                    srl.setRefreshing(false);
                    return;
                }
                requestData();
            }
        });
    }

    /**
     * Turns the intent extra into clubId: extra 12 gives 12, extra -1 gives null, and no extra
     * leaves null. getIntExtra also returns -1 when the extra holds a non-int value, so that case
     * ends as null too.
     */
    private void onGetDataActivity() {
        if (getIntent().hasExtra(ARG_CLUB_ID)) {
            clubId = getIntent().getIntExtra(ARG_CLUB_ID, -1);
        }
        if (clubId != null && clubId == -1) clubId= null;
    }

    private void requestData() {
         // subscribeOn keeps the call off the main thread, and observeOn brings the callbacks back
         // to it, since both touch views.
         compositeSubscription.add(apiService
                 .getGalleryClubMember(mTypeFullAccessToken ,clubId)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeOn(Schedulers.io())
                 .subscribe(new SingleSubscriber<GalleryResponse>() {
                    @Override
                    public void onSuccess(GalleryResponse value) {
                        srl.setRefreshing(false);
                        // A null response, null items or an empty list leaves the current list on
                        // screen. The spinner has already stopped on the line above.
                        if (value != null && value.getItems() != null && value.getItems().size() > 0) {
                            adapter.submitList(value.getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the spinner stops, the shown list is kept, and the error goes
                        // to the base activity's popup.
                        srl.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes pending requests, so a late response does not reach views after
        // destruction.
        compositeSubscription.clear();
    }
}
