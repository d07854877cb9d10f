/*
 * Binds the item_safety_driving layout, whose root is a CardView, to typed references for its
 * expand frame, its RecyclerView and its text view. Callers either inflate the layout through one
 * of the two inflate overloads, or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id once and stores it in a final field, so later code reads the
 * views without searching the tree again.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSafetyDrivingBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it as a CardView, and bind casts to that type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnExpand;

  @NonNull
  public final RecyclerView rvListContent;

  @NonNull
  public final TextView txtContentSafety;

  private ItemSafetyDrivingBinding(@NonNull CardView rootView, @NonNull FrameLayout btnExpand,
      @NonNull RecyclerView rvListContent, @NonNull TextView txtContentSafety) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.rvListContent = rvListContent;
    this.txtContentSafety = txtContentSafety;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view yet; the view is added below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_safety_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyDrivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_expand;
      FrameLayout btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.rv_list_content;
      RecyclerView rvListContent = rootView.findViewById(id);
      if (rvListContent == null) {
        break missingId;
      }

      id = R.id.txt_content_safety;
      TextView txtContentSafety = rootView.findViewById(id);
      if (txtContentSafety == null) {
        break missingId;
      }

      return new ItemSafetyDrivingBinding((CardView) rootView, btnExpand, rvListContent,
          txtContentSafety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
