/*
 * Fetches the community channels from the API and shows each one as a row in a vertical
 * RecyclerView; tapping a row opens CommunityTopicListActivity with that row's Community. initView
 * has to run before initData, because it finds the RecyclerView and sets up apiService and the
 * access token that getChannel and setDataAdapter use. Each successful response rebuilds the rows
 * and installs a new adapter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.community;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.community.Channel;
import vn.co.ralvivia.hondacrm.net.model.products.community.CommunityMotorcycle;
import vn.co.ralvivia.hondacrm.ui.activities.products.community.CommunityTopicListActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.CommunityAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.Community;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class HondaCommunityFragment extends BaseFragment{
    private RecyclerView mRecyclerCommunity;
    /**
     * Row models handed to the adapter; the same list instance is cleared and refilled on each
     * successful load rather than replaced.
     */
    private ArrayList<Community> mCommunityList = new ArrayList<>();
    private ApiService apiService;
    private List<Channel> mChannelList;
    private String mTypeFullAccessToken;

    public HondaCommunityFragment() {
        super();
    }

    public static HondaCommunityFragment getInstance() {
        return new HondaCommunityFragment();
    }

    @Override
    protected void initView(View v) {
        mRecyclerCommunity = v.findViewById(R.id.recycler_community);
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        // The token is read once here, so every later request from this fragment sends the value
        // stored at view setup.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
    }

    private void getChannel() {
        // The request runs on the io scheduler and the callbacks come back on the main thread,
        // which lets onSuccess touch the RecyclerView.
        apiService.getChannels(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CommunityMotorcycle>() {
                    @Override
                    public void onSuccess(CommunityMotorcycle communityMotorcycle) {
                        mChannelList = new ArrayList<>();
                        // When the response has no data, no adapter is set, so the RecyclerView
                        // keeps whatever it showed before.
                        if (communityMotorcycle.getData() != null) {
                            mChannelList.addAll(communityMotorcycle.getData());
                            setDataAdapter(mChannelList);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are only reported through the base class popup; the rows on
                        // screen are left as they are.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The parameter shadows the field of the same name. Each Channel becomes one Community built
     * from its id, getCategoryLd value and name, all with the same red icon; a new adapter and
     * layout manager replace any earlier ones.
     */
    private void setDataAdapter(List<Channel> mChannelList) {
        mCommunityList.clear();
        for (Channel channel : mChannelList) {
            mCommunityList.add(new Community(channel.getId(), channel.getCategoryLd(),channel.getChanelName(),R.drawable.ic_community_red));
        }
        CommunityAdapter adapter = new CommunityAdapter(mCommunityList, getBaseContext());
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerCommunity.setLayoutManager(manager);
        mRecyclerCommunity.setAdapter(adapter);
        adapter.setOnClickItem(community -> {  // the clicked Community is passed to the topic list
            Intent intent = new Intent(getBaseContext(), CommunityTopicListActivity.class);
            intent.putExtra("community", community);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        setTitleHeader(getResources().getString(R.string.lb_honda_community), getResources().getDimension(R.dimen.font_size_medium));
        // The title is set before the request starts; the rows arrive later through the callback
        // in getChannel.
        getChannel();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_honda_community;
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * The body is empty, so the title and size passed from initData change nothing on screen.
     */
    private void setTitleHeader(String content, float size) {
        // do nothing
    }
}
