/*
 * Shows the progress of one service booking. The screen holds dealer and mechanic details with
 * ratings, service types, promotion, e-vouchers, repair time, a five-step status track and a panel
 * for an arising issue. onCreate binds the views and reads booking_id and vehicle_type from the
 * intent, then checks location permission. With a position it loads through requestData, which
 * sends latitude and longitude; without one it loads through requestDataNotDistance. Both loaders
 * fill the same views and pass status data to addListStepStatus, which builds the step list and
 * then calls updateStatusStepGraph. The arising flow runs through onclickItemStatus to
 * BookingIncurredActivity, whose result, like the BookingIncurredDialog callbacks, reloads the
 * booking with the stored latUser and lonUser and may set isAproveArising, so that leaving returns
 * RESULT_OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.EVoucherTitleOnlyAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.StepStatusAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter.TypeOfServiceAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Employee;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ModelStatus;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.PromotionDetailSearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BookingIncurredActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BookingIncurredDialog;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.DialogRatingServiceAM;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.DialogRatingServiceMC;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataArises;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReponseAries;
import vn.co.ralvivia.hondacrm.utils.ActivityUtils;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The activity is the ClickItemStatus listener for the step adapter and the
 * OnRequestArisingSuccess listener for BookingIncurredDialog, so both arising entry points come
 * back to its methods. The last user position and the approval flag are kept in fields so that
 * every reload and both exit paths can read them.
 */
public class DetailServiceProgressActivity extends BaseActivity implements StepStatusAdapter.ClickItemStatus, BookingIncurredDialog.OnRequestArisingSuccess {
    /**
     * Created in onCreate. It serves both the cached last location and the one-shot update request
     * in getCurrentLocation.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Non-null only while a one-shot location update is pending. onStop removes it from the client
     * and clears it, so the next getCurrentLocation registers a fresh one.
     */
    private LocationCallback locationCallback;
    private TextView tv_employee, tv_ro_order,
            tv_dealer_name, tv_address, tv_working_start, tv_promotion, tv_phone, tv_count_rating_service
            , tv_repair_time, tv_remain_time, tv_count_rating_dealer, mCountPromotion, mDistance, txtSkillLevel, dateStartPromotion, dateEndPromotion;
    private RecyclerView rv_type_service_name, rv_step_status,rv_e_voucher;

    private ProgressBar progressBar;

    private ImageView imgBackInService, imgSeeDetailDealer, imgDetailPromotion,headLogo;
    private View viewArising, viewPaddingArising,lnMedal;
    private TextView txtErrload, btn_rating_service, txtContentArisingIssue;
    /**
     * Every load result swaps these two views: content after a response, loading area with error
     * text after an empty response or a failure.
     */
    private View viewContent, viewLoading;

    /**
     * Read from the intent extra "booking_id" in initView, and -1 when the extra is absent. Every
     * load, the arising request and the reload callbacks all use this field.
     */
    private int booking_id;
    /**
     * Boxed value of the intent extra "vehicle_type", -1 when absent. It picks the dealer icon and
     * label in initView and the rating dialog type in showDialogRating.
     */
    private Integer vehicleType;
    private RelativeLayout carStatusView;
    private LinearLayout lnAddress, lnTime, lnPhone, lnMechanic, lnRoOder,lnEVoucher,
            lnTypeOfService, lnPromotion, lnRepairTime, lnRemainTime;
    /**
     * True only until the end of the first onStart. That pass therefore skips the GPS check,
     * because onCreate has already started one.
     */
    private Boolean firstCheckGPS = true;
    /**
     * Last user position, written only by getCurrentLocation. The reload callbacks treat 0 for
     * both values as no position and load without distance, so a fix at exactly latitude 0 and
     * longitude 0 is handled the same way.
     */
    private float latUser = 0, lonUser = 0;

    private ApiService apiService;
    /**
     * Token read from preferences. It is the first argument of every ApiService call in this
     * activity.
     */
    private String mTypeFullAccessToken;

    private RatingBar rbDealer, rbMechanic;
    private TextView tvRatingAverageDealer, tvRatingAverageMechanic;
    private CircleImageView circleImageMechanic;
    private ImageView medal1, medal2, medal3, medal4;
    /**
     * Compared with Dealers2.getDealerType() in requestData to choose the car status view and the
     * red AM logo.
     */
    private final String AM_TYPE = "2";
    private TextView txtComplete, txtFinalInspection, txtPayment,
            txtRepairing,
            txtWashingCar,
            txtStartDate,
            txtFinishDate;
    private ImageView imgComplete, imgFinalInspection, imgPayment, imgWashingCar, imgRepairing;
    private TextView btnDetail;
    /**
     * Set to 1 when an arising request succeeds, either through the dialog callback or a "success"
     * result. The header back button and onBackPressed then return RESULT_OK to the caller.
     * Nothing here sets it back to 0.
     */
    private int isAproveArising;

