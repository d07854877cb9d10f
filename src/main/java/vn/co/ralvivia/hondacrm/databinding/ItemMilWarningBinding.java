/*
 * Binds the item_mil_warning card layout, a CardView root with thirty required children, to typed
 * fields. The children are seven ImageViews, six plain Views, one ConstraintLayout and sixteen
 * TextViews. Both inflate overloads funnel into bind. bind looks up each child by id in the same
 * order as the fields and hands them to the private constructor. If any lookup returns null, bind
 * stops and throws a NullPointerException naming that id, so callers can use every field without
 * null checks once a binding exists.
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

import vn.co.ralvivia.hondacrm.R;

public final class ItemMilWarningBinding implements ViewBinding {
  /**
   * Root of the inflated card; getRoot returns this same instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMilCode;

  @NonNull
  public final ImageView imgMilDescription;

  @NonNull
  public final ImageView imgMilErrorName;

  @NonNull
  public final ImageView imgMilLocation;

  @NonNull
  public final ImageView imgMilOdo;

  @NonNull
  public final ImageView imgMilPriority;

  @NonNull
  public final ImageView imgMilTimeErr;

  /**
   * Bound as a TextView despite its prefix, so the view at ing_mil_priority_high must be a
   * TextView.
   */
  @NonNull
  public final TextView ingMilPriorityHigh;

  /**
   * The line fields are typed as plain View, so the views at those ids may be of any class without
   * failing the typed assignment in bind.
   */
  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineErrorName;

  @NonNull
  public final View lineLocation;

  @NonNull
  public final View lineOdo;

  @NonNull
  public final View linePriority;

  @NonNull
  public final View lineTimeError;

  @NonNull
  public final TextView tvMilCodeDescription;

  @NonNull
  public final TextView tvMilCodeTitle;

  @NonNull
  public final TextView tvMilDescriptionDescription;

  @NonNull
  public final TextView tvMilDescriptionTitle;

  @NonNull
  public final TextView tvMilErrorNameDescription;

  @NonNull
  public final TextView tvMilExpandCollapse;

  @NonNull
  public final TextView tvMilLocationDescription;

  @NonNull
  public final TextView tvMilLocationTitle;

  @NonNull
  public final TextView tvMilOdoDescription;

  @NonNull
  public final TextView tvMilOdoTitle;

  @NonNull
  public final TextView tvMilPriorityDescription;

  @NonNull
  public final TextView tvMilPriorityTitle;

  /**
   * Typed as ConstraintLayout, not TextView. Setting text directly on it is not possible, and the
   * view at tv_mil_priority_view_description must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvMilPriorityViewDescription;

  @NonNull
  public final TextView tvMilTimeErrDescription;

  @NonNull
  public final TextView tvMilTimeErrTitle;

  @NonNull
  public final TextView tvMilTitleErrorName;

  /**
   * Only bind, inside this class, can call this private constructor. Many parameters share the
   * TextView or View type, so the argument order in bind must match this list exactly. Swapping
   * two same-typed arguments still compiles but wires each field to the wrong view.
   */
  private ItemMilWarningBinding(@NonNull CardView rootView, @NonNull ImageView imgMilCode,
      @NonNull ImageView imgMilDescription, @NonNull ImageView imgMilErrorName,
      @NonNull ImageView imgMilLocation, @NonNull ImageView imgMilOdo,
      @NonNull ImageView imgMilPriority, @NonNull ImageView imgMilTimeErr,
      @NonNull TextView ingMilPriorityHigh, @NonNull View lineCode, @NonNull View lineErrorName,
      @NonNull View lineLocation, @NonNull View lineOdo, @NonNull View linePriority,
      @NonNull View lineTimeError, @NonNull TextView tvMilCodeDescription,
      @NonNull TextView tvMilCodeTitle, @NonNull TextView tvMilDescriptionDescription,
      @NonNull TextView tvMilDescriptionTitle, @NonNull TextView tvMilErrorNameDescription,
      @NonNull TextView tvMilExpandCollapse, @NonNull TextView tvMilLocationDescription,
      @NonNull TextView tvMilLocationTitle, @NonNull TextView tvMilOdoDescription,
      @NonNull TextView tvMilOdoTitle, @NonNull TextView tvMilPriorityDescription,
      @NonNull TextView tvMilPriorityTitle,
      @NonNull ConstraintLayout tvMilPriorityViewDescription,
      @NonNull TextView tvMilTimeErrDescription, @NonNull TextView tvMilTimeErrTitle,
      @NonNull TextView tvMilTitleErrorName) {
    // Each child is stored once and never reassigned, because all fields are final.
    this.rootView = rootView;
    this.imgMilCode = imgMilCode;
    this.imgMilDescription = imgMilDescription;
    this.imgMilErrorName = imgMilErrorName;
    this.imgMilLocation = imgMilLocation;
    this.imgMilOdo = imgMilOdo;
    this.imgMilPriority = imgMilPriority;
    this.imgMilTimeErr = imgMilTimeErr;
    this.ingMilPriorityHigh = ingMilPriorityHigh;
    this.lineCode = lineCode;
    this.lineErrorName = lineErrorName;
    this.lineLocation = lineLocation;
    this.lineOdo = lineOdo;
    this.linePriority = linePriority;
    this.lineTimeError = lineTimeError;
    this.tvMilCodeDescription = tvMilCodeDescription;
    this.tvMilCodeTitle = tvMilCodeTitle;
    this.tvMilDescriptionDescription = tvMilDescriptionDescription;
    this.tvMilDescriptionTitle = tvMilDescriptionTitle;
    this.tvMilErrorNameDescription = tvMilErrorNameDescription;
    this.tvMilExpandCollapse = tvMilExpandCollapse;
    this.tvMilLocationDescription = tvMilLocationDescription;
    this.tvMilLocationTitle = tvMilLocationTitle;
    this.tvMilOdoDescription = tvMilOdoDescription;
    this.tvMilOdoTitle = tvMilOdoTitle;
    this.tvMilPriorityDescription = tvMilPriorityDescription;
    this.tvMilPriorityTitle = tvMilPriorityTitle;
    this.tvMilPriorityViewDescription = tvMilPriorityViewDescription;
    this.tvMilTimeErrDescription = tvMilTimeErrDescription;
    this.tvMilTimeErrTitle = tvMilTimeErrTitle;
    this.tvMilTitleErrorName = tvMilTitleErrorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows ViewBinding's View return to CardView, so callers can use card-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemMilWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the parent, when given, only provides layout params. The
    // explicit addView below does the attaching and needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mil_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Thirty lookups follow, each assigning id before searching. When several children are
      // missing, id keeps only the earliest failure. For example, if both img_mil_odo and line_odo
      // are absent, the message names img_mil_odo because it is checked first.
      id = R.id.img_mil_code;
      ImageView imgMilCode = rootView.findViewById(id);
      if (imgMilCode == null) {
        break missingId;
      }

      id = R.id.img_mil_description;
      ImageView imgMilDescription = rootView.findViewById(id);
      if (imgMilDescription == null) {
        break missingId;
      }

      id = R.id.img_mil_error_name;
      ImageView imgMilErrorName = rootView.findViewById(id);
      if (imgMilErrorName == null) {
        break missingId;
      }

      id = R.id.img_mil_location;
      ImageView imgMilLocation = rootView.findViewById(id);
      if (imgMilLocation == null) {
        break missingId;
      }

      id = R.id.img_mil_odo;
      ImageView imgMilOdo = rootView.findViewById(id);
      if (imgMilOdo == null) {
        break missingId;
      }

      id = R.id.img_mil_priority;
      ImageView imgMilPriority = rootView.findViewById(id);
      if (imgMilPriority == null) {
        break missingId;
      }

      id = R.id.img_mil_time_err;
      ImageView imgMilTimeErr = rootView.findViewById(id);
      if (imgMilTimeErr == null) {
        break missingId;
      }

      id = R.id.ing_mil_priority_high;
      // Assigning findViewById's generic result to a TextView inserts a cast. A non-TextView at
      // this id fails with ClassCastException here, not at the null check.
      TextView ingMilPriorityHigh = rootView.findViewById(id);
      if (ingMilPriorityHigh == null) {
        break missingId;
      }

      id = R.id.line_code;
      // Unlike the typed lookups, assigning to View cannot fail on class. Only a missing id stops
      // the line lookups.
      View lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_error_name;
      View lineErrorName = rootView.findViewById(id);
      if (lineErrorName == null) {
        break missingId;
      }

      id = R.id.line_location;
      View lineLocation = rootView.findViewById(id);
      if (lineLocation == null) {
        break missingId;
      }

      id = R.id.line_odo;
      View lineOdo = rootView.findViewById(id);
      if (lineOdo == null) {
        break missingId;
      }

      id = R.id.line_priority;
      View linePriority = rootView.findViewById(id);
      if (linePriority == null) {
        break missingId;
      }

      id = R.id.line_time_error;
      View lineTimeError = rootView.findViewById(id);
      if (lineTimeError == null) {
        break missingId;
      }

      id = R.id.tv_mil_code_description;
      // The TextView lookups from here to tv_mil_priority_title each need a TextView at their id.
      // A different view class at one of them throws ClassCastException before its null check
      // runs.
      TextView tvMilCodeDescription = rootView.findViewById(id);
      if (tvMilCodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_code_title;
      TextView tvMilCodeTitle = rootView.findViewById(id);
      if (tvMilCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_description_description;
      TextView tvMilDescriptionDescription = rootView.findViewById(id);
      if (tvMilDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_description_title;
      TextView tvMilDescriptionTitle = rootView.findViewById(id);
      if (tvMilDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_error_name_description;
      TextView tvMilErrorNameDescription = rootView.findViewById(id);
      if (tvMilErrorNameDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_expand_collapse;
      TextView tvMilExpandCollapse = rootView.findViewById(id);
      if (tvMilExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_mil_location_description;
      TextView tvMilLocationDescription = rootView.findViewById(id);
      if (tvMilLocationDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_location_title;
      TextView tvMilLocationTitle = rootView.findViewById(id);
      if (tvMilLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_odo_description;
      TextView tvMilOdoDescription = rootView.findViewById(id);
      if (tvMilOdoDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_odo_title;
      TextView tvMilOdoTitle = rootView.findViewById(id);
      if (tvMilOdoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_priority_description;
      TextView tvMilPriorityDescription = rootView.findViewById(id);
      if (tvMilPriorityDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_priority_title;
      TextView tvMilPriorityTitle = rootView.findViewById(id);
      if (tvMilPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_priority_view_description;
      // Only lookup of this file that expects a ConstraintLayout child. A TextView placed at this
      // id would throw ClassCastException here.
      ConstraintLayout tvMilPriorityViewDescription = rootView.findViewById(id);
      if (tvMilPriorityViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_time_err_description;
      TextView tvMilTimeErrDescription = rootView.findViewById(id);
      if (tvMilTimeErrDescription == null) {
        break missingId;
      }

      id = R.id.tv_mil_time_err_title;
      TextView tvMilTimeErrTitle = rootView.findViewById(id);
      if (tvMilTimeErrTitle == null) {
        break missingId;
      }

      id = R.id.tv_mil_title_error_name;
      // Last of the thirty checks. Passing it means every required child resolved.
      TextView tvMilTitleErrorName = rootView.findViewById(id);
      if (tvMilTitleErrorName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. The argument list repeats
      // the constructor's order one for one.
      return new ItemMilWarningBinding((CardView) rootView, imgMilCode, imgMilDescription,
          imgMilErrorName, imgMilLocation, imgMilOdo, imgMilPriority, imgMilTimeErr,
          ingMilPriorityHigh, lineCode, lineErrorName, lineLocation, lineOdo, linePriority,
          lineTimeError, tvMilCodeDescription, tvMilCodeTitle, tvMilDescriptionDescription,
          tvMilDescriptionTitle, tvMilErrorNameDescription, tvMilExpandCollapse,
          tvMilLocationDescription, tvMilLocationTitle, tvMilOdoDescription, tvMilOdoTitle,
          tvMilPriorityDescription, tvMilPriorityTitle, tvMilPriorityViewDescription,
          tvMilTimeErrDescription, tvMilTimeErrTitle, tvMilTitleErrorName);
    }
    // getResourceName converts the numeric id left by the failed step into its name, so the
    // message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
