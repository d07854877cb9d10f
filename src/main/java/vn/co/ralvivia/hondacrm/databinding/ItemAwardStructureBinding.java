/*
 * Binds an award-structure item layout whose root is a RelativeLayout, exposing its title text,
 * content text and CircleImageView. inflate creates the layout detached, adds it to the parent
 * only when requested, and hands the root to bind. bind looks up the three children by ID and
 * throws a NullPointerException naming the first missing one, so a returned instance always has
 * all fields set.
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

public final class ItemAwardStructureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentAwardStructure;

  /**
   * A CircleImageView from the circleimageview library, held as a required child like the text
   * views.
   */
  @NonNull
  public final CircleImageView imgAwardStructure;

  @NonNull
  public final TextView titleAwardStructure;

  private ItemAwardStructureBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAwardStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root and not the parent.
    // Attachment happens explicitly below when asked.
    View root = inflater.inflate(R.layout.item_award_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardStructureBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block while id still names the missing view.
    missingId: {
      id = R.id.content_award_structure;
      // findViewById searches every descendant, so the children need not be direct children of the
      // root.
      TextView contentAwardStructure = rootView.findViewById(id);
      if (contentAwardStructure == null) {
        break missingId;
      }

      id = R.id.img_award_structure;
      CircleImageView imgAwardStructure = rootView.findViewById(id);
      if (imgAwardStructure == null) {
        break missingId;
      }

      id = R.id.title_award_structure;
      TextView titleAwardStructure = rootView.findViewById(id);
      if (titleAwardStructure == null) {
        break missingId;
      }

      // The root is cast without a check, so this throws ClassCastException if the layout root
      // stops being a RelativeLayout.
      return new ItemAwardStructureBinding((RelativeLayout) rootView, contentAwardStructure,
          imgAwardStructure, titleAwardStructure);
    }
    // Runs only after a failed lookup, converting the numeric ID into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
