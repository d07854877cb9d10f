/*
 * Binds the views of the layout_item_honda_recommend_ui_2_0 layout to typed fields. Either inflate
 * overload builds the view tree and passes it to bind, which looks up the one required child and
 * returns a holder whose fields never change afterwards. The root ConstraintLayout is reachable
 * both through getRoot and through imgHondaRecommended, because bind uses the root itself for that
 * field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutItemHondaRecommendUi20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout imgHondaRecommended;

  @NonNull
  public final TextView txtRecommended;

  private LayoutItemHondaRecommendUi20Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgHondaRecommended, @NonNull TextView txtRecommended) {
    this.rootView = rootView;
    this.imgHondaRecommended = imgHondaRecommended;
    this.txtRecommended = txtRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHondaRecommendUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root from its parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHondaRecommendUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the inflated view rather than the parent. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_honda_recommend_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHondaRecommendUi20Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout imgHondaRecommended = (ConstraintLayout) rootView;

      id = R.id.txt_recommended;
      TextView txtRecommended = rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      return new LayoutItemHondaRecommendUi20Binding((ConstraintLayout) rootView,
          imgHondaRecommended, txtRecommended);
    }
    // id still holds the failed lookup, so the message names it, e.g. an absent txt_recommended
    // yields a name ending in id/txt_recommended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
