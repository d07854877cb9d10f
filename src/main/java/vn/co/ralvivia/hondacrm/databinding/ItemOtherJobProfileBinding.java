/*
 * Wraps the views of the item_other_job_profile layout, a LinearLayout holding an EditText, an
 * ImageView and a TextView, so callers reach them through typed final fields instead of repeated
 * lookups. A caller either uses inflate, which builds the layout and hands the root to bind, or
 * calls bind on a root it already holds. bind resolves each child by id and throws as soon as one
 * is absent. The private constructor sets every field once, and none change afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemOtherJobProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOtherJob;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView jobName;

  /**
   * Same object as the root returned by getRoot, since bind reuses the root instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout viewOtherJob;

  private ItemOtherJobProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText edtOtherJob,
      @NonNull ImageView imgSelected, @NonNull TextView jobName,
      @NonNull LinearLayout viewOtherJob) {
    this.rootView = rootView;
    this.edtOtherJob = edtOtherJob;
    this.imgSelected = imgSelected;
    this.jobName = jobName;
    this.viewOtherJob = viewOtherJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherJobProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_other_job_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherJobProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edt_other_job;
      EditText edtOtherJob = rootView.findViewById(id);
      if (edtOtherJob == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      LinearLayout viewOtherJob = (LinearLayout) rootView;

      return new ItemOtherJobProfileBinding((LinearLayout) rootView, edtOtherJob, imgSelected,
          jobName, viewOtherJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
