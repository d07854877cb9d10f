/*
 * Shows the promotions the user follows as a paged list, lets the user select rows and unfollow
 * them, and opens a detail screen that depends on the promotion's kind. initView asks for page 1
 * with 30 rows and hands mListPromotion to the adapter, so every later request clears, fills or
 * appends to that same list and then notifies the adapter. Scrolling to the end loads the next
 * page, and a swipe reloads page 1. The adapter reports selections through the ClickCheckbox
 * callbacks, and bus messages turn edit mode on and off. After each load or delete the host
 * activity receives the follow count through changeCountItemFollowPromotion.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus;
import vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew.MyPromotion;
import vn.co.ralvivia.hondacrm.net.model.promotionfollow.mypromotionnew.ResponseMyPromotionNew;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseUnFollowPromotion;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.extension.CommonExtKt;

/**
 * Serves as the adapter's listener for every row callback and as the swipe-refresh listener, so
 * the selection state the adapter reports lands in the fields below.
 */
public class FragmentProfileMyFollowPromotion extends BaseFragment
        implements MyPromotionAdapterRecicle.ClickCheckbox, SwipeRefreshLayout.OnRefreshListener,
        MyPromotionAdapterRecicle.ClickCheckboxAll, MyPromotionAdapterRecicle.ClickCheckboxNot,
        MyPromotionAdapterRecicle.ClickItem {

    /**
     * Row list shared with the adapter. It is created once in onCreate and then only cleared,
     * filled or appended to, so the adapter always sees the current rows.
     */
    private List<MyPromotion> mListPromotion;

    /**
     * Scratch copy of mListPromotion, used so rows can be removed from mListPromotion while this copy is
     * iterated.
     */
    private List<MyPromotion> mListPromotionCopy;
    /**
     * Ids saved when edit mode is left and used to restore the row checks when edit mode is
     * entered again.
     */
    private List<Integer> mListCheck;
    /**
     * Ids of the selected rows. clickOnItem replaces this with the list the adapter passes, and
     * the delete and load-more code read it.
     */
    private List<Integer> mListRemove;
    /**
     * Holds the list last passed to clickOnItemNot.
     */
    private List<Integer> listNotRemove;
    View mViewCheckAll;
    View mViewContainerViewEdit;
    View mViewNoItem;
    View mBtnDeleteAll;
    private MyPromotionAdapterRecicle mFollowAdapterRecicle;

    /**
     * Last page requested, counted from 1. loadMore increments it and onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Guard that stops a second load-more from starting while one is in flight. It is set just
     * before loadMore and cleared by the load-more callbacks.
     */
    private boolean mIsLoading;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Ids sent when every row is unfollowed at once. A successful unfollow response empties it.
     */
    private List<Integer> mIds;
    private ApiService apiService;
    ProgressBar mProgressBar;
    RecyclerView mRecyclerView;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * Host activity, cast in onAttach, that receives each follow count.
     */
    private changeCountItemFollowPromotion mChangeCountItemFollow;

    CheckBox mCheckboxFollow;
    /**
     * Follow count kept for the delete flow. It is set from the server total, or from the row
     * count when the total is missing, and lowered once for each row deleted one by one.
     */
    private int mTotalProductFollow;
    /**
     * Location read from preferences in onCreate and sent with every list request.
     */
    private Float lat;
    private Float lon;
    /**
     * Last value received from clickOnItemCheck.
     */
    private Boolean mCheckBoxAll = false;
    private String mTypeFullAccessToken;
    private View line_event;
    ProgressBar mainProgressBar;
    View progressBackground;


    @Override
    public int getLayout() {
        return R.layout.fragment_profile_my_follow_edit_loadmore;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {

        mCheckboxFollow = v.findViewById(R.id.checkbox_select_all);
        mRecyclerView = v.findViewById(R.id.listCar);
        mBtnDeleteAll = v.findViewById(R.id.btn_delete_all);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        mViewContainerViewEdit = v.findViewById(R.id.llEditFollow);
        mProgressBar = v.findViewById(R.id.probar);
        mViewCheckAll = v.findViewById(R.id.btn_checkall);
        mViewNoItem = v.findViewById(R.id.view_no_item);
        mainProgressBar = v.findViewById(R.id.profile_promotion_loading);
        progressBackground = v.findViewById(R.id.profile_promotion_loading_bg);

        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mIds = new ArrayList<>();
        requestListMyFollow(30, 1, lat, lon);
        // The adapter is given mListPromotion itself, which is why the list is cleared and
        // refilled in place rather than replaced.
        mFollowAdapterRecicle = new MyPromotionAdapterRecicle(getActivity(), R.layout.item_car_edit, mListPromotion, this, this, this, this);
        mFollowAdapterRecicle.notifyDataSetChanged();


    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void listener() {
        // Checking the box marks every loaded row as chosen and unchecking clears every row.
        // setChecked calls elsewhere also land here whenever they change the state.
        mCheckboxFollow.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mFollowAdapterRecicle.setChoseAllTrue(true);
                for (MyPromotion item : mListPromotion) {
                    item.setChose(true);
                }
                mFollowAdapterRecicle.notifyDataSetChanged();
            }

            if (!b) {
                try {
                    mFollowAdapterRecicle.setChoseAll(true);
                    for (MyPromotion item : mListPromotion) {
                        item.setChose(false);
                    }
                    mFollowAdapterRecicle.notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }


            }

        });
        // The wider tap area only flips the checkbox, so the row updates happen in the
        // checked-change listener above.
        mViewCheckAll.setOnClickListener(view -> {

            if(mCheckboxFollow.isChecked()){
                mCheckboxFollow.setChecked(false);
            }else {
                mCheckboxFollow.setChecked(true);
            }
        });
        // Deletion always goes through the confirm dialog. The selection is read only when OK is
        // pressed.
        mBtnDeleteAll.setOnClickListener(view -> {
            showDialogCormfirm();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mFollowAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs after the current layout pass; it reports whatever mListPromotion holds at
        // that moment, which is still empty if the first page has not arrived.
        mSwipeRefreshLayout.post(() -> {
            passDataCount(mListPromotion.size());
            mSwipeRefreshLayout.setRefreshing(false);
        });

        // Paging is attached after the layout manager is set, because the scroll listener casts
        // the list's layout manager to LinearLayoutManager.
        initScrollListener();
    }

    /**
     * Loads one page and replaces the rows with it. It is used for the first load. For example, 30
     * rows with a total of 45 show 30 rows, send 45 to the host and leave mTotalProductFollow at
     * 45.
     */
    private void requestListMyFollow(Integer limit, Integer page, Float lat, Float log) {
        showLoading(true);
        Log.d("size", limit + "");
        Log.d("page", page + "");
        Log.d("lat", lat + "");
        Log.d("lon", log + "");
        apiService.getListMyFollowPromotionNew(mTypeFullAccessToken, limit, page, lat, log)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseMyPromotionNew>() {
                    @Override
                    public void onSuccess(ResponseMyPromotionNew responseMyPromotionNew) {
                        showLoading(false);
                        // A response with no data leaves the list, the empty view and the count as
                        // they were. Only the overlay is hidden.
                        if (responseMyPromotionNew.getData() != null) {

                            if (mListPromotion != null && !mListPromotion.isEmpty()) {
                                mListPromotion.clear();
                            }

                            if (responseMyPromotionNew.getData() != null && responseMyPromotionNew.getData().getMyPromotions() != null) {
                                mListPromotion.addAll(responseMyPromotionNew.getData().getMyPromotions());
                            }

                            if (mListPromotion.size() > 0) {
                                mViewNoItem.setVisibility(View.GONE);
                            } else {
                                mViewNoItem.setVisibility(View.VISIBLE);
                            }

                            // Falls back to the loaded row count, so the delete math still has a
                            // base when the server sends no total. The block below overrides it
                            // when a total is present.
                            mTotalProductFollow = mListPromotion.size();

                            if (responseMyPromotionNew.getData() != null && responseMyPromotionNew.getData().getTotal() != null) {
                                passDataCount(responseMyPromotionNew.getData().getTotal());
                                mTotalProductFollow = responseMyPromotionNew.getData().getTotal();
                            }
                            mFollowAdapterRecicle.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoading(false);
                    }
                });

    }

    /**
     * Same replace-all load as requestListMyFollow but without the logging. When the server sends
     * no total, mTotalProductFollow keeps its previous value.
     */
    private void refreshListMyFollow(Integer limit, Integer page, Float lat, Float log) {
        showLoading(true);
        apiService.getListMyFollowPromotionNew(mTypeFullAccessToken, limit, page, lat, log)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseMyPromotionNew>() {
                    @Override
                    public void onSuccess(ResponseMyPromotionNew responseMyPromotionNew) {
                        showLoading(false);


                        if (responseMyPromotionNew.getData() != null) {

                            if (mListPromotion != null && !mListPromotion.isEmpty()) {
                                mListPromotion.clear();
                            }

                            if (responseMyPromotionNew.getData() != null && responseMyPromotionNew.getData().getMyPromotions() != null) {
                                mListPromotion.addAll(responseMyPromotionNew.getData().getMyPromotions());
                            }

                            if (mListPromotion.size() > 0) {
                                mViewNoItem.setVisibility(View.GONE);
                            } else {
                                mViewNoItem.setVisibility(View.VISIBLE);
                            }

                            if (responseMyPromotionNew.getData() != null && responseMyPromotionNew.getData().getTotal() != null) {
                                passDataCount(responseMyPromotionNew.getData().getTotal());
                                mTotalProductFollow = responseMyPromotionNew.getData().getTotal();
                            }
                            mFollowAdapterRecicle.notifyDataSetChanged();

                        }


                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoading(false);
                    }
                });
    }

    /**
     * Sends the ids to unfollow. The callers have already removed the rows locally, so onSuccess
     * only empties mIds and onError only shows the error popup.
     */
    private void requestUnFollow(List<Integer> ids) {
        showLoading(true);
        apiService.updateMyFollowPromotion(mTypeFullAccessToken, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseUnFollowPromotion>() {
                    @Override
                    public void onSuccess(ResponseUnFollowPromotion responseUnFollowPromotion) {
                        showLoading(false);

                        if (mIds != null && !mIds.isEmpty()) {
                            mIds.clear();
                        }


                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoading(false);
                        showPopupRequestError(error);
                    }
                });
    }


    /**
     * Asks for confirmation and then unfollows either every loaded row, when select-all is
     * checked, or the ids in mListRemove. In both cases the rows are removed locally and the new
     * count is sent before the request completes.
     */
    public void showDialogCormfirm() {
        DialogUtils.showDialogConfirmCourse(getActivity(), R.layout.dialog_show_comfirm_promotion, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {

                // Select-all covers only the pages already loaded. For example, a total of 45 with
                // 30 rows loaded sends 30 ids and reports 45 - 30 = 15 to the host, while
                // mTotalProductFollow itself stays at 45.
                if (mCheckboxFollow.isChecked()) {
                    for (MyPromotion item : mListPromotion) {
                        mIds.add(item.getId());
                    }
                    requestUnFollow(mIds);
                    passDataCount(mTotalProductFollow - mIds.size());
                    // Both lists are emptied, and the single notify at the end of the handler
                    // clears the screen for both branches.
                    mListPromotionCopy.clear();
                    mListPromotion.clear();

                } else {

                    mListRemove.size();

                    // Iterating mListPromotion while removing from it would throw
                    // ConcurrentModificationException, so the loop walks the copy and removes from
                    // the original.
                    mListPromotionCopy.clear();
                    for (MyPromotion item : mListPromotion) {
                        mListPromotionCopy.add(item);
                    }

                    // Each loaded row whose id is in mListRemove is removed and lowers the total
                    // by one. For example, ids 5, 7 and 9 with mListRemove [7, 9] and a total of 3
                    // leave row 5 and a count of 1.
                    if (mListRemove.size() >= 0) {

                        for (MyPromotion promotion : mListPromotionCopy) {
                            for (Integer item : mListRemove) {
                                if (Objects.equals(promotion.getId(), item)) {
                                    mListPromotion.remove(promotion);
                                    mTotalProductFollow = mTotalProductFollow - 1;
                                }
                            }

                        }
                    }
                    // The whole mListRemove list is sent, including ids of rows that were not on
                    // screen.
                    requestUnFollow(mListRemove);
                    passDataCount(mTotalProductFollow);


                }
                mFollowAdapterRecicle.notifyDataSetChanged();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * Starts loading the next page once scrolling stops with the last row visible. A check is
     * skipped while a load or a refresh is running.
     */
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Checking only on the idle state makes one fling cause at most one check, rather
                // than one for every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!mIsLoading) {
                        // Paging is considered only once at least 30 rows exist, the page size, so
                        // a first page shorter than 30 never asks for page 2.
                        if (!mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                            // The end is reached when the first visible position plus the visible
                            // child count covers every item. For example, first visible 22 with 8
                            // children and 30 items gives 30 >= 30, so page 2 is requested.
                            if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                mIsLoading = true;
                                mSwipeRefreshLayout.setRefreshing(false);
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Appends the next page to mListPromotion and then rebuilds every row's selection flag so the
     * selection carries over to the new rows.
     */
    private void refreshDataLoadMore(Integer limit, Integer page) {
        apiService.getListMyFollowPromotionNew(mTypeFullAccessToken, limit, page, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseMyPromotionNew>() {
                    @Override
                    public void onSuccess(ResponseMyPromotionNew responseMyPromotionNew) {
                        // A page is used only when the server sends a total. Otherwise the rows
                        // are not appended and this handler leaves the progress bar and mIsLoading
                        // as they are.
                        if (responseMyPromotionNew != null && responseMyPromotionNew.getData() != null && responseMyPromotionNew.getData().getTotal() != null) {
                            mListPromotion.addAll(responseMyPromotionNew.getData().getMyPromotions());
                            // Every flag is cleared first so the loop below can rebuild the
                            // selection from scratch: all rows when select-all is checked,
                            // otherwise only the rows whose ids are in mListRemove.
                            for (MyPromotion promotion : mListPromotion) {
                                promotion.setChose(false);
                            }
                            for (MyPromotion promotion : mListPromotion) {
                                if (mCheckboxFollow.isChecked()) {
                                    promotion.setChose(true);
                                } else {
                                    for (Integer item : mListRemove) {
                                        if (Objects.equals(item, promotion.getId())) {
                                            promotion.setChose(true);
                                        }
                                    }
                                }
                            }

                            // The server total replaces any local count, including one lowered by
                            // an earlier single-row delete.
                            passDataCount(responseMyPromotionNew.getData().getTotal());
                            mTotalProductFollow = responseMyPromotionNew.getData().getTotal();

                            mFollowAdapterRecicle.notifyDataSetChanged();
                            mProgressBar.setVisibility(View.INVISIBLE);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsLoading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The page number goes up before the request, so after page 1 the next call asks for page 2,
     * and so on.
     */
    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        refreshDataLoadMore(30, mCurrentPage);
    }

    @Override
    public void clickOnItem(List<Integer> listRemove) {

        mListRemove = listRemove;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListRemove = new ArrayList<>();
        listNotRemove = new ArrayList<>();
        mListPromotion = new ArrayList<>();
        mListCheck = new ArrayList<>();
        mListPromotionCopy = new ArrayList<>();
        lat = PrefUtils.getLAT(getBaseContext());
        lon = PrefUtils.getLON(getBaseContext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mChangeCountItemFollow = (changeCountItemFollowPromotion) context;
        GlobalBus.getBus().register(this);
    }

    @Subscribe
    public void getMessage(Events.ActivityFragmentMessage event) {

        if (event.getMessage().equals(String.valueOf(1))) {
            if (event.getType() == 1) {
                mViewContainerViewEdit.setVisibility(View.VISIBLE);
                mFollowAdapterRecicle.setEdit(true);

                // On entering edit mode, select-all checks every row. Otherwise only the rows
                // whose ids were saved in mListCheck are checked again.
                if (mCheckboxFollow.isChecked()) {
                    for (MyPromotion item : mListPromotion) {
                        item.setChose(true);
                    }

                    mFollowAdapterRecicle.notifyDataSetChanged();
                } else {
                    for (MyPromotion item : mListPromotion) {
                        item.setChose(false);
                    }
                    for (MyPromotion promotion : mListPromotion) {
                        for (Integer item : mListCheck) {
                            if (Objects.equals(promotion.getId(), item)) {
                                promotion.setChose(true);
                            }
                        }

                    }
                }
                mFollowAdapterRecicle.notifyDataSetChanged();


            } else {
                // On leaving edit mode, the current selection is copied into mListCheck. For
                // example, mListRemove [4, 8] makes mListCheck [4, 8], so rows 4 and 8 are checked
                // the next time edit mode opens.
                if (!mListCheck.isEmpty()) {
                    mListCheck.clear();
                }
                mListCheck.addAll(mListRemove);
                mViewContainerViewEdit.setVisibility(View.GONE);
                mFollowAdapterRecicle.setEdit(false);
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mCurrentPage = 1;
        refreshListMyFollow(30, mCurrentPage, lat, lon);
        mFollowAdapterRecicle.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the empty view for a count of 0 and hides it for any other count, then forwards the
     * count to the host.
     */
    public void passDataCount(int number) {

        if (number == 0) {
            mViewNoItem.setVisibility(View.VISIBLE);
        } else {
            mViewNoItem.setVisibility(View.GONE);
        }

        mChangeCountItemFollow.sendCountFollowPromotion(number);
    }


    @Override
    public void clickOnItemCheck(Boolean checkBit) {
        mCheckBoxAll = checkBit;
        if (!checkBit) {
            mCheckboxFollow.setChecked(false);
        } else {
            mCheckboxFollow.setChecked(true);
        }
    }

    @Override
    public void clickOnItemNot(List<Integer> listNotRemove) {
        this.listNotRemove = listNotRemove;
    }

    /**
     * Opens the lucky-draw screen for one promotion. naviagateToSpin is sent as
     * KEY_NAVIGATE_TO_SPIN, and show_list is always false.
     */
    private void intentToLuckyDraw(boolean isExpired, String poster, int id, boolean naviagateToSpin) {
        Intent intent = new Intent(getBaseContext(), LuckyDrawActivity.class);
        intent.putExtra("id_expired", isExpired);
        intent.putExtra("key_img", poster);
        intent.putExtra("id_lucky", id);
        intent.putExtra("show_list", false);
        intent.putExtra("KEY_NAVIGATE_TO_SPIN", naviagateToSpin);
        startActivity(intent);
    }


    @Override
    public void clickOnItemFollow(MyPromotion promotion, boolean isExpired) {
        if (promotion != null && promotion.getLuckyDraw() != null && promotion.getLuckyDraw()) {
            CommonExtKt.checkEventNoParams(requireContext(), "mypromotion_luckydraw_detail");
            apiService.getLuckDrawStatus(mTypeFullAccessToken, promotion.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ResponseLuckyDrawStatus>() {
                        @Override
                        public void onSuccess(ResponseLuckyDrawStatus luckyDrawStatus) {
                            // When no gift has been received, an expired program shows a message
                            // and an active one opens the draw with spin false. When a gift has
                            // been received, the draw opens with spin true, whether or not the
                            // program has expired.
                            if (luckyDrawStatus.getCode() == Constants.REQUEST_OK) {
                                LuckyDrawStatus status = luckyDrawStatus.getLuckyDrawStatus();
                                if (isNotReceiveGift(status)) {
                                    if (isExpired) {
                                        DialogUtils.showMessage(requireContext(),
                                                requireContext().getString(R.string.text_expired_program));
                                    } else {
                                        intentToLuckyDraw(isExpired, promotion.getPoster(), promotion.getId(), false);
                                    }
                                } else {
                                    intentToLuckyDraw(isExpired, promotion.getPoster(), promotion.getId(), true);
                                }
                            } else {
                                DialogUtils.showMessage(requireContext(),
                                        requireContext().getString(R.string.text_error_program));
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            DialogUtils.showMessage(requireContext(),
                                    requireContext().getString(R.string.lb_register_course_invalid_crm_exit_error));
                        }
                    });
        } else if (promotion != null && promotion.getSurvey() != null && promotion.getSurvey()) {
            Intent intent = new Intent(getBaseContext(), SurveyActivity.class);
            intent.putExtra("idSurvey", promotion.getCodeSurvey());
            intent.putExtra("id_survey_new_order_id", "");
            intent.putExtra("id_survey_new_survey_auto", "");
            intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false);
            intent.putExtra("key_notification_id", "");
            startActivity(intent);
        } else {
            // Copies only the non-null fields, so the Item keeps its own defaults for the rest. A
            // null promotion still opens the detail screen with an empty Item.
            Item item = new Item();
            if (promotion != null) {
                if (promotion.getId() != null) {
                    item.setPromotionId(promotion.getId());
                }
                if (promotion.getAddress() != null) {
                    item.setAddress(promotion.getAddress());
                }
                if (promotion.getDealerId() != null) {
                    item.setDealerId(promotion.getDealerId());
                }
                if (promotion.getDealerName() != null) {
                    item.setDealerName(promotion.getDealerName());
                }
                if (promotion.getDistance() != null) {
                    item.setDistance(promotion.getDistance());
                }
                if (promotion.getFeatureImage() != null) {
                    item.setFeatureImage(promotion.getFeatureImage());
                }
                if (promotion.getFinishedAt() != null) {
                    item.setFinishedAt(promotion.getFinishedAt());
                }
                if (promotion.getPhone() != null) {
                    item.setPhone(promotion.getPhone());
                }
                if (promotion.getId() != null) {
                    item.setPromotionId(promotion.getId());
                }
                if (promotion.getTitle() != null) {
                    item.setTitle(promotion.getTitle());
                }
                if (promotion.getStartedAt() != null) {
                    item.setStartedAt(promotion.getStartedAt());
                }
                if (promotion.getAllowBooking() != null) {
                    item.setAllowBooking(promotion.getAllowBooking());
                }
                if (promotion.getNumberExpired() != null) {
                    item.setNumberExpired(promotion.getNumberExpired());
                }
                if (promotion.getIs_not_expired() != null) {
                    item.setIs_not_expired(promotion.getIs_not_expired());
                }
                if (promotion.getPromotionType() != null){
                    item.setPromotionType(promotion.getPromotionType());
                }
                if (promotion.getAllowViewTestDrive() != null){
                    item.setAllowViewTestDrive(promotion.getAllowViewTestDrive());
                }
                if (promotion.getProductID() != null){
                    item.setProductID(promotion.getProductID());
                }
                if (promotion.getProductType() != null){
                    item.setProductType(promotion.getProductType());
                }
                if (promotion.getProductName() != null){
                    item.setProductName(promotion.getProductName());
                }
                if (promotion.getAllowUsePromotion()!= null){
                    item.setAllowUsePromotion(promotion.getAllowUsePromotion());
                }
                // Set inside the null check, so a null promotion leaves the Item's follow value as
                // it is.
                item.setUserFollow(1);
            }
            Intent intent = new Intent(getBaseContext(), DetailDealerPromotionActivity.class);
            intent.putExtra("KEY_PROMOTION_DEALER", item);
            startActivity(intent);
        }
    }

    /**
     * Counts the gift as received only when the status, the gift in end index, its code, its name
     * and the gift id are all present. Any missing one returns true.
     */
    private boolean isNotReceiveGift(LuckyDrawStatus status) {
        return status == null || status.getGiftInEndIndex() == null || status.getGift_id() == null
                || status.getGiftInEndIndex().getGift_code() == null || status.getGiftInEndIndex().getGift_name() == null;
    }

    /**
     * Fades the loading overlay in or out over 150 ms. It does nothing until both overlay views
     * are bound.
     */
    private void showLoading(@NonNull Boolean show) {
        if (mainProgressBar != null && progressBackground != null) {
            if (show) {
                // The views become visible when the fade-in starts, otherwise the fade would run
                // on hidden views. On fade-out they become GONE only at the end, so the fade stays
                // visible.
                mainProgressBar.animate().alpha(1).setDuration(150).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mainProgressBar.setVisibility(View.VISIBLE);
                        progressBackground.setVisibility(View.VISIBLE);
                    }
                }).start();
                progressBackground.animate().alpha(1f).setDuration(150).start();
            } else {
                mainProgressBar.animate().alpha(0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mainProgressBar.setVisibility(View.GONE);
                        progressBackground.setVisibility(View.GONE);
                    }
                }).start();
                progressBackground.animate().alpha(0f).setDuration(150).start();
            }
        }
    }

    /**
     * Implemented by the host activity, which receives each follow count from passDataCount.
     */
    public interface changeCountItemFollowPromotion {
        void sendCountFollowPromotion(int countItemFollow);
    }

}
