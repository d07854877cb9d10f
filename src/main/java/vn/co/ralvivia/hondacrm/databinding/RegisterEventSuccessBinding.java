/*
 * Holds direct references to the views of the register_event_success layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. When every child is found, it hands all of them to the private
 * constructor, and the tool_bar child is wrapped in its own ToolBarBackBinding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for a {@link ViewBinding} class RegisterEventSuccessBinding.
 */
public final class RegisterEventSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed view to ConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInSuccessTvCheckQr;

  @NonNull
  public final ConstraintLayout eventActivityQr;

  @NonNull
  public final ConstraintLayout eventActivityQrContainer;

  @NonNull
  public final TextView eventActivityTvMyQr;

  @NonNull
  public final TextView eventBtnBackToDetail;

  @NonNull
  public final ImageView giftSuccessQrCode;

  @NonNull
  public final ImageView registerSuccessImgVoucher;

  @NonNull
  public final ImageView registerSuccessImgVoucherDivider;

  @NonNull
  public final ScrollView registerSuccessScroll;

  @NonNull
  public final LinearLayout registerSuccessShare;

  @NonNull
  public final TextView registerSuccessTvDateTime;

  @NonNull
  public final TextView registerSuccessTvDescription;

  @NonNull
  public final TextView registerSuccessTvNote;

  @NonNull
  public final TextView registerSuccessTvTitle;

  @NonNull
  public final TextView registerSuccessTvVoucher;

  @NonNull
  public final ConstraintLayout registerSuccessViewSpecificGift;

  /**
   * Nested binding for the included tool_bar view rather than the raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  private RegisterEventSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInSuccessTvCheckQr, @NonNull ConstraintLayout eventActivityQr,
      @NonNull ConstraintLayout eventActivityQrContainer, @NonNull TextView eventActivityTvMyQr,
      @NonNull TextView eventBtnBackToDetail, @NonNull ImageView giftSuccessQrCode,
      @NonNull ImageView registerSuccessImgVoucher,
      @NonNull ImageView registerSuccessImgVoucherDivider,
      @NonNull ScrollView registerSuccessScroll, @NonNull LinearLayout registerSuccessShare,
      @NonNull TextView registerSuccessTvDateTime, @NonNull TextView registerSuccessTvDescription,
      @NonNull TextView registerSuccessTvNote, @NonNull TextView registerSuccessTvTitle,
      @NonNull TextView registerSuccessTvVoucher,
      @NonNull ConstraintLayout registerSuccessViewSpecificGift,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.checkInSuccessTvCheckQr = checkInSuccessTvCheckQr;
    this.eventActivityQr = eventActivityQr;
    this.eventActivityQrContainer = eventActivityQrContainer;
    this.eventActivityTvMyQr = eventActivityTvMyQr;
    this.eventBtnBackToDetail = eventBtnBackToDetail;
    this.giftSuccessQrCode = giftSuccessQrCode;
    this.registerSuccessImgVoucher = registerSuccessImgVoucher;
    this.registerSuccessImgVoucherDivider = registerSuccessImgVoucherDivider;
    this.registerSuccessScroll = registerSuccessScroll;
    this.registerSuccessShare = registerSuccessShare;
    this.registerSuccessTvDateTime = registerSuccessTvDateTime;
    this.registerSuccessTvDescription = registerSuccessTvDescription;
    this.registerSuccessTvNote = registerSuccessTvNote;
    this.registerSuccessTvTitle = registerSuccessTvTitle;
    this.registerSuccessTvVoucher = registerSuccessTvVoucher;
    this.registerSuccessViewSpecificGift = registerSuccessViewSpecificGift;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEventSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEventSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the parent. Passing parent still lets the root get layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.register_event_success, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEventSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. The return at the end of the block is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.check_in_success_tv_check_qr;
      TextView checkInSuccessTvCheckQr = rootView.findViewById(id);
      if (checkInSuccessTvCheckQr == null) {
        break missingId;
      }

      id = R.id.event_activity_qr;
      ConstraintLayout eventActivityQr = rootView.findViewById(id);
      if (eventActivityQr == null) {
        break missingId;
      }

      id = R.id.event_activity_qr_container;
      ConstraintLayout eventActivityQrContainer = rootView.findViewById(id);
      if (eventActivityQrContainer == null) {
        break missingId;
      }

      id = R.id.event_activity_tv_my_qr;
      TextView eventActivityTvMyQr = rootView.findViewById(id);
      if (eventActivityTvMyQr == null) {
        break missingId;
      }

      id = R.id.event_btn_back_to_detail;
      TextView eventBtnBackToDetail = rootView.findViewById(id);
      if (eventBtnBackToDetail == null) {
        break missingId;
      }

      id = R.id.gift_success_qr_code;
      ImageView giftSuccessQrCode = rootView.findViewById(id);
      if (giftSuccessQrCode == null) {
        break missingId;
      }

      id = R.id.register_success_img_voucher;
      ImageView registerSuccessImgVoucher = rootView.findViewById(id);
      if (registerSuccessImgVoucher == null) {
        break missingId;
      }

      id = R.id.register_success_img_voucher_divider;
      ImageView registerSuccessImgVoucherDivider = rootView.findViewById(id);
      if (registerSuccessImgVoucherDivider == null) {
        break missingId;
      }

      id = R.id.register_success_scroll;
      ScrollView registerSuccessScroll = rootView.findViewById(id);
      if (registerSuccessScroll == null) {
        break missingId;
      }

      id = R.id.register_success_share;
      LinearLayout registerSuccessShare = rootView.findViewById(id);
      if (registerSuccessShare == null) {
        break missingId;
      }

      id = R.id.register_success_tv_dateTime;
      TextView registerSuccessTvDateTime = rootView.findViewById(id);
      if (registerSuccessTvDateTime == null) {
        break missingId;
      }

      id = R.id.register_success_tv_description;
      TextView registerSuccessTvDescription = rootView.findViewById(id);
      if (registerSuccessTvDescription == null) {
        break missingId;
      }

      id = R.id.register_success_tv_note;
      TextView registerSuccessTvNote = rootView.findViewById(id);
      if (registerSuccessTvNote == null) {
        break missingId;
      }

      id = R.id.register_success_tv_title;
      TextView registerSuccessTvTitle = rootView.findViewById(id);
      if (registerSuccessTvTitle == null) {
        break missingId;
      }

      id = R.id.register_success_tv_voucher;
      TextView registerSuccessTvVoucher = rootView.findViewById(id);
      if (registerSuccessTvVoucher == null) {
        break missingId;
      }

      id = R.id.register_success_view_specific_gift;
      ConstraintLayout registerSuccessViewSpecificGift = rootView.findViewById(id);
      if (registerSuccessViewSpecificGift == null) {
        break missingId;
      }

      // The tool_bar child is fetched as a plain View because it is handed on to
      // ToolBarBackBinding.bind rather than stored directly.
      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new RegisterEventSuccessBinding((ConstraintLayout) rootView, checkInSuccessTvCheckQr,
          eventActivityQr, eventActivityQrContainer, eventActivityTvMyQr, eventBtnBackToDetail,
          giftSuccessQrCode, registerSuccessImgVoucher, registerSuccessImgVoucherDivider,
          registerSuccessScroll, registerSuccessShare, registerSuccessTvDateTime,
          registerSuccessTvDescription, registerSuccessTvNote, registerSuccessTvTitle,
          registerSuccessTvVoucher, registerSuccessViewSpecificGift, binding_toolBar);
    }
    // getResourceName turns the failing id into its full resource name, of the form
    // package:id/entry. For example, if the layout lacks register_success_tv_note, the twelve
    // lookups before it succeed, the thirteenth breaks out, and the message ends with
    // id/register_success_tv_note. The local String may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
