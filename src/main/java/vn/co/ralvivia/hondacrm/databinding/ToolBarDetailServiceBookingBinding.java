/*
 * Inflates or binds the tool_bar_detail_service_booking layout and holds its FrameLayout root, one
 * ImageButton and one TextView as non-null fields. The inflate overloads pass their root view to
 * bind, which requires both children to be present. The root is also exposed as signUpHeader, so
 * that field and getRoot refer to the same view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout file tool_bar_detail_service_booking.xml.
 */
public final class ToolBarDetailServiceBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitleHonda;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private ToolBarDetailServiceBookingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvTitleHonda) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.signUpHeader = signUpHeader;
    this.tvTitleHonda = tvTitleHonda;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarDetailServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no LayoutParams until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarDetailServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, and attachment is
    // then done by addView.
    View root = inflater.inflate(R.layout.tool_bar_detail_service_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarDetailServiceBookingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only two lookups exist. If btn_back is absent, the exception names btn_back and tvTitleHonda
    // is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast here instead of looked up. A root of another class throws
      // ClassCastException once btn_back has been found.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvTitleHonda;
      TextView tvTitleHonda = (TextView) rootView.findViewById(id);
      if (tvTitleHonda == null) {
        break missingId;
      }

      return new ToolBarDetailServiceBookingBinding((FrameLayout) rootView, btnBack, signUpHeader,
          tvTitleHonda);
    }
    // The id is turned into its package:type/entry resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
