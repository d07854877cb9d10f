/*
 * Gives typed access to the item_tom_detail layout: a ConstraintLayout root and six required
 * children, three TextViews and three LinearLayouts. The inflate overloads build the tree and hand
 * it to bind, which looks every id up under the root and either returns the binding or throws
 * naming the first missing resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTomDetailBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout; exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitleTomDetail;

  @NonNull
  public final LinearLayout layoutDisplayText;

  @NonNull
  public final LinearLayout layoutGapTime;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvDisplayText;

  @NonNull
  public final TextView tvGapTime;

  private ItemTomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitleTomDetail, @NonNull LinearLayout layoutDisplayText,
      @NonNull LinearLayout layoutGapTime, @NonNull LinearLayout llLine,
      @NonNull TextView tvDisplayText, @NonNull TextView tvGapTime) {
    this.rootView = rootView;
    this.itemTitleTomDetail = itemTitleTomDetail;
    this.layoutDisplayText = layoutDisplayText;
    this.layoutGapTime = layoutGapTime;
    this.llLine = llLine;
    this.tvDisplayText = tvDisplayText;
    this.tvGapTime = tvGapTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ItemTomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater in every case so the item root comes back; parent only shapes
   * layout params, and the explicit addView, which needs a non-null parent, attaches when asked.
   */
  @NonNull
  public static ItemTomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order title, display-text layout, gap-time layout, line, then the two
   * remaining TextViews; if several are absent, only the first in that order is reported. The
   * ConstraintLayout cast comes last, after all six succeed.
   */
  @NonNull
  public static ItemTomDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.item_title_tom_detail;
      TextView itemTitleTomDetail = rootView.findViewById(id);
      if (itemTitleTomDetail == null) {
        break missingId;
      }

      id = R.id.layout_display_text;
      LinearLayout layoutDisplayText = rootView.findViewById(id);
      if (layoutDisplayText == null) {
        break missingId;
      }

      id = R.id.layout_gap_time;
      LinearLayout layoutGapTime = rootView.findViewById(id);
      if (layoutGapTime == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_display_text;
      TextView tvDisplayText = rootView.findViewById(id);
      if (tvDisplayText == null) {
        break missingId;
      }

      id = R.id.tv_gap_time;
      TextView tvGapTime = rootView.findViewById(id);
      if (tvGapTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemTomDetailBinding((ConstraintLayout) rootView, itemTitleTomDetail,
          layoutDisplayText, layoutGapTime, llLine, tvDisplayText, tvGapTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
