/*
 * Gives typed access to the two RecyclerViews of fragment_motocycle_detail_technical, whose root
 * is a LinearLayout. inflate builds the view tree and passes its root to bind. bind finds
 * list_criteria and then recycler_version, and either builds the binding or throws naming the
 * first missing id.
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

public final class FragmentMotocycleDetailTechnicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCriteria;

  @NonNull
  public final RecyclerView recyclerVersion;

  private FragmentMotocycleDetailTechnicalBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMotocycleDetailTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotocycleDetailTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only, and attaching is left to addView. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_motocycle_detail_technical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotocycleDetailTechnicalBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id keeps the last id tried, so if only recycler_version is missing, the message names
      // recycler_version and not list_criteria.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMotocycleDetailTechnicalBinding((LinearLayout) rootView, listCriteria,
          recyclerVersion);
    }
    // getResourceName gives the id's package:type/name form, which is used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
