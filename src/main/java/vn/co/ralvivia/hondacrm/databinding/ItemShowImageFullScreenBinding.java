/*
 * Binds the item_show_image_full_screen layout: a FrameLayout root holding a single PhotoView, the
 * zoomable image view from the PhotoView library. inflate creates the tree, and bind locates the
 * PhotoView by id, throwing a NullPointerException with the id's resource name if it is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemShowImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgShowMotocycle;

  private ItemShowImageFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imgShowMotocycle) {
    this.rootView = rootView;
    this.imgShowMotocycle = imgShowMotocycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what gets bound; attaching to parent is a
    // separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImageFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit: a break means
    // img_show_motocycle was not found.
    missingId: {
      id = R.id.img_show_motocycle;
      PhotoView imgShowMotocycle = rootView.findViewById(id);
      if (imgShowMotocycle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout.
      return new ItemShowImageFullScreenBinding((FrameLayout) rootView, imgShowMotocycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
