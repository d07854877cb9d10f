/*
 * Binds the dialog_select_moto_color layout, a NestedScrollView root with one required
 * RecyclerView child. It inflates through the usual overloads and hands the root to bind, which
 * throws if the child is missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectMotoColorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rcSelectColorMotoFrag;

  private DialogSelectMotoColorBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rcSelectColorMotoFrag) {
    // The scroll view root is stored as given; getRoot returns it unchanged.
    this.rootView = rootView;
    this.rcSelectColorMotoFrag = rcSelectColorMotoFrag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMotoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMotoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the new root and not the parent. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_moto_color, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMotoColorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means rc_select_color_moto_frag was not found.
    missingId: {
      id = R.id.rc_select_color_moto_frag;
      RecyclerView rcSelectColorMotoFrag = rootView.findViewById(id);
      if (rcSelectColorMotoFrag == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws a ClassCastException here, after the child
      // lookup has succeeded.
      return new DialogSelectMotoColorBinding((NestedScrollView) rootView, rcSelectColorMotoFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
