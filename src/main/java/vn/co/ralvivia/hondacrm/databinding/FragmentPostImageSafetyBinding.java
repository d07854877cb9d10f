/*
 * Binds the fragment_post_image_safety layout, whose root is a SwipeRefreshLayout, to typed fields
 * for a LinearLayout and a RecyclerView inside it. Both inflate overloads inflate the layout
 * unattached and end in bind. bind looks up each child by id and throws a NullPointerException
 * naming the resource of the first one it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentPostImageSafetyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout fragmentImageSafety;

  @NonNull
  public final RecyclerView rcvItemSafetyDrivingImageLibrary;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swRefreshLayOut;

  private FragmentPostImageSafetyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout fragmentImageSafety,
      @NonNull RecyclerView rcvItemSafetyDrivingImageLibrary,
      @NonNull SwipeRefreshLayout swRefreshLayOut) {
    this.rootView = rootView;
    this.fragmentImageSafety = fragmentImageSafety;
    this.rcvItemSafetyDrivingImageLibrary = rcvItemSafetyDrivingImageLibrary;
    this.swRefreshLayOut = swRefreshLayOut;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostImageSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostImageSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which bind
    // needs. The view is added to parent below when that is requested.
    View root = inflater.inflate(R.layout.fragment_post_image_safety, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostImageSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.fragment_image_safety;
      LinearLayout fragmentImageSafety = rootView.findViewById(id);
      if (fragmentImageSafety == null) {
        break missingId;
      }

      id = R.id.rcv_item_safety_driving_image_library;
      RecyclerView rcvItemSafetyDrivingImageLibrary = rootView.findViewById(id);
      if (rcvItemSafetyDrivingImageLibrary == null) {
        break missingId;
      }

      SwipeRefreshLayout swRefreshLayOut = (SwipeRefreshLayout) rootView;

      return new FragmentPostImageSafetyBinding((SwipeRefreshLayout) rootView, fragmentImageSafety,
          rcvItemSafetyDrivingImageLibrary, swRefreshLayOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
