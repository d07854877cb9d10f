/*
 * A modal dialog for reviewing extra work items found on a booking: it groups the items by job
 * type, lets the user tick groups and shows the running total price and time, then sends either an
 * accept (status 2) or a decline (status 3) request. onCreate builds the item list, and the
 * adapter callbacks keep incurredsTemp and the totals in step with what is ticked. The two buttons
 * send the request, close this dialog, and open a result dialog. Pressing OK in that result dialog
 * reports back to OnRequestArisingSuccess with rangeKey (plus idBooking on success).
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.ListImageIncurredAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.notification.ListIncurredAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataArises;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.JobArsingShow;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.JobServiceTypeArising;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the listener for both adapters: item ticks come back through onClickIncurredPost,
 * onAddArising and onRemoveArising, and image taps come back through onClickImageIncurredPost.
 */
public class BookingIncurredDialog extends Dialog implements ListIncurredAdapter.IClickIncurrecItemSafety, ListImageIncurredAdapter.IClickImageIncurrecItem {
    private TextView txtContent;
    private TextView txtTotalPrice, txtTotalTime;
    private TextView btnCancle, btnCommits;
    private RecyclerView rvListIncurred;
    private RecyclerView rvImageIncurred;
    private Context mContext;
    private DataArises dataArises;
    private ApiService apiService;
    private ListIncurredAdapter listIncurredAdapter;
    private List<JobServiceTypeArising> incurreds;
    /**
     * The items sent on confirm. It starts with every item from the data, then grows or shrinks as
     * groups are ticked or unticked.
     */
    private List<JobServiceTypeArising> incurredsTemp;
    private OnRequestArisingSuccess onRequestArisingSuccess;
    /**
     * Not read here; it is only handed back through OnRequestArisingSuccess so the caller can tell
     * which booking finished.
     */
    private String rangeKey;
    private String mTypeFullAccessToken;
    private int idBooking;

    /**
     * The context is later cast to Activity in onCreate, so it must be an Activity.
     */
    public BookingIncurredDialog(Context context, DataArises dataArises, OnRequestArisingSuccess onRequestArisingSuccess, String rangeKey, int idBooking) {
        super(context);
        mContext = context;
        this.dataArises = dataArises;
        this.onRequestArisingSuccess = onRequestArisingSuccess;
        this.rangeKey = rangeKey;
        this.idBooking = idBooking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_incurred_reminder);
        // Back presses and outside taps do not close the dialog; only a finished request closes it
        // through dismiss().
        setCancelable(false);
        Window window = this.getWindow();
        // The dialog is 90% of the screen width. For example, 1080 px becomes 972 px.
        int widthDialog = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
        if (window != null) {
            window.setLayout(widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.Animations_SmileWindow;
        }

        FirebaseUtil.recordScreenView(mContext, "Arising_issue_request", "Approved / Cancel Arising issue request screen");
        txtContent          = findViewById(R.id.txt_conten_incurred);
        txtTotalPrice       = findViewById(R.id.txt_total_price);
        txtTotalTime        = findViewById(R.id.txt_total_time);
        btnCancle           = findViewById(R.id.btn_left_gray);
        btnCommits          = findViewById(R.id.btn_right_red);
        rvListIncurred      = findViewById(R.id.rv_list_incerred);
        rvImageIncurred      = findViewById(R.id.rvImageIncurred);

        // The token is read once here and reused by both the accept and decline requests.
        apiService          = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
        incurreds           = new ArrayList<>();
        incurredsTemp       = new ArrayList<>();
        // Confirm starts disabled and is only enabled by calculateArising when the total is above
        // zero. This call must come after findViewById, because it touches btnCommits.
        setDisableButton();

        if (dataArises != null) {
            if (dataArises.getDealerName() != null) {
                // The message is built from two string resources around the dealer name. When the
                // name is null, the literal "Dealer " is used in its place.
                txtContent.setText(StringUtils.appendString(mContext.getString(R.string.tv_string_1), dataArises.getDealerName(),
                        " ", mContext.getString(R.string.tv_string_2)));
            } else {
                txtContent.setText(StringUtils.appendString(mContext.getString(R.string.tv_string_1), "Dealer ", mContext.getString(R.string.tv_string_2)));

            }

            if (dataArises.getJobServiceTypeArising() != null) {
                // Lays out the grouped list, fills incurredsTemp with every item and computes the
                // first totals, which can enable confirm.
                setAdapterIncurred(dataArises.getJobServiceTypeArising());
            }

            if (dataArises.getImages() != null && dataArises.getImages().size() > 0) {
                rvImageIncurred.setVisibility(View.VISIBLE);
                ArrayList<String> stringList = new ArrayList<>();
                // The images are copied into an ArrayList because the image adapter and
                // putStringArrayListExtra in onClickImageIncurredPost both take an ArrayList.
                stringList.addAll(dataArises.getImages());
                setAdapterImage(stringList);
            } else {
                rvImageIncurred.setVisibility(View.GONE);
            }
        }

        // Sets the strip height from the screen width so one row of the 3-column grid fits. For
        // example, a width of 1080 gives 1080 / 3.4 = 317.6, stored as 317. The cast throws if
        // mContext is not an Activity.
        rvImageIncurred.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 3.4);

