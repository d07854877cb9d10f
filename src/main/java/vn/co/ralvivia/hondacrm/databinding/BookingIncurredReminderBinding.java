/*
 * Holds direct references to the twelve views of the booking_incurred_reminder layout under a
 * RelativeLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and then hand it to bind. bind also accepts a tree
 * that was inflated elsewhere. It resolves every view by id and passes the results to the private
 * constructor. After that, all references are final and never change.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class BookingIncurredReminderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object on every call. It is the view
   * that was handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeftGray;

  @NonNull
  public final TextView btnRightRed;

  /**
   * Declared as a plain View, so bind accepts any widget class carrying line_view. A caller that
   * needs a subclass method must cast it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout lyBot;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final RecyclerView rvImageIncurred;

  @NonNull
  public final RecyclerView rvListIncerred;

  @NonNull
  public final TextView txtContenIncurred;

  @NonNull
  public final TextView txtTitleRecall;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final LinearLayout viewButton;

  /**
   * Private, so every instance comes from bind. bind passes an argument here only after that view
   * was found and is non-null.
   */
  private BookingIncurredReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeftGray, @NonNull TextView btnRightRed, @NonNull View lineView,
      @NonNull LinearLayout lyBot, @NonNull LinearLayout lyTop,
      @NonNull RecyclerView rvImageIncurred, @NonNull RecyclerView rvListIncerred,
      @NonNull TextView txtContenIncurred, @NonNull TextView txtTitleRecall,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalTime,
      @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.btnLeftGray = btnLeftGray;
    this.btnRightRed = btnRightRed;
    this.lineView = lineView;
    this.lyBot = lyBot;
    this.lyTop = lyTop;
    this.rvImageIncurred = rvImageIncurred;
    this.rvListIncerred = rvListIncerred;
    this.txtContenIncurred = txtContenIncurred;
    this.txtTitleRecall = txtTitleRecall;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalTime = txtTotalTime;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes get no container to apply to and the
   * view is left detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static BookingIncurredReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingIncurredReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so root is the
    // inflated layout and not the parent. The parent is still used to build layout parameters.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.booking_incurred_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is absent. For example, if
   * btn_left_gray exists but btn_right_red does not, id holds R.id.btn_right_red at the break. The
   * exception then names that id. A view that has a matching id but a different class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static BookingIncurredReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_left_gray;
      TextView btnLeftGray = rootView.findViewById(id);
      if (btnLeftGray == null) {
        break missingId;
      }

      id = R.id.btn_right_red;
      TextView btnRightRed = rootView.findViewById(id);
      if (btnRightRed == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lyBot;
      LinearLayout lyBot = rootView.findViewById(id);
      if (lyBot == null) {
        break missingId;
      }

      id = R.id.lyTop;
      LinearLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rvImageIncurred;
      RecyclerView rvImageIncurred = rootView.findViewById(id);
      if (rvImageIncurred == null) {
        break missingId;
      }

      id = R.id.rv_list_incerred;
      RecyclerView rvListIncerred = rootView.findViewById(id);
      if (rvListIncerred == null) {
        break missingId;
      }

      id = R.id.txt_conten_incurred;
      TextView txtContenIncurred = rootView.findViewById(id);
      if (txtContenIncurred == null) {
        break missingId;
      }

      id = R.id.txt_title_recall;
      TextView txtTitleRecall = rootView.findViewById(id);
      if (txtTitleRecall == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not with the missing-view error.
      return new BookingIncurredReminderBinding((RelativeLayout) rootView, btnLeftGray,
          btnRightRed, lineView, lyBot, lyTop, rvImageIncurred, rvListIncerred, txtContenIncurred,
          txtTitleRecall, txtTotalPrice, txtTotalTime, viewButton);
    }
    // Reached only through a break. It turns the recorded int id into its package:type/entry
    // resource name, so the message points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
