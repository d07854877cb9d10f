/*
 * Binds the four views of the activity_tom_guideline layout, which is rooted in a ScrollView, to
 * typed final fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds each view by id in order and throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityTomGuidelineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ScrollView, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound as an ImageView, so the layout's btn_tom_add_new_text must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnTomAddNewText;

  @NonNull
  public final TextView tvTomGuideline2;

  @NonNull
  public final TextView tvTomGuideline3;

  @NonNull
  public final TextView tvTomGuidelineTitle;

  private ActivityTomGuidelineBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnTomAddNewText, @NonNull TextView tvTomGuideline2,
      @NonNull TextView tvTomGuideline3, @NonNull TextView tvTomGuidelineTitle) {
    this.rootView = rootView;
    this.btnTomAddNewText = btnTomAddNewText;
    this.tvTomGuideline2 = tvTomGuideline2;
    this.tvTomGuideline3 = tvTomGuideline3;
    this.tvTomGuidelineTitle = tvTomGuidelineTitle;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind starts from the new root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tom_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomGuidelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tom_add_new_text;
      ImageView btnTomAddNewText = rootView.findViewById(id);
      if (btnTomAddNewText == null) {
        break missingId;
      }

      id = R.id.tv_tom_guideline_2;
      TextView tvTomGuideline2 = rootView.findViewById(id);
      if (tvTomGuideline2 == null) {
        break missingId;
      }

      id = R.id.tv_tom_guideline_3;
      TextView tvTomGuideline3 = rootView.findViewById(id);
      if (tvTomGuideline3 == null) {
        break missingId;
      }

      id = R.id.tv_tom_guideline_title;
      TextView tvTomGuidelineTitle = rootView.findViewById(id);
      if (tvTomGuidelineTitle == null) {
        break missingId;
      }

      return new ActivityTomGuidelineBinding((ScrollView) rootView, btnTomAddNewText,
          tvTomGuideline2, tvTomGuideline3, tvTomGuidelineTitle);
    }
    // id holds the failed lookup. If the image and tv_tom_guideline_2 are found but
    // tv_tom_guideline_3 is not, the message names tv_tom_guideline_3, and the title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
