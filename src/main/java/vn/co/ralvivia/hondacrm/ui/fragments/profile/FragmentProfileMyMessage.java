/*
 * Shows the user's messages as a paged RecyclerView list with pull-to-refresh, loading more on
 * scroll, select-all and bulk delete. The presenter is created in initView and gets this fragment
 * as its callback target. It fetches pages and calls back loadMessages, loadMoreMessages and
 * updateTotalMessages. All of them mutate the single mMessageList that the adapter also holds, so
 * each change ends with notifyDataSetChanged. mTotalMessages comes from the presenter and is
 * lowered on delete; it drives the empty view, the count sent to the host activity, and whether
 * another page may be requested. initData and listener use fields set in initView. Edit mode is
 * switched by bus events, received between onAttach and onDetach.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.model.message.Message;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.MyMessageRecyclerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter.FragmentProfileMyMessagePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter.IFragmentProfileMyMessagePresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class FragmentProfileMyMessage extends BaseFragment implements IFragmentProfileMyMessage,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same list instance is handed to the adapter, so it is only ever cleared, appended to or
     * trimmed in place, never replaced.
     */
    private List<Message> mMessageList;
    private ProgressBar mProgressBar;
    private ProgressBar mMainProgressBar;
    private View mProgressBackground;
    /**
     * Total message count as reported by updateTotalMessages. It is compared with
     * mMessageList.size() to decide whether more pages exist.
     */
    private int mTotalMessages;
    private View mViewCheckAll;
    private View mBtnDeleteAll;
    private CheckBox mCheckboxSelectAll;
    private View mViewNoItem;
    private RecyclerView mRecyclerView;
    /**
     * One-based page index: set to 1 by initData and onRefresh, and incremented before each
     * load-more request.
     */
    private int mCurrentPage;
    /**
     * Set when a load-more request starts and cleared by loadMoreMessages, so scrolling cannot
     * fire a second request for the same page.
     */
    private boolean mLoadingMore;
    private MyMessageRecyclerAdapter mMyMessageAdapter;
    private TextView mErrorMessage;
    private View mViewContainerViewEdit;
    private IFragmentProfileMyMessagePresenter mPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The host activity, cast in onAttach; it receives the total message count.
     */
    private ChangeCountItemMessage mChangeCountItem;

    public FragmentProfileMyMessage() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_profile_my_follow_edit_loadmore;
    }

    @Override
    protected void initView(View view) {
        mCheckboxSelectAll = (CheckBox) view.findViewById(R.id.checkbox_select_all);
        mViewCheckAll = view.findViewById(R.id.btn_checkall);
        mBtnDeleteAll = view.findViewById(R.id.btn_delete_all);
        mViewContainerViewEdit = view.findViewById(R.id.llEditFollow);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.listCar);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swlCar);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_LoadMore);
        mViewNoItem = view.findViewById(R.id.view_no_item);
        mMainProgressBar = (ProgressBar) view.findViewById(R.id.profile_promotion_loading);
        mProgressBackground = view.findViewById(R.id.profile_promotion_loading_bg);
        mErrorMessage = (TextView) view.findViewById(R.id.fragment_error_text);

        mPresenter = new FragmentProfileMyMessagePresenter(getBaseContext(), this);

        mMessageList = new ArrayList<>();

        // The adapter keeps a reference to mMessageList, which is why later updates mutate that
        // list rather than assigning a new one.
        mMyMessageAdapter = new MyMessageRecyclerAdapter(getActivity(), mMessageList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mMyMessageAdapter);
        mMyMessageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

        mCurrentPage = 1;
        // updateMessageListStatus reads whatever mTotalMessages holds at this point (0 on a fresh
        // fragment); updateTotalMessages refreshes the empty view and count once the presenter
        // reports a total.
        mPresenter.loadMessages(mCurrentPage);
        updateMessageListStatus();

        mErrorMessage.setText(getString(R.string.text_have_not_any_message));
    }

    @Override
    protected void listener() {

        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Posted so it runs after the layout is attached: it syncs the empty view and count and
        // makes sure the refresh spinner is off.
        mSwipeRefreshLayout.post(() -> {
            updateMessageListStatus();
            mSwipeRefreshLayout.setRefreshing(false);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The full-screen loading overlay is shown on every scroll state change and hidden
                // again at the end of this callback.
                showLoading(true);
                Boolean isLoading = false;
                // Paging is only checked once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();

                    if (layoutManager == null) {
                        isLoading = false;
                        showLoading(isLoading);
                        return;
                    }

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of a full page is reached
                    if (!mSwipeRefreshLayout.isRefreshing()) {
                        // Example: with 15 items loaded, the first visible at position 8 and 7
                        // children visible, 7 + 8 >= 15. If mTotalMessages is 40, then 15 < 40 and
                        // page 2 is requested. With fewer than 15 items, nothing is requested.
                        if (totalItemCount >= 15 && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                                && !mLoadingMore && mMessageList.size() < mTotalMessages) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mProgressBar.setVisibility(View.VISIBLE);
                            mLoadingMore = true;
                            // The page number is advanced before the request so the presenter asks
                            // for the next page.
                            mCurrentPage++;
                            mPresenter.loadMoreMessages(mCurrentPage);
                        }
                    }
                }
                showLoading(isLoading);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Checking or unchecking sets the chose flag on every loaded message and redraws the list.
        // Only loaded pages are affected.
        mCheckboxSelectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                for (Message itemCar : mMessageList) {
                    itemCar.setChose(true);
                }
                mMyMessageAdapter.notifyDataSetChanged();
            } else {
                try {
                    for (Message itemCar : mMessageList) {
                        itemCar.setChose(false);
                    }
                    mMyMessageAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });

        // The row toggles the checkbox, which fires the listener above.
        mViewCheckAll.setOnClickListener(view -> mCheckboxSelectAll.setChecked(!mCheckboxSelectAll.isChecked()));

        mBtnDeleteAll.setOnClickListener(view -> showDialogConfirm());
    }


    private void showDialogConfirm() {
        DialogUtils.showDialogConfirmCourse(getActivity(), R.layout.dialog_show_confirm_remove_messages, 0.9f,
                0.5f,
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        showLoading(true);
                        List<Integer> ids = new ArrayList<>();
                        // Walks backwards so that removing index i does not shift entries still to
                        // be visited. Example: with [A, B, C] where A and C are chosen, i=2
                        // removes C, i=1 keeps B, and i=0 removes A.
                        for (int i = mMessageList.size() - 1; i >= 0; i--) {
                            if (mMessageList.get(i).isChose()) {
                                ids.add(mMessageList.get(i).getId());
                                mMessageList.remove(i);
                                // The local total drops per removed item, so the empty view and
                                // host count reflect the deletion at once.
                                mTotalMessages--;
                            }
                        }

                        mMyMessageAdapter.notifyDataSetChanged();
                        // The chosen ids go to the presenter after the local list and count have
                        // already been updated.
                        mPresenter.removeMessages(ids);
                        showLoading(false);
                        updateMessageListStatus();
                    }

                    @Override
                    public void cancelButtonClick() {
                    }
                });
    }

    @Override
    public void loadMessages(List<Message> messageList) {
        // Guard in case the callback arrives before initView has built the list.
        if (mMessageList == null) {
            mMessageList = new ArrayList<>();
        }
        // Cleared and refilled in place so the adapter's shared reference sees the new first page.
        mMessageList.clear();
        mMessageList.addAll(messageList);
        mMyMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreMessages(List<Message> messageList) {
        // Appends the next page, then hides the load-more bar and clears mLoadingMore so the next
        // page can be requested.
        mMessageList.addAll(messageList);
        mMyMessageAdapter.notifyDataSetChanged();
        mProgressBar.setVisibility(View.INVISIBLE);
        mLoadingMore = false;
    }


    @Override
    public void updateTotalMessages(int totalMessages) {
        // The new total immediately drives the empty view and the count sent to the host.
        mTotalMessages = totalMessages;
        updateMessageListStatus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ChangeCountItemMessage, or this cast throws
        // ClassCastException.
        mChangeCountItem = (ChangeCountItemMessage) context;
        // Registered here and unregistered in onDetach, so bus events reach the fragment only
        // while it is attached.
        GlobalBus.getBus().register(this);
    }

    @Subscribe
    public void getMessage(Events.ActivityFragmentMessage event) {
        // Only events whose message equals "4" switch edit mode. Type 1 shows the edit bar and
        // enables editing in the adapter; any other type hides the bar and disables editing. The
        // redraw below runs for every event.
        if (event.getMessage().equals(String.valueOf(4))) {
            if (event.getType() == 1) {
                mViewContainerViewEdit.setVisibility(View.VISIBLE);
                mMyMessageAdapter.setCanEdit(true);
            } else {
                mViewContainerViewEdit.setVisibility(View.GONE);
                mMyMessageAdapter.setCanEdit(false);
            }
        }
        mMyMessageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        GlobalBus.getBus().unregister(this);
    }

    private void showLoading(Boolean loading) {
        // Returns early when the views are not yet bound.
        if (mMainProgressBar == null || mProgressBackground == null) {
            return;
        }

        // Both views fade over 150 ms. When showing, they become VISIBLE at animation start so the
        // fade-in is seen. When hiding, they become GONE only after the fade-out ends.
        if (loading) {
            mMainProgressBar.animate().alpha(1.0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mMainProgressBar.setVisibility(View.VISIBLE);
                    mProgressBackground.setVisibility(View.VISIBLE);
                }
            }).start();

            mProgressBackground.animate().alpha(1.0f).setDuration(150).start();
        } else {
            mMainProgressBar.animate().alpha(0.0f).setDuration(150).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mMainProgressBar.setVisibility(View.GONE);
                    mProgressBackground.setVisibility(View.GONE);
                }
            }).start();

            mProgressBackground.animate().alpha(0.0f).setDuration(150).start();
        }
    }

    private void updateMessageListStatus() {
        // Emptiness is judged by mTotalMessages, not by the size of the loaded list.
        mViewNoItem.setVisibility(mTotalMessages > 0 ? View.GONE : View.VISIBLE);
        mChangeCountItem.sendCountMessage(mTotalMessages);
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // A refresh restarts at page 1 and clears mLoadingMore, so a pending load-more flag cannot
        // block paging after the reload.
        mCurrentPage = 1;
        mLoadingMore = false;
        mPresenter.loadMessages(mCurrentPage);
        mMyMessageAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Implemented by the host activity to receive the current total message count.
     */
    public interface ChangeCountItemMessage {
        void sendCountMessage(int i);
    }
}
