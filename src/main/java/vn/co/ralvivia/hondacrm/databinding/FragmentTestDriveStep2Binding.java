/*
 * Holds typed references to seven views of the fragment_test_drive_step2 layout plus its
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and hand the root to bind. bind finds each view by id in a fixed order, and
 * the first one that is missing ends the search with a NullPointerException naming that id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTestDriveStep2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNextStep5;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgVehicleTest;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final Spinner spnSelecteTypeService;

  @NonNull
  public final TextView txtNameVehicle;

  @NonNull
  public final LinearLayout viewSpinner;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private FragmentTestDriveStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNextStep5, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgVehicleTest, @NonNull SwipeRefreshLayout refreshPage,
      @NonNull Spinner spnSelecteTypeService, @NonNull TextView txtNameVehicle,
      @NonNull LinearLayout viewSpinner) {
    this.rootView = rootView;
    this.btnNextStep5 = btnNextStep5;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgVehicleTest = imgVehicleTest;
    this.refreshPage = refreshPage;
    this.spnSelecteTypeService = spnSelecteTypeService;
    this.txtNameVehicle = txtNameVehicle;
    this.viewSpinner = viewSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its XML layout parameters are
    // not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root itself; when attachToParent
    // is true it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_test_drive_step2, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id holding the id that was not
    // found.
    missingId: {
      // findViewById searches only this root and its descendants, so ids named the same as in
      // other layouts resolve inside this tree alone.
      id = R.id.btnNextStep5;
      ImageView btnNextStep5 = rootView.findViewById(id);
      if (btnNextStep5 == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.img_vehicle_test;
      ImageView imgVehicleTest = rootView.findViewById(id);
      if (imgVehicleTest == null) {
        break missingId;
      }

      id = R.id.refresh_page;
      SwipeRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.spn_selecte_type_service;
      Spinner spnSelecteTypeService = rootView.findViewById(id);
      if (spnSelecteTypeService == null) {
        break missingId;
      }

      id = R.id.txt_name_vehicle;
      TextView txtNameVehicle = rootView.findViewById(id);
      if (txtNameVehicle == null) {
        break missingId;
      }

      id = R.id.view_spinner;
      LinearLayout viewSpinner = rootView.findViewById(id);
      if (viewSpinner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookups and then throws ClassCastException
      // at this cast.
      return new FragmentTestDriveStep2Binding((RelativeLayout) rootView, btnNextStep5,
          frameFloatingPromotion, imgVehicleTest, refreshPage, spnSelecteTypeService, txtNameVehicle,
          viewSpinner);
    }
    // Resolves the failed id to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
