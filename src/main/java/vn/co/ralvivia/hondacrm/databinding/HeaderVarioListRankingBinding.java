/*
 * Binds the header_vario_list_ranking layout, whose RelativeLayout root is the only view it
 * exposes. Both inflate overloads build the layout and pass the root to bind, which wraps it
 * without any id lookups.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class HeaderVarioListRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderVarioListRankingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVarioListRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVarioListRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching happens afterwards through
    // addView, so inflate returns the root for bind.
    View root = inflater.inflate(R.layout.header_vario_list_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVarioListRankingBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the one failure detected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException.
    return new HeaderVarioListRankingBinding((RelativeLayout) rootView);
  }
}
