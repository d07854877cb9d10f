/*
 * Turns the exist-confirm layout, rooted in a ConstraintLayout, into a typed object. inflate
 * builds the tree and hands it to bind. bind resolves four required TextView children and
 * constructs the binding only when all were found, so each final field is non-null. The first
 * missing id is reported through a NullPointerException carrying its resource name.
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

public final class DiaglogConfirmExistBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvMsg1;

  private DiaglogConfirmExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView textView3,
      @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textView3 = textView3;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogConfirmExistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogConfirmExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the add on the next lines runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.diaglog_confirm_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogConfirmExistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of the labeled block skips the return and keeps id on the failed lookup.
    // Example: if textView3 is absent, btn_cancel and btn_ok succeed and the message names
    // textView3.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must actually be a ConstraintLayout or this cast
      // throws.
      return new DiaglogConfirmExistBinding((ConstraintLayout) rootView, btnCancel, btnOk, textView3,
          tvMsg1);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
