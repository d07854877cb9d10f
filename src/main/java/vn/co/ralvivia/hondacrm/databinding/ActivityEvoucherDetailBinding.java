/*
 * Holds typed references to the views of the e-voucher detail layout: action buttons, policy
 * texts, voucher image card, dealer code field, status labels, scroll and refresh containers and
 * the included toolbar. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing root. bind checks the required ids one at a time
 * in a fixed order and throws NullPointerException naming the first absent one, so a returned
 * instance never carries a null field. Each field is final and points into the one view tree it
 * was bound from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * The private constructor means instances come only from bind, after its checks.
 */
public final class ActivityEvoucherDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a ConstraintLayout, since bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final TextView btnShowLess;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final CardView cardImageEVoucher;

  /**
   * Typed as a plain View, so a widget of any type under R.id.divider satisfies the lookup without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextDealerCode;

  @NonNull
  public final TextView htmlTextGiftPolicy;

  @NonNull
  public final TextView htmlTextProgramPolicy;

  @NonNull
  public final ImageView imageEVoucher;

  @NonNull
  public final TextView labelDistributionInfo;

  @NonNull
  public final TextView labelEVoucherDeleted;

  @NonNull
  public final TextView labelGiftPolicy;

  @NonNull
  public final TextView labelProgramPolicy;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textExpiryDate;

  /**
   * Nested binding for the included toolbar, created in bind from the view with id R.id.top.
   */
  @NonNull
  public final ToolBarBackBinding top;

  /**
   * Just stores the already-checked references and validates nothing itself.
   */
  private ActivityEvoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBooking, @NonNull TextView btnShowLess, @NonNull TextView btnShowMore,
      @NonNull TextView btnUse, @NonNull CardView cardImageEVoucher, @NonNull View divider,
      @NonNull EditText editTextDealerCode, @NonNull TextView htmlTextGiftPolicy,
      @NonNull TextView htmlTextProgramPolicy, @NonNull ImageView imageEVoucher,
      @NonNull TextView labelDistributionInfo, @NonNull TextView labelEVoucherDeleted,
      @NonNull TextView labelGiftPolicy, @NonNull TextView labelProgramPolicy,
      @NonNull TextView labelTitle, @NonNull ConstraintLayout layoutAction,
      @NonNull ConstraintLayout layoutContent, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView textErrorMessage,
      @NonNull TextView textExpiryDate, @NonNull ToolBarBackBinding top) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.btnShowLess = btnShowLess;
    this.btnShowMore = btnShowMore;
    this.btnUse = btnUse;
    this.cardImageEVoucher = cardImageEVoucher;
    this.divider = divider;
    this.editTextDealerCode = editTextDealerCode;
    this.htmlTextGiftPolicy = htmlTextGiftPolicy;
    this.htmlTextProgramPolicy = htmlTextProgramPolicy;
    this.imageEVoucher = imageEVoucher;
    this.labelDistributionInfo = labelDistributionInfo;
    this.labelEVoucherDeleted = labelEVoucherDeleted;
    this.labelGiftPolicy = labelGiftPolicy;
    this.labelProgramPolicy = labelProgramPolicy;
    this.labelTitle = labelTitle;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.refreshContainer = refreshContainer;
    this.scrollLayout = scrollLayout;
    this.textErrorMessage = textErrorMessage;
    this.textExpiryDate = textExpiryDate;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout_ attributes have nothing to build layout params from,
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityEvoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent, and bind
    // would then search and cast the wrong root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_evoucher_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block that provides an early exit: every lookup first stores its id, so a break
    // leaves id naming the view that failed. For example, if btn_booking through divider resolve
    // but edit_text_dealer_code does not, the break happens with id equal to
    // R.id.edit_text_dealer_code, and none of the fifteen later ids are searched.
    missingId: {
      id = R.id.btn_booking;
      TextView btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btn_show_less;
      TextView btnShowLess = rootView.findViewById(id);
      if (btnShowLess == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      TextView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.card_image_e_voucher;
      CardView cardImageEVoucher = rootView.findViewById(id);
      if (cardImageEVoucher == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_dealer_code;
      EditText editTextDealerCode = rootView.findViewById(id);
      if (editTextDealerCode == null) {
        break missingId;
      }

      id = R.id.html_text_gift_policy;
      TextView htmlTextGiftPolicy = rootView.findViewById(id);
      if (htmlTextGiftPolicy == null) {
        break missingId;
      }

      id = R.id.html_text_program_policy;
      TextView htmlTextProgramPolicy = rootView.findViewById(id);
      if (htmlTextProgramPolicy == null) {
        break missingId;
      }

      id = R.id.image_e_voucher;
      ImageView imageEVoucher = rootView.findViewById(id);
      if (imageEVoucher == null) {
        break missingId;
      }

      id = R.id.label_distribution_info;
      TextView labelDistributionInfo = rootView.findViewById(id);
      if (labelDistributionInfo == null) {
        break missingId;
      }

      id = R.id.label_e_voucher_deleted;
      TextView labelEVoucherDeleted = rootView.findViewById(id);
      if (labelEVoucherDeleted == null) {
        break missingId;
      }

      id = R.id.label_gift_policy;
      TextView labelGiftPolicy = rootView.findViewById(id);
      if (labelGiftPolicy == null) {
        break missingId;
      }

      id = R.id.label_program_policy;
      TextView labelProgramPolicy = rootView.findViewById(id);
      if (labelProgramPolicy == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = rootView.findViewById(id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_expiry_date;
      TextView textExpiryDate = rootView.findViewById(id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View and wrapped by ToolBarBackBinding.bind before the holder is
      // built.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      // Reached only after all twenty-two lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityEvoucherDetailBinding((ConstraintLayout) rootView, btnBooking, btnShowLess,
          btnShowMore, btnUse, cardImageEVoucher, divider, editTextDealerCode, htmlTextGiftPolicy,
          htmlTextProgramPolicy, imageEVoucher, labelDistributionInfo, labelEVoucherDeleted,
          labelGiftPolicy, labelProgramPolicy, labelTitle, layoutAction, layoutContent,
          refreshContainer, scrollLayout, textErrorMessage, textExpiryDate, binding_top);
    }
    // Builds the message from the resource name of the id left by the break, so the error points
    // at the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
