/*
 * Binds the fragment_technical_automobile layout, whose top element is a LinearLayout, to two
 * RecyclerView fields. inflate creates the tree and hands its root to bind. bind checks
 * list_criteria and then recycler_version, building the instance only when both exist. Otherwise
 * it throws, naming the first id not found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTechnicalAutomobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCriteria;

  @NonNull
  public final RecyclerView recyclerVersion;

  private FragmentTechnicalAutomobileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCriteria, @NonNull RecyclerView recyclerVersion) {
    this.rootView = rootView;
    this.listCriteria = listCriteria;
    this.recyclerVersion = recyclerVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the view bind casts and
    // searches. Attachment to parent follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_technical_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalAutomobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If list_criteria is absent, the recycler_version lookup never runs, so only that first
    // missing id is reported.
    missingId: {
      id = R.id.list_criteria;
      RecyclerView listCriteria = rootView.findViewById(id);
      if (listCriteria == null) {
        break missingId;
      }

      id = R.id.recycler_version;
      RecyclerView recyclerVersion = rootView.findViewById(id);
      if (recyclerVersion == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be one; a different type
      // throws ClassCastException here.
      return new FragmentTechnicalAutomobileBinding((LinearLayout) rootView, listCriteria,
          recyclerVersion);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
