/*
 * Binds the item_vario_news layout, a ConstraintLayout root with a plain View, an ImageView, a
 * RoundedImageView and two TextViews. The inflate overloads inflate and optionally attach, then
 * pass the root to bind. bind can also wrap an already inflated row. Each child is looked up by ID
 * in field order, and the binding is built only once all five exist, so its fields are never null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVarioNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class under this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemVarioNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icTime, @NonNull RoundedImageView thumbnail, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icTime = icTime;
    this.thumbnail = thumbnail;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarioNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarioNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root because attaching is never delegated to the
    // inflater. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_vario_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarioNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that returned null, which is the ID the exception
    // message names. A view present under an ID but of an incompatible class throws
    // ClassCastException at the typed assignment instead.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = rootView.findViewById(id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new ItemVarioNewsBinding((ConstraintLayout) rootView, divider, icTime, thumbnail,
          txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
