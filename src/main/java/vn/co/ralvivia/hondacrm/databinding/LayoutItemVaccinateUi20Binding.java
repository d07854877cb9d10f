/*
 * Binds the views of layout_item_vaccinate_ui_2_0 to typed fields: inflate creates the tree and
 * bind finds each required child, then builds the holder. The root ConstraintLayout also fills
 * imgVaccinated, so that field and getRoot return the same view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutItemVaccinateUi20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icVaccin;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout imgVaccinated;

  @NonNull
  public final TextView txtVaccinated;

  private LayoutItemVaccinateUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icVaccin, @NonNull ConstraintLayout imgVaccinated,
      @NonNull TextView txtVaccinated) {
    this.rootView = rootView;
    this.icVaccin = icVaccin;
    this.imgVaccinated = imgVaccinated;
    this.txtVaccinated = txtVaccinated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVaccinateUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVaccinateUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned; parent is only used for
    // layout params, and attaching by hand needs it non-null.
    View root = inflater.inflate(R.layout.layout_item_vaccinate_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVaccinateUi20Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception
    // code below with id still set to the missing view.
    missingId: {
      id = R.id.ic_vaccin;
      ImageView icVaccin = rootView.findViewById(id);
      if (icVaccin == null) {
        break missingId;
      }

      // Set after the ic_vaccin check, so an absent ic_vaccin is reported before any cast of the
      // root is tried.
      ConstraintLayout imgVaccinated = (ConstraintLayout) rootView;

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      return new LayoutItemVaccinateUi20Binding((ConstraintLayout) rootView, icVaccin,
          imgVaccinated, txtVaccinated);
    }
    // If both children are absent, only ic_vaccin is named, because lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
