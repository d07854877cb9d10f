/*
 * Binds the item_version_am layout: a LinearLayout root with a CheckBox and two TextViews. inflate
 * builds the tree and calls bind. bind looks up cbVerSion, tv_version and tv_version_static in
 * that order and throws a NullPointerException naming the first that is missing. On success,
 * viewVersion and getRoot both yield the root LinearLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVersionAmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVerSion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionStatic;

  /**
   * Not found by id: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewVersion;

  private ItemVersionAmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVerSion,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionStatic,
      @NonNull LinearLayout viewVersion) {
    this.rootView = rootView;
    this.cbVerSion = cbVerSion;
    this.tvVersion = tvVersion;
    this.tvVersionStatic = tvVersionStatic;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionAmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_version_am, parent, false);
    // The inflater itself never attaches. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionAmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // With cbVerSion present and both text views missing, the break happens at tv_version, so only
    // that id appears in the message.
    missingId: {
      id = R.id.cbVerSion;
      CheckBox cbVerSion = rootView.findViewById(id);
      if (cbVerSion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_static;
      TextView tvVersionStatic = rootView.findViewById(id);
      if (tvVersionStatic == null) {
        break missingId;
      }

      LinearLayout viewVersion = (LinearLayout) rootView;

      return new ItemVersionAmBinding((LinearLayout) rootView, cbVerSion, tvVersion,
          tvVersionStatic, viewVersion);
    }
    // Only reached by a break. The full resource name, for example package:id/tv_version_static,
    // identifies the failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
