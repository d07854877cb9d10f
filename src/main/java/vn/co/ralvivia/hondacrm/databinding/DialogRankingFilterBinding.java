/*
 * Gives typed access to every view of the dialog_ranking_filter layout: a ConstraintLayout root
 * and twenty-nine required children, namely two LinearLayouts, four ConstraintLayouts, five
 * ImageViews, one RadioGroup, seven RadioButtons and ten TextViews. Both inflate methods build the
 * tree and pass it to bind, which looks the children up one by one and calls the private
 * constructor only once all are found. Control never reaches the constructor with a null view, so
 * every public field is set once, non-null, for the object's lifetime. If any lookup fails, bind
 * throws and no binding exists.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogRankingFilterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts its argument to ConstraintLayout, so
   * a layout whose outermost element is another type fails with ClassCastException before any
   * binding is returned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: bind throws instead of returning a binding without it, so
   * callers can use it without a null check.
   */
  @NonNull
  public final LinearLayout applyContainer;

  @NonNull
  public final ConstraintLayout endDateRangeResetContainer;

  @NonNull
  public final ConstraintLayout endDateRangeSyncContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEndResetCalendar;

  @NonNull
  public final ImageView imgEndSynCalendar;

  @NonNull
  public final ImageView imgStartResetCalendar;

  @NonNull
  public final ImageView imgStartSyncCalendar;

  /**
   * The RadioGroup and the seven RadioButtons below are separate fields found independently by ID;
   * the binding neither ties a button to the group nor reads which one is checked.
   */
  @NonNull
  public final RadioGroup radioKilometer;

  /**
   * These button names copy the layout IDs with underscores dropped, so rdn_1000_3000 becomes
   * rdn10003000 and rdn_50_100 becomes rdn50100; check the layout ID, not the field name, when
   * matching a field to the layout.
   */
  @NonNull
  public final RadioButton rdn10003000;

  @NonNull
  public final RadioButton rdn100500;

  @NonNull
  public final RadioButton rdn50;

  @NonNull
  public final RadioButton rdn5001000;

  @NonNull
  public final RadioButton rdn50100;

  @NonNull
  public final RadioButton rdnAll;

  @NonNull
  public final RadioButton rdnMore3000;

  @NonNull
  public final LinearLayout resetContainer;

  @NonNull
  public final ConstraintLayout startDateRangeResetContainer;

  @NonNull
  public final ConstraintLayout startDateRangeSyncContainer;

  @NonNull
  public final TextView txtDateRangeReset;

  @NonNull
  public final TextView txtDateRangeResetTo;

  @NonNull
  public final TextView txtDateRangeSync;

  @NonNull
  public final TextView txtDateRangeSyncTo;

  @NonNull
  public final TextView txtEndResetCalendar;

  @NonNull
  public final TextView txtEndSynCalendar;

  @NonNull
  public final TextView txtKilometer;

  @NonNull
  public final TextView txtStartResetCalendar;

  @NonNull
  public final TextView txtStartSyncCalendar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and it relies on bind having already
   * checked every argument for null.
   */
  private DialogRankingFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyContainer, @NonNull ConstraintLayout endDateRangeResetContainer,
      @NonNull ConstraintLayout endDateRangeSyncContainer, @NonNull ImageView imgClose,
      @NonNull ImageView imgEndResetCalendar, @NonNull ImageView imgEndSynCalendar,
      @NonNull ImageView imgStartResetCalendar, @NonNull ImageView imgStartSyncCalendar,
      @NonNull RadioGroup radioKilometer, @NonNull RadioButton rdn10003000,
      @NonNull RadioButton rdn100500, @NonNull RadioButton rdn50, @NonNull RadioButton rdn5001000,
      @NonNull RadioButton rdn50100, @NonNull RadioButton rdnAll,
      @NonNull RadioButton rdnMore3000, @NonNull LinearLayout resetContainer,
      @NonNull ConstraintLayout startDateRangeResetContainer,
      @NonNull ConstraintLayout startDateRangeSyncContainer, @NonNull TextView txtDateRangeReset,
      @NonNull TextView txtDateRangeResetTo, @NonNull TextView txtDateRangeSync,
      @NonNull TextView txtDateRangeSyncTo, @NonNull TextView txtEndResetCalendar,
      @NonNull TextView txtEndSynCalendar, @NonNull TextView txtKilometer,
      @NonNull TextView txtStartResetCalendar, @NonNull TextView txtStartSyncCalendar,
      @NonNull TextView txtTitle) {
    // Each assignment stores the reference bind found; no view is created or changed here.
    this.rootView = rootView;
    this.applyContainer = applyContainer;
    this.endDateRangeResetContainer = endDateRangeResetContainer;
    this.endDateRangeSyncContainer = endDateRangeSyncContainer;
    this.imgClose = imgClose;
    this.imgEndResetCalendar = imgEndResetCalendar;
    this.imgEndSynCalendar = imgEndSynCalendar;
    this.imgStartResetCalendar = imgStartResetCalendar;
    this.imgStartSyncCalendar = imgStartSyncCalendar;
    this.radioKilometer = radioKilometer;
    this.rdn10003000 = rdn10003000;
    this.rdn100500 = rdn100500;
    this.rdn50 = rdn50;
    this.rdn5001000 = rdn5001000;
    this.rdn50100 = rdn50100;
    this.rdnAll = rdnAll;
    this.rdnMore3000 = rdnMore3000;
    this.resetContainer = resetContainer;
    this.startDateRangeResetContainer = startDateRangeResetContainer;
    this.startDateRangeSyncContainer = startDateRangeSyncContainer;
    this.txtDateRangeReset = txtDateRangeReset;
    this.txtDateRangeResetTo = txtDateRangeResetTo;
    this.txtDateRangeSync = txtDateRangeSync;
    this.txtDateRangeSyncTo = txtDateRangeSyncTo;
    this.txtEndResetCalendar = txtEndResetCalendar;
    this.txtEndSynCalendar = txtEndSynCalendar;
    this.txtKilometer = txtKilometer;
    this.txtStartResetCalendar = txtStartResetCalendar;
    this.txtStartSyncCalendar = txtStartSyncCalendar;
    this.txtTitle = txtTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is passed only so the root's
    // layout params are generated for it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_ranking_filter, parent, false);
    // With attachToParent true, parent must not be null since addView is called on it; the root is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow this fixed sequence, matching the constructor's parameter order; if
      // imgClose and txtTitle were both missing, id still holds imgClose's ID when the break
      // happens, so the message names imgClose and txtTitle is never checked.
      id = R.id.applyContainer;
      // findViewById searches rootView and its descendants, so the view may sit at any depth, and
      // if two descendants share an ID the first one found is used.
      LinearLayout applyContainer = rootView.findViewById(id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.endDateRangeResetContainer;
      ConstraintLayout endDateRangeResetContainer = rootView.findViewById(id);
      if (endDateRangeResetContainer == null) {
        break missingId;
      }

      id = R.id.endDateRangeSyncContainer;
      ConstraintLayout endDateRangeSyncContainer = rootView.findViewById(id);
      if (endDateRangeSyncContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEndResetCalendar;
      ImageView imgEndResetCalendar = rootView.findViewById(id);
      if (imgEndResetCalendar == null) {
        break missingId;
      }

      id = R.id.imgEndSynCalendar;
      ImageView imgEndSynCalendar = rootView.findViewById(id);
      if (imgEndSynCalendar == null) {
        break missingId;
      }

      id = R.id.imgStartResetCalendar;
      ImageView imgStartResetCalendar = rootView.findViewById(id);
      if (imgStartResetCalendar == null) {
        break missingId;
      }

      id = R.id.imgStartSyncCalendar;
      ImageView imgStartSyncCalendar = rootView.findViewById(id);
      if (imgStartSyncCalendar == null) {
        break missingId;
      }

      id = R.id.radioKilometer;
      // Assigning to a RadioGroup variable inserts a cast, so a view with this ID but another
      // class throws ClassCastException rather than taking the missing-view path.
      RadioGroup radioKilometer = rootView.findViewById(id);
      if (radioKilometer == null) {
        break missingId;
      }

      id = R.id.rdn_1000_3000;
      RadioButton rdn10003000 = rootView.findViewById(id);
      if (rdn10003000 == null) {
        break missingId;
      }

      id = R.id.rdn_100_500;
      RadioButton rdn100500 = rootView.findViewById(id);
      if (rdn100500 == null) {
        break missingId;
      }

      id = R.id.rdn_50;
      RadioButton rdn50 = rootView.findViewById(id);
      if (rdn50 == null) {
        break missingId;
      }

      id = R.id.rdn_500_1000;
      RadioButton rdn5001000 = rootView.findViewById(id);
      if (rdn5001000 == null) {
        break missingId;
      }

      id = R.id.rdn_50_100;
      RadioButton rdn50100 = rootView.findViewById(id);
      if (rdn50100 == null) {
        break missingId;
      }

      id = R.id.rdn_all;
      RadioButton rdnAll = rootView.findViewById(id);
      if (rdnAll == null) {
        break missingId;
      }

      id = R.id.rdn_more_3000;
      RadioButton rdnMore3000 = rootView.findViewById(id);
      if (rdnMore3000 == null) {
        break missingId;
      }

      id = R.id.resetContainer;
      LinearLayout resetContainer = rootView.findViewById(id);
      if (resetContainer == null) {
        break missingId;
      }

      id = R.id.startDateRangeResetContainer;
      ConstraintLayout startDateRangeResetContainer = rootView.findViewById(id);
      if (startDateRangeResetContainer == null) {
        break missingId;
      }

      id = R.id.startDateRangeSyncContainer;
      ConstraintLayout startDateRangeSyncContainer = rootView.findViewById(id);
      if (startDateRangeSyncContainer == null) {
        break missingId;
      }

      id = R.id.txtDateRangeReset;
      TextView txtDateRangeReset = rootView.findViewById(id);
      if (txtDateRangeReset == null) {
        break missingId;
      }

      id = R.id.txtDateRangeResetTo;
      TextView txtDateRangeResetTo = rootView.findViewById(id);
      if (txtDateRangeResetTo == null) {
        break missingId;
      }

      id = R.id.txtDateRangeSync;
      TextView txtDateRangeSync = rootView.findViewById(id);
      if (txtDateRangeSync == null) {
        break missingId;
      }

      id = R.id.txtDateRangeSyncTo;
      TextView txtDateRangeSyncTo = rootView.findViewById(id);
      if (txtDateRangeSyncTo == null) {
        break missingId;
      }

      id = R.id.txtEndResetCalendar;
      TextView txtEndResetCalendar = rootView.findViewById(id);
      if (txtEndResetCalendar == null) {
        break missingId;
      }

      id = R.id.txtEndSynCalendar;
      TextView txtEndSynCalendar = rootView.findViewById(id);
      if (txtEndSynCalendar == null) {
        break missingId;
      }

      id = R.id.txtKilometer;
      TextView txtKilometer = rootView.findViewById(id);
      if (txtKilometer == null) {
        break missingId;
      }

      id = R.id.txtStartResetCalendar;
      TextView txtStartResetCalendar = rootView.findViewById(id);
      if (txtStartResetCalendar == null) {
        break missingId;
      }

      id = R.id.txtStartSyncCalendar;
      TextView txtStartSyncCalendar = rootView.findViewById(id);
      if (txtStartSyncCalendar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty-nine lookups broke out, so every argument here is
      // non-null.
      return new DialogRankingFilterBinding((ConstraintLayout) rootView, applyContainer,
          endDateRangeResetContainer, endDateRangeSyncContainer, imgClose, imgEndResetCalendar,
          imgEndSynCalendar, imgStartResetCalendar, imgStartSyncCalendar, radioKilometer, rdn10003000,
          rdn100500, rdn50, rdn5001000, rdn50100,
          rdnAll, rdnMore3000, resetContainer, startDateRangeResetContainer,
          startDateRangeSyncContainer, txtDateRangeReset, txtDateRangeResetTo, txtDateRangeSync,
          txtDateRangeSyncTo, txtEndResetCalendar, txtEndSynCalendar, txtKilometer,
          txtStartResetCalendar, txtStartSyncCalendar, txtTitle);
    }
    // id holds the ID of the first failed lookup at this point; getResourceName turns it into its
    // full resource name, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
