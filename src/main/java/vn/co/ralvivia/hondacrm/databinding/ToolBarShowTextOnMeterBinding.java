/*
 * Binds the tool_bar_show_text_on_meter layout to eight typed child references plus the root. Both
 * inflate overloads route through bind, which validates seven lookups in field order and aliases
 * the root as signUpHeader before constructing the holder. Callers may rely on every field being
 * non-null, since construction only happens after all checks pass.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarShowTextOnMeterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageView imgAddNewText;

  /**
   * A LinearLayout at ll_tom_edit; bind casts to that type, so a different container class in the
   * layout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llTomEdit;

  /**
   * The root FrameLayout itself, also returned by getRoot.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitleHonda;

  @NonNull
  public final TextView tvTomCancel;

  private ToolBarShowTextOnMeterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnEdit, @NonNull ImageView imgAddNewText,
      @NonNull LinearLayout llTomEdit, @NonNull FrameLayout signUpHeader, @NonNull TextView tvEdit,
      @NonNull TextView tvTitleHonda, @NonNull TextView tvTomCancel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.imgAddNewText = imgAddNewText;
    this.llTomEdit = llTomEdit;
    this.signUpHeader = signUpHeader;
    this.tvEdit = tvEdit;
    this.tvTitleHonda = tvTitleHonda;
    this.tvTomCancel = tvTomCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarShowTextOnMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarShowTextOnMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent supply layout parameters without
    // adding the view; the conditional addView handles attaching.
    View root = inflater.inflate(R.layout.tool_bar_show_text_on_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarShowTextOnMeterBinding bind(@NonNull View rootView) {
    int id;
    // Seven findViewById calls follow, each searching the root and its descendants; the first null
    // result ends the block with id left at that view's ID.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = (ImageButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_add_new_text;
      ImageView imgAddNewText = (ImageView) rootView.findViewById(id);
      if (imgAddNewText == null) {
        break missingId;
      }

      id = R.id.ll_tom_edit;
      LinearLayout llTomEdit = (LinearLayout) rootView.findViewById(id);
      if (llTomEdit == null) {
        break missingId;
      }

      // No ID check is needed for the root, so this step cannot break out of the block.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_honda;
      TextView tvTitleHonda = (TextView) rootView.findViewById(id);
      if (tvTitleHonda == null) {
        break missingId;
      }

      id = R.id.tv_tom_cancel;
      TextView tvTomCancel = (TextView) rootView.findViewById(id);
      if (tvTomCancel == null) {
        break missingId;
      }

      return new ToolBarShowTextOnMeterBinding((FrameLayout) rootView, btnBack, btnEdit,
          imgAddNewText, llTomEdit, signUpHeader, tvEdit, tvTitleHonda, tvTomCancel);
    }
    // Example: if tv_tom_cancel is the only missing child, the six earlier checks pass, id equals
    // R.id.tv_tom_cancel, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
