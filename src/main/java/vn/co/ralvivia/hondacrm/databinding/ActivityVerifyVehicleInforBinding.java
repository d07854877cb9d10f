/*
 * Gives typed access to the views of the activity_verify_vehicle_infor layout, so callers need not
 * look each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds every required view by id, wraps the included toolbar in ToolbarBackTowLineBinding and
 * only then calls the private constructor. If any view is absent, bind stops with a
 * NullPointerException naming that id. Every field is final and set once, so an instance always
 * reflects the one tree it was built from, and getRoot returns that tree's top RelativeLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, because the constructor is private; the ViewBinding contract is
 * met by returning the root that bind received.
 */
public final class ActivityVerifyVehicleInforBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout because bind casts the root to that class; callers reach
   * it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of its name, e.g.
   * btnCaptureIdentityCardBuyBack comes from btn_capture_identity_card_buy_back; a few ids keep
   * their own casing instead, such as btnSendRequestVerify, editVerifyNote, touchView and
   * viewBottom.
   */
  @NonNull
  public final LinearLayout btnCaptureIdentityCardBuyBack;

  @NonNull
  public final LinearLayout btnCaptureIdentityCardBuyNew;

  @NonNull
  public final LinearLayout btnCaptureSaleContactBuyBack;

  @NonNull
  public final LinearLayout btnCaptureVehicleRegistrationBuyBack;

  @NonNull
  public final LinearLayout btnCaptureVehicleRegistrationBuyNew;

  /**
   * The five guideline fields pair name for name with the five capture fields but are typed
   * ImageView, so the layout must declare those ids as ImageView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnGuidelineIdentityCardBuyBack;

  @NonNull
  public final ImageView btnGuidelineIdentityCardBuyNew;

  @NonNull
  public final ImageView btnGuidelineSaleContactBuyBack;

  @NonNull
  public final ImageView btnGuidelineVehicleRegistrationBuyBack;

  @NonNull
  public final ImageView btnGuidelineVehicleRegistrationBuyNew;

  /**
   * Its id is camel case in the layout, unlike the snake_case ids of the neighbouring capture and
   * guideline views, so a rename on either side must be matched in bind.
   */
  @NonNull
  public final LinearLayout btnSendRequestVerify;

  @NonNull
  public final EditText editVerifyNote;

  @NonNull
  public final LinearLayout layoutCaseBuyBack;

  @NonNull
  public final LinearLayout layoutCaseBuyNew;

  @NonNull
  public final LinearLayout layoutLabelIdentityCardBuyBack;

  @NonNull
  public final LinearLayout layoutLabelIdentityCardBuyNew;

  @NonNull
  public final LinearLayout layoutLabelSaleContactBuyBack;

  @NonNull
  public final LinearLayout layoutLabelVehicleRegistrationBuyBack;

  @NonNull
  public final LinearLayout layoutLabelVehicleRegistrationBuyNew;

  @NonNull
  public final TextView lbIdentityCardBuyBack;

  @NonNull
  public final TextView lbVehicleRegistrationBuyBack;

  @NonNull
  public final TextView lbVehicleRegistrationBuyNew;

  @NonNull
  public final RadioButton radioBuyBack;

  @NonNull
  public final RadioButton radioBuyNew;

  /**
   * bind looks this group and the two radio buttons up separately from the root and never checks
   * that the buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroupBuyCase;

  /**
   * Five RecyclerViews, three with the BuyBack suffix and two with BuyNew; bind attaches no
   * adapter or layout manager, so nothing is shown in them until callers set both.
   */
  @NonNull
  public final RecyclerView recycleBillOfSaleBuyBack;

  @NonNull
  public final RecyclerView recycleIdentityCardBuyBack;

  @NonNull
  public final RecyclerView recycleIdentityCardBuyNew;

  @NonNull
  public final RecyclerView recycleVehiclePapersBuyNew;

  @NonNull
  public final RecyclerView recycleVehicleRegistrationBuyBack;

  /**
   * Holds the nested binding of the included toolbar layout rather than a view; its root is the
   * view bind found under the id top.
   */
  @NonNull
  public final ToolbarBackTowLineBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView txtSendRequest;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Only bind calls this, after every lookup has passed; it stores the references in field order
   * and does no lookups or checks of its own.
   */
  private ActivityVerifyVehicleInforBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCaptureIdentityCardBuyBack,
      @NonNull LinearLayout btnCaptureIdentityCardBuyNew,
      @NonNull LinearLayout btnCaptureSaleContactBuyBack,
      @NonNull LinearLayout btnCaptureVehicleRegistrationBuyBack,
      @NonNull LinearLayout btnCaptureVehicleRegistrationBuyNew,
      @NonNull ImageView btnGuidelineIdentityCardBuyBack,
      @NonNull ImageView btnGuidelineIdentityCardBuyNew,
      @NonNull ImageView btnGuidelineSaleContactBuyBack,
      @NonNull ImageView btnGuidelineVehicleRegistrationBuyBack,
      @NonNull ImageView btnGuidelineVehicleRegistrationBuyNew,
      @NonNull LinearLayout btnSendRequestVerify, @NonNull EditText editVerifyNote,
      @NonNull LinearLayout layoutCaseBuyBack, @NonNull LinearLayout layoutCaseBuyNew,
      @NonNull LinearLayout layoutLabelIdentityCardBuyBack,
      @NonNull LinearLayout layoutLabelIdentityCardBuyNew,
      @NonNull LinearLayout layoutLabelSaleContactBuyBack,
      @NonNull LinearLayout layoutLabelVehicleRegistrationBuyBack,
      @NonNull LinearLayout layoutLabelVehicleRegistrationBuyNew,
      @NonNull TextView lbIdentityCardBuyBack, @NonNull TextView lbVehicleRegistrationBuyBack,
      @NonNull TextView lbVehicleRegistrationBuyNew, @NonNull RadioButton radioBuyBack,
      @NonNull RadioButton radioBuyNew, @NonNull RadioGroup radioGroupBuyCase,
      @NonNull RecyclerView recycleBillOfSaleBuyBack,
      @NonNull RecyclerView recycleIdentityCardBuyBack,
      @NonNull RecyclerView recycleIdentityCardBuyNew,
      @NonNull RecyclerView recycleVehiclePapersBuyNew,
      @NonNull RecyclerView recycleVehicleRegistrationBuyBack,
      @NonNull ToolbarBackTowLineBinding top, @NonNull FrameLayout touchView,
      @NonNull TextView txtSendRequest, @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.btnCaptureIdentityCardBuyBack = btnCaptureIdentityCardBuyBack;
    this.btnCaptureIdentityCardBuyNew = btnCaptureIdentityCardBuyNew;
    this.btnCaptureSaleContactBuyBack = btnCaptureSaleContactBuyBack;
    this.btnCaptureVehicleRegistrationBuyBack = btnCaptureVehicleRegistrationBuyBack;
    this.btnCaptureVehicleRegistrationBuyNew = btnCaptureVehicleRegistrationBuyNew;
    this.btnGuidelineIdentityCardBuyBack = btnGuidelineIdentityCardBuyBack;
    this.btnGuidelineIdentityCardBuyNew = btnGuidelineIdentityCardBuyNew;
    this.btnGuidelineSaleContactBuyBack = btnGuidelineSaleContactBuyBack;
    this.btnGuidelineVehicleRegistrationBuyBack = btnGuidelineVehicleRegistrationBuyBack;
    this.btnGuidelineVehicleRegistrationBuyNew = btnGuidelineVehicleRegistrationBuyNew;
    this.btnSendRequestVerify = btnSendRequestVerify;
    this.editVerifyNote = editVerifyNote;
    this.layoutCaseBuyBack = layoutCaseBuyBack;
    this.layoutCaseBuyNew = layoutCaseBuyNew;
    this.layoutLabelIdentityCardBuyBack = layoutLabelIdentityCardBuyBack;
    this.layoutLabelIdentityCardBuyNew = layoutLabelIdentityCardBuyNew;
    this.layoutLabelSaleContactBuyBack = layoutLabelSaleContactBuyBack;
    this.layoutLabelVehicleRegistrationBuyBack = layoutLabelVehicleRegistrationBuyBack;
    this.layoutLabelVehicleRegistrationBuyNew = layoutLabelVehicleRegistrationBuyNew;
    this.lbIdentityCardBuyBack = lbIdentityCardBuyBack;
    this.lbVehicleRegistrationBuyBack = lbVehicleRegistrationBuyBack;
    this.lbVehicleRegistrationBuyNew = lbVehicleRegistrationBuyNew;
    this.radioBuyBack = radioBuyBack;
    this.radioBuyNew = radioBuyNew;
    this.radioGroupBuyCase = radioGroupBuyCase;
    this.recycleBillOfSaleBuyBack = recycleBillOfSaleBuyBack;
    this.recycleIdentityCardBuyBack = recycleIdentityCardBuyBack;
    this.recycleIdentityCardBuyNew = recycleIdentityCardBuyNew;
    this.recycleVehiclePapersBuyNew = recycleVehiclePapersBuyNew;
    this.recycleVehicleRegistrationBuyBack = recycleVehicleRegistrationBuyBack;
    this.top = top;
    this.touchView = touchView;
    this.txtSendRequest = txtSendRequest;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes have no parent to build
   * layout params from.
   */
  @NonNull
  public static ActivityVerifyVehicleInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVerifyVehicleInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return parent instead of the new root, and
    // bind would then search and cast the wrong view. Passing parent still lets the inflater build
    // the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.activity_verify_vehicle_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so when several are absent the error names the first one
   * met, e.g. if both radio_buy_back and viewBottom are gone the message names radio_buy_back.
   */
  @NonNull
  public static ActivityVerifyVehicleInforBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup and never after it, so after a break it still holds the id that
    // failed.
    missingId: {
      id = R.id.btn_capture_identity_card_buy_back;
      // findViewById searches rootView and its descendants; the typed local means a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // error.
      LinearLayout btnCaptureIdentityCardBuyBack = rootView.findViewById(id);
      if (btnCaptureIdentityCardBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_capture_identity_card_buy_new;
      LinearLayout btnCaptureIdentityCardBuyNew = rootView.findViewById(id);
      if (btnCaptureIdentityCardBuyNew == null) {
        break missingId;
      }

      id = R.id.btn_capture_sale_contact_buy_back;
      LinearLayout btnCaptureSaleContactBuyBack = rootView.findViewById(id);
      if (btnCaptureSaleContactBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_capture_vehicle_registration_buy_back;
      LinearLayout btnCaptureVehicleRegistrationBuyBack = rootView.findViewById(id);
      if (btnCaptureVehicleRegistrationBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_capture_vehicle_registration_buy_new;
      LinearLayout btnCaptureVehicleRegistrationBuyNew = rootView.findViewById(id);
      if (btnCaptureVehicleRegistrationBuyNew == null) {
        break missingId;
      }

      id = R.id.btn_guideline_identity_card_buy_back;
      ImageView btnGuidelineIdentityCardBuyBack = rootView.findViewById(id);
      if (btnGuidelineIdentityCardBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_guideline_identity_card_buy_new;
      ImageView btnGuidelineIdentityCardBuyNew = rootView.findViewById(id);
      if (btnGuidelineIdentityCardBuyNew == null) {
        break missingId;
      }

      id = R.id.btn_guideline_sale_contact_buy_back;
      ImageView btnGuidelineSaleContactBuyBack = rootView.findViewById(id);
      if (btnGuidelineSaleContactBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_guideline_vehicle_registration_buy_back;
      ImageView btnGuidelineVehicleRegistrationBuyBack = rootView.findViewById(id);
      if (btnGuidelineVehicleRegistrationBuyBack == null) {
        break missingId;
      }

      id = R.id.btn_guideline_vehicle_registration_buy_new;
      ImageView btnGuidelineVehicleRegistrationBuyNew = rootView.findViewById(id);
      if (btnGuidelineVehicleRegistrationBuyNew == null) {
        break missingId;
      }

      id = R.id.btnSendRequestVerify;
      LinearLayout btnSendRequestVerify = rootView.findViewById(id);
      if (btnSendRequestVerify == null) {
        break missingId;
      }

      id = R.id.editVerifyNote;
      EditText editVerifyNote = rootView.findViewById(id);
      if (editVerifyNote == null) {
        break missingId;
      }

      id = R.id.layout_case_buy_back;
      LinearLayout layoutCaseBuyBack = rootView.findViewById(id);
      if (layoutCaseBuyBack == null) {
        break missingId;
      }

      id = R.id.layout_case_buy_new;
      LinearLayout layoutCaseBuyNew = rootView.findViewById(id);
      if (layoutCaseBuyNew == null) {
        break missingId;
      }

      id = R.id.layout_label_identity_card_buy_back;
      LinearLayout layoutLabelIdentityCardBuyBack = rootView.findViewById(id);
      if (layoutLabelIdentityCardBuyBack == null) {
        break missingId;
      }

      id = R.id.layout_label_identity_card_buy_new;
      LinearLayout layoutLabelIdentityCardBuyNew = rootView.findViewById(id);
      if (layoutLabelIdentityCardBuyNew == null) {
        break missingId;
      }

      id = R.id.layout_label_sale_contact_buy_back;
      LinearLayout layoutLabelSaleContactBuyBack = rootView.findViewById(id);
      if (layoutLabelSaleContactBuyBack == null) {
        break missingId;
      }

      id = R.id.layout_label_vehicle_registration_buy_back;
      LinearLayout layoutLabelVehicleRegistrationBuyBack = rootView.findViewById(id);
      if (layoutLabelVehicleRegistrationBuyBack == null) {
        break missingId;
      }

      id = R.id.layout_label_vehicle_registration_buy_new;
      LinearLayout layoutLabelVehicleRegistrationBuyNew = rootView.findViewById(id);
      if (layoutLabelVehicleRegistrationBuyNew == null) {
        break missingId;
      }

      id = R.id.lb_identity_card_buy_back;
      TextView lbIdentityCardBuyBack = rootView.findViewById(id);
      if (lbIdentityCardBuyBack == null) {
        break missingId;
      }

      id = R.id.lb_vehicle_registration_buy_back;
      TextView lbVehicleRegistrationBuyBack = rootView.findViewById(id);
      if (lbVehicleRegistrationBuyBack == null) {
        break missingId;
      }

      id = R.id.lb_vehicle_registration_buy_new;
      TextView lbVehicleRegistrationBuyNew = rootView.findViewById(id);
      if (lbVehicleRegistrationBuyNew == null) {
        break missingId;
      }

      id = R.id.radio_buy_back;
      RadioButton radioBuyBack = rootView.findViewById(id);
      if (radioBuyBack == null) {
        break missingId;
      }

      id = R.id.radio_buy_new;
      RadioButton radioBuyNew = rootView.findViewById(id);
      if (radioBuyNew == null) {
        break missingId;
      }

      id = R.id.radio_group_buy_case;
      RadioGroup radioGroupBuyCase = rootView.findViewById(id);
      if (radioGroupBuyCase == null) {
        break missingId;
      }

      id = R.id.recycle_bill_of_sale_buy_back;
      RecyclerView recycleBillOfSaleBuyBack = rootView.findViewById(id);
      if (recycleBillOfSaleBuyBack == null) {
        break missingId;
      }

      id = R.id.recycle_identity_card_buy_back;
      RecyclerView recycleIdentityCardBuyBack = rootView.findViewById(id);
      if (recycleIdentityCardBuyBack == null) {
        break missingId;
      }

      id = R.id.recycle_identity_card_buy_new;
      RecyclerView recycleIdentityCardBuyNew = rootView.findViewById(id);
      if (recycleIdentityCardBuyNew == null) {
        break missingId;
      }

      id = R.id.recycle_vehicle_papers_buy_new;
      RecyclerView recycleVehiclePapersBuyNew = rootView.findViewById(id);
      if (recycleVehiclePapersBuyNew == null) {
        break missingId;
      }

      id = R.id.recycle_vehicle_registration_buy_back;
      RecyclerView recycleVehicleRegistrationBuyBack = rootView.findViewById(id);
      if (recycleVehicleRegistrationBuyBack == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because the included layout is handed whole to its own binding
      // class rather than used as a widget here.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs between lookups, so whatever the nested bind does happens before touchView,
      // txt_send_request and viewBottom are checked.
      ToolbarBackTowLineBinding binding_top = ToolbarBackTowLineBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txt_send_request;
      TextView txtSendRequest = rootView.findViewById(id);
      if (txtSendRequest == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the layout's root element
      // to be a RelativeLayout, or a ClassCastException is thrown here.
      return new ActivityVerifyVehicleInforBinding((RelativeLayout) rootView,
          btnCaptureIdentityCardBuyBack, btnCaptureIdentityCardBuyNew, btnCaptureSaleContactBuyBack,
          btnCaptureVehicleRegistrationBuyBack, btnCaptureVehicleRegistrationBuyNew,
          btnGuidelineIdentityCardBuyBack, btnGuidelineIdentityCardBuyNew,
          btnGuidelineSaleContactBuyBack, btnGuidelineVehicleRegistrationBuyBack,
          btnGuidelineVehicleRegistrationBuyNew, btnSendRequestVerify, editVerifyNote,
          layoutCaseBuyBack, layoutCaseBuyNew, layoutLabelIdentityCardBuyBack,
          layoutLabelIdentityCardBuyNew, layoutLabelSaleContactBuyBack,
          layoutLabelVehicleRegistrationBuyBack, layoutLabelVehicleRegistrationBuyNew,
          lbIdentityCardBuyBack, lbVehicleRegistrationBuyBack, lbVehicleRegistrationBuyNew,
          radioBuyBack, radioBuyNew, radioGroupBuyCase, recycleBillOfSaleBuyBack,
          recycleIdentityCardBuyBack, recycleIdentityCardBuyNew, recycleVehiclePapersBuyNew,
          recycleVehicleRegistrationBuyBack, binding_top, touchView, txtSendRequest, viewBottom);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing editVerifyNote yields a message ending in :id/editVerifyNote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
