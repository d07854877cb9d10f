/*
 * Gives typed, non-null handles to the views of the booking step-two layout, each looked up once
 * by ID. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, and then pass the root to bind. bind resolves every required ID in a fixed order and
 * constructs the object only after all lookups succeed, so a binding never holds a null view
 * field. getRoot then exposes the top LinearLayout that bind cast the passed view to.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentBookingServiceStepTwoBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, cast to LinearLayout. If the layout's top
     * element is another type, that cast in bind throws ClassCastException after the lookups have
     * all passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSetting;

    @NonNull
    public final FrameLayout frSwipeContainerFull;

    @NonNull
    public final ImageView imgHideDealer;

    @NonNull
    public final LinearLayout lnHideDealer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout locationNotFound;

    @NonNull
    public final LinearLayout notDealer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarCard;

    @NonNull
    public final RecyclerView recAllDealer;

    @NonNull
    public final RecyclerView recThreeDealer;

    @NonNull
    public final Spinner spCity;

    @NonNull
    public final Spinner spDistrict;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final SwipeRefreshLayout swipeContainerFull;

    @NonNull
    public final TextView txtDealerGannhat;

    @NonNull
    public final TextView txtHideDealer;

    @NonNull
    public final RelativeLayout viewDealerTop3;

    @NonNull
    public final CardView viewTop3Dealer;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor itself performs no checks and just stores the references.
     */
    private FragmentBookingServiceStepTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSetting, @NonNull FrameLayout frSwipeContainerFull,
            @NonNull ImageView imgHideDealer, @NonNull LinearLayout lnHideDealer,
            @NonNull ProgressBar loading, @NonNull LinearLayout locationNotFound,
            @NonNull LinearLayout notDealer, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarCard, @NonNull RecyclerView recAllDealer,
            @NonNull RecyclerView recThreeDealer, @NonNull Spinner spCity,
            @NonNull Spinner spDistrict, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull SwipeRefreshLayout swipeContainerFull, @NonNull TextView txtDealerGannhat,
            @NonNull TextView txtHideDealer, @NonNull RelativeLayout viewDealerTop3,
            @NonNull CardView viewTop3Dealer) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.frSwipeContainerFull = frSwipeContainerFull;
        this.imgHideDealer = imgHideDealer;
        this.lnHideDealer = lnHideDealer;
        this.loading = loading;
        this.locationNotFound = locationNotFound;
        this.notDealer = notDealer;
        this.progressBar = progressBar;
        this.progressBarCard = progressBarCard;
        this.recAllDealer = recAllDealer;
        this.recThreeDealer = recThreeDealer;
        this.spCity = spCity;
        this.spDistrict = spDistrict;
        this.swipeContainer = swipeContainer;
        this.swipeContainerFull = swipeContainerFull;
        this.txtDealerGannhat = txtDealerGannhat;
        this.txtHideDealer = txtHideDealer;
        this.viewDealerTop3 = viewDealerTop3;
        this.viewTop3Dealer = viewTop3Dealer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentBookingServiceStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets layout params suited to it, but always passes false
     * for attaching and adds the view by hand only when attachToParent is true. That path calls
     * parent.addView, so attachToParent true requires a non-null parent. Either way the result
     * goes through bind, which throws if a required view is absent.
     */
    @NonNull
    public static FragmentBookingServiceStepTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_booking_service_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in the order written inside the labelled block. The first lookup that
     * returns null breaks out with id still holding that ID, so the exception names exactly the
     * first absent view. For example, if sp_city and sp_district were both absent, the break
     * happens at sp_city and only its name appears in the message. findViewById searches the whole
     * subtree of rootView, including rootView itself.
     */
    @NonNull
    public static FragmentBookingServiceStepTwoBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last assigned value survives the break and
        // can be reported below.
        int id;
        missingId: {
            id = R.id.btn_setting;
            TextView btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.fr_swipe_container_full;
            FrameLayout frSwipeContainerFull = rootView.findViewById(id);
            if (frSwipeContainerFull == null) {
                break missingId;
            }

            id = R.id.img_hide_dealer;
            ImageView imgHideDealer = rootView.findViewById(id);
            if (imgHideDealer == null) {
                break missingId;
            }

            id = R.id.ln_hide_dealer;
            LinearLayout lnHideDealer = rootView.findViewById(id);
            if (lnHideDealer == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.location_not_found;
            LinearLayout locationNotFound = rootView.findViewById(id);
            if (locationNotFound == null) {
                break missingId;
            }

            id = R.id.not_dealer;
            LinearLayout notDealer = rootView.findViewById(id);
            if (notDealer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarCard;
            ProgressBar progressBarCard = rootView.findViewById(id);
            if (progressBarCard == null) {
                break missingId;
            }

            id = R.id.rec_all_dealer;
            RecyclerView recAllDealer = rootView.findViewById(id);
            if (recAllDealer == null) {
                break missingId;
            }

            id = R.id.rec_three_dealer;
            RecyclerView recThreeDealer = rootView.findViewById(id);
            if (recThreeDealer == null) {
                break missingId;
            }

            id = R.id.sp_city;
            Spinner spCity = rootView.findViewById(id);
            if (spCity == null) {
                break missingId;
            }

            id = R.id.sp_district;
            Spinner spDistrict = rootView.findViewById(id);
            if (spDistrict == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.swipe_container_full;
            SwipeRefreshLayout swipeContainerFull = rootView.findViewById(id);
            if (swipeContainerFull == null) {
                break missingId;
            }

            id = R.id.txt_dealer_gannhat;
            TextView txtDealerGannhat = rootView.findViewById(id);
            if (txtDealerGannhat == null) {
                break missingId;
            }

            id = R.id.txt_hide_dealer;
            TextView txtHideDealer = rootView.findViewById(id);
            if (txtHideDealer == null) {
                break missingId;
            }

            id = R.id.view_dealer_top3;
            RelativeLayout viewDealerTop3 = rootView.findViewById(id);
            if (viewDealerTop3 == null) {
                break missingId;
            }

            id = R.id.view_top3_dealer;
            CardView viewTop3Dealer = rootView.findViewById(id);
            if (viewTop3Dealer == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast happens here, after
            // all the null checks.
            return new FragmentBookingServiceStepTwoBinding((LinearLayout) rootView, btnSetting,
                    frSwipeContainerFull, imgHideDealer, lnHideDealer, loading, locationNotFound,
                    notDealer, progressBar, progressBarCard, recAllDealer, recThreeDealer, spCity,
                    spDistrict, swipeContainer, swipeContainerFull, txtDealerGannhat, txtHideDealer,
                    viewDealerTop3, viewTop3Dealer);
        }
        // Turns the numeric ID into its full resource name so the exception message is readable
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
