/*
 * Inflates the item_intro_new_product layout, or wraps a view that is already inflated, and
 * returns typed references to its image and its two text views. Both inflate overloads finish in
 * bind. bind looks up each child by id and stops with the missing id's resource name, so a caller
 * never gets a binding with a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemIntroNewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntroImage;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvIntroTitle;

  private ItemIntroNewProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIntroImage, @NonNull TextView tvIntroContent,
      @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.ivIntroImage = ivIntroImage;
    this.tvIntroContent = tvIntroContent;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters.
    // The view is added separately below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_intro_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroNewProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view; views after it are not checked.
    missingId: {
      id = R.id.iv_intro_image;
      ImageView ivIntroImage = rootView.findViewById(id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.tv_intro_content;
      TextView tvIntroContent = rootView.findViewById(id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      return new ItemIntroNewProductBinding((LinearLayout) rootView, ivIntroImage, tvIntroContent,
          tvIntroTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/tv_intro_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
