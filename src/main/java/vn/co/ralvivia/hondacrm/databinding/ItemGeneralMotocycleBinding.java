/*
 * Binds a row made of a dots indicator, a RecyclerView, a wrap-content-height pager and a title
 * TextView inside a LinearLayout root. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves the four children in a fixed order into locals and only then builds the
 * immutable binding. The first missing id stops the walk and becomes the subject of the thrown
 * exception. Callers reach the children through the public final fields and the root through
 * getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public final class ItemGeneralMotocycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorMoto;

  @NonNull
  public final RecyclerView rcGeneralDescription;

  @NonNull
  public final WrapContentHeightViewPager slideGeneralMoto;

  @NonNull
  public final TextView txtTitleGeneral;

  private ItemGeneralMotocycleBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicatorMoto, @NonNull RecyclerView rcGeneralDescription,
      @NonNull WrapContentHeightViewPager slideGeneralMoto, @NonNull TextView txtTitleGeneral) {
    this.rootView = rootView;
    this.dotsIndicatorMoto = dotsIndicatorMoto;
    this.rcGeneralDescription = rcGeneralDescription;
    this.slideGeneralMoto = slideGeneralMoto;
    this.txtTitleGeneral = txtTitleGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralMotocycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralMotocycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here because the root is added by hand below. That addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_motocycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralMotocycleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id set to that lookup's id. For example, if
    // rc_general_description is missing, dotsIndicator_moto has passed, the pager and title are
    // not checked, and the message names rc_general_description.
    missingId: {
      id = R.id.dotsIndicator_moto;
      DotsIndicator dotsIndicatorMoto = rootView.findViewById(id);
      if (dotsIndicatorMoto == null) {
        break missingId;
      }

      id = R.id.rc_general_description;
      RecyclerView rcGeneralDescription = rootView.findViewById(id);
      if (rcGeneralDescription == null) {
        break missingId;
      }

      id = R.id.slideGeneralMoto;
      WrapContentHeightViewPager slideGeneralMoto = rootView.findViewById(id);
      if (slideGeneralMoto == null) {
        break missingId;
      }

      id = R.id.txtTitleGeneral;
      TextView txtTitleGeneral = rootView.findViewById(id);
      if (txtTitleGeneral == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemGeneralMotocycleBinding((LinearLayout) rootView, dotsIndicatorMoto,
          rcGeneralDescription, slideGeneralMoto, txtTitleGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
