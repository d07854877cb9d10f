/*
 * Binds the item_status_detail_service layout, a RelativeLayout root with nine required children:
 * text views, an image, two plain Views, a LinearLayout and a FrameLayout. inflate creates the
 * tree and passes it to bind, which finds each child by id in declaration order. When every lookup
 * succeeds, bind returns a binding whose final fields are each set once; when one fails, it throws
 * a NullPointerException naming that id, and the views after it are never looked up.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemStatusDetailServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view with this id of a class other than TextView makes the generic findViewById cast throw
   * ClassCastException during bind.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView imgStepStatus;

  @NonNull
  public final TextView status;

  /**
   * step_progress and step_progress_bottom are held as plain View, so bind places no type
   * requirement on them.
   */
  @NonNull
  public final View stepProgress;

  @NonNull
  public final View stepProgressBottom;

  @NonNull
  public final LinearLayout stepStatus;

  @NonNull
  public final TextView tvDateTimeStart;

  @NonNull
  public final TextView txt;

  @NonNull
  public final FrameLayout viewArising;

  /**
   * Only bind calls this, with all nine children already checked for null.
   */
  private ItemStatusDetailServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDetail, @NonNull ImageView imgStepStatus, @NonNull TextView status,
      @NonNull View stepProgress, @NonNull View stepProgressBottom,
      @NonNull LinearLayout stepStatus, @NonNull TextView tvDateTimeStart, @NonNull TextView txt,
      @NonNull FrameLayout viewArising) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.imgStepStatus = imgStepStatus;
    this.status = status;
    this.stepProgress = stepProgress;
    this.stepProgressBottom = stepProgressBottom;
    this.stepStatus = stepStatus;
    this.tvDateTimeStart = tvDateTimeStart;
    this.txt = txt;
    this.viewArising = viewArising;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not applied and the view is not attached.
   */
  @NonNull
  public static ItemStatusDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false means the parent only lends layout params; addView attaches the view
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemStatusDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_status_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusDetailServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup jump past the return to the shared error path below.
    missingId: {
      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.img_step_status;
      ImageView imgStepStatus = rootView.findViewById(id);
      if (imgStepStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.step_progress;
      View stepProgress = rootView.findViewById(id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.step_progress_bottom;
      View stepProgressBottom = rootView.findViewById(id);
      if (stepProgressBottom == null) {
        break missingId;
      }

      id = R.id.step_status;
      LinearLayout stepStatus = rootView.findViewById(id);
      if (stepStatus == null) {
        break missingId;
      }

      id = R.id.tv_date_time_start;
      TextView tvDateTimeStart = rootView.findViewById(id);
      if (tvDateTimeStart == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_arising;
      FrameLayout viewArising = rootView.findViewById(id);
      if (viewArising == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ItemStatusDetailServiceBinding((RelativeLayout) rootView, btnDetail, imgStepStatus,
          status, stepProgress, stepProgressBottom, stepStatus, tvDateTimeStart, txt, viewArising);
    }
    // id is the last one assigned before the break; e.g. if the first six lookups succeed and
    // tv_date_time_start is missing, the message names R.id.tv_date_time_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
