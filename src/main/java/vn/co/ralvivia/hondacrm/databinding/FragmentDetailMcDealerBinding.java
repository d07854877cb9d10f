/*
 * Binds the fragment_detail_mc_dealer layout, holding only its FrameLayout root and no child
 * views. The inflate overloads build the tree and pass the root to bind, which does no lookups.
 * bind only checks the root for null and casts it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentDetailMcDealerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDetailMcDealerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMcDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMcDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; a non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detail_mc_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMcDealerBinding bind(@NonNull View rootView) {
    // There are no lookups and so no missing-id path. Without this check, a null root would pass
    // the cast unchanged and be stored, breaking getRoot's non-null result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentDetailMcDealerBinding((FrameLayout) rootView);
  }
}
