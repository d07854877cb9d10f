/*
 * Binds the dialog_update_version layout, whose FrameLayout root holds two TextViews and two
 * FrameLayouts. Both inflate overloads route through bind. Bind builds the instance only when all
 * four children resolve, so callers can use every field without null checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView dialogUpdateMainContent;

  /**
   * Declared as FrameLayout, so the view under ivClose must be a FrameLayout or bind throws
   * ClassCastException when it assigns the lookup result. The same holds for tvUpdateNow.
   */
  @NonNull
  public final FrameLayout ivClose;

  @NonNull
  public final FrameLayout tvUpdateNow;

  private DialogUpdateVersionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnUpdate,
      @NonNull TextView dialogUpdateMainContent, @NonNull FrameLayout ivClose,
      @NonNull FrameLayout tvUpdateNow) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.dialogUpdateMainContent = dialogUpdateMainContent;
    this.ivClose = ivClose;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches. The check below adds the view
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id. A break then carries the first missing id to the exception,
    // so a layout lacking ivClose reports ivClose and skips the tvUpdateNow lookup.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_update_main_content;
      TextView dialogUpdateMainContent = rootView.findViewById(id);
      if (dialogUpdateMainContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FrameLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      FrameLayout tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // This cast expects the bound view itself to be a FrameLayout and fails with
      // ClassCastException otherwise.
      return new DialogUpdateVersionBinding((FrameLayout) rootView, btnUpdate,
          dialogUpdateMainContent, ivClose, tvUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
