/*
 * Binds the view_recall_and_service_campain_ui_2_0 layout, whose root is a LinearLayout, to one
 * typed final field per required child. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind looks up each id in a fixed order,
 * throws on the first absent one, and otherwise calls the private constructor with every view
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Built only by bind, so every field is non-null and refers into the same tree as getRoot().
 */
public final class ViewRecallAndServiceCampainUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionRecall;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutDetailRecall;

  @NonNull
  public final LinearLayout layoutNoteRecall;

  @NonNull
  public final LinearLayout layoutTimeRepairRecall;

  @NonNull
  public final LinearLayout layoutVinRecall;

  @NonNull
  public final LinearLayout layputStatusRecall;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView noteRecall;

  @NonNull
  public final RecyclerView rvRecallService;

  @NonNull
  public final TextView statusRecall;

  @NonNull
  public final TextView timeRepairRecall;

  @NonNull
  public final TextView titleRecall;

  @NonNull
  public final TextView tvSeeDetailRecallService;

  /**
   * The root view itself, not a descendant; hiding it hides the whole bound tree.
   */
  @NonNull
  public final LinearLayout viewRecallService;

  @NonNull
  public final ConstraintLayout viewSingleRecall;

  @NonNull
  public final TextView vinRecall;

  /**
   * Parameter order must match the argument list in bind. Several parameters share a type, so a
   * swapped argument would still compile but bind the wrong view.
   */
  private ViewRecallAndServiceCampainUi20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionRecall, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutDetailRecall, @NonNull LinearLayout layoutNoteRecall,
      @NonNull LinearLayout layoutTimeRepairRecall, @NonNull LinearLayout layoutVinRecall,
      @NonNull LinearLayout layputStatusRecall, @NonNull ImageView lineTop,
      @NonNull TextView noteRecall, @NonNull RecyclerView rvRecallService,
      @NonNull TextView statusRecall, @NonNull TextView timeRepairRecall,
      @NonNull TextView titleRecall, @NonNull TextView tvSeeDetailRecallService,
      @NonNull LinearLayout viewRecallService, @NonNull ConstraintLayout viewSingleRecall,
      @NonNull TextView vinRecall) {
    this.rootView = rootView;
    this.descriptionRecall = descriptionRecall;
    this.imgAlert = imgAlert;
    this.layoutDetailRecall = layoutDetailRecall;
    this.layoutNoteRecall = layoutNoteRecall;
    this.layoutTimeRepairRecall = layoutTimeRepairRecall;
    this.layoutVinRecall = layoutVinRecall;
    this.layputStatusRecall = layputStatusRecall;
    this.lineTop = lineTop;
    this.noteRecall = noteRecall;
    this.rvRecallService = rvRecallService;
    this.statusRecall = statusRecall;
    this.timeRepairRecall = timeRepairRecall;
    this.titleRecall = titleRecall;
    this.tvSeeDetailRecallService = tvSeeDetailRecallService;
    this.viewRecallService = viewRecallService;
    this.viewSingleRecall = viewSingleRecall;
    this.vinRecall = vinRecall;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecallAndServiceCampainUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ViewRecallAndServiceCampainUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent.
    // parent only supplies the type of LayoutParams built from the root's layout attributes.
    View root = inflater.inflate(R.layout.view_recall_and_service_campain_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every listed id on itself or a descendant; otherwise this
   * throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static ViewRecallAndServiceCampainUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that was not found,
    // which the code after the block reports. Only the first absent id in this order is reported.
    missingId: {
      id = R.id.description_recall;
      TextView descriptionRecall = rootView.findViewById(id);
      if (descriptionRecall == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layout_detail_recall;
      LinearLayout layoutDetailRecall = rootView.findViewById(id);
      if (layoutDetailRecall == null) {
        break missingId;
      }

      id = R.id.layout_note_recall;
      LinearLayout layoutNoteRecall = rootView.findViewById(id);
      if (layoutNoteRecall == null) {
        break missingId;
      }

      id = R.id.layout_time_repair_recall;
      LinearLayout layoutTimeRepairRecall = rootView.findViewById(id);
      if (layoutTimeRepairRecall == null) {
        break missingId;
      }

      id = R.id.layout_vin_recall;
      LinearLayout layoutVinRecall = rootView.findViewById(id);
      if (layoutVinRecall == null) {
        break missingId;
      }

      id = R.id.layput_status_recall;
      LinearLayout layputStatusRecall = rootView.findViewById(id);
      if (layputStatusRecall == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.note_recall;
      TextView noteRecall = rootView.findViewById(id);
      if (noteRecall == null) {
        break missingId;
      }

      id = R.id.rv_recall_service;
      // Only finds the RecyclerView; no adapter or layout manager is set here, so the caller must
      // provide them before it shows items.
      RecyclerView rvRecallService = rootView.findViewById(id);
      if (rvRecallService == null) {
        break missingId;
      }

      id = R.id.status_recall;
      TextView statusRecall = rootView.findViewById(id);
      if (statusRecall == null) {
        break missingId;
      }

      id = R.id.time_repair_recall;
      TextView timeRepairRecall = rootView.findViewById(id);
      if (timeRepairRecall == null) {
        break missingId;
      }

      id = R.id.title_recall;
      TextView titleRecall = rootView.findViewById(id);
      if (titleRecall == null) {
        break missingId;
      }

      id = R.id.tv_see_detail_recall_service;
      TextView tvSeeDetailRecallService = rootView.findViewById(id);
      if (tvSeeDetailRecallService == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.tv_see_detail_recall_service.
      // A root of another class fails here with ClassCastException rather than the null branch.
      LinearLayout viewRecallService = (LinearLayout) rootView;

      id = R.id.view_single_recall;
      ConstraintLayout viewSingleRecall = rootView.findViewById(id);
      if (viewSingleRecall == null) {
        break missingId;
      }

      id = R.id.vin_recall;
      TextView vinRecall = rootView.findViewById(id);
      if (vinRecall == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups and the cast succeed.
      return new ViewRecallAndServiceCampainUi20Binding((LinearLayout) rootView, descriptionRecall,
          imgAlert, layoutDetailRecall, layoutNoteRecall, layoutTimeRepairRecall, layoutVinRecall,
          layputStatusRecall, lineTop, noteRecall, rvRecallService, statusRecall, timeRepairRecall,
          titleRecall, tvSeeDetailRecallService, viewRecallService, viewSingleRecall, vinRecall);
    }
    // For example, if img_alert is absent, id equals R.id.img_alert at the break, and the message
    // ends with id/img_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
