/*
 * Binds the item_type_sevivce_bookng_new layout, a LinearLayout root with an ImageView, a
 * RecyclerView and two TextViews. The root is also exposed a second time as linearTypeOfService.
 * Both inflate overloads delegate to bind, which resolves the four children in order and builds
 * the binding only when all are present. A missing child makes bind throw NullPointerException
 * with its resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeSevivceBookngNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dividerDotted;

  @NonNull
  public final LinearLayout linearTypeOfService;

  @NonNull
  public final RecyclerView rcServiceSubTypeReview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemTypeSevivceBookngNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dividerDotted, @NonNull LinearLayout linearTypeOfService,
      @NonNull RecyclerView rcServiceSubTypeReview, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerDotted = dividerDotted;
    this.linearTypeOfService = linearTypeOfService;
    this.rcServiceSubTypeReview = rcServiceSubTypeReview;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeSevivceBookngNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeSevivceBookngNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params, so the view returned here is always
    // the layout root. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_type_sevivce_bookng_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeSevivceBookngNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first child not found.
    missingId: {
      id = R.id.dividerDotted;
      ImageView dividerDotted = rootView.findViewById(id);
      if (dividerDotted == null) {
        break missingId;
      }

      // The root layout itself is the type-of-service container
      LinearLayout linearTypeOfService = (LinearLayout) rootView;

      // linearTypeOfService comes from the cast above rather than from a lookup, so it can never
      // be the reported missing ID. If the root is not a LinearLayout, that cast throws
      // ClassCastException before the remaining lookups run.
      id = R.id.rc_service_sub_type_review;
      RecyclerView rcServiceSubTypeReview = rootView.findViewById(id);
      if (rcServiceSubTypeReview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // linearTypeOfService and the root passed here are the same object, so getRoot() and that
      // field return one view.
      return new ItemTypeSevivceBookngNewBinding((LinearLayout) rootView, dividerDotted,
          linearTypeOfService, rcServiceSubTypeReview, tvContent, tvTime);
    }
    // Reached only by a break, when id holds the missing child's ID; getResourceName converts it
    // to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
