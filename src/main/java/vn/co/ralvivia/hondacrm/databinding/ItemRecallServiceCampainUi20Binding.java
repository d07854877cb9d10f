/*
 * Maps the item_recall_service_campain_ui_2_0 layout to fifteen views under a ConstraintLayout
 * root: six TextViews, three ImageViews, five LinearLayouts and the root itself. inflate creates
 * the tree, attaches it to a parent if asked, and always finishes in bind. bind looks up fourteen
 * ids in a fixed order and takes viewSingleRecall straight from the root. It throws on the first
 * id it cannot find, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRecallServiceCampainUi20Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionRecall;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final LinearLayout layoutDetailRecall;

  @NonNull
  public final LinearLayout layoutNoteRecall;

  @NonNull
  public final LinearLayout layoutStatusRecall;

  @NonNull
  public final LinearLayout layoutTimeRepairRecall;

  @NonNull
  public final LinearLayout layoutVinRecall;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView noteRecall;

  @NonNull
  public final TextView statusRecall;

  @NonNull
  public final TextView timeRepairRecall;

  @NonNull
  public final TextView titleRecall;

  /**
   * This is the same object as rootView, exposed under its own name instead of being found by id.
   */
  @NonNull
  public final ConstraintLayout viewSingleRecall;

  @NonNull
  public final TextView vinRecall;

  private ItemRecallServiceCampainUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionRecall, @NonNull ImageView imgAlert,
      @NonNull ImageView imgArrowRight, @NonNull LinearLayout layoutDetailRecall,
      @NonNull LinearLayout layoutNoteRecall, @NonNull LinearLayout layoutStatusRecall,
      @NonNull LinearLayout layoutTimeRepairRecall, @NonNull LinearLayout layoutVinRecall,
      @NonNull ImageView lineTop, @NonNull TextView noteRecall, @NonNull TextView statusRecall,
      @NonNull TextView timeRepairRecall, @NonNull TextView titleRecall,
      @NonNull ConstraintLayout viewSingleRecall, @NonNull TextView vinRecall) {
    this.rootView = rootView;
    this.descriptionRecall = descriptionRecall;
    this.imgAlert = imgAlert;
    this.imgArrowRight = imgArrowRight;
    this.layoutDetailRecall = layoutDetailRecall;
    this.layoutNoteRecall = layoutNoteRecall;
    this.layoutStatusRecall = layoutStatusRecall;
    this.layoutTimeRepairRecall = layoutTimeRepairRecall;
    this.layoutVinRecall = layoutVinRecall;
    this.lineTop = lineTop;
    this.noteRecall = noteRecall;
    this.statusRecall = statusRecall;
    this.timeRepairRecall = timeRepairRecall;
    this.titleRecall = titleRecall;
    this.viewSingleRecall = viewSingleRecall;
    this.vinRecall = vinRecall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallServiceCampainUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallServiceCampainUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's layout params while the root stays unattached. The
    // attachment below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recall_service_campain_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallServiceCampainUi20Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup. A null result breaks out of the block, leaving id
    // naming that view, so with both img_alert and note_recall missing only img_alert is reported.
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

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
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

      id = R.id.layout_status_recall;
      LinearLayout layoutStatusRecall = rootView.findViewById(id);
      if (layoutStatusRecall == null) {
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

      // This is taken from the root by cast, not by findViewById, so id is not updated. A root
      // that is not a ConstraintLayout fails here with ClassCastException, after thirteen lookups
      // have already succeeded.
      ConstraintLayout viewSingleRecall = (ConstraintLayout) rootView;

      // vin_recall is looked up after the cast, so with a root of the wrong type a missing
      // vin_recall is never reported.
      id = R.id.vin_recall;
      TextView vinRecall = rootView.findViewById(id);
      if (vinRecall == null) {
        break missingId;
      }

      // rootView is cast again, so the root field and viewSingleRecall end up holding the same
      // view.
      return new ItemRecallServiceCampainUi20Binding((ConstraintLayout) rootView, descriptionRecall,
          imgAlert, imgArrowRight, layoutDetailRecall, layoutNoteRecall, layoutStatusRecall,
          layoutTimeRepairRecall, layoutVinRecall, lineTop, noteRecall, statusRecall,
          timeRepairRecall, titleRecall, viewSingleRecall, vinRecall);
    }
    // Reached only through a break; the message gives the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
