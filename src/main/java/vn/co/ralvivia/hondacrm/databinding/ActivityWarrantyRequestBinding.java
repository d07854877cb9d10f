/*
 * Binds the warranty request form layout to typed fields: two capture buttons, two guideline
 * icons, two image lists for identity card and vehicle papers, a note field, labels, a send
 * button, a touch overlay and an included toolbar. inflate builds the view tree and delegates to
 * bind. bind checks the twelve required IDs one after another, then creates the holder with the
 * root cast to RelativeLayout. Code that uses this class reads the public fields after
 * construction; none of them change once the holder is built.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantyRequestBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot and handed to setContentView or to a parent. bind casts
   * the supplied root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCaptureImageIdentityCard;

  @NonNull
  public final TextView btnCaptureImageVehiclePapers;

  @NonNull
  public final ImageView btnGuidelineIdentityCard;

  @NonNull
  public final ImageView btnGuidelineVehiclePapers;

  @NonNull
  public final TextView btnSendRequestVerify;

  @NonNull
  public final EditText edtNoteWarrantyRequest;

  @NonNull
  public final TextView lbNationId;

  @NonNull
  public final TextView lbVehicleRegistration;

  /**
   * This list and recycleWarrantyRequestVehiclePapers are separate views looked up under different
   * IDs, so each one needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recycleWarrantyRequestIdentityCard;

  @NonNull
  public final RecyclerView recycleWarrantyRequestVehiclePapers;

  /**
   * This is a nested binding for the included toolbar layout rather than a view, and it is built
   * only after the include itself has been found.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  private ActivityWarrantyRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCaptureImageIdentityCard, @NonNull TextView btnCaptureImageVehiclePapers,
      @NonNull ImageView btnGuidelineIdentityCard, @NonNull ImageView btnGuidelineVehiclePapers,
      @NonNull TextView btnSendRequestVerify, @NonNull EditText edtNoteWarrantyRequest,
      @NonNull TextView lbNationId, @NonNull TextView lbVehicleRegistration,
      @NonNull RecyclerView recycleWarrantyRequestIdentityCard,
      @NonNull RecyclerView recycleWarrantyRequestVehiclePapers, @NonNull ToolBarBackBinding top,
      @NonNull FrameLayout touchView) {
    this.rootView = rootView;
    this.btnCaptureImageIdentityCard = btnCaptureImageIdentityCard;
    this.btnCaptureImageVehiclePapers = btnCaptureImageVehiclePapers;
    this.btnGuidelineIdentityCard = btnGuidelineIdentityCard;
    this.btnGuidelineVehiclePapers = btnGuidelineVehiclePapers;
    this.btnSendRequestVerify = btnSendRequestVerify;
    this.edtNoteWarrantyRequest = edtNoteWarrantyRequest;
    this.lbNationId = lbNationId;
    this.lbVehicleRegistration = lbVehicleRegistration;
    this.recycleWarrantyRequestIdentityCard = recycleWarrantyRequestIdentityCard;
    this.recycleWarrantyRequestVehiclePapers = recycleWarrantyRequestVehiclePapers;
    this.top = top;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so its layout parameters resolve, but it is attached
    // by hand only when requested. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_warranty_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyRequestBinding bind(@NonNull View rootView) {
    // Each check records its ID before the lookup. For example, if lb_nation_id is absent, the
    // first six lookups succeed, id is left at R.id.lb_nation_id, and the break leads to an
    // exception naming that resource. Views after the missing one are never looked up.
    int id;
    missingId: {
      id = R.id.btnCaptureImageIdentityCard;
      TextView btnCaptureImageIdentityCard = rootView.findViewById(id);
      if (btnCaptureImageIdentityCard == null) {
        break missingId;
      }

      id = R.id.btnCaptureImageVehiclePapers;
      TextView btnCaptureImageVehiclePapers = rootView.findViewById(id);
      if (btnCaptureImageVehiclePapers == null) {
        break missingId;
      }

      id = R.id.btn_guideline_identity_card;
      ImageView btnGuidelineIdentityCard = rootView.findViewById(id);
      if (btnGuidelineIdentityCard == null) {
        break missingId;
      }

      id = R.id.btn_guideline_vehicle_papers;
      ImageView btnGuidelineVehiclePapers = rootView.findViewById(id);
      if (btnGuidelineVehiclePapers == null) {
        break missingId;
      }

      id = R.id.btnSendRequestVerify;
      TextView btnSendRequestVerify = rootView.findViewById(id);
      if (btnSendRequestVerify == null) {
        break missingId;
      }

      id = R.id.edt_note_warranty_request;
      EditText edtNoteWarrantyRequest = rootView.findViewById(id);
      if (edtNoteWarrantyRequest == null) {
        break missingId;
      }

      id = R.id.lb_nation_id;
      TextView lbNationId = rootView.findViewById(id);
      if (lbNationId == null) {
        break missingId;
      }

      id = R.id.lb_vehicle_registration;
      TextView lbVehicleRegistration = rootView.findViewById(id);
      if (lbVehicleRegistration == null) {
        break missingId;
      }

      id = R.id.recycle_warranty_request_identity_card;
      RecyclerView recycleWarrantyRequestIdentityCard = rootView.findViewById(id);
      if (recycleWarrantyRequestIdentityCard == null) {
        break missingId;
      }

      id = R.id.recycle_warranty_request_vehicle_papers;
      RecyclerView recycleWarrantyRequestVehiclePapers = rootView.findViewById(id);
      if (recycleWarrantyRequestVehiclePapers == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include is found first as a plain View and only then wrapped, so a missing include is
      // reported under R.id.top, while gaps inside it come from ToolBarBackBinding.bind.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Each one has already passed its null
      // check, which keeps every public field non-null as annotated.
      return new ActivityWarrantyRequestBinding((RelativeLayout) rootView,
          btnCaptureImageIdentityCard, btnCaptureImageVehiclePapers, btnGuidelineIdentityCard,
          btnGuidelineVehiclePapers, btnSendRequestVerify, edtNoteWarrantyRequest, lbNationId,
          lbVehicleRegistration, recycleWarrantyRequestIdentityCard,
          recycleWarrantyRequestVehiclePapers, binding_top, touchView);
    }
    // The readable resource name goes into the message so the failing XML element can be found
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
