/*
 * Holds typed references to the views of the fragment_test_drive_step3 layout, whose root is a
 * SwipeRefreshLayout. The two inflate overloads inflate the layout detached, attach it by hand
 * when asked, and pass the root to bind. bind looks up nineteen views by id in a fixed order and
 * takes one more, refreshPage, from the root itself. The first missing view ends the search with a
 * NullPointerException that names its id. The result is an object whose final fields all point
 * into the single tree given to bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTestDriveStep3Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object that refreshPage holds.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Every public view field is filled once by the constructor with a reference bind has already
   * checked, so none of them is ever null.
   */
  @NonNull
  public final ImageView btnNextStep5;

  @NonNull
  public final EditText editAddressTest;

  @NonNull
  public final LinearLayout editAgeView;

  @NonNull
  public final EditText editGenderTest;

  @NonNull
  public final EditText editPhoneTest;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final EditText idAgePopup;

  @NonNull
  public final EditText idGenderPopup;

  @NonNull
  public final TextView lbErrorAddress;

  @NonNull
  public final TextView lbErrorAge;

  @NonNull
  public final TextView lbErrorName;

  @NonNull
  public final TextView lbErrorPhone;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingPage;

  /**
   * Not found by id: bind fills it from the root itself, so refreshing and the root are one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final Spinner spinnerAgeTest;

  @NonNull
  public final LinearLayout spinnerGenderView;

  @NonNull
  public final EditText tfUsername;

  @NonNull
  public final LinearLayout viewSpinner;

  /**
   * Private, so instances come only from bind; rootView and refreshPage are passed the same
   * reference.
   */
  private FragmentTestDriveStep3Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btnNextStep5, @NonNull EditText editAddressTest,
      @NonNull LinearLayout editAgeView, @NonNull EditText editGenderTest,
      @NonNull EditText editPhoneTest, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull EditText idAgePopup, @NonNull EditText idGenderPopup,
      @NonNull TextView lbErrorAddress, @NonNull TextView lbErrorAge,
      @NonNull TextView lbErrorName, @NonNull TextView lbErrorPhone, @NonNull ProgressBar loading,
      @NonNull FrameLayout loadingPage, @NonNull SwipeRefreshLayout refreshPage,
      @NonNull Spinner spinnerAgeTest, @NonNull LinearLayout spinnerGenderView,
      @NonNull EditText tfUsername, @NonNull LinearLayout viewSpinner) {
    this.rootView = rootView;
    this.btnNextStep5 = btnNextStep5;
    this.editAddressTest = editAddressTest;
    this.editAgeView = editAgeView;
    this.editGenderTest = editGenderTest;
    this.editPhoneTest = editPhoneTest;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.idAgePopup = idAgePopup;
    this.idGenderPopup = idGenderPopup;
    this.lbErrorAddress = lbErrorAddress;
    this.lbErrorAge = lbErrorAge;
    this.lbErrorName = lbErrorName;
    this.lbErrorPhone = lbErrorPhone;
    this.loading = loading;
    this.loadingPage = loadingPage;
    this.refreshPage = refreshPage;
    this.spinnerAgeTest = spinnerAgeTest;
    this.spinnerGenderView = spinnerGenderView;
    this.tfUsername = tfUsername;
    this.viewSpinner = viewSpinner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its XML layout parameters are
    // not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root, not the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_test_drive_step3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id not found, and
    // reaching the return inside means every lookup succeeded.
    missingId: {
      // The lookups run in the order of the constructor's arguments; for example, a tree missing
      // only lb_error_age fails at that step with id equal to R.id.lb_error_age, after the nine
      // lookups before it.
      id = R.id.btnNextStep5;
      ImageView btnNextStep5 = rootView.findViewById(id);
      if (btnNextStep5 == null) {
        break missingId;
      }

      id = R.id.edit_address_test;
      EditText editAddressTest = rootView.findViewById(id);
      if (editAddressTest == null) {
        break missingId;
      }

      id = R.id.edit_age_view;
      LinearLayout editAgeView = rootView.findViewById(id);
      if (editAgeView == null) {
        break missingId;
      }

      id = R.id.edit_gender_test;
      EditText editGenderTest = rootView.findViewById(id);
      if (editGenderTest == null) {
        break missingId;
      }

      id = R.id.edit_phone_test;
      EditText editPhoneTest = rootView.findViewById(id);
      if (editPhoneTest == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.id_age_popup;
      EditText idAgePopup = rootView.findViewById(id);
      if (idAgePopup == null) {
        break missingId;
      }

      id = R.id.id_gender_popup;
      EditText idGenderPopup = rootView.findViewById(id);
      if (idGenderPopup == null) {
        break missingId;
      }

      id = R.id.lb_error_address;
      TextView lbErrorAddress = rootView.findViewById(id);
      if (lbErrorAddress == null) {
        break missingId;
      }

      id = R.id.lb_error_age;
      TextView lbErrorAge = rootView.findViewById(id);
      if (lbErrorAge == null) {
        break missingId;
      }

      id = R.id.lb_error_name;
      TextView lbErrorName = rootView.findViewById(id);
      if (lbErrorName == null) {
        break missingId;
      }

      id = R.id.lb_error_phone;
      TextView lbErrorPhone = rootView.findViewById(id);
      if (lbErrorPhone == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      FrameLayout loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }

      // refreshPage is taken from the root without a lookup, so it does not touch id; if the root
      // is not a SwipeRefreshLayout this cast throws ClassCastException before the remaining four
      // lookups run.
      SwipeRefreshLayout refreshPage = (SwipeRefreshLayout) rootView;

      // id is set again here, so the error path below still names the right view even though the
      // step just before it skipped the id.
      id = R.id.spinner_age_test;
      Spinner spinnerAgeTest = rootView.findViewById(id);
      if (spinnerAgeTest == null) {
        break missingId;
      }

      id = R.id.spinner_gender_view;
      LinearLayout spinnerGenderView = rootView.findViewById(id);
      if (spinnerGenderView == null) {
        break missingId;
      }

      id = R.id.tf_username;
      EditText tfUsername = rootView.findViewById(id);
      if (tfUsername == null) {
        break missingId;
      }

      id = R.id.view_spinner;
      LinearLayout viewSpinner = rootView.findViewById(id);
      if (viewSpinner == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in refreshPage.
      return new FragmentTestDriveStep3Binding((SwipeRefreshLayout) rootView, btnNextStep5,
          editAddressTest, editAgeView, editGenderTest, editPhoneTest, frameFloatingPromotion,
          idAgePopup, idGenderPopup, lbErrorAddress, lbErrorAge, lbErrorName, lbErrorPhone, loading,
          loadingPage, refreshPage, spinnerAgeTest, spinnerGenderView, tfUsername, viewSpinner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
