/*
 * Gives typed access to the item_incurred layout: its CheckBox, its divider View, two nested
 * LinearLayouts and the tvJob TextView. Instances come only from bind, called directly or after an
 * inflate method builds the layout. bind resolves each child in turn and throws on the first one
 * it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemIncurredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIncurred;

  @NonNull
  public final View lineDivided;

  @NonNull
  public final LinearLayout lyArsing;

  @NonNull
  public final LinearLayout lyPartItem;

  @NonNull
  public final TextView tvJob;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout viewItemIncurred;

  private ItemIncurredBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIncurred,
      @NonNull View lineDivided, @NonNull LinearLayout lyArsing, @NonNull LinearLayout lyPartItem,
      @NonNull TextView tvJob, @NonNull LinearLayout viewItemIncurred) {
    this.rootView = rootView;
    this.cbIncurred = cbIncurred;
    this.lineDivided = lineDivided;
    this.lyArsing = lyArsing;
    this.lyPartItem = lyPartItem;
    this.tvJob = tvJob;
    this.viewItemIncurred = viewItemIncurred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncurredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncurredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater derive layout parameters from it
    // without adding the view. The explicit addView below does the attaching, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_incurred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncurredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so the exception path can name whichever view was
      // not found.
      id = R.id.cbIncurred;
      CheckBox cbIncurred = rootView.findViewById(id);
      if (cbIncurred == null) {
        break missingId;
      }

      id = R.id.line_divided;
      View lineDivided = rootView.findViewById(id);
      if (lineDivided == null) {
        break missingId;
      }

      id = R.id.lyArsing;
      LinearLayout lyArsing = rootView.findViewById(id);
      if (lyArsing == null) {
        break missingId;
      }

      id = R.id.lyPartItem;
      LinearLayout lyPartItem = rootView.findViewById(id);
      if (lyPartItem == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is cast directly. A root that is
      // not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout viewItemIncurred = (LinearLayout) rootView;

      return new ItemIncurredBinding((LinearLayout) rootView, cbIncurred, lineDivided, lyArsing,
          lyPartItem, tvJob, viewItemIncurred);
    }
    // Reached only by a break out of the block above, so id is the first id for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
