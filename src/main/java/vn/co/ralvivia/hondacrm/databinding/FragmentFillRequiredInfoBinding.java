/*
 * Gives typed, non-null references to the views of the fragment_fill_required_info layout, so
 * callers do not have to look them up again and again. Both inflate overloads inflate the layout
 * without attaching it and pass the result to bind. bind finds twelve child views by ID and stops
 * at the first one it cannot find; if it finds them all, it builds the object through the private
 * constructor. After that the object only holds those references and the RelativeLayout root,
 * which getRoot returns to the fragment that shows it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentFillRequiredInfoBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top element must be of that
   * type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once, in the constructor, and is never null, because bind
   * refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final LinearLayout ViewCertificate;

  @NonNull
  public final ImageView imgGuidDriving;

  @NonNull
  public final ImageView imgGuidHealth;

  @NonNull
  public final LinearLayout layoutAddDriving;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final LinearLayout layoutSpinnerDriving;

  @NonNull
  public final TextView lbDriving;

  @NonNull
  public final RecyclerView recycleDriving;

  @NonNull
  public final RecyclerView recycleHealth;

  @NonNull
  public final TextView spinnerDriving;

  @NonNull
  public final LinearLayout tvAddImageDriving;

  @NonNull
  public final LinearLayout tvAddImageHealth;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and both run the null
   * checks first.
   */
  private FragmentFillRequiredInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ViewCertificate, @NonNull ImageView imgGuidDriving,
      @NonNull ImageView imgGuidHealth, @NonNull LinearLayout layoutAddDriving,
      @NonNull LinearLayout layoutButtonNext, @NonNull LinearLayout layoutSpinnerDriving,
      @NonNull TextView lbDriving, @NonNull RecyclerView recycleDriving,
      @NonNull RecyclerView recycleHealth, @NonNull TextView spinnerDriving,
      @NonNull LinearLayout tvAddImageDriving, @NonNull LinearLayout tvAddImageHealth) {
    this.rootView = rootView;
    this.ViewCertificate = ViewCertificate;
    this.imgGuidDriving = imgGuidDriving;
    this.imgGuidHealth = imgGuidHealth;
    this.layoutAddDriving = layoutAddDriving;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutSpinnerDriving = layoutSpinnerDriving;
    this.lbDriving = lbDriving;
    this.recycleDriving = recycleDriving;
    this.recycleHealth = recycleHealth;
    this.spinnerDriving = spinnerDriving;
    this.tvAddImageDriving = tvAddImageDriving;
    this.tvAddImageHealth = tvAddImageHealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentFillRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false here, so the parent only supplies layout parameters. The
   * attach, if asked for, is done by addView, and the binding still wraps the layout root rather
   * than the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentFillRequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fill_required_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order, and that order decides which ID is reported. For example, if
   * both lb_driving and recycle_health are absent, the error names lb_driving, because it is
   * checked first.
   */
  @NonNull
  public static FragmentFillRequiredInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ViewCertificate;
      LinearLayout ViewCertificate = rootView.findViewById(id);
      if (ViewCertificate == null) {
        break missingId;
      }

      id = R.id.img_guid_driving;
      ImageView imgGuidDriving = rootView.findViewById(id);
      if (imgGuidDriving == null) {
        break missingId;
      }

      id = R.id.img_guid_health;
      ImageView imgGuidHealth = rootView.findViewById(id);
      if (imgGuidHealth == null) {
        break missingId;
      }

      id = R.id.layout_add_driving;
      LinearLayout layoutAddDriving = rootView.findViewById(id);
      if (layoutAddDriving == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layout_spinner_driving;
      LinearLayout layoutSpinnerDriving = rootView.findViewById(id);
      if (layoutSpinnerDriving == null) {
        break missingId;
      }

      id = R.id.lb_driving;
      TextView lbDriving = rootView.findViewById(id);
      if (lbDriving == null) {
        break missingId;
      }

      id = R.id.recycle_driving;
      RecyclerView recycleDriving = rootView.findViewById(id);
      if (recycleDriving == null) {
        break missingId;
      }

      id = R.id.recycle_health;
      RecyclerView recycleHealth = rootView.findViewById(id);
      if (recycleHealth == null) {
        break missingId;
      }

      id = R.id.spinner_driving;
      TextView spinnerDriving = rootView.findViewById(id);
      if (spinnerDriving == null) {
        break missingId;
      }

      id = R.id.tv_add_image_driving;
      LinearLayout tvAddImageDriving = rootView.findViewById(id);
      if (tvAddImageDriving == null) {
        break missingId;
      }

      id = R.id.tv_add_image_health;
      LinearLayout tvAddImageHealth = rootView.findViewById(id);
      if (tvAddImageHealth == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentFillRequiredInfoBinding((RelativeLayout) rootView, ViewCertificate,
          imgGuidDriving, imgGuidHealth, layoutAddDriving, layoutButtonNext, layoutSpinnerDriving,
          lbDriving, recycleDriving, recycleHealth, spinnerDriving, tvAddImageDriving,
          tvAddImageHealth);
    }
    // Gives the package:type/name form, for example "vn.co.ralvivia.hondacrm:id/lb_driving" when
    // lb_driving is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
