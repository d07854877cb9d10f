/*
 * Wraps one inflated screen layout whose root is a RelativeLayout and exposes its views as typed,
 * non-null final fields, so callers reach them without their own findViewById calls. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up every required id in a fixed order inside one labeled block and
 * turns the two included sub-layouts into their own binding objects. Only after all of that does
 * it call the private constructor, which just stores the references. If any lookup returns null,
 * the block is left early and a NullPointerException names the id that was missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout {@code R.layout.activity_edit_any_info_of_service_booking}.
 */
public final class ActivityEditAnyInfoOfServiceBookingBinding implements ViewBinding {
  
  /**
   * The view bind was called with, cast to RelativeLayout there. It is the only private field and
   * is handed out unchanged by getRoot.
   */
  private final RelativeLayout rootView;
  
  /**
   * Every public field below is final, set once by the constructor, and non-null because bind
   * builds no instance while any lookup returns null. Each field's declared type is the same type
   * bind casts that lookup to.
   */
  @NonNull
  public final TextView btnAccept2;
  
  @NonNull
  public final TextView btnCancel;
  
  @NonNull
  public final TextView btnCancel2;
  
  @NonNull
  public final TextView btnRevise;
  
  @NonNull
  public final TextView btnRevise2;
  
  @NonNull
  public final CardView cardView;
  
  @NonNull
  public final EditText edtNoteReview;
  
  @NonNull
  public final ImageView imgEditServiceBooking;
  
  @NonNull
  public final ImageView imgEditServiceBooking2;
  
  @NonNull
  public final ImageView imgEditServiceBooking3;
  
  @NonNull
  public final ImageView imgEditServiceBooking4;
  
  @NonNull
  public final ImageView imgEditServiceBooking5;
  
  @NonNull
  public final ImageView imgLocationReview;
  
  @NonNull
  public final ImageView imgLogoHonda;
  
  @NonNull
  public final ImageView imgNewReview;
  
  @NonNull
  public final ImageView imgPhoneDealer;
  
  @NonNull
  public final ImageView imgTimeReview;
  
  /**
   * Not a View but the binding object bind builds from the include's root view. The included
   * layout's children are reached through this object, not through findViewById on this class's
   * root.
   */
  @NonNull
  public final IncludeRowStarReviewEditBinding includeRatingReview;
  
  @NonNull
  public final TextView lbDescribeRequest;
  
  @NonNull
  public final TextView lbSelectedType;
  
  @NonNull
  public final LinearLayout linearReviseEdit;
  
  @NonNull
  public final LinearLayout linearReviseEdit2;
  
  @NonNull
  public final CircleImageView profileReviewImage;
  
  @NonNull
  public final RatingBar ratingDealerReview;
  
  @NonNull
  public final RelativeLayout relativeAddressDistance;
  
  @NonNull
  public final RelativeLayout relativeDealerRating;
  
  @NonNull
  public final RelativeLayout relativeInfoReview;
  
  @NonNull
  public final RelativeLayout relativeLogoDealer;
  
  @NonNull
  public final RelativeLayout relativeRatingReview;
  
  @NonNull
  public final RelativeLayout relativeReview;
  
  @NonNull
  public final RelativeLayout relativeSelectedMechanic;
  
  @NonNull
  public final RelativeLayout relativeWorkingTimeReview;
  
  /**
   * Like includeRatingReview, this is a nested binding created from the view found under the
   * toolbar include id, not that view itself.
   */
  @NonNull
  public final ToolBarDetailServiceBookingBinding toolBarDetailServiceBooking;
  
  @NonNull
  public final TextView tvCalendarTime;
  
  @NonNull
  public final TextView tvDealerAddress;
  
  @NonNull
  public final TextView tvDealerDistance;
  
  @NonNull
  public final TextView tvDealerName;
  
  @NonNull
  public final TextView tvDealerPhoneNumber;
  
  @NonNull
  public final TextView tvDealerWorkTime;
  
  @NonNull
  public final TextView tvDescribeRequest;
  
  @NonNull
  public final TextView tvFinishingTime;
  
  @NonNull
  public final TextView tvImageVehicle;
  
