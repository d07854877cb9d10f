/*
 * Holds the view references for the fragment_pdf_list_intellectual_property layout: a
 * ConstraintLayout root and one RecyclerView. Both inflate overloads end in bind, which finds the
 * RecyclerView by ID and either returns a new holder or throws a NullPointerException naming the
 * missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentPdfListIntellectualPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPdfIntellectualProperty;

  private FragmentPdfListIntellectualPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPdfIntellectualProperty) {
    this.rootView = rootView;
    this.rcvPdfIntellectualProperty = rcvPdfIntellectualProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfListIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfListIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the layout root itself; attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pdf_list_intellectual_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfListIntellectualPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the error path after the block can name it.
      id = R.id.rcvPdfIntellectualProperty;
      RecyclerView rcvPdfIntellectualProperty = rootView.findViewById(id);
      if (rcvPdfIntellectualProperty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here instead of the
      // missing-view error.
      return new FragmentPdfListIntellectualPropertyBinding((ConstraintLayout) rootView,
          rcvPdfIntellectualProperty);
    }
    // getResourceName gives the full "package:type/entry" name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
