/*
 * Connects the club report activity's event form, image list, member list, search box and
 * reject-note fields to their views by id, and clears them all again on unbind. Each lookup throws
 * at once, naming the field, if the view is missing or has a different type. So a layout change
 * that drops or retypes one of these ids shows up as a crash at bind time, not as a null later on.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public class ClubReportActivity_ViewBinding implements Unbinder {
  private ClubReportActivity target;

  @UiThread
  public ClubReportActivity_ViewBinding(ClubReportActivity target) {
    // The single-argument form searches the window's decor view, so it must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubReportActivity_ViewBinding(ClubReportActivity target, View source) {
    this.target = target;

    // Each line pairs a field with an id, and the error text names the field so a failed lookup
    // points straight at it.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNumberMember = Utils.findRequiredViewAsType(source, R.id.txtNumberMember, "field 'txtNumberMember'", TextView.class);
    // Field and id names do not follow one pattern, for example tiNameEvent maps to til_name_event
    // and edtDateEvent to edit_date_event, so renaming a field or an id means editing its line
    // here.
    target.tiNameEvent = Utils.findRequiredViewAsType(source, R.id.til_name_event, "field 'tiNameEvent'", TextInputLayout.class);
    target.tiDateEvent = Utils.findRequiredViewAsType(source, R.id.til_date_event, "field 'tiDateEvent'", TextInputLayout.class);
    target.tilProvince = Utils.findRequiredViewAsType(source, R.id.til_province, "field 'tilProvince'", TextInputLayout.class);
    target.tilDistrict = Utils.findRequiredViewAsType(source, R.id.til_district, "field 'tilDistrict'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.til_address, "field 'tilAddress'", TextInputLayout.class);
    target.edtNameEvent = Utils.findRequiredViewAsType(source, R.id.etNameEvent, "field 'edtNameEvent'", TextInputEditText.class);
    target.edtDateEvent = Utils.findRequiredViewAsType(source, R.id.edit_date_event, "field 'edtDateEvent'", TextInputEditText.class);
    // The province and district fields must be TextInputEditText in the layout; any other widget
    // type fails the check.
    target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", TextInputEditText.class);
    target.districtPopup = Utils.findRequiredViewAsType(source, R.id.id_district_popup, "field 'districtPopup'", TextInputEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", TextInputEditText.class);
    // btnAddImage must be a FrameLayout in the layout despite its name; a Button there would fail
    // the type check.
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
    // The androidx SearchView class is required here; the platform android.widget.SearchView would
    // not pass the type check.
    target.svMemberClub = Utils.findRequiredViewAsType(source, R.id.svMemberClub, "field 'svMemberClub'", SearchView.class);
    // coverAllView is looked up without a type, so any View satisfies it, but it must still be
    // present.
    target.coverAllView = Utils.findRequiredView(source, R.id.coverAllView, "field 'coverAllView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubReportActivity target = this.target;
    // Unbinding twice throws instead of touching an activity whose bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated call hits the check above.
    this.target = null;

    // All 24 fields set in the constructor are reset here, so none of them keeps a view reachable
    // from the activity after unbind.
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
