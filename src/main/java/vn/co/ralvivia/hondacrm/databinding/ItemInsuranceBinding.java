/*
 * Binds the card-based item_insurance layout to typed fields. These are two ImageViews, a
 * LinearLayout, a title TextView, an EditText for the expiry date, a Spinner, three TextViews
 * named as error texts, and the txtNameOther EditText with its txtTextNameOther label. Either
 * inflate method builds the view tree and forwards it to bind, and only bind locates children. It
 * walks the eleven ids in a fixed order and stops at the first absent one, so a failure reports at
 * most one missing view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDeleteInsurance;

  @NonNull
  public final ImageView imgInsurance;

  @NonNull
  public final LinearLayout layoutSpinnerAge;

  @NonNull
  public final TextView nameInsurance;

  @NonNull
  public final EditText txtDateExpriredInsurance;

  /**
   * Typed as a Spinner even though its name begins with txt; bind looks it up and assigns it as a
   * Spinner.
   */
  @NonNull
  public final Spinner txtDateRemindInsurance;

  @NonNull
  public final TextView txtErrorExpired;

  @NonNull
  public final TextView txtErrorNameOther;

  @NonNull
  public final TextView txtErrorRemind;

  @NonNull
  public final EditText txtNameOther;

  @NonNull
  public final TextView txtTextNameOther;

  /**
   * Only bind calls this, after every argument has passed its null check, so each public field is
   * non-null once construction finishes.
   */
  private ItemInsuranceBinding(@NonNull CardView rootView, @NonNull ImageView imgDeleteInsurance,
      @NonNull ImageView imgInsurance, @NonNull LinearLayout layoutSpinnerAge,
      @NonNull TextView nameInsurance, @NonNull EditText txtDateExpriredInsurance,
      @NonNull Spinner txtDateRemindInsurance, @NonNull TextView txtErrorExpired,
      @NonNull TextView txtErrorNameOther, @NonNull TextView txtErrorRemind,
      @NonNull EditText txtNameOther, @NonNull TextView txtTextNameOther) {
    this.rootView = rootView;
    this.imgDeleteInsurance = imgDeleteInsurance;
    this.imgInsurance = imgInsurance;
    this.layoutSpinnerAge = layoutSpinnerAge;
    this.nameInsurance = nameInsurance;
    this.txtDateExpriredInsurance = txtDateExpriredInsurance;
    this.txtDateRemindInsurance = txtDateRemindInsurance;
    this.txtErrorExpired = txtErrorExpired;
    this.txtErrorNameOther = txtErrorNameOther;
    this.txtErrorRemind = txtErrorRemind;
    this.txtNameOther = txtNameOther;
    this.txtTextNameOther = txtTextNameOther;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout parameters during inflation. The view joins the
   * parent through addView only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written. If both txtErrorRemind and txt_name_other were missing,
      // the block would exit at txtErrorRemind and only that id would be reported.
      id = R.id.img_delete_insurance;
      ImageView imgDeleteInsurance = rootView.findViewById(id);
      if (imgDeleteInsurance == null) {
        break missingId;
      }

      id = R.id.img_insurance;
      ImageView imgInsurance = rootView.findViewById(id);
      if (imgInsurance == null) {
        break missingId;
      }

      id = R.id.layout_spinner_age;
      LinearLayout layoutSpinnerAge = rootView.findViewById(id);
      if (layoutSpinnerAge == null) {
        break missingId;
      }

      id = R.id.name_insurance;
      TextView nameInsurance = rootView.findViewById(id);
      if (nameInsurance == null) {
        break missingId;
      }

      id = R.id.txt_date_exprired_insurance;
      EditText txtDateExpriredInsurance = rootView.findViewById(id);
      if (txtDateExpriredInsurance == null) {
        break missingId;
      }

      id = R.id.txt_date_remind_insurance;
      // The generic findViewById result is assigned to a Spinner. A view with this id but of
      // another type throws ClassCastException instead of taking the null path.
      Spinner txtDateRemindInsurance = rootView.findViewById(id);
      if (txtDateRemindInsurance == null) {
        break missingId;
      }

      id = R.id.txtErrorExpired;
      TextView txtErrorExpired = rootView.findViewById(id);
      if (txtErrorExpired == null) {
        break missingId;
      }

      id = R.id.txtErrorNameOther;
      TextView txtErrorNameOther = rootView.findViewById(id);
      if (txtErrorNameOther == null) {
        break missingId;
      }

      id = R.id.txtErrorRemind;
      TextView txtErrorRemind = rootView.findViewById(id);
      if (txtErrorRemind == null) {
        break missingId;
      }

      id = R.id.txt_name_other;
      EditText txtNameOther = rootView.findViewById(id);
      if (txtNameOther == null) {
        break missingId;
      }

      id = R.id.txt_text_name_other;
      TextView txtTextNameOther = rootView.findViewById(id);
      if (txtTextNameOther == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point, so no argument is null; the cast still
      // requires the root to be a CardView.
      return new ItemInsuranceBinding((CardView) rootView, imgDeleteInsurance, imgInsurance,
          layoutSpinnerAge, nameInsurance, txtDateExpriredInsurance, txtDateRemindInsurance,
          txtErrorExpired, txtErrorNameOther, txtErrorRemind, txtNameOther, txtTextNameOther);
    }
    // getResourceName expands the failing id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
