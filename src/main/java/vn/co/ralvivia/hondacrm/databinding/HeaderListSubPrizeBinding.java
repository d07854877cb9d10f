/*
 * Binds the header_list_sub_prize layout, which offers only its RelativeLayout root and no named
 * children. inflate creates the layout and hands the root to bind, which wraps it without looking
 * anything up.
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

public final class HeaderListSubPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderListSubPrizeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListSubPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListSubPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_list_sub_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListSubPrizeBinding bind(@NonNull View rootView) {
    // This null check is the only validation here, since there are no child ids to verify. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RelativeLayout; any other view type throws
    // ClassCastException.
    return new HeaderListSubPrizeBinding((RelativeLayout) rootView);
  }
}
