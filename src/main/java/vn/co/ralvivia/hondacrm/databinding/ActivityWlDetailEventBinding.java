/*
 * Holds typed references to the views of the activity_wl_detail_event layout, whose root is a
 * RelativeLayout, including a nested binding for the toolBar include. inflate inflates the layout
 * and hands its root to bind. bind finds each required view by ID in a fixed order, wraps the
 * toolBar view in a ToolBarRegionAreaBinding, and then builds the instance. If a lookup returns
 * null, bind throws, naming that ID, instead of returning a partial binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

/**
 * ViewBinding implementation whose final fields are filled only by bind, through the private
 * constructor.
 */
public final class ActivityWlDetailEventBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout and returned by getRoot. Unlike every other
     * field, it is not found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardDetailEventTop;

    @NonNull
    public final View dividerHeader;

    @NonNull
    public final ImageView imgAddress;

    @NonNull
    public final ImageView imgDetailEventTop;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final RoundedImageView imgTeaser;

    @NonNull
    public final ImageView imgTime;

    @NonNull
    public final FrameLayout interestContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RelativeLayout nonVideoLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tfTittleEvent;

    /**
     * A nested binding rather than a view. bind builds it from the view found under R.id.toolBar
     * by calling ToolBarRegionAreaBinding.bind.
     */
    @NonNull
    public final ToolBarRegionAreaBinding toolBar;

    @NonNull
    public final TextView tvDataNotFound;

    /**
     * Declared and cast as a Button, so the layout element with this ID must be a Button or a
     * subclass of it.
     */
    @NonNull
    public final Button tvSharedInforClub;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtCannotLoad;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final FrameLayout viewCannotLoadData;

    /**
     * Typed as VideoEnabledWebView. bind casts the found view to that class, so an element of any
     * class outside it would throw ClassCastException.
     */
    @NonNull
    public final VideoEnabledWebView wvBenefitsWarranty;

    /**
     * Stores each argument unchanged. bind passes only views it has already checked for null.
     */
    private ActivityWlDetailEventBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDetailEventTop,
            @NonNull View dividerHeader, @NonNull ImageView imgAddress, @NonNull ImageView imgDetailEventTop,
            @NonNull ImageView imgPlay, @NonNull RoundedImageView imgTeaser, @NonNull ImageView imgTime,
            @NonNull FrameLayout interestContainer, @NonNull ProgressBar loading,
            @NonNull RelativeLayout nonVideoLayout, @NonNull NestedScrollView scrollView,
            @NonNull TextView tfTittleEvent, @NonNull ToolBarRegionAreaBinding toolBar,
            @NonNull TextView tvDataNotFound, @NonNull Button tvSharedInforClub, @NonNull TextView txtAddress,
            @NonNull TextView txtCannotLoad, @NonNull TextView txtTime, @NonNull RelativeLayout videoLayout,
            @NonNull FrameLayout viewCannotLoadData, @NonNull VideoEnabledWebView wvBenefitsWarranty) {
        this.rootView = rootView;
        this.cardDetailEventTop = cardDetailEventTop;
        this.dividerHeader = dividerHeader;
        this.imgAddress = imgAddress;
        this.imgDetailEventTop = imgDetailEventTop;
        this.imgPlay = imgPlay;
        this.imgTeaser = imgTeaser;
        this.imgTime = imgTime;
        this.interestContainer = interestContainer;
        this.loading = loading;
        this.nonVideoLayout = nonVideoLayout;
        this.scrollView = scrollView;
        this.tfTittleEvent = tfTittleEvent;
        this.toolBar = toolBar;
        this.tvDataNotFound = tvDataNotFound;
        this.tvSharedInforClub = tvSharedInforClub;
        this.txtAddress = txtAddress;
        this.txtCannotLoad = txtCannotLoad;
        this.txtTime = txtTime;
        this.videoLayout = videoLayout;
        this.viewCannotLoadData = viewCannotLoadData;
        this.wvBenefitsWarranty = wvBenefitsWarranty;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityWlDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWlDetailEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so a non-null parent only supplies layout parameters.
        // When attachToParent is true the root is added explicitly, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_wl_detail_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws with the root already
        // inside parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout or a subclass for the final cast. That cast runs only
     * after every lookup, so a missing view is reported before a wrong root type.
     */
    @NonNull
    public static ActivityWlDetailEventBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. After a break it still identifies the missing view.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the throw below.
        missingId: {
            id = R.id.card_detail_event_top;
            CardView cardDetailEventTop = (CardView) rootView.findViewById(id);
            if (cardDetailEventTop == null) {
                break missingId;
            }

            id = R.id.dividerHeader;
            // Plain View with no cast, so a view of any class is accepted under this ID.
            View dividerHeader = rootView.findViewById(id);
            if (dividerHeader == null) {
                break missingId;
            }

            id = R.id.imgAddress;
            ImageView imgAddress = (ImageView) rootView.findViewById(id);
            if (imgAddress == null) {
                break missingId;
            }

            id = R.id.img_detail_event_top;
            ImageView imgDetailEventTop = (ImageView) rootView.findViewById(id);
            if (imgDetailEventTop == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = (ImageView) rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgTeaser;
            RoundedImageView imgTeaser = (RoundedImageView) rootView.findViewById(id);
            if (imgTeaser == null) {
                break missingId;
            }

            id = R.id.imgTime;
            ImageView imgTime = (ImageView) rootView.findViewById(id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.interestContainer;
            FrameLayout interestContainer = (FrameLayout) rootView.findViewById(id);
            if (interestContainer == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = (ProgressBar) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.nonVideoLayout;
            RelativeLayout nonVideoLayout = (RelativeLayout) rootView.findViewById(id);
            if (nonVideoLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tf_tittle_event;
            TextView tfTittleEvent = (TextView) rootView.findViewById(id);
            if (tfTittleEvent == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Looked up first as a plain View, so its null check reports R.id.toolBar like any
            // other missing view before the view is handed to the nested binding.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If it throws, it does so before
            // tv_data_not_found and the later IDs are checked.
            ToolBarRegionAreaBinding binding_toolBar = ToolBarRegionAreaBinding.bind(toolBar);

            id = R.id.tv_data_not_found;
            TextView tvDataNotFound = (TextView) rootView.findViewById(id);
            if (tvDataNotFound == null) {
                break missingId;
            }

            id = R.id.tv_shared_infor_club;
            Button tvSharedInforClub = (Button) rootView.findViewById(id);
            if (tvSharedInforClub == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextView txtAddress = (TextView) rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtCannotLoad;
            TextView txtCannotLoad = (TextView) rootView.findViewById(id);
            if (txtCannotLoad == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = (TextView) rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.viewCannotLoadData;
            FrameLayout viewCannotLoadData = (FrameLayout) rootView.findViewById(id);
            if (viewCannotLoadData == null) {
                break missingId;
            }

            id = R.id.wv_benefits_warranty;
            VideoEnabledWebView wvBenefitsWarranty = (VideoEnabledWebView) rootView.findViewById(id);
            if (wvBenefitsWarranty == null) {
                break missingId;
            }

            // Passes binding_toolBar, not the raw toolBar view, into the toolBar field.
            return new ActivityWlDetailEventBinding((RelativeLayout) rootView, cardDetailEventTop, dividerHeader,
                    imgAddress, imgDetailEventTop, imgPlay, imgTeaser, imgTime, interestContainer, loading,
                    nonVideoLayout, scrollView, tfTittleEvent, binding_toolBar, tvDataNotFound, tvSharedInforClub,
                    txtAddress, txtCannotLoad, txtTime, videoLayout, viewCannotLoadData, wvBenefitsWarranty);
        }
        // Example: if txtCannotLoad is missing, id equals R.id.txtCannotLoad here, and the message
        // ends with that resource's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is named. Lookups after it are never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
