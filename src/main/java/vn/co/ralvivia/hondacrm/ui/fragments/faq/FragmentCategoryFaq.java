/*
 * Shows the FAQ categories under one parent id as a three-column staggered grid, and opens a
 * search list screen for a tapped category. onAttach builds the API service and reads the access
 * token before onCreateView runs. onCreateView reads parent_id from the arguments and binds the
 * views, then setAdapter wires the adapter, fetches the first list through requestData and adds
 * the scroll listener. requestData stores the id, and later swipe refreshes reuse it through
 * fetchTimelineAsync and refreshData. Both requests replace the list content in place and toggle
 * the empty-state view, while isLoading gates the scroll-triggered load-more path.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqItem;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqRespone;
import vn.co.ralvivia.hondacrm.ui.activities.faq.FaqActivity;
import vn.co.ralvivia.hondacrm.ui.activities.faq.FaqListSearchActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.faq.FaqCategoryAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.presenter.GridSpacingItemDecoration;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class FragmentCategoryFaq extends Fragment {
    private Context mContext;
    private RecyclerView rvCarFaq;
    /**
     * Page counter advanced by loadMore before each load-more call; being static, it is shared by
     * every instance of this fragment and starts at 1.
     */
    private static int sCurrentPage = 1;
    public ProgressBar progressBar;
    /**
     * Reused buffer holding the last completely visible position of each span column; it is
     * allocated on the first idle scroll with one slot per span.
     */
    private int[] lastPositions;
    private int visibleItemCount, pastVisibleItems;
    ApiService apiService;
    String mTypeFullAccessToken;
    SwipeRefreshLayout swipeContainer;
    /**
     * Parent category id read from the "parent_id" argument; being static, it keeps the value last
     * set by any instance.
     */
    private static int parentId;
    private FaqCategoryAdapter faqCategoryAdapter;
    private List<FaqItem> carFaqArrayList;
    /**
     * Set true when a swipe refresh or load more starts; while it is true the scroll listener will
     * not start another load more.
     */
    boolean isLoading;
    /**
     * Id of the most recent requestData call; pull-to-refresh reloads this same id.
     */
    private int id;
    View not_thing_faq;
    int totalItemCount;
    private FaqActivity faqActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_faq, container, false);
        // Without arguments, parentId keeps its previous value, which is 0 before anything sets
        // it.
        if (getArguments() != null) {
            parentId = getArguments().getInt("parent_id");
        }
        // Order matters: initViews must bind rvCarFaq and swipeContainer before setAdapter uses
        // them and before the refresh listener is attached.
        initViews(view);
        setAdapter();
        swipeContainer.setOnRefreshListener(() -> {
            isLoading = true;
            fetchTimelineAsync();
        });
        return view;
    }

    public void fetchTimelineAsync() {
        refreshData(id);
    }

    /**
     * Sends the same request as requestData but leaves id unchanged; on error it also stops the
     * swipe indicator.
     */
    private void refreshData(int id) {
        showProgressDialog();
        apiService.getCarFaq(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqRespone>() {
                    @Override
                    public void onSuccess(FaqRespone response) {
                        hideProgressDialog();
                        // The list is cleared before the null check, so a response with null data
                        // empties the grid and shows the empty-state view.
                        carFaqArrayList.clear();
                        if (response.getData() != null) {
                            carFaqArrayList.addAll(response.getData());
                            // Notifying works here because the adapter was built over this same
                            // list instance, which is mutated in place.
                            faqCategoryAdapter.notifyDataSetChanged();
                        }
                        if (carFaqArrayList.size() == 0) {
                            not_thing_faq.setVisibility(View.VISIBLE);
                        } else {
                            not_thing_faq.setVisibility(View.GONE);
                        }
                        swipeContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        swipeContainer.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds the adapter over carFaqArrayList, the list that both requests mutate, so this must
     * run before any request fills it.
     */
    private void setAdapter() {
        carFaqArrayList = new ArrayList<>();
        faqCategoryAdapter = new FaqCategoryAdapter(mContext, carFaqArrayList);
        // A tap opens FaqListSearchActivity with the item's id under both "id" and
        // ID_CATEGORY_ITEM_FAQ, its display data, and the host activity's tab id as the parent
        // category.
        faqCategoryAdapter.setOnClickFaq(new FaqCategoryAdapter.onClickItem() {
            @Override
            public void setOnClick(FaqItem faqItem) {
                Intent intent = new Intent(mContext, FaqListSearchActivity.class);
                intent.putExtra("screen", 1);
                intent.putExtra("id", faqItem.getId());
                intent.putExtra("color", faqItem.getColor());
                intent.putExtra("strCategoryName", faqItem.getCategoryName());
                intent.putExtra("strCategoryNameEn", faqItem.getCategoryNameEn());
                intent.putExtra(Constants.ICON_CATEGORY, faqItem.getIcon());
                intent.putExtra(Constants.ID_PARENT_CATEGORY_FAQ, faqActivity.getTabId());
                intent.putExtra(Constants.ID_CATEGORY_ITEM_FAQ, faqItem.getId());
                startActivity(intent);
            }
        });
        int spanCount = 3; // 3 columns
        // Converts 24dp to pixels for the current screen density; at density 3.0 this gives 72px.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        rvCarFaq.setLayoutManager(gridLayoutManager);
        rvCarFaq.setAdapter(faqCategoryAdapter);
        rvCarFaq.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        faqCategoryAdapter.notifyDataSetChanged();
        // The first load starts only after the layout manager and adapter are set, so results
        // render as soon as they arrive.
        requestData(parentId);
        initScrollListener();
    }

    //load more category faq
    private void initScrollListener() {
        rvCarFaq.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling comes to rest, so it runs once per gesture
                // rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    if (lastPositions == null)
                        lastPositions = new int[layoutManager.getSpanCount()];
                    lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                    // Takes the larger of the first two columns' last fully visible positions as
                    // the furthest item reached.
                    pastVisibleItems = Math.max(lastPositions[0], lastPositions[1]);
                    // Load more is considered only when no load or refresh is running and the grid
                    // already holds at least 30 items.
                    if (!isLoading && !swipeContainer.isRefreshing() && totalItemCount >= 30) {
                        // With 30 items, 12 laid-out children and position 18 as the furthest
                        // visible item, 12 + 18 = 30 ≥ 30, so loadMore fires.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void requestData(int id) {
        // The id is stored before the call, so later refreshes target it even if this request
        // fails.
        this.id = id;
        showProgressDialog();
        apiService.getCarFaq(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqRespone>() {
                    @Override
                    public void onSuccess(FaqRespone response) {
                        hideProgressDialog();
                        carFaqArrayList.clear();
                        if (response.getData() != null) {
                            carFaqArrayList.addAll(response.getData());
                            faqCategoryAdapter.notifyDataSetChanged();
                        }
                        if (carFaqArrayList.size() == 0) {
                            not_thing_faq.setVisibility(View.VISIBLE);
                        } else {
                            not_thing_faq.setVisibility(View.GONE);
                        }
                        swipeContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                    }
                });
    }

    private void loadMore() {
        progressBar.setVisibility(View.VISIBLE);
        // Pre-increment, so the first load more asks for page 2.
        refreshDataLoadMore(++sCurrentPage);
    }

    private void refreshDataLoadMore(int page) {

    }

    private void initViews(View view) {
        // Throws ClassCastException if the host is not a FaqActivity; the click handler later
        // needs it for getTabId.
        faqActivity = (FaqActivity) getActivity();
        rvCarFaq = view.findViewById(R.id.rvCarFaq);
        swipeContainer = view.findViewById(R.id.swipe_container);
        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipeContainer.setEnabled(true);
        progressBar = view.findViewById(R.id.main_progress);
        not_thing_faq = view.findViewById(R.id.not_thing_faq);
    }

    private void showProgressDialog() {
    }

    private void hideProgressDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // onAttach runs before onCreateView, so apiService and the token are ready when setAdapter
        // calls requestData.
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
