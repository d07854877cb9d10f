/*
 * Binds the views of the activity_club_vario_report layout to typed final fields, so callers reach
 * each widget without repeating id lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up every required view in a fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws, naming the first id it could
 * not find. The included toolbar gets its own ToolBarWinnerLeagueBinding, and getRoot returns the
 * top LinearLayout for the caller to place on screen.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityClubVarioReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. fragmentContainer holds the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAddImage;

  @NonNull
  public final MaterialButton btnAddOther;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAddAll;

  @NonNull
  public final CheckBox cbAddOthers;

  /**
   * Typed only as View, so the lookup in bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View coverAllView;

  @NonNull
  public final TextInputEditText editDateEvent;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText etNameEvent;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final TextInputEditText idDistrictPopup;

  @NonNull
  public final TextInputEditText idProvincePopup;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final TextView lblNumberMember;

  @NonNull
  public final ConstraintLayout membersClubContainer;

  @NonNull
  public final ConstraintLayout rejectReportContainer;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SearchView svMemberClub;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDateEvent;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilNameEvent;

  @NonNull
  public final TextInputLayout tilProvince;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view; widgets inside
   * the include are reached through it.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView txtAllMember;

  @NonNull
  public final TextView txtCmtReject;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtNumberMember;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null. That is what makes each field safe to read without null checks.
   */
  private ActivityClubVarioReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAddImage, @NonNull MaterialButton btnAddOther,
      @NonNull Button btnConfirm, @NonNull CheckBox cbAddAll, @NonNull CheckBox cbAddOthers,
      @NonNull View coverAllView, @NonNull TextInputEditText editDateEvent,
      @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText etNameEvent,
      @NonNull LinearLayout fragmentContainer, @NonNull TextInputEditText idDistrictPopup,
      @NonNull TextInputEditText idProvincePopup, @NonNull ImageView imgReject,
      @NonNull TextView lblNumberMember, @NonNull ConstraintLayout membersClubContainer,
      @NonNull ConstraintLayout rejectReportContainer, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvMember, @NonNull SearchView svMemberClub,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilDateEvent,
      @NonNull TextInputLayout tilDistrict, @NonNull TextInputLayout tilNameEvent,
      @NonNull TextInputLayout tilProvince, @NonNull ToolBarWinnerLeagueBinding toolbarEvent,
      @NonNull TextView tvTermAndCondition, @NonNull TextView txtAllMember,
      @NonNull TextView txtCmtReject, @NonNull TextView txtImage,
      @NonNull TextView txtNumberMember) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnAddOther = btnAddOther;
    this.btnConfirm = btnConfirm;
    this.cbAddAll = cbAddAll;
    this.cbAddOthers = cbAddOthers;
    this.coverAllView = coverAllView;
    this.editDateEvent = editDateEvent;
    this.edtAddress = edtAddress;
    this.etNameEvent = etNameEvent;
    this.fragmentContainer = fragmentContainer;
    this.idDistrictPopup = idDistrictPopup;
    this.idProvincePopup = idProvincePopup;
    this.imgReject = imgReject;
    this.lblNumberMember = lblNumberMember;
    this.membersClubContainer = membersClubContainer;
    this.rejectReportContainer = rejectReportContainer;
    this.rvImages = rvImages;
    this.rvMember = rvMember;
    this.svMemberClub = svMemberClub;
    this.tilAddress = tilAddress;
    this.tilDateEvent = tilDateEvent;
    this.tilDistrict = tilDistrict;
    this.tilNameEvent = tilNameEvent;
    this.tilProvince = tilProvince;
    this.toolbarEvent = toolbarEvent;
    this.tvTermAndCondition = tvTermAndCondition;
    this.txtAllMember = txtAllMember;
    this.txtCmtReject = txtCmtReject;
    this.txtImage = txtImage;
    this.txtNumberMember = txtNumberMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params. The root's
   * layout_ attributes therefore take effect only once the root is added to a parent.
   */
  @NonNull
  public static ActivityClubVarioReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubVarioReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater.inflate would return the parent instead of
    // the layout root, and bind would search the wrong view. The parent is still passed so the
    // root receives matching layout params.
    View root = inflater.inflate(R.layout.activity_club_vario_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds these ids. findViewById checks the root
   * itself and then its descendants, and returns the first match it meets.
   */
  @NonNull
  public static ActivityClubVarioReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block exits normally only through the return at its end. Any break skips the constructor
    // and drops to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.btnAddImage;
      FrameLayout btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnAddOther;
      MaterialButton btnAddOther = rootView.findViewById(id);
      if (btnAddOther == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbAddAll;
      CheckBox cbAddAll = rootView.findViewById(id);
      if (cbAddAll == null) {
        break missingId;
      }

      id = R.id.cbAddOthers;
      CheckBox cbAddOthers = rootView.findViewById(id);
      if (cbAddOthers == null) {
        break missingId;
      }

      id = R.id.coverAllView;
      View coverAllView = rootView.findViewById(id);
      if (coverAllView == null) {
        break missingId;
      }

      id = R.id.edit_date_event;
      TextInputEditText editDateEvent = rootView.findViewById(id);
      if (editDateEvent == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.etNameEvent;
      TextInputEditText etNameEvent = rootView.findViewById(id);
      if (etNameEvent == null) {
        break missingId;
      }

      // The cast happens here, partway through the lookups. If the root is not a LinearLayout, a
      // ClassCastException is thrown before the later ids are checked, so a missing view further
      // down is never reported.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.id_district_popup;
      TextInputEditText idDistrictPopup = rootView.findViewById(id);
      if (idDistrictPopup == null) {
        break missingId;
      }

      id = R.id.id_province_popup;
      TextInputEditText idProvincePopup = rootView.findViewById(id);
      if (idProvincePopup == null) {
        break missingId;
      }

      id = R.id.imgReject;
      ImageView imgReject = rootView.findViewById(id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.lblNumberMember;
      TextView lblNumberMember = rootView.findViewById(id);
      if (lblNumberMember == null) {
        break missingId;
      }

      id = R.id.membersClubContainer;
      ConstraintLayout membersClubContainer = rootView.findViewById(id);
      if (membersClubContainer == null) {
        break missingId;
      }

      id = R.id.rejectReportContainer;
      ConstraintLayout rejectReportContainer = rootView.findViewById(id);
      if (rejectReportContainer == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.svMemberClub;
      SearchView svMemberClub = rootView.findViewById(id);
      if (svMemberClub == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_date_event;
      TextInputLayout tilDateEvent = rootView.findViewById(id);
      if (tilDateEvent == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayout tilDistrict = rootView.findViewById(id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_name_event;
      TextInputLayout tilNameEvent = rootView.findViewById(id);
      if (tilNameEvent == null) {
        break missingId;
      }

      id = R.id.til_province;
      TextInputLayout tilProvince = rootView.findViewById(id);
      if (tilProvince == null) {
        break missingId;
      }

      // Found as a plain View and only then wrapped. ToolBarWinnerLeagueBinding.bind runs its own
      // checks and can throw for a view missing inside the include, even though this id is
      // present.
      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = rootView.findViewById(id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.txtAllMember;
      TextView txtAllMember = rootView.findViewById(id);
      if (txtAllMember == null) {
        break missingId;
      }

      id = R.id.txtCmtReject;
      TextView txtCmtReject = rootView.findViewById(id);
      if (txtCmtReject == null) {
        break missingId;
      }

      id = R.id.txtImage;
      TextView txtImage = rootView.findViewById(id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txtNumberMember;
      TextView txtNumberMember = rootView.findViewById(id);
      if (txtNumberMember == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView field. The cast cannot
      // fail here, because the same cast already succeeded for fragmentContainer.
      return new ActivityClubVarioReportBinding((LinearLayout) rootView, btnAddImage, btnAddOther,
          btnConfirm, cbAddAll, cbAddOthers, coverAllView, editDateEvent, edtAddress, etNameEvent,
          fragmentContainer, idDistrictPopup, idProvincePopup, imgReject, lblNumberMember,
          membersClubContainer, rejectReportContainer, rvImages, rvMember, svMemberClub, tilAddress,
          tilDateEvent, tilDistrict, tilNameEvent, tilProvince, binding_toolbarEvent,
          tvTermAndCondition, txtAllMember, txtCmtReject, txtImage, txtNumberMember);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. Lookups run in
    // source order, so if btnConfirm and rvImages were both absent, id would still equal
    // R.id.btnConfirm and only that name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned: a layout that lacks any required id fails
    // here, at bind time, rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