    /**
     * initView must run before the permission check. It binds every view and reads booking_id, and
     * both loads depend on these. checkPermissionGPS then gets a position at once or asks for
     * permission, and the answer arrives in onRequestPermissionsResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_service_progress);
        setTitleHeader(getString(R.string.label_title_detail_service_progress));
        initView();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(DetailServiceProgressActivity.this);
        checkPermissionGPS();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart follows onCreate, which has already started the permission check and
        // the first load, so that pass does nothing. Later starts check the GPS provider and the permission,
        // then either fetch a position or load without distance. One such start is the return from
        // the settings screen that getCurrentLocation opens.
        if (firstCheckGPS == true) {
            // first check GPS
        } else {
            // This check looks only at the GPS provider, while getCurrentLocation also accepts the
            // network provider. With GPS off, this path loads without distance even when network
            // location is on.
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (gpsEnabled && ActivityCompat.checkSelfPermission(getApplication(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
            } else {
                requestDataNotDistance(booking_id);
            }
        }

        firstCheckGPS = false;
    }

    /**
     * Stopping the activity cancels a pending one-shot location request, so no location callback
     * starts a load while the screen is hidden. The next onStart runs the GPS check again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    /**
     * Both fine and coarse permission must already be granted to go straight to
     * getCurrentLocation. If either one is missing, both are requested with request code 100,
     * which onRequestPermissionsResult matches.
     */
    private void checkPermissionGPS() {
        if (ActivityCompat.checkSelfPermission(getApplication(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(DetailServiceProgressActivity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the two results
        // equals PERMISSION_GRANTED only when both permissions were granted. For example, 0 + -1
        // gives -1 and the screen loads without distance. A different request code, or an empty
        // result array from a cancelled request, also goes to that branch.
        if (requestCode == 100 && grantResults.length > 0 && (grantResults[0]
                + grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            //Khi cho phêp quyền gps xử lý
            getCurrentLocation();
        } else {
            requestDataNotDistance(booking_id);
        }
    }

    /**
     * Loads the booking without a position and fills the screen. It mirrors requestData with two
     * differences: it leaves the dealer logo and car status view untouched, and the dealer detail
     * screen gets the extra iBooking set to true.
     */
    private void requestDataNotDistance(int booking_id) {
        apiService.getServiceDetailProgress(mTypeFullAccessToken, booking_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
            @Override
            public void onSuccess(ReponseDetailServiceProgress reponseDetailServiceProgress) {
                // The response is observed on the main thread but can arrive after the user has
                // left. Returning early keeps views and Glide from being touched on a finishing or
                // destroyed activity.
                if (isFinishing() || isDestroyed()) {
                    //Ignore this case, context is lost
                    return;
                }
                // Any response, even one without data, first switches to the content view. The
                // else branch at the end switches back to show the error text.
                viewContent.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
                if (reponseDetailServiceProgress != null && reponseDetailServiceProgress.getData() != null) {
//                    set medal cho tu nhan mechaninc
                    if (reponseDetailServiceProgress.getData().getEmployee() != null) {
                        // getNumBestTech goes straight to setNumMedal. That method hides the medal
                        // row for 0 and shows one to four medals otherwise.
                        setNumMedal(reponseDetailServiceProgress.getData().getEmployee().getNumBestTech());
                    }
                    if (reponseDetailServiceProgress.getData().getDealer() != null
                            && reponseDetailServiceProgress.getData().getDealer().getDealerName() != null) {
                        tv_dealer_name.setText(reponseDetailServiceProgress.getData().getDealer().getDealerName());
                    } else {
                        //Hide feild
                        tv_dealer_name.setVisibility(View.GONE);
                    }


                    // The dealer rating count shows only for a positive count. Above 1 the plural
                    // string is used, so 1 gives the singular text and 12 the plural one. The
                    // formatted text is trimmed before it is set.
                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getRateNumber() != null && reponseDetailServiceProgress.getData().getDealer().getRateNumber() > 0) {

                        Dealers2 dealer = reponseDetailServiceProgress.getData().getDealer();

                        String rate = getResources().getString(R.string.dealer_number_of_rating);
                        if (dealer.getRateNumber() > 1) {
                            rate = getResources().getString(R.string.dealer_number_of_rating_s);
                        }
                        tv_count_rating_dealer.setText(String.format(rate, String.valueOf(dealer.getRateNumber())).trim());
                        tv_count_rating_dealer.setVisibility(View.VISIBLE);
                    } else {
                        tv_count_rating_dealer.setVisibility(View.GONE);
                    }

                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getAddress() != null) {
                        tv_address.setText(reponseDetailServiceProgress.getData().getDealer().getAddress());
                    } else {
                        //Hide feild
                        lnAddress.setVisibility(View.GONE);
                    }
                    // Opening hours show only when both start and end exist, joined as start -
                    // end. If either value is missing, the whole row is hidden.
                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getWorkingStart() != null && reponseDetailServiceProgress.getData().getDealer().getWorkingEnd() != null) {
                        tv_working_start.setText(StringUtils.appendString(reponseDetailServiceProgress.getData().getDealer().getWorkingStart(),
                                " - ", reponseDetailServiceProgress.getData().getDealer().getWorkingEnd()));
                    } else {
                        //Hide feild
                        lnTime.setVisibility(View.GONE);
                    }
                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getPhone() != null) {
                        tv_phone.setText(reponseDetailServiceProgress.getData().getDealer().getPhone());
                    } else {
                        //Hide feild
                        lnPhone.setVisibility(View.GONE);
                    }
                    // A missing employee or name hides the whole mechanic row. The rating, medal
                    // and avatar views are still handled separately below.
                    if (reponseDetailServiceProgress.getData().getEmployee() != null
                            && reponseDetailServiceProgress.getData().getEmployee().getName() != null) {
                        tv_employee.setText(reponseDetailServiceProgress.getData().getEmployee().getName());
                    } else {
                        //Hide feild
                        lnMechanic.setVisibility(View.GONE);
                    }

                    // The star bar gets the mechanic rate rounded to a whole number, so 4.6
                    // becomes 5 stars, while the text shows the value from
                    // Utils.convertRatingPoint. If an avatar is present, the bar is set again
                    // below from the raw rate.
                    if (reponseDetailServiceProgress.getData().getEmployee() != null && reponseDetailServiceProgress.getData().getEmployee().getRate() != null) {
                        Employee employee = reponseDetailServiceProgress.getData().getEmployee();
                        rbMechanic.setRating(Math.round(employee.getRate()));
                        tvRatingAverageMechanic.setText
                                (String.format(getResources().getString(R.string.dealer_rating_average),
                                        String.valueOf(Utils.convertRatingPoint(employee.getRate()))));
                        tvRatingAverageMechanic.setVisibility(View.VISIBLE);
                    } else {
                        tvRatingAverageMechanic.setVisibility(View.GONE);
                    }

                    // The mechanic rating count is hidden when it is absent or zero. Above 1 the
                    // plural string is used, and exactly 1 uses the singular one.
                    if (reponseDetailServiceProgress.getData().getEmployee() != null
                            && reponseDetailServiceProgress.getData().getEmployee().getRatingCount() != null
                            && reponseDetailServiceProgress.getData().getEmployee().getRatingCount() != 0) {
                        Employee employee = reponseDetailServiceProgress.getData().getEmployee();

                        String rate = getResources().getString(R.string.dealer_number_of_rating);
                        if (employee.getRatingCount() > 1) {
                            rate = getResources().getString(R.string.dealer_number_of_rating_s);
                        }
                        tv_count_rating_service.setVisibility(View.VISIBLE);
                        tv_count_rating_service.setText(String.format(rate, String.valueOf(employee.getRatingCount())));
                    } else {
                        tv_count_rating_service.setVisibility(View.GONE);
                    }

                    // The RO number shown here is also the one handed to the rating dialog through
                    // showDialogRating.
                    if (reponseDetailServiceProgress.getData().getRoOrder() != null) {
                        tv_ro_order.setText(reponseDetailServiceProgress.getData().getRoOrder());
                    } else {
                        //Hide feild
                        lnRoOder.setVisibility(View.GONE);
                    }

                    // Service types decide whether the list appears. With job types as well, both
                    // go to the adapter. With service types only, addTypeOfService gets null and
                    // uses an empty job list. Job types without service types hide the section.
                    if (reponseDetailServiceProgress.getData().getServiceType() != null && reponseDetailServiceProgress.getData().getJobServiceType() != null) {
                        addTypeOfService(reponseDetailServiceProgress.getData().getJobServiceType(), reponseDetailServiceProgress.getData().getServiceType());
                    } else if (reponseDetailServiceProgress.getData().getServiceType() != null) {
                        addTypeOfService(null, reponseDetailServiceProgress.getData().getServiceType());
                    } else {
                        //Hide feild
                        lnTypeOfService.setVisibility(View.GONE);
                    }

                    // addPromotion writes only the title. The dates, the title again and the
                    // detail click handler are set further down.
                    if (reponseDetailServiceProgress.getData().getPromotion() != null) {
                        addPromotion(reponseDetailServiceProgress.getData().getPromotion());
                    } else {
                        //Hide feild
                        lnPromotion.setVisibility(View.GONE);
                    }
                    // A present but empty e-voucher list still goes to the adapter and keeps the
                    // section visible. Only a null list hides it.
                    if(reponseDetailServiceProgress.getData().getEVoucherList() != null){
                        addEVoucher(reponseDetailServiceProgress.getData().getEVoucherList());
                    }else{
                        lnEVoucher.setVisibility(View.GONE);
                    }
                    StringBuilder schedule = new StringBuilder();
                    schedule.append(DateTimeUtils.convertDateDDMMYYYY(
                            reponseDetailServiceProgress.getData().getBookingDate(), "yyyy/MM/dd"));
                    schedule.append(TextUtils.equals(reponseDetailServiceProgress.getData().getBookingDate(), "") ? "" : " ");
                    schedule.append(reponseDetailServiceProgress.getData().getStartTimeslot() == null ? "" : reponseDetailServiceProgress.getData().getStartTimeslot());
                    schedule.append(reponseDetailServiceProgress.getData().getStartTimeslot() == null ? "" : " - ");
                    schedule.append(reponseDetailServiceProgress.getData().getEndTimeslot() == null ? "" : reponseDetailServiceProgress.getData().getEndTimeslot());

                    // The row is hidden only when the booking date and both timeslots are all
                    // null. Its text does not use the timeslots: getTimeRepair builds it from the
                    // status and the actual or expected times, and falls back to the booking date.
                    if (reponseDetailServiceProgress.getData().getBookingDate() == null
                            && reponseDetailServiceProgress.getData().getStartTimeslot() == null
                            && reponseDetailServiceProgress.getData().getEndTimeslot() == null) {
                        lnRepairTime.setVisibility(View.GONE);
                    } else {
                        lnRepairTime.setVisibility(View.VISIBLE);
                        tv_repair_time.setText(getTimeRepair(reponseDetailServiceProgress.getData()));
                    }

                    // DateTimeUtils.getDateAgo turns the actual end time into the remaining-time
                    // text. An empty result hides the row.
                    String remainTime = DateTimeUtils.getDateAgo(getBaseContext(), reponseDetailServiceProgress.getData().getActualTimeEnd());
                    if (!TextUtils.isEmpty(remainTime)) {
                        lnRemainTime.setVisibility(View.VISIBLE);
                        tv_remain_time.setText(remainTime);
                    } else {
                        lnRemainTime.setVisibility(View.GONE);
                    }
                    // The dealer rate arrives as a string. For "4.36" the bar shows
                    // Math.round(4.36) = 4 stars, and the text shows Math.round(43.6) / 10 = 4.4.
                    // A string that does not parse as a float clears the bar and hides the
                    // average, and the rest of the load still runs.
                    try {
                        if (reponseDetailServiceProgress.getData().getDealer() != null) {
                            Dealers2 d = reponseDetailServiceProgress.getData().getDealer();
                            rbDealer.setRating(Math.round(Float.parseFloat(d.getRate())));
                            double d1 = (double) Math.round(Float.parseFloat(d.getRate()) * 10) / 10;
                            tvRatingAverageDealer.setText(String.format(App.getAppContext().getResources().
                                    getString(R.string.dealer_rating_average), String.valueOf(d1)));
                            tvRatingAverageDealer.setVisibility(View.VISIBLE);

                        } else {
                            rbDealer.setRating(0);
                            tvRatingAverageDealer.setVisibility(View.GONE);

                        }
                    } catch (NumberFormatException e) {
                        rbDealer.setRating(0);
                        tvRatingAverageDealer.setVisibility(View.GONE);
                    }

                    // hiển thị anh danh sách details service progress
                    if (reponseDetailServiceProgress.getData().getEmployee() != null
                            && reponseDetailServiceProgress.getData().getEmployee().getAvatar() != null
                            && reponseDetailServiceProgress.getData().getEmployee().getRate() != null) {
                        // The avatar loads only when both the avatar and the rate are present;
                        // otherwise the default profile image is set. Glide decodes a bitmap and
                        // first shows a thumbnail at a tenth of the size. It skips transforms and
                        // animation, keeps original and resized data in the disk cache, and shows
                        // the error drawable if loading fails.
                        Glide.with(DetailServiceProgressActivity.this)
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontTransform()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(new GlideUrlCustomCacheKey(reponseDetailServiceProgress.getData().getEmployee().getAvatar()))
                                .error(R.drawable.ic_honda_16_9_800)
                                .into(circleImageMechanic);
                        // Sets the exact rate, replacing the rounded value set earlier, so 4.6
                        // stays 4.6 instead of 5.
                        rbMechanic.setRating(reponseDetailServiceProgress.getData().getEmployee().getRate());

                    } else {
                        circleImageMechanic.setImageResource(R.drawable.image_user_profile_default);
                    }

                    // The rating button shows, with its handler, only while the service can be rated.
                    if (reponseDetailServiceProgress.getData().isRate()) {
                        btn_rating_service.setVisibility(View.VISIBLE);
                        // Called on every load that allows rating, so the button handler always
                        // uses the RO number from the latest response.
                        showDialogRating(booking_id, reponseDetailServiceProgress.getData().getRoOrder());
                    } else {
                        btn_rating_service.setVisibility(View.GONE);
                    }
                    // The step track is built only when dealer, status and booking date are all
                    // present; otherwise the list and the graph keep their previous content. A
                    // null actual start, actual end or expected finish becomes an empty string
                    // before formatting.
                    if (reponseDetailServiceProgress.getData().getDealer() != null
                            && reponseDetailServiceProgress.getData().getStatus() != null
                            && reponseDetailServiceProgress.getData().getBookingDate() != null) {
                        int statustus = reponseDetailServiceProgress.getData().getStatus();
                        String time = reponseDetailServiceProgress.getData().getActualTimeStart() != null ? reponseDetailServiceProgress.getData().getActualTimeStart() : "";
                        String timeEnd = reponseDetailServiceProgress.getData().getActualTimeEnd() != null ? reponseDetailServiceProgress.getData().getActualTimeEnd() : "";
                        String expectEnd = reponseDetailServiceProgress.getData().getExpectFinishTime() != null ? reponseDetailServiceProgress.getData().getExpectFinishTime() : "";
                        boolean isArising;
                        int arisingId;


                        // Only arising status 1 counts as an open arising issue; any other or
                        // missing status gives false. A missing arising id becomes 0, and that 0
                        // reaches both the adapter and the detail button.
                        if (reponseDetailServiceProgress.getData().getArising() != null) {
                            isArising = reponseDetailServiceProgress.getData().getArising().getArisingStatus() != null
                                    && reponseDetailServiceProgress.getData().getArising().getArisingStatus() == 1;
                            if (reponseDetailServiceProgress.getData().getArising().getArisingId() != null) {
                                arisingId = reponseDetailServiceProgress.getData().getArising().getArisingId();
                            } else {
                                arisingId = 0;
                            }
                        } else {
                            isArising = false;
                            arisingId = 0;
                        }

                        addListStepStatus(getTimeStart(time),
                                getTimeEnd(statustus, timeEnd, expectEnd),
                                reponseDetailServiceProgress.getData().getStatus(), isArising, arisingId,
                                reponseDetailServiceProgress.getData().getVin());
                    }
                    // Shows the dealer promotion count in parentheses, so a list of 3 gives "(3)".
                    // A null list leaves the previous text.
                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getListPromotionDealer() != null) {
                        mCountPromotion.setText("(" + String.valueOf(reponseDetailServiceProgress.getData().getDealer().getListPromotionDealer().size()) + ")");
                    }

                    if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getDistance() != null) {
                        // Rounds the distance to two decimals. For 3.14159, Math.round(314.159) =
                        // 314, and 314 / 100 gives 3.14, shown as 3.14km. The cast to double
                        // happens before the division, so the decimals survive.
                        double distance = (double) Math.round((reponseDetailServiceProgress.getData().getDealer().getDistance()) * 100) / 100;
                        mDistance.setText(String.valueOf(distance) + "km");
                    }

                    if (reponseDetailServiceProgress.getData().getEmployee() != null && reponseDetailServiceProgress.getData().getEmployee() != null) {
                        // The skill level comes from getLevelEn when the app language is exactly
                        // "en", and from getLevelVi for any other language. A null value leaves
                        // the previous text.
                        if (App.localeManager.getLanguage().equals("en")) {
                            if (reponseDetailServiceProgress.getData().getEmployee().getLevelEn() != null)
                                txtSkillLevel.setText(reponseDetailServiceProgress.getData().getEmployee().getLevelEn());
                        } else if (reponseDetailServiceProgress.getData().getEmployee().getLevelVi() != null) {
                            txtSkillLevel.setText(reponseDetailServiceProgress.getData().getEmployee().getLevelVi());
                        }
                    }


                    if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getPromotion() != null) {
                        if (reponseDetailServiceProgress.getData().getPromotion().getStartedAt() != null) {
                            dateStartPromotion.setText(reponseDetailServiceProgress.getData().getPromotion().getStartedAt());
                        }
                        if (reponseDetailServiceProgress.getData().getPromotion().getFinishedAt() != null) {
                            dateEndPromotion.setText(reponseDetailServiceProgress.getData().getPromotion().getFinishedAt());
                        }
                        if (reponseDetailServiceProgress.getData().getPromotion().getTitle() != null) {
                            tv_promotion.setText(reponseDetailServiceProgress.getData().getPromotion().getTitle());
                        }
                    }
                    // The handler captures this response, so every reload replaces it with one
                    // that holds the newest dealer. The dealer is passed directly and also wrapped
                    // in a new BookService, together with iBooking set to true.
                    imgSeeDetailDealer.setOnClickListener(view12 -> {
                        {
                            if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getDealer() != null) {
                                BookService bookService = new BookService();
                                bookService.setDealer(reponseDetailServiceProgress.getData().getDealer());
                                Intent intent = new Intent(DetailServiceProgressActivity.this, DetailDealerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("bundle", reponseDetailServiceProgress.getData().getDealer());
                                bundle.putParcelable("bookService", bookService);
                                bundle.putBoolean("iBooking", true);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                            // Opens the promotion detail only when both promotion and dealer
                            // exist. The promotion is copied into a new PromotionDealer, with its
                            // id stored through setDealerID, and sent under "KEY_PROMOTION_ID"
                            // next to the dealer.
                            imgDetailPromotion.setOnClickListener(view1 -> {
                                if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getPromotion() != null) {
                                    if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getDealer() != null) {

                                        Intent intent = new Intent(DetailServiceProgressActivity.this,
                                                PromotionDetailSearchDealerActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bundle", reponseDetailServiceProgress.getData().getDealer());
                                        Promotion promotion = reponseDetailServiceProgress.getData().getPromotion();
                                        PromotionDealer promotionDealer = new PromotionDealer();
                                        promotionDealer.setDealerID(promotion.getId());
                                        promotionDealer.setFinishedAt(promotion.getFinishedAt());
                                        promotionDealer.setStartedAt(promotion.getStartedAt());
                                        promotionDealer.setTitle(promotion.getTitle());
                                        bundle.putParcelable("KEY_PROMOTION_ID", promotionDealer);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                } else {
                    // A response without data shows the error text inside the loading area and
                    // hides the spinner.
                    viewContent.setVisibility(View.GONE);
                    viewLoading.setVisibility(View.VISIBLE);
                    txtErrload.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (isFinishing() || isDestroyed()) {
                    //Ignore this case, context is lost
                    return;
                }
                // Any failure ends in the same state as an empty response. Nothing here retries
                // the request.
                viewContent.setVisibility(View.GONE);
                viewLoading.setVisibility(View.VISIBLE);
                txtErrload.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * At least one of the GPS or network providers must be enabled. With neither, this opens the
     * system location settings, and the onStart after the user returns runs the check again. The
     * cached last location is tried first, so a load can start without waiting for a new fix.
     */
    private void getCurrentLocation() {
        LocationManager mLocationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            // A listener added without an executor runs on the main thread. Looper.myLooper()
            // below is therefore the main looper, and the location callback runs there too.
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Location location = task.getResult();
                    if (location == null) {
                        // With no cached fix, one high-accuracy update is requested.
                        // setNumUpdates(1) ends the request after the first result, so the 1000 ms
                        // intervals only apply until that result.
                        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                .setInterval(1000)
                                .setFastestInterval(1000)
                                .setNumUpdates(1);

                        // The callback is kept in the field so that onStop can remove it if the
                        // fix has not arrived by then.
                        locationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                Location location1 = locationResult.getLastLocation();
                                latUser = (float) location1.getLatitude();
                                lonUser = (float) location1.getLongitude();
                                requestData(booking_id, latUser, lonUser);
                            }
                        };
                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback,
                                Looper.myLooper());
                    } else {
                        latUser = (float) location.getLatitude();
                        lonUser = (float) location.getLongitude();
                        requestData(booking_id, latUser, lonUser);
                    }
                }
            });
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Builds the five steps in fixed order with the status codes 5 to 9. Only the repairing and
     * final inspection steps can carry the arising mark, and only while that step is current. With
     * status 6 and an open issue, final inspection is current and marked. Only the first and last
     * items carry a time: timeStart on repairing and timeEnd on complete.
     */
    private void addListStepStatus(String timeStart, String timeEnd,
                                   int currentStatus, boolean isArising, int arisingId, String vin) {
        List<ModelStatus> list = new ArrayList<>();
        list.add(new ModelStatus(timeStart, getString(R.string.tv_repairing),
                getStatus(5, currentStatus),
                getStatus(5, currentStatus) == 2 && isArising));
        list.add(new ModelStatus(null, getString(R.string.tv_final_inspection),
                getStatus(6, currentStatus),
                getStatus(6, currentStatus) == 2 && isArising));
        list.add(new ModelStatus(null, getString(R.string.tv_car_washing),
                getStatus(7, currentStatus), false));
        list.add(new ModelStatus(null, getString(R.string.tv_payment),
                getStatus(8, currentStatus), false));
        list.add(new ModelStatus(timeEnd, getString(R.string.tv_complete),
                getStatus(9, currentStatus), false));
        // The adapter receives this activity as its ClickItemStatus listener, together with the
        // arising id for the arising item.
        // The title of the service section opens every booking of the vehicle.
        findViewById(R.id.tvTitleInServiceDetail).setOnClickListener(view -> startActivity(
                new Intent(this, ServiceBookingFullActivity.class).putExtra("vin", vin)));
        // Each reload builds a new adapter and a new layout manager, replacing the previous ones.
        StepStatusAdapter stepStatusAdapter = new StepStatusAdapter(list, getBaseContext(), DetailServiceProgressActivity.this, arisingId);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager((getBaseContext()));
        linearLayoutManage.setOrientation(RecyclerView.VERTICAL);
        rv_step_status.setLayoutManager(linearLayoutManage);
        rv_step_status.setAdapter(stepStatusAdapter);
        stepStatusAdapter.notifyDataSetChanged();

        // The graph shows the same state as the list, using the same getStatus result for each
        // step code.
        updateStatusStepGraph(timeStart, timeEnd, currentStatus, isArising, arisingId, vin);
    }

    /**
     * A null time leaves its date label unchanged. An open arising issue shows the panel, with the
     * VIN formatted into its text, and wires the detail button to onclickItemStatus with the
     * arising id. Without one, the panel and its spacing view are hidden.
     */
    private void updateStatusStepGraph(String timeStart, String timeEnd, int currentStatus, boolean isArising, int id, String vin) {
        if (timeStart != null) txtStartDate.setText(timeStart);
        if (timeEnd != null) txtFinishDate.setText(timeEnd);
        updateUIIconTextStatus(txtRepairing, imgRepairing, getStatus(5, currentStatus));
        updateUIIconTextStatus(txtFinalInspection, imgFinalInspection, getStatus(6, currentStatus));
        updateUIIconTextStatus(txtWashingCar, imgWashingCar, getStatus(7, currentStatus));
        updateUIIconTextStatus(txtPayment, imgPayment, getStatus(8, currentStatus));
        updateUIIconTextStatus(txtComplete, imgComplete, getStatus(9, currentStatus));
        if (isArising) {
            viewPaddingArising.setVisibility(View.VISIBLE);
            viewArising.setVisibility(View.VISIBLE);
            String contentInfo = getResources().getString(R.string.txt_content_new_arising_issue);
            txtContentArisingIssue.setText(String.format(contentInfo, vin));
            btnDetail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    DetailServiceProgressActivity.this.onclickItemStatus(id);
                }
            });
        } else {
            viewPaddingArising.setVisibility(View.GONE);
            viewArising.setVisibility(View.GONE);
        }
    }

    /**
     * Code 1 marks a passed step: active icon and black regular text at 12sdp. Code 2 marks the
     * current step: main icon and bold text at 14sdp. Any other code, such as 3, marks a step not
     * yet reached: inactive icon and gray 12sdp text. getDimension returns pixels, which is why
     * COMPLEX_UNIT_PX is used.
     */
    private void updateUIIconTextStatus(TextView tv, ImageView imageView, int statusCode) {
        if (statusCode == 1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getApplication(), R.drawable.ic_sub_status_active));
            tv.setTextColor(ContextCompat.getColor(getApplication(), R.color.black));
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));

        } else if (statusCode == 2) {//la main
            tv.setTextColor(ContextCompat.getColor(getApplication(), R.color.black));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sdp));
            imageView.setImageDrawable(ContextCompat.getDrawable(getApplication(), R.drawable.ic_main_status));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getApplication(), R.drawable.ic_sub_status_inactive));
            tv.setTextColor(ContextCompat.getColor(getApplication(), R.color.gray));
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));

        }
    }

    /*
     * Cong Viec Cua Bao Duong
     * */
    private void addTypeOfService(List<JobServiceType> jobServiceList, List<ServiceType> serviceTypeList) {
        // Copies the job list into a new list so that a null argument becomes an empty one. The
        // service type list is passed on unchanged; both callers check that it is non-null first.
        List<JobServiceType> jobServices = new ArrayList<>();
        if (jobServiceList != null) {
            jobServices.addAll(jobServiceList);
        }
        TypeOfServiceAdapter typeOfServiceAdapter =
                new TypeOfServiceAdapter(jobServices, serviceTypeList, DetailServiceProgressActivity.this);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager((getBaseContext()));
        linearLayoutManage.setOrientation(RecyclerView.VERTICAL);
        rv_type_service_name.setLayoutManager(linearLayoutManage);
        rv_type_service_name.setAdapter(typeOfServiceAdapter);
        typeOfServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Writes only the title, and only when both the promotion and its title are non-null. The
     * start and end dates are set by the loaders.
     */
    private void addPromotion(Promotion promotion) {
        if (promotion != null) {
            if (promotion.getTitle() != null) {
                tv_promotion.setText(promotion.getTitle());
            }
        }
    }

    /**
     * Returns early on null, although both callers already check for it. The adapter gets this
     * activity as its context and a fresh vertical layout manager.
     */
    private void addEVoucher(List<EVoucher> eVouchers) {
        if (eVouchers == null) {
            return;
        }
        EVoucherTitleOnlyAdapter eVoucherAdapter =
                new EVoucherTitleOnlyAdapter(eVouchers, this);
        rv_e_voucher.setLayoutManager(new LinearLayoutManager(this));
        rv_e_voucher.setAdapter(eVoucherAdapter);
        eVoucherAdapter.notifyDataSetChanged();
    }

    /**
     * Binds every view by id and reads the intent extras, so it must run after setContentView and
     * before any load. It also builds apiService and reads the token, and onCreate then builds
     * them again.
     */
    private void initView() {
        apiService = ApiClient.getClient(DetailServiceProgressActivity.this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        tv_dealer_name = (TextView) findViewById(R.id.tv_dealer_name);
        carStatusView = (RelativeLayout) findViewById(R.id.carStatusView);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_working_start = (TextView) findViewById(R.id.tv_working_start);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_employee = (TextView) findViewById(R.id.tv_employee);
        tv_ro_order = (TextView) findViewById(R.id.tv_ro_order);
        tv_promotion = (TextView) findViewById(R.id.txt_promotion);
        tv_count_rating_service = findViewById(R.id.tv_count_rating);
        tv_count_rating_dealer = findViewById(R.id.tv_count_rating_dealer);
        tv_repair_time = findViewById(R.id.tv_repair_time);
        tv_remain_time = findViewById(R.id.tv_remain_time);
        rv_type_service_name = (RecyclerView) findViewById(R.id.rv_type_service_name);
        rv_step_status = (RecyclerView) findViewById(R.id.rv_step_status);
        rv_e_voucher = findViewById(R.id.rv_e_voucher);
        circleImageMechanic = findViewById(R.id.circle_image_mechanic);
        ImageView imvTypeDealer = findViewById(R.id.img_vehicle_type);
        rbDealer = (RatingBar) findViewById(R.id.rb_Dealer);
        rbMechanic = (RatingBar) findViewById(R.id.rb_Mechanic);
        btn_rating_service = findViewById(R.id.btn_rating_service);
        lnAddress = findViewById(R.id.ln_location);
        lnTime = findViewById(R.id.ln_time);
        lnPhone = findViewById(R.id.ln_phone);
        lnMechanic = findViewById(R.id.ln_mechanic);
        lnRoOder = findViewById(R.id.ln_ro_oder);
        lnTypeOfService = findViewById(R.id.ln_type_of_service);
        lnPromotion = findViewById(R.id.ln_promotion);
        lnEVoucher = findViewById(R.id.ln_e_voucher);
        lnRepairTime = findViewById(R.id.ln_repair_time);
        lnRemainTime = findViewById(R.id.ln_remain_time);

        progressBar = (ProgressBar) findViewById(R.id.proloading);
        txtErrload = (TextView) findViewById(R.id.txt_can_not_load);
        viewContent = findViewById(R.id.viewContent);
        viewLoading = findViewById(R.id.viewLoading);
        tvRatingAverageDealer = findViewById(R.id.tv_rating_average_dealer);
        tvRatingAverageMechanic = findViewById(R.id.tv_rating_average_mechanic);
        TextView textView = findViewById(R.id.lb_select_mechanic);
        lnMedal = findViewById(R.id.ln_medal);
        medal1 = findViewById(R.id.medal_1);
        medal2 = findViewById(R.id.medal_2);
        medal3 = findViewById(R.id.medal_3);
        medal4 = findViewById(R.id.medal_4);
        txtComplete = findViewById(R.id.txtComplete);
        txtFinalInspection = findViewById(R.id.txtFinalInspection);
        txtPayment = findViewById(R.id.txtPayment);
        txtRepairing = findViewById(R.id.txtRepairing);
        txtWashingCar = findViewById(R.id.txtWashingCar);
        imgComplete = findViewById(R.id.stepComplete);
        imgFinalInspection = findViewById(R.id.stepFinalInspection);
        imgPayment = findViewById(R.id.stepPayment);
        imgWashingCar = findViewById(R.id.stepCarWashing);
        imgRepairing = findViewById(R.id.stepRepairing);
        txtStartDate = findViewById(R.id.txtDateStart);
        txtFinishDate = findViewById(R.id.txtFinishDate);
        viewArising = findViewById(R.id.view_arising);
        btnDetail = findViewById(R.id.btn_detail);
        imgBackInService = findViewById(R.id.btnBackInServiceDetail);
        mDistance = findViewById(R.id.mDistance);
        mCountPromotion = findViewById(R.id.txt_count_promotion);
        txtSkillLevel = findViewById(R.id.txtSkillLevel);
        imgSeeDetailDealer = findViewById(R.id.imgSeeDetailDealer);
        imgDetailPromotion = findViewById(R.id.btn_promotion_continue);
        viewPaddingArising = findViewById(R.id.viewPaddingArising);
        txtContentArisingIssue = findViewById(R.id.txt_content_new_arising_issue);
        dateStartPromotion = findViewById(R.id.tv_promotion_start_date);
        dateEndPromotion = findViewById(R.id.tv_promotion_end_date);
        headLogo = findViewById(R.id.img_head_logo);
        // The header back button returns RESULT_OK after an approved arising, the same as
        // onBackPressed, before finishing.
        imgBackInService.setOnClickListener(view -> {
            if (isAproveArising == 1) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
        });
        setActionFloatingButton(false, null);
        // getIntExtra returns -1 for a missing extra. vehicleType is therefore an Integer holding
        // -1 rather than null, and booking_id is -1 when the screen is opened without one.
        if (getIntent() != null) {
            booking_id = getIntent().getIntExtra("booking_id", -1);
            vehicleType = getIntent().getIntExtra("vehicle_type", -1);
        }
        // The vehicle icon is one thirteenth of the screen width tall. On a 1080 px wide screen
        // that is (int)(1080 / 13.0) = 83 px.
        imvTypeDealer.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 13.0);
        // VEHICLE_AM shows the AM dealer icon. Any other value, including -1, shows the motorbike
        // dealer icon.
        imvTypeDealer.setImageResource(vehicleType != null && vehicleType.equals(Constants.VEHICLE_AM)
                ? R.drawable.ic_dealer_am : R.drawable.ic_dealer_moto);
        // equals is called on the constant, so -1 or any type other than VEHICLE_MC picks the
        // advisor label.
        if (Constants.VEHICLE_MC.equals(vehicleType)) {
            textView.setText(StringUtils.getStringContext(DetailServiceProgressActivity.this,
                    R.string.lb_selected_mechanic));
        } else {
            textView.setText(StringUtils.getStringContext(DetailServiceProgressActivity.this,
                    R.string.btn_select_advisor));
        }
    }

    /**
     * 0 hides the whole medal row. Values 1 to 4 show the row and that many medals from the left;
     * the others are set to INVISIBLE so the row keeps its width. Any other value, such as 5 or
     * -1, shows the row and leaves each medal as it was.
     */
    private void setNumMedal(int numberMedal) {
        if (numberMedal == 0) {
            lnMedal.setVisibility(View.GONE);
            return;
        } else {
            lnMedal.setVisibility(View.VISIBLE);
        }
        switch (numberMedal) {
            case 1:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.INVISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the same load as requestDataNotDistance but sends the user position, so the response
     * can carry a dealer distance. Unlike that method, it sets the dealer logo and car status
     * view, and its dealer detail intent has no iBooking extra.
     */
    private void requestData(int booking_id, float mCurrentLatg, float mCurrentLong) {
        apiService.getServiceDetailProgressByLatLon(mTypeFullAccessToken, booking_id,
                mCurrentLatg, mCurrentLong).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {
                    @Override
                    public void onSuccess(ReponseDetailServiceProgress reponseDetailServiceProgress) {
                        if (isFinishing() || isDestroyed()) {
                            //Ignore this case, context is lost
                            return;
                        }
                        viewContent.setVisibility(View.VISIBLE);
                        viewLoading.setVisibility(View.GONE);
                        if (reponseDetailServiceProgress != null && reponseDetailServiceProgress.getData() != null) {
//                    set medal cho tu nhan mechaninc
                            if (reponseDetailServiceProgress.getData().getEmployee() != null) {
                                setNumMedal(reponseDetailServiceProgress.getData().getEmployee().getNumBestTech());
                            }
                            if (reponseDetailServiceProgress.getData().getDealer() != null
                                    && reponseDetailServiceProgress.getData().getDealer().getDealerName() != null) {
                                tv_dealer_name.setText(reponseDetailServiceProgress.getData().getDealer().getDealerName());
                            } else {
                                //Hide feild
                                tv_dealer_name.setVisibility(View.GONE);
                            }
                            // Dealer type "2" shows the car status view and the red AM logo.
                            // Otherwise, head type "MOTORSHOP" gets the gray wing logo and
                            // anything else the red one, both with the car status view hidden.
                            // Without a dealer, logo and view stay as they were.
                            if (reponseDetailServiceProgress.getData().getDealer() != null) {
                                Dealers2 dealers2 = reponseDetailServiceProgress.getData().getDealer();
                                if (AM_TYPE.equals(dealers2.getDealerType())) {
                                    carStatusView.setVisibility(View.VISIBLE);
                                    headLogo.setImageResource(R.drawable.ic_am_dealer_red);
                                } else if ("MOTORSHOP".equals(dealers2.getHeadType())) {
                                    carStatusView.setVisibility(View.GONE);
                                    headLogo.setImageResource(R.drawable.ic_head_wing_gray);
                                } else {
                                    carStatusView.setVisibility(View.GONE);
                                    headLogo.setImageResource(R.drawable.ic_head_wing_red);
                                }
                            }

                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getRateNumber() != null && reponseDetailServiceProgress.getData().getDealer().getRateNumber() > 0) {

                                Dealers2 dealer = reponseDetailServiceProgress.getData().getDealer();

                                String rate = getResources().getString(R.string.dealer_number_of_rating);
                                if (dealer.getRateNumber() > 1) {
                                    rate = getResources().getString(R.string.dealer_number_of_rating_s);
                                }
                                tv_count_rating_dealer.setText(String.format(rate, String.valueOf(dealer.getRateNumber())).trim());
                                tv_count_rating_dealer.setVisibility(View.VISIBLE);
                            } else {
                                tv_count_rating_dealer.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getAddress() != null) {
                                tv_address.setText(reponseDetailServiceProgress.getData().getDealer().getAddress());
                            } else {
                                //Hide feild
                                lnAddress.setVisibility(View.GONE);
                            }
                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getWorkingStart() != null && reponseDetailServiceProgress.getData().getDealer().getWorkingEnd() != null) {
                                tv_working_start.setText(StringUtils.appendString(reponseDetailServiceProgress.getData().getDealer().getWorkingStart(),
                                        " - ", reponseDetailServiceProgress.getData().getDealer().getWorkingEnd()));
                            } else {
                                //Hide feild
                                lnTime.setVisibility(View.GONE);
                            }
                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getPhone() != null) {
                                tv_phone.setText(reponseDetailServiceProgress.getData().getDealer().getPhone());
                            } else {
                                //Hide feild
                                lnPhone.setVisibility(View.GONE);
                            }
                            if (reponseDetailServiceProgress.getData().getEmployee() != null
                                    && reponseDetailServiceProgress.getData().getEmployee().getName() != null) {
                                tv_employee.setText(reponseDetailServiceProgress.getData().getEmployee().getName());
                            } else {
                                //Hide feild
                                lnMechanic.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getEmployee() != null && reponseDetailServiceProgress.getData().getEmployee().getRate() != null) {
                                Employee employee = reponseDetailServiceProgress.getData().getEmployee();
                                rbMechanic.setRating(Math.round(employee.getRate()));
                                tvRatingAverageMechanic.setText
                                        (String.format(getResources().getString(R.string.dealer_rating_average),
                                                String.valueOf(Utils.convertRatingPoint(employee.getRate()))));
                                tvRatingAverageMechanic.setVisibility(View.VISIBLE);
                            } else {
                                tvRatingAverageMechanic.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getEmployee() != null
                                    && reponseDetailServiceProgress.getData().getEmployee().getRatingCount() != null
                                    && reponseDetailServiceProgress.getData().getEmployee().getRatingCount() != 0) {
                                Employee employee = reponseDetailServiceProgress.getData().getEmployee();

                                String rate = getResources().getString(R.string.dealer_number_of_rating);
                                if (employee.getRatingCount() > 1) {
                                    rate = getResources().getString(R.string.dealer_number_of_rating_s);
                                }
                                tv_count_rating_service.setVisibility(View.VISIBLE);
                                tv_count_rating_service.setText(String.format(rate, String.valueOf(employee.getRatingCount())));
                            } else {
                                tv_count_rating_service.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getRoOrder() != null) {
                                tv_ro_order.setText(reponseDetailServiceProgress.getData().getRoOrder());
                            } else {
                                //Hide feild
                                lnRoOder.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getServiceType() != null && reponseDetailServiceProgress.getData().getJobServiceType() != null) {
                                addTypeOfService(reponseDetailServiceProgress.getData().getJobServiceType(), reponseDetailServiceProgress.getData().getServiceType());
                            } else if (reponseDetailServiceProgress.getData().getServiceType() != null) {
                                addTypeOfService(null, reponseDetailServiceProgress.getData().getServiceType());
                            } else {
                                //Hide feild
                                lnTypeOfService.setVisibility(View.GONE);
                            }

                            if (reponseDetailServiceProgress.getData().getPromotion() != null) {
                                addPromotion(reponseDetailServiceProgress.getData().getPromotion());
                            } else {
                                //Hide feild
                                lnPromotion.setVisibility(View.GONE);
                            }
                            if(reponseDetailServiceProgress.getData().getEVoucherList() != null){
                                addEVoucher(reponseDetailServiceProgress.getData().getEVoucherList());
                            }else{
                                lnEVoucher.setVisibility(View.GONE);
                            }
                            StringBuilder schedule = new StringBuilder();
                            schedule.append(DateTimeUtils.convertDateDDMMYYYY(
                                    reponseDetailServiceProgress.getData().getBookingDate(), "yyyy/MM/dd"));
                            schedule.append(TextUtils.equals(reponseDetailServiceProgress.getData().getBookingDate(), "") ? "" : " ");
                            schedule.append(reponseDetailServiceProgress.getData().getStartTimeslot() == null ? "" : reponseDetailServiceProgress.getData().getStartTimeslot());
                            schedule.append(reponseDetailServiceProgress.getData().getStartTimeslot() == null ? "" : " - ");
                            schedule.append(reponseDetailServiceProgress.getData().getEndTimeslot() == null ? "" : reponseDetailServiceProgress.getData().getEndTimeslot());

                            if (reponseDetailServiceProgress.getData().getBookingDate() == null
                                    && reponseDetailServiceProgress.getData().getStartTimeslot() == null
                                    && reponseDetailServiceProgress.getData().getEndTimeslot() == null) {
                                lnRepairTime.setVisibility(View.GONE);
                            } else {
                                lnRepairTime.setVisibility(View.VISIBLE);
                                tv_repair_time.setText(getTimeRepair(reponseDetailServiceProgress.getData()));
                            }

                            String remainTime = DateTimeUtils.getDateAgo(getBaseContext(), reponseDetailServiceProgress.getData().getActualTimeEnd());
                            if (!TextUtils.isEmpty(remainTime)) {
                                lnRemainTime.setVisibility(View.VISIBLE);
                                tv_remain_time.setText(remainTime);
                            } else {
                                lnRemainTime.setVisibility(View.GONE);
                            }
                            try {
                                if (reponseDetailServiceProgress.getData().getDealer() != null) {
                                    Dealers2 d = reponseDetailServiceProgress.getData().getDealer();
                                    rbDealer.setRating(Math.round(Float.parseFloat(d.getRate())));
                                    double d1 = (double) Math.round(Float.parseFloat(d.getRate()) * 10) / 10;
                                    tvRatingAverageDealer.setText(String.format(App.getAppContext().getResources().
                                            getString(R.string.dealer_rating_average), String.valueOf(d1)));
                                    tvRatingAverageDealer.setVisibility(View.VISIBLE);

                                } else {
                                    rbDealer.setRating(0);
                                    tvRatingAverageDealer.setVisibility(View.GONE);

                                }
                            } catch (NumberFormatException e) {
                                rbDealer.setRating(0);
                                tvRatingAverageDealer.setVisibility(View.GONE);
                            }

                            // hiển thị anh danh sách details service progress
                            if (reponseDetailServiceProgress.getData().getEmployee() != null
                                    && reponseDetailServiceProgress.getData().getEmployee().getAvatar() != null
                                    && reponseDetailServiceProgress.getData().getEmployee().getRate() != null) {
                                Glide.with(DetailServiceProgressActivity.this)
                                        .asBitmap()
                                        .thumbnail(0.1f)
                                        .dontTransform()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(reponseDetailServiceProgress.getData().getEmployee().getAvatar()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(circleImageMechanic);
                                rbMechanic.setRating(reponseDetailServiceProgress.getData().getEmployee().getRate());

                            } else {
                                circleImageMechanic.setImageResource(R.drawable.image_user_profile_default);
                            }

                            // Here too, only isRate decides whether the rating button shows.
                            // showDialogRating attaches a handler bound to this booking and this
                            // response's RO number.
                            if (reponseDetailServiceProgress.getData().isRate()) {
                                btn_rating_service.setVisibility(View.VISIBLE);
                                showDialogRating(booking_id, reponseDetailServiceProgress.getData().getRoOrder());
                            } else {
                                btn_rating_service.setVisibility(View.GONE);
                            }
                            if (reponseDetailServiceProgress.getData().getDealer() != null
                                    && reponseDetailServiceProgress.getData().getStatus() != null
                                    && reponseDetailServiceProgress.getData().getBookingDate() != null) {
                                int statustus = reponseDetailServiceProgress.getData().getStatus();
                                String time = reponseDetailServiceProgress.getData().getActualTimeStart() != null ? reponseDetailServiceProgress.getData().getActualTimeStart() : "";
                                String timeEnd = reponseDetailServiceProgress.getData().getActualTimeEnd() != null ? reponseDetailServiceProgress.getData().getActualTimeEnd() : "";
                                String expectEnd = reponseDetailServiceProgress.getData().getExpectFinishTime() != null ? reponseDetailServiceProgress.getData().getExpectFinishTime() : "";
                                boolean isArising;
                                int arisingId;


                                if (reponseDetailServiceProgress.getData().getArising() != null) {
                                    isArising = reponseDetailServiceProgress.getData().getArising().getArisingStatus() != null
                                            && reponseDetailServiceProgress.getData().getArising().getArisingStatus() == 1;
                                    if (reponseDetailServiceProgress.getData().getArising().getArisingId() != null) {
                                        arisingId = reponseDetailServiceProgress.getData().getArising().getArisingId();
                                    } else {
                                        arisingId = 0;
                                    }
                                } else {
                                    isArising = false;
                                    arisingId = 0;
                                }

                                addListStepStatus(getTimeStart(time),
                                        getTimeEnd(statustus, timeEnd, expectEnd),
                                        reponseDetailServiceProgress.getData().getStatus(),
                                        isArising, arisingId, reponseDetailServiceProgress.getData().getVin());
                            }
                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getListPromotionDealer() != null) {
                                mCountPromotion.setText("(" + String.valueOf(reponseDetailServiceProgress.getData().getDealer().getListPromotionDealer().size()) + ")");
                            }

                            if (reponseDetailServiceProgress.getData().getDealer() != null && reponseDetailServiceProgress.getData().getDealer().getDistance() != null) {
                                double distance = (double) Math.round((reponseDetailServiceProgress.getData().getDealer().getDistance()) * 100) / 100;
                                mDistance.setText(String.valueOf(distance) + "km");
                            }

                            if (reponseDetailServiceProgress.getData().getEmployee() != null && reponseDetailServiceProgress.getData().getEmployee() != null) {
                                if (App.localeManager.getLanguage().equals("en")) {
                                    if (reponseDetailServiceProgress.getData().getEmployee().getLevelEn() != null)
                                        txtSkillLevel.setText(reponseDetailServiceProgress.getData().getEmployee().getLevelEn());
                                } else if (reponseDetailServiceProgress.getData().getEmployee().getLevelVi() != null) {
                                    txtSkillLevel.setText(reponseDetailServiceProgress.getData().getEmployee().getLevelVi());
                                }
                            }

                            // The handler captures this response, so a reload replaces it. This
                            // path passes the dealer and a BookService wrapping it, without the
                            // iBooking extra.
                            imgSeeDetailDealer.setOnClickListener(view12 -> {
                                {
                                    if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getDealer() != null) {
                                        BookService bookService = new BookService();
                                        bookService.setDealer(reponseDetailServiceProgress.getData().getDealer());
                                        Intent intent = new Intent(DetailServiceProgressActivity.this, DetailDealerActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("bundle", reponseDetailServiceProgress.getData().getDealer());
                                        bundle.putParcelable("bookService", bookService);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                }
                            });
                                    // The promotion dates and title are written as soon as the
                                    // response arrives. A null field leaves the text from the
                                    // layout or from an earlier load.
                                    if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getPromotion() != null) {
                                        if (reponseDetailServiceProgress.getData().getPromotion().getStartedAt() != null) {
                                            dateStartPromotion.setText(reponseDetailServiceProgress.getData().getPromotion().getStartedAt());
                                        }
                                        if (reponseDetailServiceProgress.getData().getPromotion().getFinishedAt() != null) {
                                            dateEndPromotion.setText(reponseDetailServiceProgress.getData().getPromotion().getFinishedAt());
                                        }
                                        if (reponseDetailServiceProgress.getData().getPromotion().getTitle() != null) {
                                            tv_promotion.setText(reponseDetailServiceProgress.getData().getPromotion().getTitle());
                                        }
                                    }
                                    // Same promotion handoff as in the no-distance load: the
                                    // promotion id goes in through setDealerID and is sent as
                                    // "KEY_PROMOTION_ID" with the dealer.
                                    imgDetailPromotion.setOnClickListener(view1 -> {
                                        if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getPromotion() != null) {
                                            if (reponseDetailServiceProgress.getData() != null && reponseDetailServiceProgress.getData().getDealer() != null) {

                                                Intent intent = new Intent(DetailServiceProgressActivity.this,
                                                        PromotionDetailSearchDealerActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("bundle", reponseDetailServiceProgress.getData().getDealer());
                                                Promotion promotion = reponseDetailServiceProgress.getData().getPromotion();
                                                PromotionDealer promotionDealer = new PromotionDealer();
                                                promotionDealer.setDealerID(promotion.getId());
                                                promotionDealer.setFinishedAt(promotion.getFinishedAt());
                                                promotionDealer.setStartedAt(promotion.getStartedAt());
                                                promotionDealer.setTitle(promotion.getTitle());
                                                bundle.putParcelable("KEY_PROMOTION_ID", promotionDealer);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }
                                    });


                        } else {
                            viewContent.setVisibility(View.GONE);
                            viewLoading.setVisibility(View.VISIBLE);
                            txtErrload.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isFinishing() || isDestroyed()) {
                            //Ignore this case, context is lost
                            return;
                        }
                        viewContent.setVisibility(View.GONE);
                        viewLoading.setVisibility(View.VISIBLE);
                        txtErrload.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string with Locale.US and rewrites its date part as "dd/MM",
     * then appends the time from DateTimeUtils.getTimeInString after a space. A parse failure is
     * logged and leaves the date empty while the time is still added. Null or empty input leaves
     * both parts empty.
     */
    private String getTimeStart(String timeStartStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat stf = new SimpleDateFormat("dd/MM", Locale.US);
        String date = "", time = "";
        if (timeStartStr != null && !timeStartStr.isEmpty()) {
            try {
                date = stf.format(sdf.parse(timeStartStr));
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
            time = DateTimeUtils.getTimeInString(timeStartStr);
        }
        return StringUtils.appendString(date, " ", time);
    }

    /**
     * Status 9 formats the actual end, and statuses 5 to 8 format the expected finish, in the same
     * date and time form as getTimeStart. Any other status, such as 3, returns an empty string, so
     * the complete step shows no time before work starts.
     */
    private String getTimeEnd(int statustus, String timeEndStr, String expectTimeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat stf = new SimpleDateFormat("dd/MM", Locale.US);
        String date = "", time = "";
        switch (statustus) {
            case 5:
            case 6:
            case 7:
            case 8:
                // still in progress: show the expected finish time
                if (expectTimeStr != null && !expectTimeStr.isEmpty()) {
                    try {
                        date = stf.format(sdf.parse(expectTimeStr));
                    } catch (ParseException e) {
                        LogUtils.e(e.getMessage());
                    }
                    time = DateTimeUtils.getTimeInString(expectTimeStr);
                }
                return StringUtils.appendString(date, " ", time);
            case 9:
                if (timeEndStr != null && !timeEndStr.isEmpty()) {
                    try {
                        date = stf.format(sdf.parse(timeEndStr));
                    } catch (ParseException e) {
                        LogUtils.e(e.getMessage());
                    }
                    time = DateTimeUtils.getTimeInString(timeEndStr);
                }
                return StringUtils.appendString(date, " ", time);
            default:
                return "";
        }
    }

    /**
     * Builds the text for the repair time row. A null status counts as 0 and takes the default
     * branch, which shows only the booking date converted by convertDateDDMMYYYY with the pattern
     * "yyyy/MM/dd". Statuses 5 to 8 pair the actual start with the expected finish; status 9 pairs
     * the actual start with the actual end.
     */
    private String getTimeRepair(Data data) {
        int statustus = data.getStatus() != null ? data.getStatus() : 0;
        String timeStart = "";
        String timeEnd = "";
        String dateStartStr = "";
        String ex = " - ";
        switch (statustus) {
            case 5:
            case 6:
            case 7:
            case 8:
                String dateStart = "";
                String timerStart = "";
                if (data.getActualTimeStart() != null) {
                    dateStart = DateTimeUtils.getDateInString(data.getActualTimeStart());
                    timerStart = DateTimeUtils.getTimeInString(data.getActualTimeStart());
                }

                String dateEnd = "";
                String timerEnd = "";
                if (data.getExpectFinishTime() != null) {
                    dateEnd = DateTimeUtils.getDateInString(data.getExpectFinishTime());
                    timerEnd = DateTimeUtils.getTimeInString(data.getExpectFinishTime());
                }

                // When compareDateTime returns 3, the date is written once, followed by start
                // time, " - " and end time. Otherwise both dates appear: start date and time, then
                // " - " only when both dates are non-empty, then end date and time.
                if (DateTimeUtils.compareDateTime(dateStart, dateEnd) == 3) {
                    timeStart = timerStart;
                    timeEnd = timerEnd;
                    dateStartStr = StringUtils.appendString(
                            dateStart,
                            " ",
                            timeStart,
                            " - ",
                            timeEnd);

                } else {
                    timeStart = timerStart;
                    // If either date is empty, the separator is dropped, so only the parts that
                    // exist are joined.
                    timeEnd = dateStart.isEmpty() || dateEnd.isEmpty() ? "" : ex;
                    dateStartStr = StringUtils.appendString(
                            dateStart,
                            " ",
                            timeStart,
                            timeEnd,
                            dateEnd,
                            " ",
                            timerEnd);

                }
                break;
            case 9:
                String dateStartFinish = "";
                String timerStartFinish = "";
                if (data.getActualTimeStart() != null) {
                    dateStartFinish = DateTimeUtils.getDateInString(data.getActualTimeStart());
                    timerStartFinish = DateTimeUtils.getTimeInString(data.getActualTimeStart());
                }

                String dateEndFinish = "";
                String timerEndFinish = "";
                if (data.getActualTimeEnd() != null) {
                    dateEndFinish = DateTimeUtils.getDateInString(data.getActualTimeEnd());
                    timerEndFinish = DateTimeUtils.getTimeInString(data.getActualTimeEnd());
                }

                // Same layout as the in-progress branch, but using the actual end time instead of
                // the expected finish.
                if (DateTimeUtils.compareDateTime(dateStartFinish, dateEndFinish) == 3) {
                    dateStartStr = StringUtils.appendString(
                            dateStartFinish,
                            " ",
                            timerStartFinish,
                            " - ",
                            timerEndFinish);

                } else {
                    timeStart = timerStartFinish;
                    timeEnd = dateStartFinish.isEmpty() || dateEndFinish.isEmpty() ? "" : ex;
                    dateStartStr = StringUtils.appendString(
                            dateStartFinish,
                            " ",
                            timeStart,
                            timeEnd,
                            dateEndFinish,
                            " ",
                            timerEndFinish);

                }
                break;
            default:
                if (data.getBookingDate() != null) {
                    dateStartStr = DateTimeUtils.convertDateDDMMYYYY(
                            data.getBookingDate(), "yyyy/MM/dd");
                }
                break;
        }
        return dateStartStr;
    }

    /**
     * Only attaches the click handler; the dialog opens when the button is tapped. VEHICLE_AM
     * opens the AM rating dialog with tag "dialog1", and any other type opens the MC dialog with
     * tag "dialog2". Each dialog gets the booking id, the RO number and this activity.
     */
    private void showDialogRating(Integer bookingId, String roOrder) {
        btn_rating_service.setOnClickListener(view -> {
            if (vehicleType.equals(Constants.VEHICLE_AM)) {
                DialogRatingServiceAM dialog = new DialogRatingServiceAM(bookingId, roOrder, this);
                dialog.show(getSupportFragmentManager(), "dialog1");
            } else {
                DialogRatingServiceMC dialog = new DialogRatingServiceMC(bookingId, roOrder, this);
                dialog.show(getSupportFragmentManager(), "dialog2");
            }
        });
    }

    /**
     * Sets both star bars to whole-number ratings, and a null rating becomes 0, which empties that
     * bar. The average and count texts keep what the last load set.
     */
    public void updateRatingService(Integer dealerRate, Integer mechanicRate) {
        dealerRate = dealerRate == null ? 0 : dealerRate;
        mechanicRate = mechanicRate == null ? 0 : mechanicRate;
        rbMechanic.setRating(mechanicRate);
        rbDealer.setRating(dealerRate);
    }

    /**
     * Reached from the step adapter and from the arising detail button, and the request uses the
     * activity's booking_id field. If the response has data, BookingIncurredActivity opens for
     * result with request code 1. Null data shows the not-available dialog, and a null response
     * does nothing. Failures go to showPopupRequestError.
     */
    @Override
    public void onclickItemStatus(int bookingId) {
        apiService.getArisingBookingService(mTypeFullAccessToken, booking_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ReponseAries>() {
                    @Override
                    public void onSuccess(ReponseAries reponseAries) {
                        if (reponseAries != null) {
                            if (reponseAries.getData() != null) {
                                Intent intent = new Intent(DetailServiceProgressActivity.this, BookingIncurredActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", reponseAries.getData());
                                intent.putExtras(bundle);
                                // putParcelableArrayListExtra takes an ArrayList, so the returned
                                // job list is cast before being put under "job".
                                intent.putParcelableArrayListExtra("job", (ArrayList<? extends Parcelable>) reponseAries.getData().getJobServiceTypeArising());
                                startActivityForResult(intent, 1);
                            } else {
                                showdataNotAvilible();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Returns RESULT_OK after an approved arising, then leaves through ActivityUtils.back.
     */
    @Override
    public void onBackPressed() {
        if (isAproveArising == 1) {
            setResult(RESULT_OK, new Intent());
        }
        ActivityUtils.back(this);
    }

    /**
     * Shows a dialog that the user cannot cancel, 90% of the screen width and as tall as its
     * content, with the booking-longer text as its header. Only the OK button closes it. On a 1080
     * px screen the width is (int)(1080 × 0.9) = 972 px.
     */
    private void showdataNotAvilible() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_notification_erro_network);
        dialog.setCancelable(false);
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
        int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(dialogWidth, dialogHeight);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView txtHeader = dialog.findViewById(R.id.txt_title_confirm);
        txtHeader.setText(getString(R.string.lb_booking_longer));

        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * This activity is passed both as the context and as the OnRequestArisingSuccess listener, so
     * the dialog's outcome returns through onRequestArisingSuccess or onRequestArisingError.
     */
    private void showPopup(DataArises dataArises) {
        BookingIncurredDialog bookingIncurredDialog = new BookingIncurredDialog(this, dataArises, this, "", 0);
        bookingIncurredDialog.show();
    }

    /**
     * Marks the arising as approved and reloads. It uses requestData when a position is stored and
     * requestDataNotDistance when both coordinates are 0. A booking_id of 0 skips the reload.
     */
    @Override
    public void onRequestArisingSuccess(String data, int idRemindService) {
        isAproveArising = 1;
        if (booking_id != 0) {
            if (latUser == 0 && lonUser == 0) {
                requestDataNotDistance(booking_id);
            } else {
                requestData(booking_id, latUser, lonUser);
            }
        }
    }

    /**
     * A failed request reloads in the same way but leaves isAproveArising unchanged.
     */
    @Override
    public void onRequestArisingError(String data) {
        if (booking_id != 0) {
            if (latUser == 0 && lonUser == 0) {
                requestDataNotDistance(booking_id);
            } else {
                requestData(booking_id, latUser, lonUser);
            }
        }
    }

    /**
     * Request code 1 matches the BookingIncurredActivity started in onclickItemStatus. Only a
     * RESULT_OK with data triggers a reload. A "result" extra of "success" also sets the approval
     * flag; any other value reloads without setting it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if ("success".equals(data.getStringExtra("result"))) {
                isAproveArising = 1;
            }
            if (booking_id != 0) {
                if (latUser == 0 && lonUser == 0) {
                    requestDataNotDistance(booking_id);
                } else {
                    requestData(booking_id, latUser, lonUser);
                }
            }
        }
    }

    /**
     * Compares a step code with the current status. A step below the current status, or any step
     * when the status is 9, gives 1. An equal step gives 2, and a step above gives 3. With status
     * 6, step 5 gives 1, step 6 gives 2 and steps 7 to 9 give 3. With status 9, all five steps
     * give 1, so the complete step is never the current one.
     */
    public int getStatus(int valueStatus, int value) {
        //1 finish , 2 is main status
        if (valueStatus < value || value == 9) {
            return 1;
        }
        if (valueStatus == value) {
            return 2;
        }
        return 3;
    }
}
