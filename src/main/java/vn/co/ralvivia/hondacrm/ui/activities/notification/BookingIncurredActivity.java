/*
 * Lets the user approve or decline extra work proposed for a booking. onCreate takes a DataArises
 * and a job list from the intent extras. It groups the jobs by job type id into rows that all
 * start checked, and shows any images in a horizontal strip. incurredsTemp holds the selected job
 * items: the adapter's add and remove callbacks keep it in step, and its click callback recomputes
 * the totals, which enable confirm only for a nonzero price. Confirm posts status 2 with the
 * selection and decline posts status 3 with no jobs. Each ends in a dialog whose OK sets the
 * result and finishes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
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

public class BookingIncurredActivity extends BaseActivity implements ListIncurredAdapter.IClickIncurrecItemSafety, ListImageIncurredAdapter.IClickImageIncurrecItem {
    private TextView txtContent;
    private TextView txtTotalPrice;
    private TextView txtTotalTime;
    private TextView btnCancle;
    private TextView btnCommits;
    private RecyclerView rvListIncurred;
    private RecyclerView rvImageIncurred;

    /**
     * Receives a copy of the full job list in setAdapterIncurred.
     */
    private List<JobServiceTypeArising> incurreds;
    /**
     * The selection sent on confirm. It starts as every job item, then onAddArising and
     * onRemoveArising add and remove items by object identity as groups are checked and unchecked.
     */
    private List<JobServiceTypeArising> incurredsTemp;
    private ListIncurredAdapter listIncurredAdapter;

    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String rangeKey;
    private DataArises dataArises;


    /**
     * Stays null when the intent has no "job" extra or that extra is null. In that case no job
     * list is shown and the request bodies carry no jobs.
     */
    private ArrayList<JobServiceTypeArising> passList;
    private int idBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_incurred);
        setTitleHeader(getString(R.string.tv_arises_request));
        FirebaseUtil.recordScreenView(this, "Arising_issue_request", "Approved / Cancel Arising issue request screen");
        txtContent = findViewById(R.id.txt_conten_incurred);
        txtTotalPrice = findViewById(R.id.txt_total_price);
        txtTotalTime = findViewById(R.id.txt_total_time);
        btnCancle = findViewById(R.id.btn_left_gray);
        btnCommits = findViewById(R.id.btn_right_red);

        rvListIncurred = findViewById(R.id.rv_list_incerred);
        rvImageIncurred = findViewById(R.id.rvImageIncurred);

        apiService = ApiClient.getClient(getApplication()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplication());

        incurreds = new ArrayList<>();
        incurredsTemp = new ArrayList<>();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // On API 33 and above the typed getParcelable overload is used; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dataArises = bundle.getParcelable("data", DataArises.class);
            } else {
                dataArises = bundle.getParcelable("data");
            }

            // lấy list job từ intent truyền qua:
            if (getIntent().hasExtra("job")) {
                ArrayList<JobServiceTypeArising> tempPassList;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    tempPassList = bundle.getParcelableArrayList("job", JobServiceTypeArising.class);
                } else {
                    tempPassList = bundle.getParcelableArrayList("job");
                }
                if (tempPassList != null) {
                    passList = tempPassList;
                }
            }
        }

        // Confirm starts disabled. calculateArising enables it only when the total price is
        // nonzero, so with no job list it stays disabled.
        setDisableButton();
        if (dataArises != null) {
            if (dataArises.getDealerName() != null) {
                // The dealer name goes between the two template strings, and "Dealer " is used
                // when the name is missing.
                txtContent.setText(StringUtils.appendString(getString(R.string.tv_string_1), " " + dataArises.getDealerName(), " ", getString(R.string.tv_string_2)));
            } else {
                txtContent.setText(StringUtils.appendString(getString(R.string.tv_string_1), "Dealer ", getString(R.string.tv_string_2)));
            }

            // The job list and the totals are set up only when dataArises is present.
            if (passList != null) {
                setAdapterIncurred(passList);
            }


            if (dataArises.getImages() != null && dataArises.getImages().size() > 0) {
                rvImageIncurred.setVisibility(View.VISIBLE);
                ArrayList<String> imagePost = new ArrayList<>();
                imagePost.addAll(dataArises.getImages());
                setAdapterImage(imagePost);
            } else {
                rvImageIncurred.setVisibility(View.GONE);
            }
        }
        // The image strip is as tall as screen width / 3.4, truncated. For example, a 1080 px
        // screen gives 317 px.
        rvImageIncurred.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 3.4);
        btnCancle.setText(getString(R.string.tv_arising_disagree));
        btnCommits.setText(getString(R.string.btn_confirm));
        // Both buttons pass the shared selection, but decline replaces it with an empty list
        // inside requestCancleIncurred.
        btnCommits.setOnClickListener(view -> {
            requestIncurred(incurredsTemp);
        });
        btnCancle.setOnClickListener(view -> {
            requestCancleIncurred(incurredsTemp);
        });
    }

    private void requestCancleIncurred(List<JobServiceTypeArising> jobServiceArisings) {
        // Declining accepts nothing, so an empty job list is used in place of the shared selection.
        // The loop below then adds no jobs and job_service_accept goes out empty. A later confirm
        // still sees the selection as it was.
        jobServiceArisings = new ArrayList<>();
        try {
            if (dataArises != null) {
                JSONObject body = new JSONObject();
                // Status 3 marks a decline, and requestIncurred sends 2 for an approval.
                body.put("status", 3);
                if (dataArises.getId() != null)
                    body.put("arising_id", dataArises.getId());

                JSONArray list = new JSONArray();
                if (passList != null) {
                    for (JobServiceTypeArising jobServiceArising : jobServiceArisings) {
                        if (jobServiceArising != null) {
                            JSONObject job = new JSONObject();
                            if (jobServiceArising.getJobTypeId() != null) {
                                job.put("job_type_id", jobServiceArising.getJobTypeId());
                            }
                            if (jobServiceArising.getJobTypeName() != null) {
                                job.put("job_type_name", jobServiceArising.getJobTypeName());
                            }
                            if (jobServiceArising.getItemCategoryId() != null) {
                                job.put("item_category_id", jobServiceArising.getItemCategoryId());
                            }
                            if (jobServiceArising.getItemCategoryName() != null) {
                                job.put("item_category_name", jobServiceArising.getItemCategoryName());
                            }
                            if (jobServiceArising.getPrice() != null) {
                                job.put("price", jobServiceArising.getPrice());
                            }
                            if (jobServiceArising.getRepairTime() != null) {
                                job.put("repair_time", jobServiceArising.getRepairTime());
                            }
                            if (jobServiceArising.getItemCode() != null) {
                                job.put("item_code", jobServiceArising.getItemCode());
                            }
                            if (jobServiceArising.getItemQuantity() != null) {
                                job.put("item_quantity", jobServiceArising.getItemQuantity());
                            }
                            if (jobServiceArising.getItemName() != null) {
                                job.put("item_name", jobServiceArising.getItemName());
                            }
                            list.put(job);
                        }
                    }
                }
                body.put("job_service_accept", list);
                // The JSON object is sent as its string form with a JSON UTF-8 media type.
                RequestBody newBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), body.toString());
                apiService.submitArisingBookingService(mTypeFullAccessToken, newBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                            @Override
                            public void onSuccess(ObjectRegisterInsurance responseArisings) {
                                // Code 1 is success. Otherwise a message equal to
                                // ARISING_NOT_AVAIABLE maps to error type 1 and anything else maps
                                // to 0.
                                if (responseArisings.getCode() == 1) {
                                    showArisingConfirmSuccess();
                                } else {
                                    if (responseArisings.getMessage() != null && TextUtils.equals("ARISING_NOT_AVAIABLE", responseArisings.getMessage())) {
                                        showArisingConfirmError(1);
                                    } else {
                                        showArisingConfirmError(0);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Network and parse failures are handled like a generic server
                                // refusal.
                                showArisingConfirmError(0);
                            }
                        });
            }
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * Builds a body with status 2, the arising id if present and one JSON object per non-null
     * selected job, then posts it and shows a success or error dialog.
     */
    private void requestIncurred(List<JobServiceTypeArising> jobServiceArisings) {
        try {
            JSONObject body = new JSONObject();
            body.put("status", 2);
            if (dataArises.getId() != null)
            body.put("arising_id", dataArises.getId());

            JSONArray list = new JSONArray();
            // Jobs are listed only when a job list came with the intent. Otherwise
            // job_service_accept goes out as an empty array.
            if (passList != null) {
                for (JobServiceTypeArising jobServiceArising : jobServiceArisings) {
                    if (jobServiceArising != null) {
                        JSONObject job = new JSONObject();
                        // Each field is written only when it is non-null, so a job object can lack
                        // some keys.
                        if (jobServiceArising.getJobTypeId() != null) {
                            job.put("job_type_id", jobServiceArising.getJobTypeId());
                        }
                        if (jobServiceArising.getJobTypeName() != null) {
                            job.put("job_type_name", jobServiceArising.getJobTypeName());
                        }
                        if (jobServiceArising.getItemCategoryId() != null) {
                            job.put("item_category_id", jobServiceArising.getItemCategoryId());
                        }
                        if (jobServiceArising.getItemCategoryName() != null) {
                            job.put("item_category_name", jobServiceArising.getItemCategoryName());
                        }
                        if (jobServiceArising.getPrice() != null) {
                            job.put("price", jobServiceArising.getPrice());
                        }
                        if (jobServiceArising.getRepairTime() != null) {
                            job.put("repair_time", jobServiceArising.getRepairTime());
                        }
                        if (jobServiceArising.getItemCode() != null) {
                            job.put("item_code", jobServiceArising.getItemCode());
                        }
                        if (jobServiceArising.getItemQuantity() != null) {
                            job.put("item_quantity", jobServiceArising.getItemQuantity());
                        }
                        if (jobServiceArising.getItemName() != null) {
                            job.put("item_name", jobServiceArising.getItemName());
                        }
                        list.put(job);
                    }
                }
            }
            body.put("job_service_accept", list);

            RequestBody newBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), body.toString());
            apiService.submitArisingBookingService(mTypeFullAccessToken, newBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                        @Override
                        public void onSuccess(ObjectRegisterInsurance responseArisings) {
                            if (responseArisings.getCode() == 1) {
                                showArisingConfirmSuccess();
                                // The success result is set as soon as the reply arrives, so it
                                // holds even if the activity closes before the dialog's OK is
                                // pressed.
                                Intent intent = new Intent();
                                intent.putExtra("result","success");
                                setResult(RESULT_OK,intent);
                            } else {
                                if(responseArisings.getMessage() != null && TextUtils.equals("ARISING_NOT_AVAIABLE", responseArisings.getMessage())){
                                    showArisingConfirmError(1);
                                }else {
                                    showArisingConfirmError(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            showArisingConfirmError(0);
                        }
                    });


        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Shows a dialog with the lb_booking_longer text. Its OK returns RESULT_OK with result "error"
     * and finishes, and its cancel does nothing.
     */
    private void showArisingConfirmError(int messageArisingConfirmError) {
        DialogUtils.showDialogDefault(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.lb_booking_longer), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("result","error");
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * Its OK returns RESULT_OK with result "success" and finishes, which repeats what
     * requestIncurred already set.
     */
    private void showArisingConfirmSuccess() {

        DialogUtils.showDialogDefault(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.arising_confirm), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("result","success");
                setResult(RESULT_OK,intent);
                finish();
            }


            @Override
            public void cancelButtonClick() {

            }
        });

    }

    /**
     * The adapter gets this activity as its click listener, so a tapped image reaches
     * onClickImageIncurredPost.
     */
    private void setAdapterImage(ArrayList<String> listImage) {
         ListImageIncurredAdapter listImageIncurredAdapter = new ListImageIncurredAdapter( this,listImage, this);
        rvImageIncurred.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImageIncurred.setAdapter(listImageIncurredAdapter);
    }

    /**
     * The order matters. incurredsTemp gets every item before the adapter exists, and
     * calculateArising runs last because it reads listIncurredAdapter. incurredsTemp is appended
     * to, not cleared, so a second call would add the items again.
     */
    private void setAdapterIncurred(List<JobServiceTypeArising> listIncurred) {
        incurreds.clear();
        incurreds.addAll(listIncurred);
        incurredsTemp.addAll(listIncurred);
        ArrayList<String > listJobId = getListJobID(listIncurred);
        ArrayList<JobArsingShow> jobArsingShows = getListJobArsingShow(listJobId, listIncurred);
        listIncurredAdapter = new ListIncurredAdapter(this, jobArsingShows,  this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListIncurred.setLayoutManager(linearLayoutManager);
        rvListIncurred.setAdapter(listIncurredAdapter);
        calculateArising();

    }

    /**
     * Sums only the checked groups, read from the adapter. Items with category Z001 or Z008 cost
     * price × repair time, other items cost price × quantity, and a missing multiplier counts as
     * 0. Items with a null price add neither price nor time. For example, a Z001 item at 100000
     * with 1.5 h plus another item at 50000 × 2 gives 250000.
     */
    private void calculateArising() {
        float totalTime = 0;
        double totalPrice = 0 ;

        for(JobArsingShow temp : listIncurredAdapter.getIncurredList()){
            if(temp.getCheck()){
                // check = true
                for (JobServiceTypeArising ar : temp.getListItem()){
                    if( ar != null && ar.getPrice() != null){
                        if("Z001".equals(ar.getItemCategoryId()) || "Z008".equals(ar.getItemCategoryId())){
                            totalPrice += ar.getPrice() * (ar.getRepairTime() != null ? ar.getRepairTime() : 0);
                        }else {
                            totalPrice += ar.getPrice() * (ar.getItemQuantity() != null ? ar.getItemQuantity() : 0);
                        }
                        totalTime += (ar.getRepairTime() != null ? ar.getRepairTime() : 0);
                    }
                }
            }
        }
        // total price == 0 thì khong duoc click
        if(totalPrice == 0){
            setDisableButton();
        }else {
            setActiveButton();
        }
        txtTotalPrice.setText(StringUtils.appendString(StringUtils.formatCurrency( String.valueOf(totalPrice)), "đ"));
        // Time is rounded to one decimal. For example, 2.34 becomes round(23.4) = 23, then 2.3,
        // shown as "2.3h".
        txtTotalTime.setText(StringUtils.appendString(String.valueOf(Math.round(totalTime * 10) / 10f) ,"h"));

    }

    private void setActiveButton(){
        btnCommits.setEnabled(true);
        btnCommits.setBackground(getDrawable(R.drawable.button_background));
    }

    /**
     * Makes one row per id, in id order. Each row holds every item with that id, takes its name
     * from the last matching item and starts checked. For example, items A(id 1), B(id 2), C(id 1)
     * with ids [1,2] give rows 1:{A,C} and 2:{B}.
     */
    private ArrayList<JobArsingShow> getListJobArsingShow(ArrayList<String> listJobId,  List<JobServiceTypeArising> listIncurred){
        ArrayList<JobArsingShow> jobArsingShows = new ArrayList<>();
        for(int i = 0; i < listJobId.size(); i++){
            ArrayList<JobServiceTypeArising> listItem = new ArrayList<>();
            String jobName = "";
            for(JobServiceTypeArising jsa : listIncurred){
                if(jsa.getJobTypeId().equals(listJobId.get(i))) {
                    listItem.add(jsa);
                    jobName = jsa.getJobTypeName();
                }
            }
            jobArsingShows.add(new JobArsingShow(listJobId.get(i), jobName, true, listItem ));
        }
        return jobArsingShows;
    }

    /**
     * Collects distinct job type ids in the order they are first seen.
     */
    private ArrayList<String> getListJobID(List<JobServiceTypeArising> listIncurred) {
        ArrayList<String> jobIds = new ArrayList<>();
        for(JobServiceTypeArising temp : listIncurred){
            if(!jobIds.contains(temp.getJobTypeId())){
                jobIds.add(temp.getJobTypeId());
            }
        }
        return jobIds;
    }

    private void setDisableButton() {
        btnCommits.setEnabled(false);
        btnCommits.setBackground(getDrawable(R.drawable.background_btn_login_disable));
    }

    @Override
    public void onClickImageIncurredPost(int pos, ArrayList<String> listImage) {
        Intent intent = new Intent(this, ShowImageMedia.class);
        intent.putStringArrayListExtra("listPicture", listImage);
        intent.putExtra("index", pos);
        startActivity(intent);
    }

    @Override
    public void onClickIncurredPost() {
        // The adapter calls this after a check changes. Totals come from the adapter's check
        // flags, not from incurredsTemp.
        calculateArising();
    }

    @Override
    public void onAddArising(JobArsingShow jobArising) {
        // Puts the group's item objects back into the selection when the group is checked again.
        incurredsTemp.addAll(jobArising.getListItem());
    }

    @Override
    public void onRemoveArising(JobArsingShow jobArising) {
        // Runs once per item in the group and each pass removes the first entry that is that same
        // item.
        ArrayList<JobServiceTypeArising> temp =jobArising.getListItem();
        for(int a = 0 ; a < temp.size(); a++){
            int index = -1;
            for (int i = 0; i < incurredsTemp.size(); i++) {
                // Uses reference equality, so only those exact instances match and equal copies do
                // not. If an item was added twice, one copy remains after a single removal.
                if (incurredsTemp.get(i) == temp.get(a)) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                incurredsTemp.remove(index);
            }
        }
    }

}