  @NonNull
  public final TextView tvSelectPromotion;
  
  @NonNull
  public final TextView tvSelectedMechanic;
  
  @NonNull
  public final TextView tvSelectedMechanicLevel;
  
  @NonNull
  public final TextView tvSelectedMechanicName;
  
  @NonNull
  public final TextView tvSelectedTime;
  
  @NonNull
  public final TextView tvSelectedType;
  
  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded. Arguments are matched by position, and many of them share the TextView type.
   * Reordering parameters here without reordering the call in bind would still compile but would
   * wire fields to the wrong views.
   */
  private ActivityEditAnyInfoOfServiceBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccept2, @NonNull TextView btnCancel, @NonNull TextView btnCancel2,
      @NonNull TextView btnRevise, @NonNull TextView btnRevise2, @NonNull CardView cardView,
      @NonNull EditText edtNoteReview, @NonNull ImageView imgEditServiceBooking,
      @NonNull ImageView imgEditServiceBooking2, @NonNull ImageView imgEditServiceBooking3,
      @NonNull ImageView imgEditServiceBooking4, @NonNull ImageView imgEditServiceBooking5,
      @NonNull ImageView imgLocationReview, @NonNull ImageView imgLogoHonda,
      @NonNull ImageView imgNewReview, @NonNull ImageView imgPhoneDealer,
      @NonNull ImageView imgTimeReview, @NonNull IncludeRowStarReviewEditBinding includeRatingReview,
      @NonNull TextView lbDescribeRequest, @NonNull TextView lbSelectedType,
      @NonNull LinearLayout linearReviseEdit, @NonNull LinearLayout linearReviseEdit2,
      @NonNull CircleImageView profileReviewImage, @NonNull RatingBar ratingDealerReview,
      @NonNull RelativeLayout relativeAddressDistance,
      @NonNull RelativeLayout relativeDealerRating,
      @NonNull RelativeLayout relativeInfoReview, @NonNull RelativeLayout relativeLogoDealer,
      @NonNull RelativeLayout relativeRatingReview, @NonNull RelativeLayout relativeReview,
      @NonNull RelativeLayout relativeSelectedMechanic,
      @NonNull RelativeLayout relativeWorkingTimeReview,
      @NonNull ToolBarDetailServiceBookingBinding toolBarDetailServiceBooking,
      @NonNull TextView tvCalendarTime, @NonNull TextView tvDealerAddress,
      @NonNull TextView tvDealerDistance, @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerPhoneNumber, @NonNull TextView tvDealerWorkTime,
      @NonNull TextView tvDescribeRequest, @NonNull TextView tvFinishingTime,
      @NonNull TextView tvImageVehicle, @NonNull TextView tvSelectPromotion,
      @NonNull TextView tvSelectedMechanic, @NonNull TextView tvSelectedMechanicLevel,
      @NonNull TextView tvSelectedMechanicName, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvSelectedType) {
    this.rootView = rootView;
    this.btnAccept2 = btnAccept2;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnRevise = btnRevise;
    this.btnRevise2 = btnRevise2;
    this.cardView = cardView;
    this.edtNoteReview = edtNoteReview;
    this.imgEditServiceBooking = imgEditServiceBooking;
    this.imgEditServiceBooking2 = imgEditServiceBooking2;
    this.imgEditServiceBooking3 = imgEditServiceBooking3;
    this.imgEditServiceBooking4 = imgEditServiceBooking4;
    this.imgEditServiceBooking5 = imgEditServiceBooking5;
    this.imgLocationReview = imgLocationReview;
    this.imgLogoHonda = imgLogoHonda;
    this.imgNewReview = imgNewReview;
    this.imgPhoneDealer = imgPhoneDealer;
    this.imgTimeReview = imgTimeReview;
    this.includeRatingReview = includeRatingReview;
    this.lbDescribeRequest = lbDescribeRequest;
    this.lbSelectedType = lbSelectedType;
    this.linearReviseEdit = linearReviseEdit;
    this.linearReviseEdit2 = linearReviseEdit2;
    this.profileReviewImage = profileReviewImage;
    this.ratingDealerReview = ratingDealerReview;
    this.relativeAddressDistance = relativeAddressDistance;
    this.relativeDealerRating = relativeDealerRating;
    this.relativeInfoReview = relativeInfoReview;
    this.relativeLogoDealer = relativeLogoDealer;
    this.relativeRatingReview = relativeRatingReview;
    this.relativeReview = relativeReview;
    this.relativeSelectedMechanic = relativeSelectedMechanic;
    this.relativeWorkingTimeReview = relativeWorkingTimeReview;
    this.toolBarDetailServiceBooking = toolBarDetailServiceBooking;
    this.tvCalendarTime = tvCalendarTime;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerDistance = tvDealerDistance;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhoneNumber = tvDealerPhoneNumber;
    this.tvDealerWorkTime = tvDealerWorkTime;
    this.tvDescribeRequest = tvDescribeRequest;
    this.tvFinishingTime = tvFinishingTime;
    this.tvImageVehicle = tvImageVehicle;
    this.tvSelectPromotion = tvSelectPromotion;
    this.tvSelectedMechanic = tvSelectedMechanic;
    this.tvSelectedMechanicLevel = tvSelectedMechanicLevel;
    this.tvSelectedMechanicName = tvSelectedMechanicName;
    this.tvSelectedTime = tvSelectedTime;
    this.tvSelectedType = tvSelectedType;
  }

  /**
   * getRoot needs no lookup; the same root view that bind received comes back, typed as
   * RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAnyInfoOfServiceBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. Nothing is attached,
    // and with no parent the inflater has nothing to build LayoutParams for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAnyInfoOfServiceBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout_ attributes become LayoutParams suited to that parent.
    // With attach set to false, inflate returns the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_any_info_of_service_booking, parent, false);
    // Attachment is done by hand instead. A true flag therefore requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root, not the parent, whether or not it was attached, so lookups
    // stay inside this layout.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants for each id. A view that exists but has
   * another class fails its cast with ClassCastException, not the missing-view exception. The
   * final cast of rootView itself to RelativeLayout fails the same way if the layout root is some
   * other class.
   */
  @NonNull
  public static ActivityEditAnyInfoOfServiceBookingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception
    int id;
    // Each break leaves this block and falls through to the exception below; the only normal exit
    // is the return at its end. The label and the later String variable share the name missingId,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.btn_accept2;
      TextView btnAccept2 = (TextView) rootView.findViewById(id);
      if (btnAccept2 == null) {
        break missingId;
      }

      // Example: if btn_accept2 is found but btn_cancel is not, id already equals R.id.btn_cancel
      // when the break runs. The exception then names btn_cancel, and later lookups are never
      // attempted.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel2;
      TextView btnCancel2 = (TextView) rootView.findViewById(id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btn_revise;
      TextView btnRevise = (TextView) rootView.findViewById(id);
      if (btnRevise == null) {
        break missingId;
      }

      id = R.id.btn_revise2;
      TextView btnRevise2 = (TextView) rootView.findViewById(id);
      if (btnRevise2 == null) {
        break missingId;
      }

      id = R.id.card_view;
      // CardView comes from the AndroidX library, so the layout must use that class for this id
      // for the cast to succeed.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_note_review;
      EditText edtNoteReview = (EditText) rootView.findViewById(id);
      if (edtNoteReview == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking;
      ImageView imgEditServiceBooking = (ImageView) rootView.findViewById(id);
      if (imgEditServiceBooking == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking2;
      ImageView imgEditServiceBooking2 = (ImageView) rootView.findViewById(id);
      if (imgEditServiceBooking2 == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking3;
      ImageView imgEditServiceBooking3 = (ImageView) rootView.findViewById(id);
      if (imgEditServiceBooking3 == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking4;
      ImageView imgEditServiceBooking4 = (ImageView) rootView.findViewById(id);
      if (imgEditServiceBooking4 == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking5;
      ImageView imgEditServiceBooking5 = (ImageView) rootView.findViewById(id);
      if (imgEditServiceBooking5 == null) {
        break missingId;
      }

      id = R.id.img_location_review;
      ImageView imgLocationReview = (ImageView) rootView.findViewById(id);
      if (imgLocationReview == null) {
        break missingId;
      }

      id = R.id.img_logo_honda;
      ImageView imgLogoHonda = (ImageView) rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      id = R.id.img_new_review;
      ImageView imgNewReview = (ImageView) rootView.findViewById(id);
      if (imgNewReview == null) {
        break missingId;
      }

      id = R.id.img_phone_dealer;
      ImageView imgPhoneDealer = (ImageView) rootView.findViewById(id);
      if (imgPhoneDealer == null) {
        break missingId;
      }

      id = R.id.img_time_review;
      ImageView imgTimeReview = (ImageView) rootView.findViewById(id);
      if (imgTimeReview == null) {
        break missingId;
      }

      id = R.id.include_rating_review;
      // The include is fetched as a plain View because only its id matters here; its type is
      // checked when the nested binding is built.
      View includeRatingReview = rootView.findViewById(id);
      // The null check runs before the nested bind, so a missing include is reported with this id
      // like any other view.
      if (includeRatingReview == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Anything it throws leaves this method
      // at once, before the lookups that follow.
      IncludeRowStarReviewEditBinding binding_includeRatingReview = IncludeRowStarReviewEditBinding.bind(includeRatingReview);

      id = R.id.lb_describe_request;
      TextView lbDescribeRequest = (TextView) rootView.findViewById(id);
      if (lbDescribeRequest == null) {
        break missingId;
      }

      id = R.id.lb_selected_type;
      TextView lbSelectedType = (TextView) rootView.findViewById(id);
      if (lbSelectedType == null) {
        break missingId;
      }

      id = R.id.linear_revise_edit;
      LinearLayout linearReviseEdit = (LinearLayout) rootView.findViewById(id);
      if (linearReviseEdit == null) {
        break missingId;
      }

      id = R.id.linear_revise_edit2;
      LinearLayout linearReviseEdit2 = (LinearLayout) rootView.findViewById(id);
      if (linearReviseEdit2 == null) {
        break missingId;
      }

      id = R.id.profile_review_image;
      // CircleImageView is a third-party ImageView subclass, and the layout must declare this id
      // with that class or the cast fails.
      CircleImageView profileReviewImage = (CircleImageView) rootView.findViewById(id);
      if (profileReviewImage == null) {
        break missingId;
      }

      id = R.id.rating_dealer_review;
      // Only the lookup happens here; the rating value and other settings come from the layout and
      // from whatever code later uses this field.
      RatingBar ratingDealerReview = (RatingBar) rootView.findViewById(id);
      if (ratingDealerReview == null) {
        break missingId;
      }

      id = R.id.relative_address_distance;
      RelativeLayout relativeAddressDistance = (RelativeLayout) rootView.findViewById(id);
      if (relativeAddressDistance == null) {
        break missingId;
      }

      id = R.id.relative_dealer_rating;
      RelativeLayout relativeDealerRating = (RelativeLayout) rootView.findViewById(id);
      if (relativeDealerRating == null) {
        break missingId;
      }

      id = R.id.relative_info_review;
      RelativeLayout relativeInfoReview = (RelativeLayout) rootView.findViewById(id);
      if (relativeInfoReview == null) {
        break missingId;
      }

      id = R.id.relative_logo_dealer;
      RelativeLayout relativeLogoDealer = (RelativeLayout) rootView.findViewById(id);
      if (relativeLogoDealer == null) {
        break missingId;
      }

      id = R.id.relative_rating_review;
      RelativeLayout relativeRatingReview = (RelativeLayout) rootView.findViewById(id);
      if (relativeRatingReview == null) {
        break missingId;
      }

      id = R.id.relative_review;
      RelativeLayout relativeReview = (RelativeLayout) rootView.findViewById(id);
      if (relativeReview == null) {
        break missingId;
      }

      id = R.id.relative_selected_mechanic;
      RelativeLayout relativeSelectedMechanic = (RelativeLayout) rootView.findViewById(id);
      if (relativeSelectedMechanic == null) {
        break missingId;
      }

      id = R.id.relative_working_time_review;
      RelativeLayout relativeWorkingTimeReview = (RelativeLayout) rootView.findViewById(id);
      if (relativeWorkingTimeReview == null) {
        break missingId;
      }

      id = R.id.tool_bar_detail_service_booking;
      // Same pattern as the rating include: find the include root by id, null-check it, then build
      // its binding from it.
      View toolBarDetailServiceBooking = rootView.findViewById(id);
      if (toolBarDetailServiceBooking == null) {
        break missingId;
      }
      ToolBarDetailServiceBookingBinding binding_toolBarDetailServiceBooking = ToolBarDetailServiceBookingBinding.bind(toolBarDetailServiceBooking);

      id = R.id.tv_calendar_time;
      TextView tvCalendarTime = (TextView) rootView.findViewById(id);
      if (tvCalendarTime == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = (TextView) rootView.findViewById(id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_distance;
      TextView tvDealerDistance = (TextView) rootView.findViewById(id);
      if (tvDealerDistance == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = (TextView) rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone_number;
      TextView tvDealerPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvDealerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_work_time;
      TextView tvDealerWorkTime = (TextView) rootView.findViewById(id);
      if (tvDealerWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_describe_request;
      TextView tvDescribeRequest = (TextView) rootView.findViewById(id);
      if (tvDescribeRequest == null) {
        break missingId;
      }

      id = R.id.tv_finishing_time;
      TextView tvFinishingTime = (TextView) rootView.findViewById(id);
      if (tvFinishingTime == null) {
        break missingId;
      }

      id = R.id.tv_image_vehicle;
      TextView tvImageVehicle = (TextView) rootView.findViewById(id);
      if (tvImageVehicle == null) {
        break missingId;
      }

      id = R.id.tv_select_promotion;
      TextView tvSelectPromotion = (TextView) rootView.findViewById(id);
      if (tvSelectPromotion == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic;
      TextView tvSelectedMechanic = (TextView) rootView.findViewById(id);
      if (tvSelectedMechanic == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic_level;
      TextView tvSelectedMechanicLevel = (TextView) rootView.findViewById(id);
      if (tvSelectedMechanicLevel == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic_name;
      TextView tvSelectedMechanicName = (TextView) rootView.findViewById(id);
      if (tvSelectedMechanicName == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = (TextView) rootView.findViewById(id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_selected_type;
      TextView tvSelectedType = (TextView) rootView.findViewById(id);
      if (tvSelectedType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument satisfies the
      // constructor's @NonNull contract. The two included views are passed as their binding
      // objects, not as the raw views.
      return new ActivityEditAnyInfoOfServiceBookingBinding((RelativeLayout) rootView, btnAccept2,
          btnCancel, btnCancel2, btnRevise, btnRevise2, cardView, edtNoteReview,
          imgEditServiceBooking, imgEditServiceBooking2, imgEditServiceBooking3,
          imgEditServiceBooking4, imgEditServiceBooking5, imgLocationReview, imgLogoHonda,
          imgNewReview, imgPhoneDealer, imgTimeReview, binding_includeRatingReview,
          lbDescribeRequest, lbSelectedType, linearReviseEdit, linearReviseEdit2,
          profileReviewImage, ratingDealerReview, relativeAddressDistance, relativeDealerRating,
          relativeInfoReview, relativeLogoDealer, relativeRatingReview, relativeReview,
          relativeSelectedMechanic, relativeWorkingTimeReview, binding_toolBarDetailServiceBooking,
          tvCalendarTime, tvDealerAddress, tvDealerDistance, tvDealerName, tvDealerPhoneNumber,
          tvDealerWorkTime, tvDescribeRequest, tvFinishingTime, tvImageVehicle, tvSelectPromotion,
          tvSelectedMechanic, tvSelectedMechanicLevel, tvSelectedMechanicName, tvSelectedTime,
          tvSelectedType);
    }
    // The failed int id is turned into its full resource name, in the package:type/entry form. For
    // example, a missing btn_cancel gives a name ending in id/btn_cancel, so the message points at
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null or a partly filled object, so callers
    // never see a binding with any field left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
