/*
 * Binds the national-profile detail dialog, holding eighteen views in final public fields. They
 * include an avatar, a close image, and vehicle name and owner texts. There are also odometer,
 * average fuel and travelling distance texts, plus a last-update text, a unit text, two cards and
 * a nested content container. Either inflate overload builds
 * R.layout.dialog_detail_national_profile and passes the root to bind. bind looks up every view by
 * id in the order the fields are declared. A missing id stops the lookup at the first gap and
 * throws, so a returned binding never holds a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class DialogDetailNationalProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avgFuelCard;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView, which is the layout's root
   * element itself.
   */
  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final CardView totalKiloCard;

  @NonNull
  public final TextView txOwner;

  @NonNull
  public final TextView txtAvgFuel;

  @NonNull
  public final TextView txtAvgFuelUnit;

  @NonNull
  public final TextView txtAvgFuelValue;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtOdo;

  /**
   * Typed as a ConstraintLayout, not a TextView. bind assigns the found view to that type, so
   * another view class under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout txtOdoContainer;

  @NonNull
  public final TextView txtOdoUnit;

  @NonNull
  public final TextView txtOdoValue;

  @NonNull
  public final TextView txtTravellingDistance;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final TextView valueTravellingDistance;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogDetailNationalProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avgFuelCard, @NonNull CircleImageView imgAvatar, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout mainContentView, @NonNull CardView totalKiloCard,
      @NonNull TextView txOwner, @NonNull TextView txtAvgFuel, @NonNull TextView txtAvgFuelUnit,
      @NonNull TextView txtAvgFuelValue, @NonNull TextView txtLastUpdate, @NonNull TextView txtOdo,
      @NonNull ConstraintLayout txtOdoContainer, @NonNull TextView txtOdoUnit,
      @NonNull TextView txtOdoValue, @NonNull TextView txtTravellingDistance,
      @NonNull TextView txtUnit, @NonNull TextView txtVehicleName,
      @NonNull TextView valueTravellingDistance) {
    this.rootView = rootView;
    this.avgFuelCard = avgFuelCard;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.mainContentView = mainContentView;
    this.totalKiloCard = totalKiloCard;
    this.txOwner = txOwner;
    this.txtAvgFuel = txtAvgFuel;
    this.txtAvgFuelUnit = txtAvgFuelUnit;
    this.txtAvgFuelValue = txtAvgFuelValue;
    this.txtLastUpdate = txtLastUpdate;
    this.txtOdo = txtOdo;
    this.txtOdoContainer = txtOdoContainer;
    this.txtOdoUnit = txtOdoUnit;
    this.txtOdoValue = txtOdoValue;
    this.txtTravellingDistance = txtTravellingDistance;
    this.txtUnit = txtUnit;
    this.txtVehicleName = txtVehicleName;
    this.valueTravellingDistance = valueTravellingDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailNationalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailNationalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of here, so root stays the layout root that bind
    // casts to ConstraintLayout. Inflate with true would return parent.
    View root = inflater.inflate(R.layout.dialog_detail_national_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailNationalProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avgFuelCard;
      CardView avgFuelCard = rootView.findViewById(id);
      if (avgFuelCard == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      // findViewById returns the type of the variable it is assigned to. The view under imgAvatar
      // must therefore be a CircleImageView from the circleimageview library, or this line throws
      // ClassCastException.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = rootView.findViewById(id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.totalKiloCard;
      CardView totalKiloCard = rootView.findViewById(id);
      if (totalKiloCard == null) {
        break missingId;
      }

      id = R.id.txOwner;
      TextView txOwner = rootView.findViewById(id);
      if (txOwner == null) {
        break missingId;
      }

      id = R.id.txtAvgFuel;
      TextView txtAvgFuel = rootView.findViewById(id);
      if (txtAvgFuel == null) {
        break missingId;
      }

      id = R.id.txtAvgFuelUnit;
      TextView txtAvgFuelUnit = rootView.findViewById(id);
      if (txtAvgFuelUnit == null) {
        break missingId;
      }

      id = R.id.txtAvgFuelValue;
      TextView txtAvgFuelValue = rootView.findViewById(id);
      if (txtAvgFuelValue == null) {
        break missingId;
      }

      id = R.id.txtLastUpdate;
      TextView txtLastUpdate = rootView.findViewById(id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txtOdo;
      TextView txtOdo = rootView.findViewById(id);
      if (txtOdo == null) {
        break missingId;
      }

      id = R.id.txtOdoContainer;
      ConstraintLayout txtOdoContainer = rootView.findViewById(id);
      if (txtOdoContainer == null) {
        break missingId;
      }

      id = R.id.txtOdoUnit;
      TextView txtOdoUnit = rootView.findViewById(id);
      if (txtOdoUnit == null) {
        break missingId;
      }

      id = R.id.txtOdoValue;
      TextView txtOdoValue = rootView.findViewById(id);
      if (txtOdoValue == null) {
        break missingId;
      }

      id = R.id.txtTravellingDistance;
      TextView txtTravellingDistance = rootView.findViewById(id);
      if (txtTravellingDistance == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtVehicleName;
      TextView txtVehicleName = rootView.findViewById(id);
      if (txtVehicleName == null) {
        break missingId;
      }

      id = R.id.valueTravellingDistance;
      TextView valueTravellingDistance = rootView.findViewById(id);
      if (valueTravellingDistance == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new DialogDetailNationalProfileBinding((ConstraintLayout) rootView, avgFuelCard,
          imgAvatar, imgClose, mainContentView, totalKiloCard, txOwner, txtAvgFuel, txtAvgFuelUnit,
          txtAvgFuelValue, txtLastUpdate, txtOdo, txtOdoContainer, txtOdoUnit, txtOdoValue,
          txtTravellingDistance, txtUnit, txtVehicleName, valueTravellingDistance);
    }
    // For example, if the first fifteen lookups succeed and txtUnit is absent, id holds
    // R.id.txtUnit and the message names that entry. txtVehicleName and valueTravellingDistance
    // are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
