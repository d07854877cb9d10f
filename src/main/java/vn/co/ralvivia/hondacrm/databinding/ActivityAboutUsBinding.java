/*
 * Binds the activity_about_us layout: a ConstraintLayout root with company detail TextViews, two
 * ImageViews and an included toolbar wrapped in a ToolBarBackBinding. Both inflate overloads end
 * in bind. bind looks up each ID in the same order as the fields and the constructor parameters,
 * then hands the found views to the private constructor. When a lookup returns null, bind stops at
 * once and throws NullPointerException with that ID's resource name, so every field of a returned
 * binding refers to a real view.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsCompanyAddress;

  @NonNull
  public final TextView aboutUsCompanyCert;

  @NonNull
  public final TextView aboutUsCompanyEmail;

  @NonNull
  public final TextView aboutUsCompanyEmailLabel;

  @NonNull
  public final TextView aboutUsCompanyHotLine;

  @NonNull
  public final TextView aboutUsCompanyHotLineDescription;

  @NonNull
  public final TextView aboutUsCompanyName;

  @NonNull
  public final TextView aboutUsCompanyNumber;

  @NonNull
  public final TextView aboutUsFirstRegistration;

  @NonNull
  public final ImageView aboutUsIcHonda;

  @NonNull
  public final TextView aboutUsProvided;

  @NonNull
  public final TextView aboutUsRegisterChange;

  /**
   * Unlike the other fields this is a nested binding. It comes from ToolBarBackBinding.bind on the
   * included toolbar's root, so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding aboutUsToolsBar;

  @NonNull
  public final ImageView activityAboutUsRegisteredIcon;

  /**
   * The parameter order matches the order of the lookups in bind, and the call at the end of bind
   * passes the arguments in that order. Adding a view means updating the field, this parameter
   * list, the assignments and that call together.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsCompanyAddress, @NonNull TextView aboutUsCompanyCert,
      @NonNull TextView aboutUsCompanyEmail, @NonNull TextView aboutUsCompanyEmailLabel,
      @NonNull TextView aboutUsCompanyHotLine,
      @NonNull TextView aboutUsCompanyHotLineDescription, @NonNull TextView aboutUsCompanyName,
      @NonNull TextView aboutUsCompanyNumber, @NonNull TextView aboutUsFirstRegistration,
      @NonNull ImageView aboutUsIcHonda, @NonNull TextView aboutUsProvided,
      @NonNull TextView aboutUsRegisterChange, @NonNull ToolBarBackBinding aboutUsToolsBar,
      @NonNull ImageView activityAboutUsRegisteredIcon) {
    this.rootView = rootView;
    this.aboutUsCompanyAddress = aboutUsCompanyAddress;
    this.aboutUsCompanyCert = aboutUsCompanyCert;
    this.aboutUsCompanyEmail = aboutUsCompanyEmail;
    this.aboutUsCompanyEmailLabel = aboutUsCompanyEmailLabel;
    this.aboutUsCompanyHotLine = aboutUsCompanyHotLine;
    this.aboutUsCompanyHotLineDescription = aboutUsCompanyHotLineDescription;
    this.aboutUsCompanyName = aboutUsCompanyName;
    this.aboutUsCompanyNumber = aboutUsCompanyNumber;
    this.aboutUsFirstRegistration = aboutUsFirstRegistration;
    this.aboutUsIcHonda = aboutUsIcHonda;
    this.aboutUsProvided = aboutUsProvided;
    this.aboutUsRegisterChange = aboutUsRegisterChange;
    this.aboutUsToolsBar = aboutUsToolsBar;
    this.activityAboutUsRegisteredIcon = activityAboutUsRegisteredIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. The explicit
    // addView below attaches it, and so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. A break leaves this block with id naming
    // the view that failed, and the code after the block uses it for the error.
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if both the address and
      // the cert views were missing, only about_us_company_address would be reported.
      id = R.id.about_us_company_address;
      TextView aboutUsCompanyAddress = rootView.findViewById(id);
      if (aboutUsCompanyAddress == null) {
        break missingId;
      }

      id = R.id.about_us_company_cert;
      TextView aboutUsCompanyCert = rootView.findViewById(id);
      if (aboutUsCompanyCert == null) {
        break missingId;
      }

      id = R.id.about_us_company_email;
      TextView aboutUsCompanyEmail = rootView.findViewById(id);
      if (aboutUsCompanyEmail == null) {
        break missingId;
      }

      id = R.id.about_us_company_email_label;
      TextView aboutUsCompanyEmailLabel = rootView.findViewById(id);
      if (aboutUsCompanyEmailLabel == null) {
        break missingId;
      }

      id = R.id.about_us_company_hot_line;
      TextView aboutUsCompanyHotLine = rootView.findViewById(id);
      if (aboutUsCompanyHotLine == null) {
        break missingId;
      }

      id = R.id.about_us_company_hot_line_description;
      TextView aboutUsCompanyHotLineDescription = rootView.findViewById(id);
      if (aboutUsCompanyHotLineDescription == null) {
        break missingId;
      }

      id = R.id.about_us_company_name;
      TextView aboutUsCompanyName = rootView.findViewById(id);
      if (aboutUsCompanyName == null) {
        break missingId;
      }

      id = R.id.about_us_company_number;
      TextView aboutUsCompanyNumber = rootView.findViewById(id);
      if (aboutUsCompanyNumber == null) {
        break missingId;
      }

      id = R.id.about_us_first_registration;
      TextView aboutUsFirstRegistration = rootView.findViewById(id);
      if (aboutUsFirstRegistration == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so if this ID belongs to a view that is not
      // an ImageView, it throws ClassCastException instead of reaching the missing-ID message.
      id = R.id.about_us_ic_honda;
      ImageView aboutUsIcHonda = rootView.findViewById(id);
      if (aboutUsIcHonda == null) {
        break missingId;
      }

      id = R.id.about_us_provided;
      TextView aboutUsProvided = rootView.findViewById(id);
      if (aboutUsProvided == null) {
        break missingId;
      }

      id = R.id.about_us_register_change;
      TextView aboutUsRegisterChange = rootView.findViewById(id);
      if (aboutUsRegisterChange == null) {
        break missingId;
      }

      id = R.id.about_us_tools_bar;
      // The toolbar is fetched as a plain View because only its included root is needed here. The
      // null check runs before the nested bind so that an absent toolbar is reported under this
      // ID.
      View aboutUsToolsBar = rootView.findViewById(id);
      if (aboutUsToolsBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_aboutUsToolsBar = ToolBarBackBinding.bind(aboutUsToolsBar);

      // This lookup runs only after the toolbar has been found and bound. If the toolbar is
      // missing, this icon is never checked and the error names the toolbar.
      id = R.id.activity_about_us_registered_icon;
      ImageView activityAboutUsRegisteredIcon = rootView.findViewById(id);
      if (activityAboutUsRegisteredIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested toolbar binding
      // goes in where the toolbar parameter sits.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsCompanyAddress,
          aboutUsCompanyCert, aboutUsCompanyEmail, aboutUsCompanyEmailLabel, aboutUsCompanyHotLine,
          aboutUsCompanyHotLineDescription, aboutUsCompanyName, aboutUsCompanyNumber,
          aboutUsFirstRegistration, aboutUsIcHonda, aboutUsProvided, aboutUsRegisterChange,
          binding_aboutUsToolsBar, activityAboutUsRegisteredIcon);
    }
    // The numeric ID left in id is turned into its resource name so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
