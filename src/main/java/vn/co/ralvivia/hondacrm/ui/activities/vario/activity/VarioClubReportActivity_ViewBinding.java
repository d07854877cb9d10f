/*
 * Connects the views of the club report screen to fields of VarioClubReportActivity, and clears
 * those fields when unbound. The constructor looks up each view by resource id under one root and
 * assigns it. No listeners are attached here, so unbinding only resets fields. Construction must
 * happen after the layout is in place, because any missing id throws. Unbind is allowed once; a
 * second call throws.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public class VarioClubReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the binding as
   * cleared.
   */
  private VarioClubReportActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must be set before this
   * runs.
   */
  public VarioClubReportActivity_ViewBinding(VarioClubReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VarioClubReportActivity_ViewBinding(VarioClubReportActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the stated class, and the
    // quoted label names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNumberMember = Utils.findRequiredViewAsType(source, R.id.txtNumberMember, "field 'txtNumberMember'", TextView.class);
    target.tiNameEvent = Utils.findRequiredViewAsType(source, R.id.til_name_event, "field 'tiNameEvent'", TextInputLayout.class);
    target.tiDateEvent = Utils.findRequiredViewAsType(source, R.id.til_date_event, "field 'tiDateEvent'", TextInputLayout.class);
    target.tilProvince = Utils.findRequiredViewAsType(source, R.id.til_province, "field 'tilProvince'", TextInputLayout.class);
    target.tilDistrict = Utils.findRequiredViewAsType(source, R.id.til_district, "field 'tilDistrict'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.til_address, "field 'tilAddress'", TextInputLayout.class);
    target.edtNameEvent = Utils.findRequiredViewAsType(source, R.id.etNameEvent, "field 'edtNameEvent'", TextInputEditText.class);
    target.edtDateEvent = Utils.findRequiredViewAsType(source, R.id.edit_date_event, "field 'edtDateEvent'", TextInputEditText.class);
    // The province and district pickers are bound as text-input edit fields, so the activity's
    // fields must accept that type.
    target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", TextInputEditText.class);
    target.districtPopup = Utils.findRequiredViewAsType(source, R.id.id_district_popup, "field 'districtPopup'", TextInputEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", TextInputEditText.class);
    // The add-image control is bound as a FrameLayout, not a Button, so the field's declared type
    // must match that layout class.
    target.btnAddImage = Utils.findRequiredViewAsType(source, R.id.btnAddImage, "field 'btnAddImage'", FrameLayout.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.btnAddOther = Utils.findRequiredViewAsType(source, R.id.btnAddOther, "field 'btnAddOther'", MaterialButton.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rvMember, "field 'rvMember'", RecyclerView.class);
    target.cbAddAll = Utils.findRequiredViewAsType(source, R.id.cbAddAll, "field 'cbAddAll'", CheckBox.class);
    target.cbAddOthers = Utils.findRequiredViewAsType(source, R.id.cbAddOthers, "field 'cbAddOthers'", CheckBox.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.rejectReportContainer = Utils.findRequiredViewAsType(source, R.id.rejectReportContainer, "field 'rejectReportContainer'", ConstraintLayout.class);
    target.membersClubContainer = Utils.findRequiredViewAsType(source, R.id.membersClubContainer, "field 'membersClubContainer'", ConstraintLayout.class);
    target.txtCmtReject = Utils.findRequiredViewAsType(source, R.id.txtCmtReject, "field 'txtCmtReject'", TextView.class);
    target.svMemberClub = Utils.findRequiredViewAsType(source, R.id.svMemberClub, "field 'svMemberClub'", SearchView.class);
    // Untyped lookup: any View is accepted here, with no class check.
    target.coverAllView = Utils.findRequiredView(source, R.id.coverAllView, "field 'coverAllView'");
  }

  @Override
  public void unbind() {
    VarioClubReportActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that were already reset
    // or now belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field drops the activity's references to the views, so the layout can be
    // collected while the activity object lives on.
    target.txtTitle = null;
    target.txtNumberMember = null;
    target.tiNameEvent = null;
    target.tiDateEvent = null;
    target.tilProvince = null;
    target.tilDistrict = null;
    target.tilAddress = null;
    target.edtNameEvent = null;
    target.edtDateEvent = null;
    target.provincePopup = null;
    target.districtPopup = null;
    target.edtAddress = null;
    target.btnAddImage = null;
    target.rvImages = null;
    target.btnAddOther = null;
    target.rvMember = null;
    target.cbAddAll = null;
    target.cbAddOthers = null;
    target.btnConfirm = null;
    target.rejectReportContainer = null;
    target.membersClubContainer = null;
    target.txtCmtReject = null;
    target.svMemberClub = null;
    target.coverAllView = null;
  }
}