        btnCancle.setText(mContext.getString(R.string.tv_arising_disagree));
        btnCommits.setText(mContext.getString(R.string.btn_confirm));

        // Both buttons send the shared incurredsTemp. The decline path then replaces it with an
        // empty list inside the method.
        btnCommits.setOnClickListener(v -> requestIncurred(incurredsTemp));
        btnCancle.setOnClickListener(v -> requestCancleIncurred(incurredsTemp));
    }

    /**
     * Totals only items that are checked and have a price. A zero total disables confirm. Checked,
     * priced items must also have a non-null category id, or this throws.
     */
    private void calculateArising() {
        // Reads each group's items as the adapter holds them now, so ticks made in the list count
        // toward the totals.
        List<JobArsingShow> arsingShowList = listIncurredAdapter.getIncurredList();
        double totalPrice = 0;
        float totalTime = 0;
        for (JobArsingShow arsingShow : arsingShowList) {
            ArrayList<JobServiceTypeArising> arsings = arsingShow.getListItem();
            for (JobServiceTypeArising arising : arsings) {
                if (arising != null && arising.getPrice() != null && arising.isPriceCheck()) {
                    if (arising.getItemCategoryId().equals("Z001") || arising.getItemCategoryId().equals("Z008")) {
                        // For category Z001 or Z008, the price is multiplied by repair time. The
                        // price is cut to an int first: a price of 150000.9 with 1.5 hours adds
                        // 150000 * 1.5 = 225000. A null repair time adds 0.
                        totalPrice = totalPrice + arising.getPrice().intValue() * (arising.getRepairTime() != null ? arising.getRepairTime() : 0);
                    } else {
                        // All other categories multiply the truncated price by the quantity. A
                        // null quantity adds 0.
                        totalPrice = totalPrice + arising.getPrice().intValue() * (arising.getItemQuantity() != null ? arising.getItemQuantity() : 0);
                    }
                    // Repair time is added for every ticked, priced item, whatever its category.
                    totalTime = (float) (totalTime + (arising.getRepairTime() != null ? arising.getRepairTime() : 0));
                }
            }
        }

        if (totalPrice == 0) {
            setDisableButton();
        } else {
            setActiveButton();
        }

        // The double is turned into text (for example "225000.0") before formatCurrency, then "đ"
        // is added.
        txtTotalPrice.setText(StringUtils.appendString(StringUtils.formatCurrency(String.valueOf(totalPrice)), "đ"));
        // Rounds the time to one decimal place: 2.34 becomes 23.4, rounds to 23, and shows as
        // 2.3h.
        txtTotalTime.setText(StringUtils.appendString(String.valueOf(Math.round(totalTime * 10f) / 10f), "h"));
    }


    /**
     * Sends status 3. The list passed in is replaced by an empty one, so job_service_accept is
     * always an empty array and the selection in incurredsTemp is kept.
     */
    private void requestCancleIncurred(List<JobServiceTypeArising> incurreds) {

        incurreds = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", 3);
            // arising_id is sent only when the data has an id. The status key is always present.
            if (dataArises.getId() != null) {
                jsonObject.put("arising_id", dataArises.getId());
            }
            //Json array of list item incurred
            JSONArray itemArising = new JSONArray();
            if (dataArises.getJobServiceTypeArising() != null) {
                for (JobServiceTypeArising arisingItem : incurreds) {
                    if (arisingItem != null) {
                        JSONObject itemObject = new JSONObject();
                        if (arisingItem.getJobTypeId() != null) {
                            itemObject.put("job_type_id", arisingItem.getJobTypeId());
                        }

                        if (arisingItem.getJobTypeName() != null) {
                            itemObject.put("job_type_name", arisingItem.getJobTypeName());
                        }

                        if (arisingItem.getItemCategoryId() != null) {
                            itemObject.put("item_category_id", arisingItem.getItemCategoryId());
                        }

                        if (arisingItem.getItemCategoryName() != null) {
                            itemObject.put("item_category_name", arisingItem.getItemCategoryName());
                        }

                        if (arisingItem.getPrice() != null) {
                            itemObject.put("price", arisingItem.getPrice());
                        }

                        if (arisingItem.getRepairTime() != null) {
                            itemObject.put("repair_time", arisingItem.getRepairTime());
                        }

                        if (arisingItem.getItemCode() != null) {
                            itemObject.put("item_code", arisingItem.getItemCode());
                        }

                        if (arisingItem.getItemQuantity() != null) {
                            itemObject.put("item_quantity", arisingItem.getItemQuantity());
                        }

                        if (arisingItem.getItemName() != null) {
                            itemObject.put("item_name", arisingItem.getItemName());
                        }

                        itemArising.put(itemObject);
                    }
                }
            }

            // The key is always sent, even when the array is empty.
            jsonObject.put("job_service_accept", itemArising);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            apiService.submitArisingBookingService(mTypeFullAccessToken, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                        @Override
                        public void onSuccess(ObjectRegisterInsurance response) {
                            // This dialog closes before any result dialog is shown, whatever the
                            // outcome.
                            dismiss();
                            if (response.getCode() == 1) {

                                showArisingConfirmSuccess();

                            } else {
                                // Only the exact message ARISING_NOT_AVAIABLE picks type 1. Any
                                // other failure, including a null message, picks type 0.
                                if (response.getMessage() != null && TextUtils.equals("ARISING_NOT_AVAIABLE", response.getMessage())) {
                                    showArisingConfirmError(1);
                                } else {
                                    showArisingConfirmError(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // A network or parse failure is treated the same as a failure reply
                            // from the server.
                            dismiss();
                            showArisingConfirmError(0);
                        }
                    });
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Shows a success dialog. Pressing its OK closes it and passes rangeKey and idBooking to the
     * listener; cancel does nothing.
     */
    private void showArisingConfirmSuccess() {
        DialogUtils.showDialogDefault(getContext(),
                R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getContext().getString(R.string.arising_confirm), new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        if (onRequestArisingSuccess != null)
                            onRequestArisingSuccess.onRequestArisingSuccess(rangeKey, idBooking);
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    /**
     * Shows the same layout with the lb_booking_longer text. Pressing OK closes it and passes only
     * rangeKey to the listener's error method.
     */
    private void showArisingConfirmError(int type) {
        DialogUtils.showDialogDefault(getContext(),
                R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getContext().getString(R.string.lb_booking_longer), new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        if (onRequestArisingSuccess != null)
                            onRequestArisingSuccess.onRequestArisingError(rangeKey);
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    /**
     * Sends status 2 with one JSON object for each non-null item in the list given. Each object
     * holds only the fields that are not null, and the list arrives in the order the items were
     * added.
     */
    private void requestIncurred(List<JobServiceTypeArising> incurreds) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", 2);

            if (dataArises.getId() != null) {
                jsonObject.put("arising_id", dataArises.getId());
            }

            //Json array of list item incurred
            JSONArray itemArising = new JSONArray();

            // Items are only written when the data holds an item list; otherwise
            // job_service_accept goes out as an empty array.
            if (dataArises.getJobServiceTypeArising() != null) {

                // The values come straight from the passed list, so confirm sends exactly what
                // incurredsTemp holds at the time of the tap.
                for (JobServiceTypeArising arisingItem : incurreds) {
                    if (arisingItem != null) {
                        JSONObject itemObject = new JSONObject();
                        if (arisingItem.getJobTypeId() != null) {
                            itemObject.put("job_type_id", arisingItem.getJobTypeId());
                        }

                        if (arisingItem.getJobTypeName() != null) {
                            itemObject.put("job_type_name", arisingItem.getJobTypeName());
                        }

                        if (arisingItem.getItemCategoryId() != null) {
                            itemObject.put("item_category_id", arisingItem.getItemCategoryId());
                        }

                        if (arisingItem.getItemCategoryName() != null) {
                            itemObject.put("item_category_name", arisingItem.getItemCategoryName());
                        }

                        if (arisingItem.getPrice() != null) {
                            itemObject.put("price", arisingItem.getPrice());
                        }

                        if (arisingItem.getRepairTime() != null) {
                            itemObject.put("repair_time", arisingItem.getRepairTime());
                        }

                        if (arisingItem.getItemCode() != null) {
                            itemObject.put("item_code", arisingItem.getItemCode());
                        }

                        if (arisingItem.getItemQuantity() != null) {
                            itemObject.put("item_quantity", arisingItem.getItemQuantity());
                        }

                        if (arisingItem.getItemName() != null) {
                            itemObject.put("item_name", arisingItem.getItemName());
                        }

                        itemArising.put(itemObject);
                    }
                }
            }

            jsonObject.put("job_service_accept", itemArising);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            apiService.submitArisingBookingService(mTypeFullAccessToken, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                        @Override
                        public void onSuccess(ObjectRegisterInsurance response) {
                            dismiss();
                            // On success the callback runs when OK is pressed in the success
                            // dialog.
                            if (response.getCode() == 1) {
                                showArisingConfirmSuccess();
                            } else {
                                if (response.getMessage() != null && TextUtils.equals("ARISING_NOT_AVAIABLE", response.getMessage())) {
                                    showArisingConfirmError(1);
                                } else {
                                    showArisingConfirmError(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            dismiss();
                            showArisingConfirmError(0);
                        }
                    });
        } catch (JSONException e) {
            // A JSON build failure is only logged. No request is sent and the dialog stays open.
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void onClickIncurredPost() {
        calculateArising();
    }

    @Override
    public void onAddArising(JobArsingShow itemArising) {
        // Appends every item of the group without checking for duplicates, so adding the same
        // group twice puts its items in twice.
        incurredsTemp.addAll(itemArising.getListItem());
    }

    @Override
    public void onRemoveArising(JobArsingShow itemArising) {
        // For each item of the group, removes the first entry in incurredsTemp that is the same
        // object (compared with ==, not equals). One copy is removed per item, so an item added
        // twice leaves one copy behind.
        ArrayList<JobServiceTypeArising> arrListTemp = itemArising.getListItem();
        for (int i = 0; i < arrListTemp.size(); i++) {
            int index = -1;

            for (int j = 0; j < incurredsTemp.size(); j++) {
                if (incurredsTemp.get(j) == arrListTemp.get(i)) {
                    index = j;
                    break;
                }
            }

            if (index > -1)
                incurredsTemp.remove(index);
        }
    }

    private void setAdapterIncurred(List<JobServiceTypeArising> list) {
        // incurredsTemp is appended to and not cleared, so it starts out holding every item, which
        // means all of them are accepted until unticked.
        incurreds.clear();
        incurreds.addAll(list);
        incurredsTemp.addAll(list);
        ArrayList<String> jobIds = getListJobID(list);
        // Groups the items by job type in the order each type first appears. Each group is built
        // with a true flag.
        ArrayList<JobArsingShow> arsingShows = getListJobArsingShow(jobIds, list);
        listIncurredAdapter = new ListIncurredAdapter(mContext, arsingShows, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListIncurred.setLayoutManager(layoutManager);
        rvListIncurred.setAdapter(listIncurredAdapter);
        // This must run after listIncurredAdapter is assigned, because calculateArising reads from
        // it.
        calculateArising();
    }

    private void setAdapterImage(ArrayList<String> listImage) {
        ListImageIncurredAdapter adapter = new ListImageIncurredAdapter(mContext, listImage, this);
        // Images are shown three per row, matching the height set in onCreate.
        rvImageIncurred.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImageIncurred.setAdapter(adapter);
    }

    @Override
    public void onClickImageIncurredPost(int index, ArrayList<String> list) {
        // Opens the full image viewer with the whole list and the tapped position, under the
        // extras "listPicture" and "index".
        Intent toShowImage = new Intent(mContext, ShowImageMedia.class);
        toShowImage.putStringArrayListExtra("listPicture", list);
        toShowImage.putExtra("index", index);
        mContext.startActivity(toShowImage);
    }

    /**
     * Disables the button and also swaps its background, so the look matches the state.
     */
    public void setDisableButton() {
        btnCommits.setEnabled(false);
        btnCommits.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
    }

    public void setActiveButton() {
        btnCommits.setEnabled(true);
        btnCommits.setBackground(mContext.getDrawable(R.drawable.button_background));
    }

    /**
     * Returns the distinct job type ids in first-seen order, using equals. For example, ids A, B,
     * A give [A, B].
     */
    private ArrayList<String> getListJobID(List<JobServiceTypeArising> list) {
        ArrayList<String> result = new ArrayList<>();
        for (JobServiceTypeArising arising : list) {
            if (!result.contains(arising.getJobTypeId())) {
                result.add(arising.getJobTypeId());
            }
        }
        return result;
    }

    /**
     * Builds one group per id, holding every item whose id matches. The group's name is taken from
     * the last matching item. For example, items (A, x), (B, y), (A, z) give A with two items
     * named z, and B with one item named y. An item with a null id throws here.
     */
    private ArrayList<JobArsingShow> getListJobArsingShow(ArrayList<String> listID, List<JobServiceTypeArising> list) {
        ArrayList<JobArsingShow> result = new ArrayList<>();
        for (int i = 0; i < listID.size(); i++) {
            ArrayList<JobServiceTypeArising> arising = new ArrayList<>();
            String jobName = "";
            for (JobServiceTypeArising arisingService : list) {
                if (arisingService.getJobTypeId().equals(listID.get(i))) {
                    arising.add(arisingService);
                    jobName = arisingService.getJobTypeName();
                }
            }
            JobArsingShow arsingShow = new JobArsingShow(listID.get(i), jobName, true, arising);
            result.add(arsingShow);

        }
        return result;
    }

    /**
     * Implemented by the caller to learn how the request ended. Both methods run only after the
     * user presses OK in the result dialog.
     */
    public interface OnRequestArisingSuccess {
        void onRequestArisingSuccess(String rangKey, int idBooking);

        void onRequestArisingError(String rangKey);
    }
}
