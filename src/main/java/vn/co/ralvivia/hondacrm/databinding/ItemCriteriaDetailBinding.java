/*
 * Binds the item_criteria_detail layout: a LinearLayout root with three text views and a plain
 * View line. inflate produces the tree and passes it to bind. bind checks the four children by id
 * in order and either returns a populated binding or throws NullPointerException naming the first
 * absent id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCriteriaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View lineLevel03;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final TextView txtTitleCriteriaSmall;

  /**
   * Private, so every instance comes through bind with all four children already found.
   */
  private ItemCriteriaDetailBinding(@NonNull LinearLayout rootView, @NonNull View lineLevel03,
      @NonNull TextView txtCriteria1, @NonNull TextView txtCriteria2,
      @NonNull TextView txtTitleCriteriaSmall) {
    this.rootView = rootView;
    this.lineLevel03 = lineLevel03;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.txtTitleCriteriaSmall = txtTitleCriteriaSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteriaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteriaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the returned view is the item root. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_criteria_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteriaDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the view currently being checked, so the exception can name the first missing one.
    missingId: {
      id = R.id.lineLevel03;
      View lineLevel03 = rootView.findViewById(id);
      if (lineLevel03 == null) {
        break missingId;
      }

      id = R.id.txtCriteria1;
      TextView txtCriteria1 = rootView.findViewById(id);
      if (txtCriteria1 == null) {
        break missingId;
      }

      id = R.id.txtCriteria2;
      TextView txtCriteria2 = rootView.findViewById(id);
      if (txtCriteria2 == null) {
        break missingId;
      }

      id = R.id.txtTitleCriteriaSmall;
      TextView txtTitleCriteriaSmall = rootView.findViewById(id);
      if (txtTitleCriteriaSmall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four lookups pass. Another root type throws
      // ClassCastException here.
      return new ItemCriteriaDetailBinding((LinearLayout) rootView, lineLevel03, txtCriteria1,
          txtCriteria2, txtTitleCriteriaSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
