/*
 * Binds the item_file_safety layout, whose root is a LinearLayout, exposing that root and one text
 * view. The inflate overloads build the tree and pass it to bind. bind finds txt_name_file by id
 * and throws with its resource name if it is absent.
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

public final class ItemFileSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final LinearLayout viewItem;

  private ItemFileSafetyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNameFile,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.txtNameFile = txtNameFile;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new layout itself, since an attaching inflate
    // would return the parent. When attaching is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.item_file_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_name_file;
      TextView txtNameFile = rootView.findViewById(id);
      if (txtNameFile == null) {
        break missingId;
      }

      // viewItem is the root itself, not a child, so it needs no lookup and cannot be missing. The
      // same object is stored as both rootView and viewItem.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new ItemFileSafetyBinding((LinearLayout) rootView, txtNameFile, viewItem);
    }
    // Only txt_name_file can be reported here, since it is the one id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
