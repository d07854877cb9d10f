/*
 * Shows the user's vehicles in a RecyclerView backed by vehicleArrayList, a list it shares with
 * the adapter. It loads page 1 through requestData and appends later pages through
 * refreshDataLoadMore when the list is scrolled to its end. initView must run before any request,
 * because it creates apiService, reads the token and builds the list and adapter. The edit and
 * done buttons switch edit mode on and off; in edit mode rows can be reordered by long-press drag,
 * and leaving it after a real move posts the new order through sortVehicle. Deleting an unverified
 * request, or an OK result from the add screen, asks the host to refresh through callbackRefresh
 * rather than reloading here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ConnectedMainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ViewVerifyVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IVehicleListener;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IVehiclesCallBack;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.VehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.Callback;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListVehicleVerifyFragment extends BaseFragment {

    /**
     * onActivityResult handles only results that carry this request code, which onClickAddVehicle
     * uses.
     */
    private static final int REQUEST_CODE = 100;
    private RecyclerView rvVehicle;
    private ImageView mImgEditVehicle;
    /**
     * This is the same instance handed to the adapter, so edits here show after
     * notifyDataSetChanged; it is only cleared and refilled, never replaced.
     */
    private List<Vehicle> vehicleArrayList;
    private VehicleAdapter adapter;
    private TextView mTxtDoneVehicle;
    private FrameLayout mLayoutListVehicle;
    /**
     * totalItemCount, visibleItemCount and pastVisibleItems are refreshed from the layout manager
     * each time scrolling stops, and are read only by the load-more check.
     */
    int totalItemCount;
    private int visibleItemCount, pastVisibleItems;
    /**
     * Gate that keeps a second load-more from starting while one is in flight; requestData and
     * refreshDataLoadMore reset it.
     */
    boolean isLoading;
    /**
     * Last page asked for; it starts at 1 because requestData fetches page 1, is raised before
     * each load-more and is lowered again if that request fails.
     */
    private int sCurrentPage = 1;
    /**
     * setLayoutDisplay reads this to decide which of the edit and done buttons is visible.
     */
    private boolean isEdit = false;
    /**
     * Created on the first entry into edit mode, then only attached or detached on later toggles.
     */
    private ItemTouchHelper itemTouchHelper;
    private ProgressBar mLoadMoreProgressBar;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Set when a drag ends at a new position, and read and cleared when edit mode ends to decide
     * whether to send the order.
     */
    private boolean isSorted = false;
    /**
     * Supplied by the host through setOnRequestRefreshListener; may be null, so each use checks it
     * first.
     */
    private Callback<Boolean> callbackRefresh;

    @OnClick(R.id.tvDoneVehicle)
    void onClickDoneVehicle() {

        // The flag is cleared before setMovePointList so that later calls to setLayoutDisplay show
        // the edit button again.
        isEdit = false;
        setMovePointList(false);

    }

    @OnClick(R.id.imgEditVehicle)
    void onClickEditVehicle() {

        isEdit = true;
        setMovePointList(true);

    }

    @OnClick(R.id.txtAddVehicle)
    void onClickAddVehicle() {

        // A started screen's result comes back to onActivityResult, where REQUEST_CODE picks it
        // out.
        startActivityForResult(new Intent(getContext(), AddVehiclesActivity.class), REQUEST_CODE);

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_list_vehicles_verify;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(View rootView) {

        // The client and token are fetched once and reused by every request in this fragment and
        // by the adapter.
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());

        vehicleArrayList = new ArrayList<>();
        View viewLine = rootView.findViewById(R.id.v_line);
        viewLine.setVisibility(View.INVISIBLE);

        rvVehicle = rootView.findViewById(R.id.rvVehicle);
        mTxtDoneVehicle = rootView.findViewById(R.id.tvDoneVehicle);
        mLayoutListVehicle = rootView.findViewById(R.id.layout_fragment_vehicle);
        mLoadMoreProgressBar = rootView.findViewById(R.id.prg_load_more);
        mShimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
        mImgEditVehicle = rootView.findViewById(R.id.imgEditVehicle);
        // The adapter gets the same list object, so requests fill the list and then only notify
        // the adapter.
        adapter = new VehicleAdapter(getContext(), vehicleArrayList, mTypeFullAccessToken, apiService);
        rvVehicle.setHasFixedSize(true);

        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        rvVehicle.setItemViewCacheSize(20);
        rvVehicle.setDrawingCacheEnabled(true);
        rvVehicle.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The adapter reports its item count through mVehiclesCallBack (ending in
        // setLayoutDisplay) and row actions through mVehicleListener.
        adapter.setVehicleListener(mVehicleListener);
        adapter.setVehiclesCallBack(mVehiclesCallBack);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVehicle.setLayoutManager(linearLayoutManager);
        rvVehicle.setAdapter(adapter);
        initScrollListener();
        setActionFloatingButton(false, null);
    }

    @Override
    protected void requestData() {

        // The first load always asks for page 1; later pages go through loadMore.
        requestData(1);

    }

    @Override
    protected void listener() {

    }

    public void onResume() {
        super.onResume();
        // Restarts the shimmer only while it is still shown, that is before a successful load has
        // hidden it.
        if (mShimmerViewContainer.getVisibility() == View.VISIBLE) {
            mShimmerViewContainer.startShimmer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mShimmerViewContainer.stopShimmer();
    }

    private void initScrollListener() {
        rvVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks for the end of the list only once scrolling stops, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        visibleItemCount = layoutManager.getChildCount();
                    }
                    if (layoutManager != null) {
                        totalItemCount = layoutManager.getItemCount();
                    }
                    if (layoutManager != null) {
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    }

                    if (!isLoading) {
                        // Load-more is considered only when the list holds at least 30 items. For
                        // example, 8 visible rows starting at position 22 give 8 + 22 = 30 >= 30,
                        // which triggers it, while a list of 12 never does.
                        if (totalItemCount >= 30) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                // Set before the call so later idle events don't request the same
                                // page again. refreshDataLoadMore clears it when a page with
                                // vehicles arrives or the request fails, so it stays true
                                // otherwise.
                                isLoading = true;
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        mLoadMoreProgressBar.setVisibility(View.VISIBLE);
        // Pre-increment, so the first load-more asks for page 2.
        refreshDataLoadMore(++sCurrentPage);
    }

    private IVehiclesCallBack mVehiclesCallBack = this::setLayoutDisplay;

    /**
     * Recomputes the container's placement from the item count, using new MATCH_PARENT ×
     * WRAP_CONTENT params each call. With 0 items it centres the container and hides both buttons.
     * Otherwise it pins the container to the top and shows the edit or done button as isEdit
     * chooses.
     */
    private void setLayoutDisplay(int count) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        if (count == 0) {
            params.gravity = Gravity.CENTER;
            mLayoutListVehicle.setLayoutParams(params);
            mImgEditVehicle.setVisibility(View.INVISIBLE);
            mTxtDoneVehicle.setVisibility(View.INVISIBLE);
        } else {
            params.gravity = Gravity.TOP;
            mLayoutListVehicle.setLayoutParams(params);
            if (isEdit) {
                mImgEditVehicle.setVisibility(View.INVISIBLE);
                mTxtDoneVehicle.setVisibility(View.VISIBLE);
            } else {
                mImgEditVehicle.setVisibility(View.VISIBLE);
                mTxtDoneVehicle.setVisibility(View.INVISIBLE);
            }
        }
    }

    private IVehicleListener mVehicleListener = new IVehicleListener() {
        @Override
        public void deleteVehicle(Vehicle vehicle) {
            // The two branches differ only in the message: a vehicle with a name is quoted in it,
            // and one with a null or empty name gets just the question mark.
            if (vehicle.getVehicleName() != null && !vehicle.getVehicleName().isEmpty()) {
                DialogUtils.showDialogLogout(getContext(), R.layout.diaglog_confirm_delete, 0.9f, 0.3f, new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {

                        // Only vehicles whose status equals Constants.IS_NOT_VERIFY are sent for
                        // deletion; for others OK only closes the dialog.
                        if (vehicle.getStatusVerify().equals(Constants.IS_NOT_VERIFY)) {
                            deleteRequestVehicleVerify(vehicle);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }

                }, getString(R.string.msg_want_to_delete) + '"' + vehicle.getVehicleName() + "\" ?");
            } else {
                DialogUtils.showDialogLogout(getContext(), R.layout.diaglog_confirm_delete, 0.9f, 0.3f, new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {

                        if (vehicle.getStatusVerify().equals(Constants.IS_NOT_VERIFY)) {
                            deleteRequestVehicleVerify(vehicle);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }

                }, getString(R.string.msg_want_to_delete) + "?");
            }
        }

        @Override
        public void editVehicle(Vehicle vehicle) {

        }

        @Override
        public void onItemClick(Vehicle vehicle) {

            // The constant is on the left of equals, so a vehicle with a null status just does
            // nothing; only unverified requests open the detail screen.
            if (Constants.IS_NOT_VERIFY.equals(vehicle.getStatusVerify())) {
                Intent intent = new Intent(getContext(), ViewVerifyVehicleActivity.class);
                intent.putExtra("VEHICLE", vehicle);
                startActivity(intent);
            }
        }

    };

    /**
     * Shows a progress dialog and sends the delete on the io scheduler, then handles the result on
     * the main thread. On success it removes the vehicle from the shared list. If the list is now
     * empty it asks the host to refresh; otherwise it redraws and re-sends the order, since later
     * positions have shifted. Errors go to showErrorMessage.
     */
    private void deleteRequestVehicleVerify(Vehicle vehicle) {
        DialogUtils.showDialogLoadProgress(getContext());
        apiService.deleteRequestVIN(mTypeFullAccessToken, vehicle.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        DialogUtils.hideDialogLoadProgress();
                        // remove(Object) takes out the first element equal to this vehicle, by
                        // Vehicle's equals.
                        vehicleArrayList.remove(vehicle);
                        if (vehicleArrayList.isEmpty()) {
                            if (callbackRefresh != null) {
                                callbackRefresh.send(true);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            // call sortvehicle
                            sortVehicle();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showErrorMessage(error);
                    }
                });
    }

    /**
     * true enters drag mode and false leaves it; the adapter's edit flag is set first so that the
     * redraw at the end reflects it.
     */
    private void setMovePointList(boolean isAction) {
        adapter.setEdit(isAction);
        if (isAction) {
            if (itemTouchHelper == null) {
                addItemTouchCallback(rvVehicle);
            } else {
                itemTouchHelper.attachToRecyclerView(rvVehicle);
            }
        } else {
            // Detaching the helper stops long-press drags outside edit mode; the order is sent
            // only if a drag actually changed it.
            itemTouchHelper.attachToRecyclerView(null);
            if (isSorted) {
                sortVehicle();
                isSorted = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void addItemTouchCallback(RecyclerView recyclerView) {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            // dragFrom and dragTo hold the first origin and the latest target of the current
            // gesture; -1 means no gesture yet.
            int dragFrom = -1;
            int dragTo = -1;

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drags are allowed only up or down, and swipe flags of 0 turn swiping off.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                final int fromPos = source.getAdapterPosition();
                final int toPos = target.getAdapterPosition();
                // move item in `fromPos` to `toPos` in adapter.
                if (dragFrom == -1) {
                    dragFrom = fromPos;
                }
                dragTo = toPos;
                // Each step goes to adapter.onMove; returning true tells ItemTouchHelper the move
                // was accepted.
                adapter.onMove(fromPos, toPos);
                return true;
            }

            // Only marks the order as changed; the server is told later, when edit mode ends.
            private void reallyMoved(int from, int to) {
                isSorted = true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                // clearView runs when the gesture ends; a drag that comes back to its start
                // (dragFrom == dragTo) does not count as a sort.
                if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                    reallyMoved(dragFrom, dragTo);
                }

                // Both markers are reset so the next gesture starts fresh.
                dragTo = -1;
                dragFrom = -1;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Loads one page and replaces the list with it. The list is filled, the layout updated, the
     * list shown and the shimmer hidden only when the code equals CODE_SUCCESS and vehicles are
     * present. isLoading is cleared on every outcome.
     */
    private void requestData(Integer page) {
        apiService.getListVehicleByUser(false, mTypeFullAccessToken, page, 1, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse response) {
                        // The list is cleared before the response is checked, so a failed check
                        // leaves it empty.
                        vehicleArrayList.clear();
                        if (response.getVehicle() != null
                                && response.getVehicle().getVehicles() != null
                                && response.getCode() != null
                                && response.getCode().equals(Constants.CODE_SUCCESS)) {

                            vehicleArrayList.addAll(response.getVehicle().getVehicles());
                            setLayoutDisplay(vehicleArrayList.size());
                            adapter.notifyDataSetChanged();
                            mLayoutListVehicle.setVisibility(View.VISIBLE);
                            mShimmerViewContainer.setVisibility(View.GONE);
                            mShimmerViewContainer.stopShimmer();
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;

                        showErrorMessage(error);
                    }
                });
    }

    /**
     * Errors are shown only when the host activity is a BaseActivity; otherwise they are dropped.
     */
    private void showErrorMessage(Throwable error) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showPopupRequestError(error);
        }
    }

    /**
     * Appends one page to the list. Unlike requestData it does not check the response code, and it
     * hides the load-more spinner on every outcome.
     */
    private void refreshDataLoadMore(Integer page) {
        apiService.getListVehicleByUser(true, mTypeFullAccessToken, page, 1, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse response) {
                        if (response.getVehicle() != null
                                && response.getVehicle().getVehicles() != null) {
                            vehicleArrayList.addAll(response.getVehicle().getVehicles());
                            adapter.notifyDataSetChanged();
                            isLoading = false;
                        }
                        mLoadMoreProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Rolls the counter back so the next load-more asks for the same page
                        // again.
                        sCurrentPage--;
                        isLoading = false;
                        showErrorMessage(error);
                        mLoadMoreProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == REQUEST_CODE) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // With an OK result, if the data carries a vehicleReturn other than -1 and a
                // vehicleData string, that string is saved under LAST_ADDED_VEHICLE and
                // ConnectedMainActivity is opened. Every OK result then asks the host to refresh.
                if (data != null) {
                    int vehicleReturn = data.getIntExtra("vehicleReturn", -1);
                    String vehicleData = data.getStringExtra("vehicleData");
                    if (vehicleReturn != -1) {
                        if (vehicleData != null) {
                            PrefUtils.setStringPref(getContext(), "LAST_ADDED_VEHICLE", vehicleData);
                            Intent intent = new Intent(getContext(), ConnectedMainActivity.class);
                            startActivity(intent);
                        }
                    }
                }
                if (callbackRefresh != null) {
                    callbackRefresh.send(true);
                }
            }
        }
    }

    /**
     * Posts the current list order to the server as {"vehicles":[{id, sort, type}…]}, with a
     * 1-based sort and type 1 for unverified or 0 otherwise. For example, [A unverified, B] gives
     * [{A,1,1},{B,2,0}]. The progress dialog is hidden on both outcomes, and the response is
     * otherwise ignored.
     */
    private void sortVehicle() {

        DialogUtils.showDialogLoadProgress(getContext());

        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();

        try {
            for (Vehicle vehicle : vehicleArrayList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", vehicle.getId());
                // indexOf finds the first element equal to this vehicle, so the position comes
                // from Vehicle's equals.
                jsonObject.put("sort", vehicleArrayList.indexOf(vehicle) + 1);
                jsonObject.put("type", vehicle.getStatusVerify().equals(Constants.IS_NOT_VERIFY) ? 1 : 0);

                array.put(jsonObject);
            }

            params.put("vehicles", array);
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
            DialogUtils.hideDialogLoadProgress();
        }
        // The body is sent as UTF-8 JSON built from whatever params holds at this point.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        apiService.sortVehicle(mTypeFullAccessToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse response) {
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
    }

    /**
     * Stores the host's callback, which this fragment calls with true to ask for a reload.
     */
    public void setOnRequestRefreshListener(Callback<Boolean> listener) {
        callbackRefresh = listener;
    }
}
