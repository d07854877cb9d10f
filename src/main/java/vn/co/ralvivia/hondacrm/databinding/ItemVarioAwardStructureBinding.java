/*
 * Binds the item_vario_award_structure layout, a RelativeLayout root with two TextViews and a
 * CircleImageView from the hdodenhof image library. Both inflate overloads inflate without
 * attaching, attach manually when asked, and then hand the root to bind. bind finds each child by
 * ID and throws NullPointerException naming the first one missing, so every field of a returned
 * binding is non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVarioAwardStructureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentAwardStructure;

  @NonNull
  public final CircleImageView imgAwardStructure;

  @NonNull
  public final TextView titleAwardStructure;

  private ItemVarioAwardStructureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentAwardStructure, @NonNull CircleImageView imgAwardStructure,
      @NonNull TextView titleAwardStructure) {
    this.rootView = rootView;
    this.contentAwardStructure = contentAwardStructure;
    this.imgAwardStructure = imgAwardStructure;
    this.titleAwardStructure = titleAwardStructure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarioAwardStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioAwardStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is given.
    // Attaching only when requested requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_vario_award_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioAwardStructureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id tracks the current one so the error names exactly the
    // child that failed.
    missingId: {
      id = R.id.content_award_structure;
      TextView contentAwardStructure = rootView.findViewById(id);
      if (contentAwardStructure == null) {
        break missingId;
      }

      id = R.id.img_award_structure;
      // The generic findViewById result is cast on assignment, so an element with this ID that is
      // not a CircleImageView throws ClassCastException rather than reaching the null check.
      CircleImageView imgAwardStructure = rootView.findViewById(id);
      if (imgAwardStructure == null) {
        break missingId;
      }

      id = R.id.title_award_structure;
      TextView titleAwardStructure = rootView.findViewById(id);
      if (titleAwardStructure == null) {
        break missingId;
      }

      // An unchecked cast; a root that is not a RelativeLayout throws ClassCastException after all
      // three lookups pass.
      return new ItemVarioAwardStructureBinding((RelativeLayout) rootView, contentAwardStructure,
          imgAwardStructure, titleAwardStructure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
