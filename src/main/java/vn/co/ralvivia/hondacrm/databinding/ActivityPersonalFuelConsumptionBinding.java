/*
 * Binds the activity_personal_fuel_consumption layout: two bar charts, a selection background
 * view, three guidelines, a fuel icon, a RecyclerView, several text views and an included toolbar.
 * inflate leads to bind, which checks all thirteen IDs in order and builds the binding only when
 * each one resolves.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPersonalFuelConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart barChartMonth;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup, but callers get
   * no widget-specific methods from this field.
   */
  @NonNull
  public final View bgSelect;

  /**
   * Guidelines are looked up like any other view. If one is removed from the layout, bind fails
   * just as it would for a visible view.
   */
  @NonNull
  public final Guideline gdCenter;

  @NonNull
  public final Guideline gdRight;

  @NonNull
  public final Guideline gdleft;

  @NonNull
  public final ImageView icFuel;

  @NonNull
  public final RecyclerView recyclerFuel;

  /**
   * Nested binding for the included toolbar. It is found under R.id.toolBar here, while the
   * parking screens use tool_bar, so the constant must match this layout's include ID.
   */
  @NonNull
  public final ToolBarBackPersonalConsumptionBinding toolBar;

  @NonNull
  public final TextView tvDateStartEnd;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  private ActivityPersonalFuelConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull BarChart barChartMonth, @NonNull View bgSelect,
      @NonNull Guideline gdCenter, @NonNull Guideline gdRight, @NonNull Guideline gdleft,
      @NonNull ImageView icFuel, @NonNull RecyclerView recyclerFuel,
      @NonNull ToolBarBackPersonalConsumptionBinding toolBar, @NonNull TextView tvDateStartEnd,
      @NonNull TextView tvDis, @NonNull TextView tvMonth, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartMonth = barChartMonth;
    this.bgSelect = bgSelect;
    this.gdCenter = gdCenter;
    this.gdRight = gdRight;
    this.gdleft = gdleft;
    this.icFuel = icFuel;
    this.recyclerFuel = recyclerFuel;
    this.toolBar = toolBar;
    this.tvDateStartEnd = tvDateStartEnd;
    this.tvDis = tvDis;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalFuelConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the root is inflated detached and added to parent only
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_fuel_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalFuelConsumptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    // The order of checks decides which ID is reported. With both gdRight and tvWeek absent, for
    // example, the message names gdRight because it is looked up first.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChartMonth;
      BarChart barChartMonth = rootView.findViewById(id);
      if (barChartMonth == null) {
        break missingId;
      }

      id = R.id.bgSelect;
      View bgSelect = rootView.findViewById(id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.gdCenter;
      Guideline gdCenter = rootView.findViewById(id);
      if (gdCenter == null) {
        break missingId;
      }

      id = R.id.gdRight;
      Guideline gdRight = rootView.findViewById(id);
      if (gdRight == null) {
        break missingId;
      }

      id = R.id.gdleft;
      Guideline gdleft = rootView.findViewById(id);
      if (gdleft == null) {
        break missingId;
      }

      id = R.id.icFuel;
      ImageView icFuel = rootView.findViewById(id);
      if (icFuel == null) {
        break missingId;
      }

      id = R.id.recyclerFuel;
      RecyclerView recyclerFuel = rootView.findViewById(id);
      if (recyclerFuel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ToolBarBackPersonalConsumptionBinding binding_toolBar = ToolBarBackPersonalConsumptionBinding.bind(toolBar);

      id = R.id.tvDateStartEnd;
      TextView tvDateStartEnd = rootView.findViewById(id);
      if (tvDateStartEnd == null) {
        break missingId;
      }

      id = R.id.tvDis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root cast and the construction follow all thirteen checks. A root that is not a
      // ConstraintLayout fails here with ClassCastException even after every lookup has passed.
      return new ActivityPersonalFuelConsumptionBinding((ConstraintLayout) rootView, barChart,
          barChartMonth, bgSelect, gdCenter, gdRight, gdleft, icFuel, recyclerFuel, binding_toolBar,
          tvDateStartEnd, tvDis, tvMonth, tvWeek);
    }
    // Builds the message from the resource name of the failing ID rather than from its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
