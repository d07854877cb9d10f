/*
 * Binds a group row under a LinearLayout root that holds a RecyclerView and a title TextView. Both
 * inflate overloads go through bind. bind treats the root itself as the group layout, then looks
 * up the list and the title in order, and throws naming the first id that is missing.
 * mainLayoutSparePartGroup and getRoot() refer to the same view object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGroupSparePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutSparePartGroup;

  @NonNull
  public final RecyclerView rcListSparePartHazard;

  @NonNull
  public final TextView titleGroupSparePart;

  private ItemGroupSparePartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutSparePartGroup,
      @NonNull RecyclerView rcListSparePartHazard, @NonNull TextView titleGroupSparePart) {
    this.rootView = rootView;
    this.mainLayoutSparePartGroup = mainLayoutSparePartGroup;
    this.rcListSparePartHazard = rcListSparePartHazard;
    this.titleGroupSparePart = titleGroupSparePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here. When attachToParent is true, the explicit
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSparePartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field because it is the root view itself. The cast runs before
      // any id check, so a root that is not a LinearLayout fails with ClassCastException rather
      // than a missing-id message.
      LinearLayout mainLayoutSparePartGroup = (LinearLayout) rootView;

      // From here, a null lookup breaks with id holding that lookup's id. If
      // rc_list_spare_part_hazard is absent, the title is never checked and the message names the
      // list id.
      id = R.id.rc_list_spare_part_hazard;
      RecyclerView rcListSparePartHazard = rootView.findViewById(id);
      if (rcListSparePartHazard == null) {
        break missingId;
      }

      id = R.id.title_group_spare_part;
      TextView titleGroupSparePart = rootView.findViewById(id);
      if (titleGroupSparePart == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayoutSparePartGroup.
      return new ItemGroupSparePartBinding((LinearLayout) rootView, mainLayoutSparePartGroup,
          rcListSparePartHazard, titleGroupSparePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
