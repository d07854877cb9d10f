/*
 * Gives typed access to the back button, search input and title text of the tool_bar_search
 * layout. Both inflate overloads create the tree and pass its root to bind, which looks each view
 * up once in a fixed order and throws on the first missing one, so callers read the fields without
 * further lookups.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText etSearch;

  /**
   * The root FrameLayout itself, so this field and getRoot return one object.
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  private ToolBarSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText etSearch, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; false leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.tool_bar_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The result is assigned as an EditText, so a view with this ID of another type throws
      // ClassCastException here.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarSearchBinding((FrameLayout) rootView, btnBack, etSearch, signUpHeader,
          tvTitle);
    }
    // Checks run btnBack, etSearch, tvTitle; if etSearch and tvTitle are both missing, the message
    // names etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
