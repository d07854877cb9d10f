/*
 * Binds the chart-detail layout's views to final fields so screen code reaches them by name: a bar
 * chart, three line charts, radio buttons, two segmented groups, a spinner, a container and text
 * labels. Instances come from inflate, which inflates the layout and passes its root to bind, or
 * from bind applied to an existing root. bind checks each id in turn, stops at the first absent
 * one, and reports it by resource name. No nested binding is involved here, so every field is a
 * single findViewById result from the root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import info.hoang8f.android.segmented.SegmentedGroup;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityChartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RadioButton btnWeedk;

  /**
   * Each radio button is looked up from the root on its own, not through a segmented group, so the
   * binding holds them whatever their parent is.
   */
  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final RadioButton button23;

  /**
   * Three separate LineChart fields, each from its own id. Nothing in this class links them or
   * decides which one is visible.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChartDay;

  @NonNull
  public final LineChart lineChartWeek;

  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final SegmentedGroup segmentedOne;

  @NonNull
  public final Spinner spnMaxSpeed;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvInfoDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every argument has passed its null check. The constructor just
   * stores the references.
   */
  private ActivityChartDetailBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageButton btnBack, @NonNull RadioButton btnWeedk, @NonNull RadioButton button21,
      @NonNull RadioButton button22, @NonNull RadioButton button23, @NonNull LineChart lineChart,
      @NonNull LineChart lineChartDay, @NonNull LineChart lineChartWeek,
      @NonNull LinearLayout lySpeed, @NonNull SegmentedGroup segmented2,
      @NonNull SegmentedGroup segmentedOne, @NonNull Spinner spnMaxSpeed, @NonNull TextView tvDay,
      @NonNull TextView tvInfoDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnWeedk = btnWeedk;
    this.button21 = button21;
    this.button22 = button22;
    this.button23 = button23;
    this.lineChart = lineChart;
    this.lineChartDay = lineChartDay;
    this.lineChartWeek = lineChartWeek;
    this.lySpeed = lySpeed;
    this.segmented2 = segmented2;
    this.segmentedOne = segmentedOne;
    this.spnMaxSpeed = spnMaxSpeed;
    this.tvDay = tvDay;
    this.tvInfoDetail = tvInfoDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree. The caller must add getRoot to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot yields layout params fitting that
    // parent without attaching the view yet.
    View root = inflater.inflate(R.layout.activity_chart_detail, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true with a null parent fails here
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which failure is reported. barChart is checked first, so a layout lacking
      // both barChart and tv_title reports barChart.
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      // The field name differs from the id btn_back. The error message uses the id's resource
      // name, never the field name.
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnWeedk;
      RadioButton btnWeedk = rootView.findViewById(id);
      if (btnWeedk == null) {
        break missingId;
      }

      id = R.id.button21;
      RadioButton button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button22;
      RadioButton button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.button23;
      RadioButton button23 = rootView.findViewById(id);
      if (button23 == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartDay;
      LineChart lineChartDay = rootView.findViewById(id);
      if (lineChartDay == null) {
        break missingId;
      }

      id = R.id.lineChartWeek;
      LineChart lineChartWeek = rootView.findViewById(id);
      if (lineChartWeek == null) {
        break missingId;
      }

      id = R.id.ly_speed;
      LinearLayout lySpeed = rootView.findViewById(id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.segmented2;
      SegmentedGroup segmented2 = rootView.findViewById(id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.segmentedOne;
      SegmentedGroup segmentedOne = rootView.findViewById(id);
      if (segmentedOne == null) {
        break missingId;
      }

      id = R.id.spn_max_speed;
      Spinner spnMaxSpeed = rootView.findViewById(id);
      if (spnMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_info_detail;
      TextView tvInfoDetail = rootView.findViewById(id);
      if (tvInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all the lookups
      // have succeeded.
      return new ActivityChartDetailBinding((LinearLayout) rootView, barChart, btnBack, btnWeedk,
          button21, button22, button23, lineChart, lineChartDay, lineChartWeek, lySpeed, segmented2,
          segmentedOne, spnMaxSpeed, tvDay, tvInfoDetail, tvTitle);
    }
    // Reached only through a break. The message carries the full resource name of the id held at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
