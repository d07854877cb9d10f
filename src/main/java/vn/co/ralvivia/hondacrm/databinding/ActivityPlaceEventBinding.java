/*
 * Holds typed references to the activity_place_event views: a toolbar wrapped in a
 * ToolBarBackBinding and three text views. inflate creates the tree and hands it to bind. bind
 * checks each id in turn and builds the instance only when every view is present; otherwise it
 * throws with the name of the first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPlaceEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final TextView txtAddressEvent;

  @NonNull
  public final TextView txtTimeEvent;

  @NonNull
  public final TextView txtTitlePlace;

  private ActivityPlaceEventBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull TextView txtAddressEvent,
      @NonNull TextView txtTimeEvent, @NonNull TextView txtTitlePlace) {
    this.rootView = rootView;
    this.toolbarEvent = toolbarEvent;
    this.txtAddressEvent = txtAddressEvent;
    this.txtTimeEvent = txtTimeEvent;
    this.txtTitlePlace = txtTitlePlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added to parent only on request, so a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPlaceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The toolbar is looked up first, so its absence is reported before any of the text views are
    // checked.
    missingId: {
      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // ToolBarBackBinding.bind resolves the toolbar's inner views itself; this class stores only
      // the resulting binding, not the raw toolbar view.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.txtAddressEvent;
      TextView txtAddressEvent = rootView.findViewById(id);
      if (txtAddressEvent == null) {
        break missingId;
      }

      id = R.id.txtTimeEvent;
      TextView txtTimeEvent = rootView.findViewById(id);
      if (txtTimeEvent == null) {
        break missingId;
      }

      id = R.id.txtTitlePlace;
      TextView txtTitlePlace = rootView.findViewById(id);
      if (txtTitlePlace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a root of
      // another type throws ClassCastException.
      return new ActivityPlaceEventBinding((LinearLayout) rootView, binding_toolbarEvent,
          txtAddressEvent, txtTimeEvent, txtTitlePlace);
    }
    // Turns the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
