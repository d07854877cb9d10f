/*
 * Shows the photo gallery of one club to a member who is not its leader. onCreate binds the views,
 * reads the club id from the intent, builds the API service and access token, attaches the
 * adapter, and then loads. requestData is the only loader, and both the first load and
 * pull-to-refresh use it. Each request is added to compositeSubscription, which onDestroy clears.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.os.Bundle;
import android.widget.TextView;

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

public class VarioGalleryNonLeaderActivity extends BaseActivity {
    /**
     * Intent extra key for the club id. onGetDataActivity treats a missing key and the value -1
     * the same way.
     */
    public static final String ARG_CLUB_ID = "club_id";

    @BindView(R.id.rv_gallery)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tvTitleActivity)
    TextView title;

    /**
     * Holds every gallery request so that onDestroy can unsubscribe them all at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Stays null when there is no usable club id. While it is null, requestData is never called.
     */
    private Integer clubId;
    private GalleryAdapterMember adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_gallery_non_leader);

        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.title_club_library));

        // Must run before the first requestData so that clubId is set when the null check below
        // reads it.
        onGetDataActivity();

        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // Sent as the first argument of every gallery request.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());

        adapter = new GalleryAdapterMember();
        rv.setAdapter(adapter);

        // With no valid club id, nothing loads at start. Pull-to-refresh then only stops its
        // spinner.
        if(clubId!=null){
            requestData();
        }

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(clubId==null){
                    srl.setRefreshing(false);
                    return;
                }
                requestData();
            }
        });
    }

    private void onGetDataActivity() {
        // getIntExtra returns -1 when the key is absent or not an int. For example, an extra of 7
        // gives clubId 7, while an extra of -1 gives -1, which the next check turns into null.
        if(getIntent().hasExtra(ARG_CLUB_ID)){
            clubId = getIntent().getIntExtra(ARG_CLUB_ID,-1);
        }
        if(clubId!=null && clubId==-1){
            clubId = null;
        }
    }

    private void requestData() {
        // The call runs on an IO thread and the result is handled on the main thread, so the
        // callbacks can touch srl and the adapter directly.
        compositeSubscription.add(apiService.getGalleryClubVarioMember(mTypeFullAccessToken, clubId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<GalleryResponse>() {
                    @Override
                    public void onSuccess(GalleryResponse value) {
                        // The spinner stops on both success and error, so a refresh never leaves
                        // it turning.
                        srl.setRefreshing(false);
                        // An empty or null item list submits nothing, so items already shown stay
                        // on screen.
                        if(value!=null && value.getItems()!=null && value.getItems().size()>0){
                            adapter.submitList(value.getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        srl.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes any request still pending, so its callbacks do not touch the views of a
        // destroyed activity.
        compositeSubscription.clear();
    }
}
